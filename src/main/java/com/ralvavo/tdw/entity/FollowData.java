/*
 * Holds two lists of listing records, one of supply records and one of buy records. Each list
 * element is a plain static nested class of private fields, with one getter and one setter per
 * field. No method reads or changes more than one field, so there is no shared state beyond the
 * fields themselves and no call order is required. A setter may be called any number of times and
 * the last value wins. No constructor is declared, so every object starts with both lists and all
 * String and Object fields null, all int fields 0 and all double fields 0.0.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class FollowData {

    /**
     * Starts null, not empty, so getSupplyList returns null until setSupplyList has been called;
     * callers that iterate must check for null first.
     */
    private List<SupplyListBean> SupplyList;
    /**
     * Follows the same null-until-set rule as SupplyList; the two lists are independent, and
     * setting one never touches the other.
     */
    private List<BuyListBean> BuyList;

    public List<SupplyListBean> getSupplyList() {
        // Returns the stored list itself, not a copy, so adding or removing elements through the
        // returned reference changes what later calls to this getter see.
        return SupplyList;
    }

    public void setSupplyList(List<SupplyListBean> SupplyList) {
        // Keeps the caller's list reference as given, with no copy, null check or validation.
        // Passing null clears the field, and later changes the caller makes to that list show
        // through getSupplyList. The this. prefix is needed because the parameter has the same
        // name as the field; without it the parameter would be assigned to itself and the field
        // would stay unchanged.
        this.SupplyList = SupplyList;
    }

    public List<BuyListBean> getBuyList() {
        // As with getSupplyList, the live list is returned, or null if it was never set.
        return BuyList;
    }

    public void setBuyList(List<BuyListBean> BuyList) {
        // Stores the reference as given, so null is accepted and changes made through either
        // reference are shared, exactly as in setSupplyList.
        this.BuyList = BuyList;
    }

    /**
     * Static, so instances are created without a FollowData instance; one object stands for each
     * element of SupplyList. No field is derived from another, and no method here touches more
     * than one field.
     */
    public static class SupplyListBean {

        /**
         * Id is a String, unlike MaterialsId and UserId which are ints, so no numeric range or
         * parsing applies to it, and two ids should be compared with equals rather than ==.
         */
        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        /**
         * Amount and Quantity are separate ints, each with its own unit string; neither setter
         * checks the sign, so 0 and negative numbers are stored as given.
         */
        private int Amount;
        private String Unit;
        private int Quantity;
        private String QuantityUnit;
        /**
         * A double, so a value such as 0.1 is held as its nearest binary fraction, and adding
         * prices can show rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double Price;
        /**
         * An int rather than a boolean, so any int value can be stored here; nothing in this class
         * restricts it to two values.
         */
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
         * State1, State2 and FailReason are independent ints; no setter here changes one when
         * another is set, so keeping them consistent is up to the caller.
         */
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        private int ShopId;
        private int Integrity;
        /**
         * CreateTime, UpdateTime and UtilTime are plain Strings; nothing here parses or orders
         * them, so comparing two records by time needs parsing outside this class.
         */
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        private int DirectSupply;
        private int SpotGoods;
        /**
         * Declared as Object, unlike the String ShopName in HomePageSupplyListData's supply
         * record, so getShopName returns whatever object was set. A caller that needs text must
         * check its type or call toString, and calling toString on a null value throws
         * NullPointerException.
         */
        private Object ShopName;
        private String InventoryProvinceName;
        private String InventoryCityName;
        private String InventoryCountyName;
        /**
         * The four coordinate fields are doubles that default to 0.0, so an unset coordinate
         * cannot be told apart from a real 0.0 reading by its value alone.
         */
        private double Wgs84locsLongitud;
        private double Wgs84locsLatitud;
        private double Bd09locsLongitud;
        /**
         * Its accessors are named getBd09locslatitud and setBd09locslatitud, with a lower-case l,
         * unlike the other three coordinate accessors, so a search for the camel-case spelling
         * will miss them.
         */
        private double Bd09locslatitud;
        private String LocType;
        private int IsSendSamples;
        private int PayType;
        private int PakageType;
        private String ImgUrl2;
        private String ImgUrl3;
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;
        /**
         * Distance is a String, so no arithmetic happens on it here, and sorting records by it as
         * text would put "10" before "9".
         */
        private String Distance;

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

        public Object getShopName() {
            // The declared return type is Object, so a value assigned from this getter to a String
            // variable needs a cast, which throws ClassCastException if a non-String was stored.
            return ShopName;
        }

        public void setShopName(Object ShopName) {
            // Accepts any Object, including a String, a boxed number or null, and stores it with
            // no conversion.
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
            // Like the other setters in this class, it stores the value as given, so null passes
            // through unchanged and getDistance later returns it.
            this.Distance = Distance;
        }
    }

    /**
     * Static nested type for the elements of BuyList. It repeats many of the supply record's
     * fields under the same names and types, but it has no quantity, price, image, shop,
     * coordinate or distance fields. The two classes share no supertype, so a value of one cannot
     * be assigned to the other, and code that handles both must be written for each.
     */
    public static class BuyListBean {

        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        /**
         * This record has no Quantity field, so Amount with its Unit is the only amount it
         * carries; as elsewhere, any int, including 0 or a negative, is stored.
         */
        private int Amount;
        private String Unit;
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
        private String LinkMan;
        private String LinkTel;
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        private int Integrity;
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        /**
         * LocType is a plain String here; this record has no coordinate fields, and no method in
         * this class reads LocType.
         */
        private String LocType;
        private int IsSendSamples;
        private int PayType;
        private int PakageType;
        /**
         * ViewCount, CollectCount and RelationCount are plain ints with setters rather than
         * increment methods. Raising a count means reading it, adding one and setting it back,
         * which is not atomic if two threads do it on the same object.
         */
        private int ViewCount;
        private int CollectCount;
        private int RelationCount;

        public String getId() {
            return Id;
        }

        public void setId(String Id) {
            // As in every setter of this file, the parameter shadows the field, so the this.
            // qualifier is what makes the assignment reach the field.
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

        /**
         * UserId is an int, while the record's own Id is a String, so the two cannot be compared
         * directly without conversion.
         */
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
            // The value is stored without bounds checks, so a count at Integer.MAX_VALUE that a
            // caller increments before setting wraps to Integer.MIN_VALUE and is stored as that
            // negative number.
            this.RelationCount = RelationCount;
        }
    }
}
