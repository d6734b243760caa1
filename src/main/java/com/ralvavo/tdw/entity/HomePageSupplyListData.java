/*
 * Carries one list of supply records for a listing, each element being a static nested class of
 * private fields with one getter and one setter per field. Nothing reads across fields, so there
 * is no call order, and a later setter call simply replaces the earlier value. The element type
 * matches FollowData's supply record field for field, except that ShopName is typed String and
 * there is an extra int DataType. The two classes are unrelated types, so converting between them
 * means copying the fields one by one. With no declared constructor, the list starts null and
 * every field starts at its Java default.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class HomePageSupplyListData {

    /**
     * Null until setSupplyList is called; the getter does not substitute an empty list.
     */
    private List<SupplyListBean> SupplyList;

    public List<SupplyListBean> getSupplyList() {
        // Returns the stored list itself, so changes made through it are seen by every holder of
        // this object.
        return SupplyList;
    }

    public void setSupplyList(List<SupplyListBean> SupplyList) {
        // Stores the caller's reference, including null, without copying, so later changes the
        // caller makes to that list show up here.
        this.SupplyList = SupplyList;
    }

    /**
     * Static, so it is created without an outer instance. It has the same simple name as
     * FollowData.SupplyListBean, so a class that imports both must qualify at least one with its
     * outer class name.
     */
    public static class SupplyListBean {

        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        private int Amount;
        private String Unit;
        private int Quantity;
        private String QuantityUnit;
        /**
         * A double, so prices hold binary fractions and summing them can show rounding, for
         * example 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Price;
        private int IsPrice;
        private String PriceUnit;
        private int BillType;
        private String ProductPlaceName;
        private int ProductPlaceProvinceId;
        private int ProductPlaceCityId;
        private int ProductPlaceAreaId;
        private String InventoryPlaceName;
        private int InventoryPlaceProvinceId;
        private int InventoryPlaceCityId;
        private int InventoryPlaceAreaId;
        private int QualityType;
        private String ImgUrl;
        private String LinkMan;
        private String LinkTel;
        /**
         * State1, State2 and FailReason are independent ints with no checks; setting one leaves
         * the others as they were.
         */
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        private int ShopId;
        private int Integrity;
        /**
         * The three time fields are plain Strings that nothing here parses, so ordering records by
         * time must be done outside this class.
         */
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        private int DirectSupply;
        private int SpotGoods;
        /**
         * Typed String here, so getShopName needs no cast, unlike the Object-typed field in
         * FollowData's supply record.
         */
        private String ShopName;
        private String InventoryProvinceName;
        private String InventoryCityName;
        private String InventoryCountyName;
        /**
         * The coordinate doubles default to 0.0, so a coordinate that was never set reads the same
         * as a real 0.0 value.
         */
        private double Wgs84locsLongitud;
        private double Wgs84locsLatitud;
        private double Bd09locsLongitud;
        /**
         * Stored as a double, and its setter takes a double, so values written through
         * setBd09locslatitud keep their fraction.
         */
        private double Bd09locslatitud;
        private String LocType;
        private int IsSendSamples;
        private int PayType;
        private int PakageType;
        private String ImgUrl2;
        private String ImgUrl3;
        /**
         * The counts are plain ints set wholesale, so raising one is a read, an add and a set,
         * which is not atomic across threads.
         */
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;
        /**
         * A String, so ordering records by it as text puts "10" before "9"; any numeric use needs
         * parsing outside this class.
         */
        private String Distance;
        /**
         * The only field not also present in FollowData's supply record; it is an int that reads 0
         * until setDataType runs.
         */
        private int DataType;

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

        public int getQuantity() {
            return Quantity;
        }

        public void setQuantity(int Quantity) {
            this.Quantity = Quantity;
        }

        public String getQuantityUnit() {
            return QuantityUnit;
        }

        public void setQuantityUnit(String QuantityUnit) {
            this.QuantityUnit = QuantityUnit;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public int getIsPrice() {
            return IsPrice;
        }

        public void setIsPrice(int IsPrice) {
            this.IsPrice = IsPrice;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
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

        public String getImgUrl() {
            return ImgUrl;
        }

        public void setImgUrl(String ImgUrl) {
            this.ImgUrl = ImgUrl;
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

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public int getIntegrity() {
            return Integrity;
        }

        public void setIntegrity(int Integrity) {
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

        public int getDirectSupply() {
            return DirectSupply;
        }

        public void setDirectSupply(int DirectSupply) {
            this.DirectSupply = DirectSupply;
        }

        public int getSpotGoods() {
            return SpotGoods;
        }

        public void setSpotGoods(int SpotGoods) {
            this.SpotGoods = SpotGoods;
        }

        public String getShopName() {
            // Returns the String directly, or null if it was never set.
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public String getInventoryProvinceName() {
            return InventoryProvinceName;
        }

        public void setInventoryProvinceName(String InventoryProvinceName) {
            this.InventoryProvinceName = InventoryProvinceName;
        }

        public String getInventoryCityName() {
            return InventoryCityName;
        }

        public void setInventoryCityName(String InventoryCityName) {
            this.InventoryCityName = InventoryCityName;
        }

        public String getInventoryCountyName() {
            return InventoryCountyName;
        }

        public void setInventoryCountyName(String InventoryCountyName) {
            this.InventoryCountyName = InventoryCountyName;
        }

        public double getWgs84locsLongitud() {
            return Wgs84locsLongitud;
        }

        public void setWgs84locsLongitud(double Wgs84locsLongitud) {
            this.Wgs84locsLongitud = Wgs84locsLongitud;
        }

        public double getWgs84locsLatitud() {
            return Wgs84locsLatitud;
        }

        public void setWgs84locsLatitud(double Wgs84locsLatitud) {
            this.Wgs84locsLatitud = Wgs84locsLatitud;
        }

        public double getBd09locsLongitud() {
            return Bd09locsLongitud;
        }

        public void setBd09locsLongitud(double Bd09locsLongitud) {
            this.Bd09locsLongitud = Bd09locsLongitud;
        }

        public double getBd09locslatitud() {
            return Bd09locslatitud;
        }

        /**
         * The parameter is a double and is stored as is, so 39.5 is kept as 39.5. A caller
         * holding an int has it widened, so 39 is kept as 39.0.
         */
        public void setBd09locslatitud(double Bd09locslatitud) {
            this.Bd09locslatitud = Bd09locslatitud;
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

        public String getDistance() {
            return Distance;
        }

        public void setDistance(String Distance) {
            // Stores the text as given, with no trimming or parsing, so null passes through to
            // getDistance unchanged.
            this.Distance = Distance;
        }

        public int getDataType() {
            return DataType;
        }

        /**
         * The parameter is spelled with a lower-case d, so it does not shadow the field, and the
         * bare DataType on the left refers to the field. The other setters need this. because
         * their parameters share the field's exact name.
         */
        public void setDataType(int dataType) {
            DataType = dataType;
        }
    }
}
