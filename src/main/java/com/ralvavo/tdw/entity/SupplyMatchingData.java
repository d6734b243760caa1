/*
 * Holds one matching result: a buy-side list, a supply-side list, a page address string and two
 * recommendation identifiers. The outer class and both nested classes are plain mutable holders.
 * Every setter stores its argument as given, and every getter returns the stored value with no
 * check, copy or derived value. The two nested types share most of their fields, and the
 * supply-side type adds price, quantity, image, shop and several integer fields. No order of calls
 * is required. A reference field reads as null until it is set, and a numeric field reads as 0.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class SupplyMatchingData {


    /**
     * The page address is kept as a raw String and is never parsed or checked, so an ill-formed
     * value is stored and returned unchanged.
     */
    private String H5Url;
    /**
     * BuyRecommendId and SupplyRecmmendId are kept separately and are never compared or linked in
     * this class.
     */
    private String BuyRecommendId;
    /**
     * The name is spelled SupplyRecmmendId here and in its getter and setter, so any code that
     * refers to it by name must use that exact spelling.
     */
    private String SupplyRecmmendId;
    /**
     * Null until setBuyList is called. Null is not the same as an empty list, so code that loops
     * over the result of getBuyList must check for null first.
     */
    private List<BuyListBean> BuyList;
    /**
     * Like BuyList, this is null until set and is not tied to BuyList in any way: the two lists
     * can differ in length, and either one may be missing.
     */
    private List<SupplyListBean> SupplyList;

    public String getH5Url() {
        return H5Url;
    }

    public void setH5Url(String H5Url) {
        this.H5Url = H5Url;
    }

    public String getBuyRecommendId() {
        return BuyRecommendId;
    }

    public void setBuyRecommendId(String BuyRecommendId) {
        this.BuyRecommendId = BuyRecommendId;
    }

    public String getSupplyRecmmendId() {
        return SupplyRecmmendId;
    }

    public void setSupplyRecmmendId(String SupplyRecmmendId) {
        this.SupplyRecmmendId = SupplyRecmmendId;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this object as well.
     */
    public List<BuyListBean> getBuyList() {
        return BuyList;
    }

    /**
     * Keeps the caller's reference rather than copying it, so later changes the caller makes to
     * that list show through getBuyList.
     */
    public void setBuyList(List<BuyListBean> BuyList) {
        this.BuyList = BuyList;
    }

    /**
     * Returns the same list object that setSupplyList stored, so it shares changes with the caller
     * in both directions.
     */
    public List<SupplyListBean> getSupplyList() {
        return SupplyList;
    }

    public void setSupplyList(List<SupplyListBean> SupplyList) {
        this.SupplyList = SupplyList;
    }

    /**
     * One buy-side entry. The fields fall into groups: the material with its amount and unit, a
     * product place and an inventory place, contact details, two state numbers and a fail reason,
     * the owning user, an integrity score and three time strings. No field depends on another.
     */
    public static class BuyListBean {

        /**
         * Id is a String, while MaterialsId and UserId are ints, so the two kinds of identifier
         * cannot be compared without a conversion.
         */
        private String Id;
        private String MaterialsName;
        /**
         * Every int field starts at 0, so a value of 0 cannot be told apart from a value that was
         * never set.
         */
        private int MaterialsId;
        private String Standard;
        /**
         * Amount is a bare int with no unit attached. Showing it means joining it with Unit, for
         * example 5 followed by the unit text.
         */
        private int Amount;
        private String Unit;
        private int BillType;
        /**
         * The product place is made of a display name and three numeric ids for province, city and
         * area. Nothing here checks that the ids fit together or match the name.
         */
        private String ProductPlaceName;
        private int ProductPlaceProvinceId;
        private int ProductPlaceCityId;
        private int ProductPlaceAreaId;
        /**
         * The inventory place uses the same name-plus-three-ids layout as the product place and is
         * set independently of it.
         */
        private String InventoryPlaceName;
        private int InventoryPlaceProvinceId;
        private int InventoryPlaceCityId;
        private int InventoryPlaceAreaId;
        private int QualityType;
        private String LinkMan;
        private String LinkTel;
        /**
         * State1, State2 and FailReason are raw numbers. This class gives them no meaning and no
         * range, and a setter never changes one of them in response to another.
         */
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        /**
         * Integrity is an int here, but in VipAsk2BuyList's entry type it is a double. Copying a
         * value across the two needs an explicit conversion.
         */
        private int Integrity;
        /**
         * CreateTime, UpdateTime and UtilTime are stored as Strings and are never parsed here, so
         * any text is accepted and kept as given.
         */
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;

        /**
         * Returns the String id exactly as it was set, or null if setId was never called.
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

        /**
         * Returns the stored int directly, or 0 if it was never set.
         */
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

        /**
         * Returns the stored number with no mapping to a named state.
         */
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
    }

    /**
     * One supply-side entry. It repeats the buy-side fields and adds a quantity with its own unit,
     * a float price with a price unit, an image address, a collect flag, shop fields and further
     * int fields. It shares no supertype with BuyListBean, so code that handles both must treat
     * the two separately.
     */
    public static class SupplyListBean {

        private String Id;
        private String MaterialsName;
        private int MaterialsId;
        private String Standard;
        private int Amount;
        private String Unit;
        /**
         * Quantity and QuantityUnit form a second number-and-unit pair next to Amount and Unit.
         * The two pairs are independent, and neither is converted into the other.
         */
        private int Quantity;
        private String QuantityUnit;
        /**
         * Price is a float, so a value such as 12.35 is held as the nearest float. Showing it as
         * an exact decimal needs rounding at display time.
         */
        private float Price;
        /**
         * The price unit is a separate String. Price carries no unit of its own.
         */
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
        /**
         * The image address is stored as a raw String with no check.
         */
        private String ImgUrl;
        private String LinkMan;
        private String LinkTel;
        private int State1;
        private int State2;
        private int FailReason;
        private String Detail;
        private int UserId;
        /**
         * The boolean is read through isCollect and written through setCollect rather than through
         * getIsCollect, so bean-style access sees a property named collect. It is false until set.
         */
        private boolean IsCollect;
        private int ShopId;
        /**
         * Integrity is an int here, the same as in BuyListBean.
         */
        private int Integrity;
        private String CreateTime;
        private String UpdateTime;
        private String UtilTime;
        /**
         * IsPrice is an int kept apart from Price. Setting one never changes the other, so Price
         * keeps whatever value was last set, whatever IsPrice holds.
         */
        private int IsPrice;
        /**
         * DirectSupply, SpotGoods and DataType are plain ints. This class gives them no allowed
         * values.
         */
        private int DirectSupply;
        private int SpotGoods;
        /**
         * ShopName is declared as Object. Its getter returns Object, so a caller that needs text
         * must check the type or call toString, and must allow for null.
         */
        private Object ShopName;
        private int DataType;

        /**
         * Returns the IsCollect field, which is false until setCollect is called.
         */
        public boolean isCollect() {
            return IsCollect;
        }

        /**
         * The parameter is named collect, which differs from the field name, so the assignment
         * needs no this prefix.
         */
        public void setCollect(boolean collect) {
            IsCollect = collect;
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

        /**
         * Returns the stored float unchanged. No rounding is applied here.
         */
        public float getPrice() {
            return Price;
        }

        public void setPrice(float Price) {
            this.Price = Price;
        }

        /**
         * Returns the raw IsPrice int, which is 0 until set.
         */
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
         * Returns whatever object was stored, possibly null, with no conversion to String.
         */
        public Object getShopName() {
            return ShopName;
        }

        public void setShopName(Object ShopName) {
            this.ShopName = ShopName;
        }

        public int getDataType() {
            return DataType;
        }

        public void setDataType(int DataType) {
            this.DataType = DataType;
        }
    }
}
