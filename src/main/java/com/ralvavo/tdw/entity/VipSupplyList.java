/*
 * Holds one list result: a total count plus a list of DataListBean entries, each a flat record of
 * material, quantity, price, origin and storage places, contact details, status codes, two
 * coordinate pairs and counters. Both classes only store and hand back values through plain
 * getters and setters, with no checks, conversion or derived fields. Field names keep their
 * leading capitals, and a reflection-based JSON mapper such as Gson matches keys by those exact
 * names, so renaming a field changes which key fills it. Unset numbers read as zero, and unset
 * strings and the list read as null.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class VipSupplyList {

    /**
     * Set on its own, never worked out from DataList, so it can differ from the list's size: for
     * example 120 here while the list holds 20 entries, and both stay as given.
     */
    private int TotalCount;
    /**
     * Null until setDataList is called, so readers of getDataList must handle null as well as an
     * empty list.
     */
    private List<DataListBean> DataList;

    public int getTotalCount() {
        // Returns the stored count unchanged, or 0 if it was never set.
        return TotalCount;
    }

    public void setTotalCount(int TotalCount) {
        // Any int is stored, negatives included; nothing checks it against DataList.
        this.TotalCount = TotalCount;
    }

    public List<DataListBean> getDataList() {
        // Returns the very list held in the field, not a copy, so a caller that adds or removes
        // entries changes this object too.
        return DataList;
    }

    public void setDataList(List<DataListBean> DataList) {
        // Keeps the caller's reference as it is, null included, so later changes the caller makes
        // to that list are seen here.
        this.DataList = DataList;
    }

    /**
     * Static, so an entry can be created without an enclosing VipSupplyList, as a mapper building
     * the DataList elements needs. It declares no constructor, so only the implicit no-argument
     * one exists.
     */
    public static class DataListBean {

        /**
         * Id is a String, while MaterialsId, UserId and ShopId are ints, so the ids are not of one
         * type and are never compared or parsed here.
         */
        private String Id;
        private String MaterialsName;
        /**
         * Every int field defaults to 0 when it is never set, so a stored 0 cannot be told apart
         * from a missing value.
         */
        private int MaterialsId;
        private String Standard;
        /**
         * Amount with Unit and Quantity with QuantityUnit are kept as separate pairs; no
         * conversion or check ties a number to its unit.
         */
        private int Amount;
        private String Unit;
        private int Quantity;
        private String QuantityUnit;
        /**
         * A double, so decimal prices can show binary rounding: 0.1 plus 0.2 gives
         * 0.30000000000000004. IsPrice is a separate int, and nothing here makes Price agree with
         * it.
         */
        private double Price;
        private int IsPrice;
        private String PriceUnit;
        private int BillType;
        /**
         * The place name and its province, city and area ids are stored side by side with no
         * lookup between them, so a name and its ids can disagree.
         */
        private String ProductPlaceName;
        private int ProductPlaceProvinceId;
        private int ProductPlaceCityId;
        private int ProductPlaceAreaId;
        /**
         * The inventory place has the same name-plus-three-ids layout as the product place, kept
         * apart from the InventoryProvinceName, InventoryCityName and InventoryCountyName strings
         * below.
         */
        private String InventoryPlaceName;
        private int InventoryPlaceProvinceId;
        private int InventoryPlaceCityId;
        private int InventoryPlaceAreaId;
        private int QualityType;
        private String ImgUrl;
        private String LinkMan;
        private String LinkTel;
        /**
         * State1, State2 and FailReason are plain ints with no enum or range check, so any value
         * set is stored as is.
         */
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        private int ShopId;
        /**
         * A double with no bounds applied; whatever the setter gets is kept.
         */
        private double Integrity;
        /**
         * Times are kept as raw strings and never parsed here, so their format is whatever the
         * setter received.
         */
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        private int DirectSupply;
        private int SpotGoods;
        private String ShopName;
        private String InventoryProvinceName;
        private String InventoryCityName;
        private String InventoryCountyName;
        /**
         * The two longitude and latitude pairs are separate doubles with no conversion between
         * them. An unset pair reads as 0.0, 0.0.
         */
        private double Wgs84locsLongitud;
        private double Wgs84locsLatitud;
        private double Bd09locsLongitud;
        private double Bd09locslatitud;
        private String LocType;
        private int IsSendSamples;
        private int PayType;
        private int PakageType;
        private String ImgUrl2;
        private String ImgUrl3;
        /**
         * The counters are plain ints that are only set from outside; nothing here increments
         * them.
         */
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;
        /**
         * A String, not a number, so sorting entries by distance needs parsing first.
         */
        private String Distance;
        private int DataType;

        /**
         * The accessors for PrecedenceTag and PrecedenceTime come before their fields; Java allows
         * this because field order does not affect access within the class.
         */
        public int getPrecedenceTag() {
            return PrecedenceTag;
        }

        public void setPrecedenceTag(int precedenceTag) {
            // The parameter name differs in case from the field, so the assignment reaches the
            // field without this.
            PrecedenceTag = precedenceTag;
        }

        public String getPrecedenceTime() {
            return PrecedenceTime;
        }

        public void setPrecedenceTime(String precedenceTime) {
            PrecedenceTime = precedenceTime;
        }

        /**
         * Declared after the accessors that use them, but part of each entry like every other
         * field; the int defaults to 0 and the string to null.
         */
        private int PrecedenceTag;
        private String PrecedenceTime;
        /**
         * The remaining accessors each read or write one field directly, with no validation,
         * trimming or copying.
         */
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

        /**
         * Only stores the string; ImgUrl, ImgUrl2 and ImgUrl3 are independent, and none is
         * required to be set.
         */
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

        public double getIntegrity() {
            return Integrity;
        }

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

        /**
         * The getter and setter follow the field's exact spelling, including the lower-case l; key
         * matching by a field-name mapper is case-sensitive.
         */
        public double getBd09locslatitud() {
            return Bd09locslatitud;
        }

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
            this.Distance = Distance;
        }

        public int getDataType() {
            return DataType;
        }

        /**
         * The last setter stores any int, with the same zero default as the other int fields.
         */
        public void setDataType(int DataType) {
            this.DataType = DataType;
        }

    }
}
