/*
 * Wraps a list of quote records, each a flat set of fields about one quoted item: its name and
 * images, price and amount, the quoting party's contact details, and follow-up and contact flags
 * and times. Only the item class is Serializable, so single records can go through Java
 * serialization while the wrapper itself cannot. Every field is public and each setter just stores
 * its argument. There is no validation, copying or computed value, and callers may read and write
 * the fields directly.
 */
package reny.entity.response;

import java.io.Serializable;
import java.util.List;

public class MyPayForSellList {
    /**
     * Null until assigned. setDataList keeps the caller's list instance rather than a copy.
     */
    public List<DataListBean> DataList;

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * Serializable works here because every field is a String, an int or a double. A new field of
     * a non-serializable type would make writing a record throw NotSerializableException.
     */
    public static class DataListBean implements Serializable {

        /**
         * Id and BuyId are kept as strings, while QuotedLinkUserId below is an int, so comparing
         * them needs a conversion.
         */
        public String Id;
        public String BuyId;
        public String MName;
        public String ImgUrl;
        /**
         * Stored apart from Price, and no code in this class joins the two.
         */
        public String PriceUnit;
        /**
         * Primitive double, so an absent price reads as 0.0, not null.
         */
        public double Price;
        /**
         * Times in this record, such as QuotedTime, BackTime, CustomerLinkTime and UserLinkTime,
         * are raw strings with no parsing, so how they sort depends on their text format.
         */
        public String QuotedTime;
        public String BillTypeName;
        public String QuotedUserName;
        public String QuotedLinkMan;
        public String QuotedLinkTel;
        /**
         * Int id of the quoting contact, kept beside the QuotedLinkMan and QuotedLinkTel strings.
         * An unset id reads as 0.
         */
        public int QuotedLinkUserId;
        public String QuotationInfo;
        /**
         * Because this is an int, an order number with leading zeros or letters cannot be held
         * here.
         */
        public int QuotedOrderNo;
        public String PayTypeName;
        /**
         * Held as a single string, so this record keeps no history of earlier events.
         */
        public String LastLogEvent;
        public String QualityTypeName;
        public String LocTypeName;
        public String ProductPlaceName;
        public String InventoryPlaceName;
        /**
         * Numeric code kept next to PakageTypeName. Neither is derived from the other here, so
         * setting one leaves the other unchanged.
         */
        public int PakageType;
        public String PakageTypeName;
        public String BackInfo;
        public String BackTime;
        /**
         * As with PakageType, this code and BackTypeName are set on their own and may disagree.
         */
        public int BackType;
        public String BackTypeName;
        /**
         * IsSendSamples, OpenLink, IsCustomerLink and IsUserLink are plain ints rather than
         * booleans. This class gives no meaning to their values, and unset ones read as 0.
         */
        public int IsSendSamples;
        public int OpenLink;
        public int IsCustomerLink;
        /**
         * CustomerLinkName, CustomerLinkTel and CustomerLinkTime are filled separately from
         * IsCustomerLink, and nothing here clears them when that flag changes.
         */
        public String CustomerLinkName;
        public String CustomerLinkTel;
        public String CustomerLinkTime;
        public int IsUserLink;
        public String UserLinkTime;
        /**
         * An int code with no name field beside it, unlike PakageType and BackType.
         */
        public int UnSatisfactionType;
        /**
         * Extra image slots beside ImgUrl. Each may be null on its own, and nothing orders or
         * collects them into a list.
         */
        public String ImgUrl2;
        public String ImgUrl3;
        /**
         * Integer quantity, read together with the Unit and Standard strings that follow. An unset
         * amount reads as 0.
         */
        public int Amount;
        public String Unit;
        public String Standard;

        public String getId() {
            return Id;
        }

        /**
         * Accepts any string, including null or empty, and does not check for uniqueness against
         * other records in the list.
         */
        public void setId(String Id) {
            this.Id = Id;
        }

        public String getBuyId() {
            return BuyId;
        }

        public void setBuyId(String BuyId) {
            this.BuyId = BuyId;
        }

        public String getMName() {
            return MName;
        }

        public void setMName(String MName) {
            this.MName = MName;
        }

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getQuotedTime() {
            return QuotedTime;
        }

        public void setQuotedTime(String QuotedTime) {
            this.QuotedTime = QuotedTime;
        }

        public String getBillTypeName() {
            return BillTypeName;
        }

        public void setBillTypeName(String BillTypeName) {
            this.BillTypeName = BillTypeName;
        }

        public String getQuotedUserName() {
            return QuotedUserName;
        }

        public void setQuotedUserName(String QuotedUserName) {
            this.QuotedUserName = QuotedUserName;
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

        public int getQuotedLinkUserId() {
            return QuotedLinkUserId;
        }

        public void setQuotedLinkUserId(int QuotedLinkUserId) {
            this.QuotedLinkUserId = QuotedLinkUserId;
        }

        public String getQuotationInfo() {
            return QuotationInfo;
        }

        public void setQuotationInfo(String QuotationInfo) {
            this.QuotationInfo = QuotationInfo;
        }

        public int getQuotedOrderNo() {
            return QuotedOrderNo;
        }

        public void setQuotedOrderNo(int QuotedOrderNo) {
            this.QuotedOrderNo = QuotedOrderNo;
        }

        public String getPayTypeName() {
            return PayTypeName;
        }

        public void setPayTypeName(String PayTypeName) {
            this.PayTypeName = PayTypeName;
        }

        public String getLastLogEvent() {
            return LastLogEvent;
        }

        public void setLastLogEvent(String LastLogEvent) {
            this.LastLogEvent = LastLogEvent;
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

        public String getProductPlaceName() {
            return ProductPlaceName;
        }

        public void setProductPlaceName(String ProductPlaceName) {
            this.ProductPlaceName = ProductPlaceName;
        }

        public String getInventoryPlaceName() {
            return InventoryPlaceName;
        }

        public void setInventoryPlaceName(String InventoryPlaceName) {
            this.InventoryPlaceName = InventoryPlaceName;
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

        public String getBackInfo() {
            return BackInfo;
        }

        public void setBackInfo(String BackInfo) {
            this.BackInfo = BackInfo;
        }

        public String getBackTime() {
            return BackTime;
        }

        public void setBackTime(String BackTime) {
            this.BackTime = BackTime;
        }

        public int getBackType() {
            return BackType;
        }

        public void setBackType(int BackType) {
            this.BackType = BackType;
        }

        public String getBackTypeName() {
            return BackTypeName;
        }

        public void setBackTypeName(String BackTypeName) {
            this.BackTypeName = BackTypeName;
        }

        public int getIsSendSamples() {
            return IsSendSamples;
        }

        public void setIsSendSamples(int IsSendSamples) {
            this.IsSendSamples = IsSendSamples;
        }

        public int getOpenLink() {
            return OpenLink;
        }

        public void setOpenLink(int OpenLink) {
            this.OpenLink = OpenLink;
        }

        public int getIsCustomerLink() {
            return IsCustomerLink;
        }

        public void setIsCustomerLink(int IsCustomerLink) {
            this.IsCustomerLink = IsCustomerLink;
        }

        public String getCustomerLinkName() {
            return CustomerLinkName;
        }

        public void setCustomerLinkName(String CustomerLinkName) {
            this.CustomerLinkName = CustomerLinkName;
        }

        public String getCustomerLinkTel() {
            return CustomerLinkTel;
        }

        public void setCustomerLinkTel(String CustomerLinkTel) {
            this.CustomerLinkTel = CustomerLinkTel;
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

        public int getUnSatisfactionType() {
            return UnSatisfactionType;
        }

        public void setUnSatisfactionType(int UnSatisfactionType) {
            this.UnSatisfactionType = UnSatisfactionType;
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

        public int getAmount() {
            return Amount;
        }

        /**
         * Accepts any int, including zero or negatives, with no range check.
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getStandard() {
            return Standard;
        }

        /**
         * Stores the string as given, null included, and the getter returns it unchanged.
         */
        public void setStandard(String Standard) {
            this.Standard = Standard;
        }
    }
}
