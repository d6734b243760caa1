/*
 * Holds one result made of a buy list and a supply list, each with its own count, as plain mutable
 * records with no logic. Each method either returns one field or assigns one field. The two nested
 * static types hold the entries: every field has a getter, and every field except SupplyListBean's
 * DataType also has a setter. Until set, fields keep Java defaults: 0 for numbers, 0.0 for
 * doubles, null for strings, objects and lists. So a list that was never set reads as null, not as
 * empty.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class BuySupplyListData {

    /**
     * The count is stored apart from BuyList, and nothing here derives one from the other. A count
     * of 25 next to a list of 10 entries is accepted as is, so use getBuyList().size() when the
     * number of entries actually held matters.
     */
    private int BuyDataCount;
    /**
     * Like BuyDataCount, this count is independent of SupplyList and is never updated when the
     * list changes.
     */
    private int SupplyDataCount;
    /**
     * Stays null until setBuyList is called, so iterating getBuyList() without a null check throws
     * NullPointerException on an object whose list was never set.
     */
    private List<BuyListBean> BuyList;
    private List<SupplyListBean> SupplyList;

    public int getBuyDataCount() {
        return BuyDataCount;
    }

    /**
     * Any int is accepted, including negatives, and it is not checked against the list.
     */
    public void setBuyDataCount(int BuyDataCount) {
        this.BuyDataCount = BuyDataCount;
    }

    public int getSupplyDataCount() {
        return SupplyDataCount;
    }

    public void setSupplyDataCount(int SupplyDataCount) {
        this.SupplyDataCount = SupplyDataCount;
    }

    /**
     * Returns the stored reference itself, so adding or removing through the result changes this
     * object's list as well.
     */
    public List<BuyListBean> getBuyList() {
        return BuyList;
    }

    /**
     * Keeps the caller's list object rather than a copy, so later changes the caller makes to that
     * list show through getBuyList().
     */
    public void setBuyList(List<BuyListBean> BuyList) {
        this.BuyList = BuyList;
    }

    public List<SupplyListBean> getSupplyList() {
        return SupplyList;
    }

    /**
     * Same reference semantics as setBuyList: the supplied list is shared, not copied.
     */
    public void setSupplyList(List<SupplyListBean> SupplyList) {
        this.SupplyList = SupplyList;
    }

    /**
     * One supply entry. Every field of BuyListBean also appears here with the same name and type.
     * This type adds quantity, price, image, shop, inventory-name, coordinate, distance and a few
     * int fields that BuyListBean lacks.
     */
    public static class SupplyListBean {

        /**
         * Id is a String while MaterialsId and the place ids are ints, so Ids must be compared
         * with equals rather than ==.
         */
        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        /**
         * Amount and Quantity are separate ints with their own unit strings, Unit and
         * QuantityUnit. Nothing here relates them or converts between the units.
         */
        private int Amount;
        private String Unit;
        private int Quantity;
        private String QuantityUnit;
        /**
         * Stored as a float, so large or finely divided prices lose digits: 12345678.9f reads back
         * as 12345679.0. The Price in BuyerFeedBackList.DataListBean is a double instead.
         */
        private float Price;
        /**
         * IsPrice is kept apart from Price and both default to 0, so an entry whose price was
         * never set cannot be told from one set to 0 by these fields alone.
         */
        private int IsPrice;
        private String PriceUnit;
        private int BillType;
        private String ProductPlaceName;
        /**
         * The three product-place ids are ints defaulting to 0, held apart from ProductPlaceName.
         * Nothing keeps the name and the ids in step when only one is changed.
         */
        private int ProductPlaceProvinceId;
        private int ProductPlaceCityId;
        private int ProductPlaceAreaId;
        private String InventoryPlaceName;
        /**
         * The inventory-place ids and names (InventoryPlaceName here, and InventoryProvinceName
         * and its siblings further down) are independent fields, so they can disagree.
         */
        private int InventoryPlaceProvinceId;
        private int InventoryPlaceCityId;
        private int InventoryPlaceAreaId;
        private int QualityType;
        /**
         * ImgUrl is a String, but ImgUrl2 and ImgUrl3 are declared as Object. Only the first one
         * can be used as text without a cast.
         */
        private String ImgUrl;
        private String LinkMan;
        private String LinkTel;
        /**
         * State1, State2 and FailReason are plain ints, and the setters store any value without a
         * range check.
         */
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        private int ShopId;
        private int Integrity;
        /**
         * The time fields are raw strings with no parsing or format check here. Code that needs to
         * order or do arithmetic on them must parse them first.
         */
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        private int DirectSupply;
        private int SpotGoods;
        /**
         * DataType has a getter but no setter, so no method of this class ever assigns it. It
         * reads 0 unless something writes the field directly.
         */
        private int DataType;
        /**
         * Stored as a String, but the getter further down declares Object as its return type.
         */
        private String ShopName;
        private String InventoryProvinceName;
        private String InventoryCityName;
        private String InventoryCountyName;
        /**
         * The coordinates default to 0.0, and 0.0/0.0 is a valid point, so a zero value cannot by
         * itself mean that no location was set.
         */
        private double Wgs84locsLongitud;
        private double Wgs84locsLatitud;
        private double Bd09locsLongitud;
        /**
         * Spelled with a lowercase 'l' in 'latitud', unlike Bd09locsLongitud. The accessors copy
         * that spelling (getBd09locslatitud), so any lookup by property name must use this exact
         * case.
         */
        private double Bd09locslatitud;
        /**
         * Declared as Object, so any value can be stored. Callers must check the runtime type
         * before casting, and the same applies to LocType in BuyListBean.
         */
        private Object LocType;
        private int IsSendSamples;
        private int PayType;
        private int PakageType;
        private Object ImgUrl2;
        private Object ImgUrl3;
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;
        /**
         * Distance is text, not a number, so sorting entries by distance needs a numeric
         * conversion first.
         */
        private String Distance;

        public int getDataType() {
            return DataType;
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

        public float getPrice() {
            return Price;
        }

        public void setPrice(float Price) {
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

        /**
         * Returns the String field widened to Object, so callers need a cast or toString() to use
         * it as text. Calling toString() on an unset value throws NullPointerException.
         */
        public Object getShopName() {
            return ShopName;
        }

        public void setShopName(String ShopName) {
            this.ShopName = ShopName;
        }

        /**
         * Also returns Object for a String field, while the city and county name getters below
         * return String.
         */
        public Object getInventoryProvinceName() {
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
         * The getter keeps the field's lowercase 'l', so its bean property name is spelled
         * differently from the longitude one.
         */
        public double getBd09locslatitud() {
            return Bd09locslatitud;
        }

        public void setBd09locslatitud(double Bd09locslatitud) {
            this.Bd09locslatitud = Bd09locslatitud;
        }

        public Object getLocType() {
            return LocType;
        }

        /**
         * Accepts any object without a type check, so whatever type is stored here is what
         * getLocType later returns.
         */
        public void setLocType(Object LocType) {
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

        public Object getImgUrl2() {
            return ImgUrl2;
        }

        /**
         * Takes any Object, unlike setImgUrl, which requires a String.
         */
        public void setImgUrl2(Object ImgUrl2) {
            this.ImgUrl2 = ImgUrl2;
        }

        public Object getImgUrl3() {
            return ImgUrl3;
        }

        public void setImgUrl3(Object ImgUrl3) {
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
    }

    /**
     * One buy entry holding a subset of SupplyListBean's fields. It has no quantity, price, image,
     * shop, coordinate or distance fields, so code written against those SupplyListBean getters
     * cannot take a BuyListBean.
     */
    public static class BuyListBean {
        /**
         * As in SupplyListBean, the entry id is a String while the related ids are ints.
         */
        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        private int Amount;
        private String Unit;
        private int QualityType;
        private int BillType;
        private String ProductPlaceName;
        private int ProductPlaceProvinceId;
        private int ProductPlaceCityId;
        private int ProductPlaceAreaId;
        private String InventoryPlaceName;
        private int InventoryPlaceProvinceId;
        private int InventoryPlaceCityId;
        private int InventoryPlaceAreaId;
        private String LinkMan;
        private String LinkTel;
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        /**
         * Integrity and the state fields below are unchecked ints that default to 0 when never
         * set.
         */
        private int Integrity;
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        /**
         * Object-typed like SupplyListBean.LocType, so a value moved between the two types keeps
         * whatever runtime type it had.
         */
        private Object LocType;
        private int IsSendSamples;
        private int PayType;
        private int PakageType;
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;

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

        public Object getLocType() {
            return LocType;
        }

        public void setLocType(Object LocType) {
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
