/*
 * Holds a list of quotation rows as a two-level data tree: SellerPublishPriceList wraps one
 * DataList, and each DataListBean row carries quote details, contact text, text timestamps, image
 * links and int flags. Every method is a bare accessor, so values are whatever was last set. On a
 * fresh object int fields read 0, Price reads 0.0 and every reference is null. Unlike PurchaseData
 * rows, most categories here are ready-made text such as PayTypeName. Only a few numeric codes,
 * like BackType and PakageType, are kept alongside them.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class SellerPublishPriceList {

    /**
     * Null until setDataList runs; after that, getDataList returns that same list object, so
     * changes made through either reference are shared.
     */
    private List<DataListBean> DataList;


    public List<DataListBean> getDataList() {
        return DataList;
    }

    /**
     * Stores the reference without copying; passing null clears the rows.
     */
    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Static nested row type, so it can be created without an outer instance; its full name is
     * SellerPublishPriceList.DataListBean.
     */
    public static class DataListBean  {
        /**
         * Id and BuyId are Strings, while QuotedOrderNo and QuotedLinkUserId are ints, so
         * comparing across them needs an explicit conversion.
         */
        private String Id;
        private int QuotedOrderNo;
        private String QuotedTime;
        /**
         * getMName maps to the JavaBean property MName, not mName. Introspection leaves a name
         * unchanged when its first two letters are both capitals, and field-based mapping also
         * sees MName.
         */
        private String MName;
        private String Standard;
        private int Amount;
        /**
         * A double, so a decimal price such as 0.1 is held as the nearest binary fraction;
         * PriceUnit is separate text and is never combined with it here.
         */
        private double Price;
        /**
         * The Name fields are plain text; no code here turns a numeric code into one of these
         * names.
         */
        private String BillTypeName;
        private String InventoryPlaceName;
        private String ProductPlaceName;
        private String QualityTypeName;
        private String LocTypeName;
        private String PayTypeName;
        /**
         * The Quoted contact fields and the CustomerLink contact fields near the end are two
         * separate sets, each set on its own.
         */
        private String QuotedLinkMan;
        private String QuotedLinkTel;
        private String QuotedUserName;
        private int QuotedLinkUserId;
        private String Unit;
        private String PriceUnit;
        /**
         * BackTime, CustomerLinkTime and UserLinkTime are raw text, so an empty or malformed time
         * is stored without complaint.
         */
        private String BackTime;
        /**
         * IsCustomerLink and IsUserLink are ints, not booleans, so introspection gives int
         * properties isCustomerLink and isUserLink. Any int, not just 0 or 1, is accepted.
         */
        private int IsCustomerLink;
        private String CustomerLinkTime;
        private int IsUserLink;
        private String UserLinkTime;
            /**
             * This text and the numeric BackType further down are set separately, so nothing keeps
             * them in step.
             */
            private String BackTypeName;
            private String LastLogEvent;
            /**
             * OpenLink and UnSatisfactionType are bare ints with no constants defined here; unset
             * they read 0.
             */
            private int OpenLink;
            private int UnSatisfactionType;
            private String BuyId;
            private String QuotationInfo;
            /**
             * Three separate image fields rather than a list, so a missing image is just null and
             * there is no slot for a fourth.
             */
            private String ImgUrl;
            private String ImgUrl2;
            private String ImgUrl3;
            /**
             * IsSendSamples is an int flag as in PurchaseData rows. PakageType and PakageTypeName
             * form a code-and-text pair with no link between them in code.
             */
            private int IsSendSamples;
            private int PakageType;
            private String PakageTypeName;
            private int BackType;
            /**
             * BackInfo and QuotationInfo are free text with no length or content check in this
             * class.
             */
            private String BackInfo;
            private String CustomerLinkTel;
            private String CustomerLinkName;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public int getQuotedOrderNo() {
            return QuotedOrderNo;
        }

        public void setQuotedOrderNo(int QuotedOrderNo) {
            this.QuotedOrderNo = QuotedOrderNo;
        }

        public String getQuotedTime() {
            return QuotedTime;
        }

        public void setQuotedTime(String QuotedTime) {
            this.QuotedTime = QuotedTime;
        }

        public String getMName() {
            return MName;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public String getStandard() {
            return Standard;
        }

        public void setStandard(String Standard) {
            this.Standard = Standard;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        /**
         * Returns the stored double unrounded, so any display formatting has to happen outside
         * this class.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getBillTypeName() {
            return BillTypeName;
        }

        public void setBillTypeName(String BillTypeName) {
            this.BillTypeName = BillTypeName;
        }

        public String getInventoryPlaceName() {
            return InventoryPlaceName;
        }

        public void setInventoryPlaceName(String InventoryPlaceName) {
            this.InventoryPlaceName = InventoryPlaceName;
        }

        public String getProductPlaceName() {
            return ProductPlaceName;
        }

        public void setProductPlaceName(String ProductPlaceName) {
            this.ProductPlaceName = ProductPlaceName;
        }

        public String getQualityTypeName() {
            return QualityTypeName;
        }

        public void setQualityTypeName(String QualityTypeName) {
            this.QualityTypeName = QualityTypeName;
        }

        public String getLocTypeName() {
            return LocTypeName;
        }

        public void setLocTypeName(String LocTypeName) {
            this.LocTypeName = LocTypeName;
        }

        public String getPayTypeName() {
            return PayTypeName;
        }

        public void setPayTypeName(String PayTypeName) {
            this.PayTypeName = PayTypeName;
        }

        public String getQuotedLinkMan() {
            return QuotedLinkMan;
        }

        public void setQuotedLinkMan(String QuotedLinkMan) {
            this.QuotedLinkMan = QuotedLinkMan;
        }

        public String getQuotedLinkTel() {
            return QuotedLinkTel;
        }

        public void setQuotedLinkTel(String QuotedLinkTel) {
            this.QuotedLinkTel = QuotedLinkTel;
        }

        public String getQuotedUserName() {
            return QuotedUserName;
        }

        public void setQuotedUserName(String QuotedUserName) {
            this.QuotedUserName = QuotedUserName;
        }

        public int getQuotedLinkUserId() {
            return QuotedLinkUserId;
        }

        public void setQuotedLinkUserId(int QuotedLinkUserId) {
            this.QuotedLinkUserId = QuotedLinkUserId;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public String getBackTime() {
            return BackTime;
        }

        public void setBackTime(String BackTime) {
            this.BackTime = BackTime;
        }

        public int getIsCustomerLink() {
            return IsCustomerLink;
        }

        public void setIsCustomerLink(int IsCustomerLink) {
            this.IsCustomerLink = IsCustomerLink;
        }

        public String getCustomerLinkTime() {
            return CustomerLinkTime;
        }

        public void setCustomerLinkTime(String CustomerLinkTime) {
            this.CustomerLinkTime = CustomerLinkTime;
        }

        public int getIsUserLink() {
            return IsUserLink;
        }

        public void setIsUserLink(int IsUserLink) {
            this.IsUserLink = IsUserLink;
        }

        public String getUserLinkTime() {
            return UserLinkTime;
        }

        public void setUserLinkTime(String UserLinkTime) {
            this.UserLinkTime = UserLinkTime;
        }

        public String getBackTypeName() {
            return BackTypeName;
        }

        public void setBackTypeName(String BackTypeName) {
            this.BackTypeName = BackTypeName;
        }

        public String getLastLogEvent() {
            return LastLogEvent;
        }

        public void setLastLogEvent(String LastLogEvent) {
            this.LastLogEvent = LastLogEvent;
        }

        public int getOpenLink() {
            return OpenLink;
        }

        public void setOpenLink(int OpenLink) {
            this.OpenLink = OpenLink;
        }

        public int getUnSatisfactionType() {
            return UnSatisfactionType;
        }

        public void setUnSatisfactionType(int UnSatisfactionType) {
            this.UnSatisfactionType = UnSatisfactionType;
        }

        public String getBuyId() {
            return BuyId;
        }

        public void setBuyId(String BuyId) {
            this.BuyId = BuyId;
        }

        public String getQuotationInfo() {
            return QuotationInfo;
        }

        public void setQuotationInfo(String QuotationInfo) {
            this.QuotationInfo = QuotationInfo;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getImgUrl2() {
            return ImgUrl2;
        }

        public void setImgUrl2(String ImgUrl2) {
            this.ImgUrl2 = ImgUrl2;
        }

        public String getImgUrl3() {
            return ImgUrl3;
        }

        public void setImgUrl3(String ImgUrl3) {
            this.ImgUrl3 = ImgUrl3;
        }

        public int getIsSendSamples() {
            return IsSendSamples;
        }

        public void setIsSendSamples(int IsSendSamples) {
            this.IsSendSamples = IsSendSamples;
        }

        public int getPakageType() {
            return PakageType;
        }

        public void setPakageType(int PakageType) {
            this.PakageType = PakageType;
        }

        public String getPakageTypeName() {
            return PakageTypeName;
        }

        public void setPakageTypeName(String PakageTypeName) {
            this.PakageTypeName = PakageTypeName;
        }

        public int getBackType() {
            return BackType;
        }

        public void setBackType(int BackType) {
            this.BackType = BackType;
        }

        public String getBackInfo() {
            return BackInfo;
        }

        public void setBackInfo(String BackInfo) {
            this.BackInfo = BackInfo;
        }

        public String getCustomerLinkTel() {
            return CustomerLinkTel;
        }

        public void setCustomerLinkTel(String CustomerLinkTel) {
            this.CustomerLinkTel = CustomerLinkTel;
        }

        /**
         * These last accessors, like all before them, read and write the field directly, so null
         * and empty strings pass through unchanged.
         */
        public String getCustomerLinkName() {
            return CustomerLinkName;
        }

        public void setCustomerLinkName(String CustomerLinkName) {
            this.CustomerLinkName = CustomerLinkName;
        }
    }
}
