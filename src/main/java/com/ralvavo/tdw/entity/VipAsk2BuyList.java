/*
 * Holds one result of buy requests: a total count and a list of entries. Each entry repeats the
 * buy-side fields of SupplyMatchingData and adds a precedence tag and time, a location type,
 * sample, pay and package codes, and three counters. Every setter overwrites its field and every
 * getter returns it unchanged. Nothing is derived, sorted or counted here.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class VipAsk2BuyList {


    /**
     * TotalCount is set separately from DataList, and nothing here keeps it equal to the list's
     * size.
     */
    private int TotalCount;
    /**
     * Null until set. The getter and setter share the list reference rather than copying it.
     */
    private List<DataListBean> DataList;

    public int getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        this.TotalCount = TotalCount;
    }

    public List<DataListBean> getDataList() {
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        this.DataList = DataList;
    }

    /**
     * One buy request. Unlike SupplyMatchingData's entry types, it holds Integrity as a double and
     * adds the fields from PrecedenceTag onward. It shares no supertype with those types.
     */
    public static class DataListBean {

        /**
         * PrecedenceTag is an int and PrecedenceTime is a String. This class never uses them to
         * rank or sort entries.
         */
        private int PrecedenceTag;
        private String PrecedenceTime;
        /**
         * The entry id is a String, while MaterialsId and UserId are ints.
         */
        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        /**
         * Amount is a bare int that is shown together with Unit. Both start as 0 and null,
         * respectively.
         */
        private int Amount;
        private String Unit;
        private int BillType;
        /**
         * The product place is a name plus province, city and area ids, with nothing here checking
         * that they agree.
         */
        private String ProductPlaceName;
        private int ProductPlaceProvinceId;
        private int ProductPlaceCityId;
        private int ProductPlaceAreaId;
        /**
         * The inventory place has the same layout and is set independently of the product place.
         */
        private String InventoryPlaceName;
        private int InventoryPlaceProvinceId;
        private int InventoryPlaceCityId;
        private int InventoryPlaceAreaId;
        private int QualityType;
        private String LinkMan;
        private String LinkTel;
        /**
         * State1, State2 and FailReason are raw numbers with no meaning or range given in this
         * class.
         */
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        /**
         * Integrity is a double here. Putting a value such as 87.5 into the int Integrity of
         * SupplyMatchingData's entries would need a cast that drops the .5.
         */
        private double  Integrity;
        /**
         * The three time fields are unparsed Strings, stored as given.
         */
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        /**
         * LocType is a String, while the other type fields here (BillType, QualityType, PayType,
         * PakageType) are ints.
         */
        private String LocType;
        /**
         * IsSendSamples is an int rather than a boolean. This class assigns it no allowed values.
         */
        private int IsSendSamples;
        private int PayType;
        /**
         * The name is spelled PakageType here and in its getter and setter, so code that refers to
         * it by name must use that spelling.
         */
        private int PakageType;
        /**
         * ViewCount, CollectCount and RelationCount are never incremented here. Each setter
         * replaces the value outright.
         */
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;

        public int getPrecedenceTag() {
            return PrecedenceTag;
        }

        public void setPrecedenceTag(int PrecedenceTag) {
            this.PrecedenceTag = PrecedenceTag;
        }

        public String getPrecedenceTime() {
            return PrecedenceTime;
        }

        public void setPrecedenceTime(String PrecedenceTime) {
            this.PrecedenceTime = PrecedenceTime;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public String getMaterialsName() {
            return MaterialsName;
        }

        public void setMaterialsName(String MaterialsName) {
            this.MaterialsName = MaterialsName;
        }

        public int getMaterialsId() {
            return MaterialsId;
        }

        public void setMaterialsId(int MaterialsId) {
            this.MaterialsId = MaterialsId;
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

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public int getBillType() {
            return BillType;
        }

        public void setBillType(int BillType) {
            this.BillType = BillType;
        }

        public String getProductPlaceName() {
            return ProductPlaceName;
        }

        public void setProductPlaceName(String ProductPlaceName) {
            this.ProductPlaceName = ProductPlaceName;
        }

        public int getProductPlaceProvinceId() {
            return ProductPlaceProvinceId;
        }

        public void setProductPlaceProvinceId(int ProductPlaceProvinceId) {
            this.ProductPlaceProvinceId = ProductPlaceProvinceId;
        }

        public int getProductPlaceCityId() {
            return ProductPlaceCityId;
        }

        public void setProductPlaceCityId(int ProductPlaceCityId) {
            this.ProductPlaceCityId = ProductPlaceCityId;
        }

        public int getProductPlaceAreaId() {
            return ProductPlaceAreaId;
        }

        public void setProductPlaceAreaId(int ProductPlaceAreaId) {
            this.ProductPlaceAreaId = ProductPlaceAreaId;
        }

        public String getInventoryPlaceName() {
            return InventoryPlaceName;
        }

        public void setInventoryPlaceName(String InventoryPlaceName) {
            this.InventoryPlaceName = InventoryPlaceName;
        }

        public int getInventoryPlaceProvinceId() {
            return InventoryPlaceProvinceId;
        }

        public void setInventoryPlaceProvinceId(int InventoryPlaceProvinceId) {
            this.InventoryPlaceProvinceId = InventoryPlaceProvinceId;
        }

        public int getInventoryPlaceCityId() {
            return InventoryPlaceCityId;
        }

        public void setInventoryPlaceCityId(int InventoryPlaceCityId) {
            this.InventoryPlaceCityId = InventoryPlaceCityId;
        }

        public int getInventoryPlaceAreaId() {
            return InventoryPlaceAreaId;
        }

        public void setInventoryPlaceAreaId(int InventoryPlaceAreaId) {
            this.InventoryPlaceAreaId = InventoryPlaceAreaId;
        }

        public int getQualityType() {
            return QualityType;
        }

        public void setQualityType(int QualityType) {
            this.QualityType = QualityType;
        }

        public String getLinkMan() {
            return LinkMan;
        }

        public void setLinkMan(String LinkMan) {
            this.LinkMan = LinkMan;
        }

        public String getLinkTel() {
            return LinkTel;
        }

        public void setLinkTel(String LinkTel) {
            this.LinkTel = LinkTel;
        }

        public int getState1() {
            return State1;
        }

        public void setState1(int State1) {
            this.State1 = State1;
        }

        public int getState2() {
            return State2;
        }

        public void setState2(int State2) {
            this.State2 = State2;
        }

        public int getFailReason() {
            return FailReason;
        }

        public void setFailReason(int FailReason) {
            this.FailReason = FailReason;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        /**
         * Returns the double as stored. Callers that need an int must convert it themselves.
         */
        public double getIntegrity() {
            return Integrity;
        }

        /**
         * Accepts any double, including fractions and negatives, with no range check.
         */
        public void setIntegrity(double Integrity) {
            this.Integrity = Integrity;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public String getUtilTime() {
            return UtilTime;
        }

        public void setUtilTime(String UtilTime) {
            this.UtilTime = UtilTime;
        }

        public String getLocType() {
            return LocType;
        }

        public void setLocType(String LocType) {
            this.LocType = LocType;
        }

        public int getIsSendSamples() {
            return IsSendSamples;
        }

        public void setIsSendSamples(int IsSendSamples) {
            this.IsSendSamples = IsSendSamples;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public int getPakageType() {
            return PakageType;
        }

        public void setPakageType(int PakageType) {
            this.PakageType = PakageType;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }

        public int getRelationCount() {
            return RelationCount;
        }

        public void setRelationCount(int RelationCount) {
            this.RelationCount = RelationCount;
        }
    }
}
