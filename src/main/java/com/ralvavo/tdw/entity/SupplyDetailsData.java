/*
 * Holds one supply record's details as plain public fields: a page link and a collected flag in
 * the outer object, and the record itself in a nested static bean. Nothing here computes or checks
 * a value. Each getter returns its field and each setter overwrites it, so whatever fills the
 * object decides every value, and a reader sees exactly what was written last. Because the fields
 * are public, other code can also read or write them directly instead of using the accessors; both
 * routes touch the same storage and see the same value.
 */
package com.ralvavo.tdw.entity;

/**
 * The outer object is a wrapper. SupplyData and H5Url stay null until they are set or assigned, so
 * a chain such as getSupplyData().getPrice() needs the inner bean filled first.
 */
public class SupplyDetailsData {

    /**
     * Kept as text with no parsing or format check, so an empty or malformed value passes through
     * unchanged.
     */
    public String H5Url;
    /**
     * Defaults to false on a fresh instance, so an object that was never filled reads as not
     * collected.
     */
    public boolean IsCollect;
    public SupplyDataBean SupplyData;

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String H5Url) {
        this.H5Url = H5Url;
    }

    /**
     * The accessor name repeats the field's own prefix, giving isIsCollect rather than isCollect;
     * code that finds this property by accessor name depends on that exact spelling.
     */
    public boolean isIsCollect() {
        return IsCollect;
    }

    public void setIsCollect(boolean IsCollect) {
        this.IsCollect = IsCollect;
    }

    /**
     * Returns the held bean itself, not a copy, so changes made through the returned reference are
     * visible through this wrapper.
     */
    public SupplyDataBean getSupplyData() {
        return SupplyData;
    }

    /**
     * Replaces the reference; passing null clears the record, and later getSupplyData calls return
     * null.
     */
    public void setSupplyData(SupplyDataBean SupplyData) {
        this.SupplyData = SupplyData;
    }

    /**
     * Static, so it can be created on its own with new SupplyDetailsData.SupplyDataBean() without
     * an outer instance; it keeps no link between its values, and each one is set and read on its
     * own.
     */
    public static class SupplyDataBean {

        /**
         * Int fields default to 0 and String fields to null, so an unfilled bean reports zero
         * amounts and null names rather than failing.
         */
        public int Amount;
        /**
         * Two coordinate pairs are stored, one under the Bd09 prefix and one under the Wgs84
         * prefix; nothing in this class converts between them or keeps them consistent, so setting
         * one pair leaves the other untouched.
         */
        public double Bd09locsLongitud;
        /**
         * The latitude in this pair is spelled with a lowercase l, unlike the Wgs84 pair, and its
         * accessors follow that spelling as getBd09locslatitud.
         */
        public double Bd09locslatitud;
        public int BillType;
        public int CollectCount;
        public String CreateTime;
        public int DataType;
        public String Detail;
        public int DirectSupply;
        /**
         * Held as a String rather than a number, so sorting or doing arithmetic by distance needs
         * the caller to parse it first; a null here means it was never set.
         */
        public String Distance;
        public int FailReason;
        /**
         * The identifier is text while ShopId, UserId and MaterialsId are ints, so comparing two
         * records by Id needs equals, not ==.
         */
        public String Id;
        /**
         * Three image slots are separate fields rather than a list, so there is no place for a
         * fourth image, and any unused slot stays null.
         */
        public String ImgUrl;
        public String ImgUrl2;
        public String ImgUrl3;
        /**
         * Integrity is a double and IsIntegrity below is an int; the class stores them
         * independently and never derives one from the other.
         */
        public double Integrity;
        public String InventoryCityName;
        public String InventoryCountyName;
        public int InventoryPlaceAreaId;
        public int InventoryPlaceCityId;
        public String InventoryPlaceName;
        public int InventoryPlaceProvinceId;
        public String InventoryProvinceName;
        public int IsIntegrity;
        /**
         * An int, not a boolean, so it holds whatever number the filler supplies; nothing here
         * restricts it to 0 and 1.
         */
        public int IsPrice;
        public int IsSendSamples;
        public String LinkMan;
        public String LinkTel;
        public String LocType;
        public int MaterialsId;
        public String MaterialsName;
        public int PakageType;
        public int PayType;
        /**
         * Price is a double with a separate text PriceUnit; the two are set independently, so a
         * price can be present without its unit.
         */
        public double Price;
        public String PriceUnit;
        public int ProductPlaceAreaId;
        public int ProductPlaceCityId;
        public String ProductPlaceName;
        public int ProductPlaceProvinceId;
        public int QualityType;
        /**
         * Neither Quantity nor Amount is checked for sign by its setter, so a negative value is
         * stored as given.
         */
        public int Quantity;
        public String QuantityUnit;
        public int RelationCount;
        public int ShopId;
        public String ShopName;
        public int SpotGoods;
        public String Standard;
        public int State1;
        public int State2;
        public String Unit;
        public String UpdateTime;
        public int UserId;
        public String UtilTime;
        public int ViewCount;
        public double Wgs84locsLatitud;
        public double Wgs84locsLongitud;
        /**
         * Explicitly set to 0, the same value an int field gets by default, so a fresh bean reads
         * Stick as 0 either way.
         */
        public int Stick = 0;

        /**
         * A plain read of the field with no computation, as with every getter in this bean.
         */
        public int getAmount() {
            return Amount;
        }

        /**
         * Stores the value with no range check, as does every setter here, so any validation has
         * to happen before the call.
         */
        public void setAmount(int Amount) {
            this.Amount = Amount;
        }

        public double getBd09locsLongitud() {
            return Bd09locsLongitud;
        }

        /**
         * Sets only the longitude; the latitude of the pair is a separate field, so moving a
         * position takes two calls, and a read between them sees a mixed pair.
         */
        public void setBd09locsLongitud(double Bd09locsLongitud) {
            this.Bd09locsLongitud = Bd09locsLongitud;
        }

        public double getBd09locslatitud() {
            return Bd09locslatitud;
        }

        public void setBd09locslatitud(double Bd09locslatitud) {
            this.Bd09locslatitud = Bd09locslatitud;
        }

        public int getBillType() {
            return BillType;
        }

        public void setBillType(int BillType) {
            this.BillType = BillType;
        }

        public int getCollectCount() {
            return CollectCount;
        }

        public void setCollectCount(int CollectCount) {
            this.CollectCount = CollectCount;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getDataType() {
            return DataType;
        }

        public void setDataType(int DataType) {
            this.DataType = DataType;
        }

        public String getDetail() {
            return Detail;
        }

        public void setDetail(String Detail) {
            this.Detail = Detail;
        }

        public int getDirectSupply() {
            return DirectSupply;
        }

        public void setDirectSupply(int DirectSupply) {
            this.DirectSupply = DirectSupply;
        }

        public String getDistance() {
            return Distance;
        }

        /**
         * Accepts any text, including null or empty, and enforces no unit or number format.
         */
        public void setDistance(String Distance) {
            this.Distance = Distance;
        }

        public int getFailReason() {
            return FailReason;
        }

        public void setFailReason(int FailReason) {
            this.FailReason = FailReason;
        }

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        /**
         * Returns the first image slot only; ImgUrl2 and ImgUrl3 have their own accessors.
         */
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

        public double getIntegrity() {
            return Integrity;
        }

        /**
         * Accepts any double, including NaN or negative values, and assumes no scale.
         */
        public void setIntegrity(double Integrity) {
            this.Integrity = Integrity;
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

        public int getInventoryPlaceAreaId() {
            return InventoryPlaceAreaId;
        }

        public void setInventoryPlaceAreaId(int InventoryPlaceAreaId) {
            this.InventoryPlaceAreaId = InventoryPlaceAreaId;
        }

        public int getInventoryPlaceCityId() {
            return InventoryPlaceCityId;
        }

        public void setInventoryPlaceCityId(int InventoryPlaceCityId) {
            this.InventoryPlaceCityId = InventoryPlaceCityId;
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

        public String getInventoryProvinceName() {
            return InventoryProvinceName;
        }

        public void setInventoryProvinceName(String InventoryProvinceName) {
            this.InventoryProvinceName = InventoryProvinceName;
        }

        public int getIsIntegrity() {
            return IsIntegrity;
        }

        public void setIsIntegrity(int IsIntegrity) {
            this.IsIntegrity = IsIntegrity;
        }

        public int getIsPrice() {
            return IsPrice;
        }

        public void setIsPrice(int IsPrice) {
            this.IsPrice = IsPrice;
        }

        public int getIsSendSamples() {
            return IsSendSamples;
        }

        public void setIsSendSamples(int IsSendSamples) {
            this.IsSendSamples = IsSendSamples;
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

        public String getLocType() {
            return LocType;
        }

        public void setLocType(String LocType) {
            this.LocType = LocType;
        }

        public int getMaterialsId() {
            return MaterialsId;
        }

        public void setMaterialsId(int MaterialsId) {
            this.MaterialsId = MaterialsId;
        }

        public String getMaterialsName() {
            return MaterialsName;
        }

        public void setMaterialsName(String MaterialsName) {
            this.MaterialsName = MaterialsName;
        }

        /**
         * The accessor keeps the field's spelling PakageType, so a lookup by the name
         * getPackageType would not find it.
         */
        public int getPakageType() {
            return PakageType;
        }

        public void setPakageType(int PakageType) {
            this.PakageType = PakageType;
        }

        public int getPayType() {
            return PayType;
        }

        public void setPayType(int PayType) {
            this.PayType = PayType;
        }

        public double getPrice() {
            return Price;
        }

        /**
         * Stores the double as given with no rounding to cents: passing 0.1 + 0.2 stores
         * 0.30000000000000004.
         */
        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public int getProductPlaceAreaId() {
            return ProductPlaceAreaId;
        }

        public void setProductPlaceAreaId(int ProductPlaceAreaId) {
            this.ProductPlaceAreaId = ProductPlaceAreaId;
        }

        public int getProductPlaceCityId() {
            return ProductPlaceCityId;
        }

        public void setProductPlaceCityId(int ProductPlaceCityId) {
            this.ProductPlaceCityId = ProductPlaceCityId;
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

        public int getQualityType() {
            return QualityType;
        }

        public void setQualityType(int QualityType) {
            this.QualityType = QualityType;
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

        public int getRelationCount() {
            return RelationCount;
        }

        public void setRelationCount(int RelationCount) {
            this.RelationCount = RelationCount;
        }

        public int getShopId() {
            return ShopId;
        }

        public void setShopId(int ShopId) {
            this.ShopId = ShopId;
        }

        public String getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        public int getSpotGoods() {
            return SpotGoods;
        }

        public void setSpotGoods(int SpotGoods) {
            this.SpotGoods = SpotGoods;
        }

        public String getStandard() {
            return Standard;
        }

        public void setStandard(String Standard) {
            this.Standard = Standard;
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

        /**
         * Returns 0 unless setStick or a direct field write has changed it, because of the
         * initialiser on the field.
         */
        public int getStick() {
            return Stick;
        }

        public void setStick(int Stick) {
            this.Stick = Stick;
        }

        public String getUnit() {
            return Unit;
        }

        public void setUnit(String Unit) {
            this.Unit = Unit;
        }

        public String getUpdateTime() {
            return UpdateTime;
        }

        public void setUpdateTime(String UpdateTime) {
            this.UpdateTime = UpdateTime;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getUtilTime() {
            return UtilTime;
        }

        public void setUtilTime(String UtilTime) {
            this.UtilTime = UtilTime;
        }

        public int getViewCount() {
            return ViewCount;
        }

        public void setViewCount(int ViewCount) {
            this.ViewCount = ViewCount;
        }

        public double getWgs84locsLatitud() {
            return Wgs84locsLatitud;
        }

        /**
         * Sets the Wgs84 latitude only; the Bd09 pair is not recomputed.
         */
        public void setWgs84locsLatitud(double Wgs84locsLatitud) {
            this.Wgs84locsLatitud = Wgs84locsLatitud;
        }

        public double getWgs84locsLongitud() {
            return Wgs84locsLongitud;
        }

        public void setWgs84locsLongitud(double Wgs84locsLongitud) {
            this.Wgs84locsLongitud = Wgs84locsLongitud;
        }
    }
}
