/*
 * Holds one page of supply entries: a wrapper with one page bean, which carries paging and error
 * values plus a list of per-entry beans. Values come in only through setters or public fields and
 * go out through getters; nothing here computes totals, offsets or prices. Each entry also has a
 * select flag that starts false and changes only when code sets it, without touching the entry's
 * other values.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

/**
 * The wrapper starts with SupplyPageData null, so a chain such as getSupplyPageData().getDatas()
 * needs it set first.
 */
public class UserSupplyListData {

    public SupplyPageDataBean SupplyPageData;



    public SupplyPageDataBean getSupplyPageData() {
        return SupplyPageData;
    }

    public void setSupplyPageData(SupplyPageDataBean SupplyPageData) {
        this.SupplyPageData = SupplyPageData;
    }

    public static class SupplyPageDataBean {
        /**
         * CommandName and ErrorMessage are typed Object, so their content type is whatever was
         * stored; reading them as text needs a check or cast.
         */
        public Object CommandName;
        /**
         * DataCount is not tied to Datas.size(): both are stored independently, so DataCount can
         * differ from the length of the list held here.
         */
        public int DataCount;
        /**
         * Defaults to 0 on a fresh instance, so an unfilled page reads the same as one whose code
         * was set to 0.
         */
        public int ErrorCode;
        public Object ErrorMessage;
        /**
         * PageIndex and PageSize are stored as given; nothing here derives an offset from them or
         * checks them against DataCount.
         */
        public int PageIndex;
        public int PageSize;
        public List<DatasBean> Datas;

        public Object getCommandName() {
            return CommandName;
        }

        public void setCommandName(Object CommandName) {
            this.CommandName = CommandName;
        }

        public int getDataCount() {
            return DataCount;
        }

        public void setDataCount(int DataCount) {
            this.DataCount = DataCount;
        }

        public int getErrorCode() {
            return ErrorCode;
        }

        public void setErrorCode(int ErrorCode) {
            this.ErrorCode = ErrorCode;
        }

        public Object getErrorMessage() {
            return ErrorMessage;
        }

        public void setErrorMessage(Object ErrorMessage) {
            this.ErrorMessage = ErrorMessage;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        /**
         * Returns the held list itself, so adding or removing through it changes this page's
         * contents; it is null until a list is set.
         */
        public List<DatasBean> getDatas() {
            return Datas;
        }

        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * A static nested entry type that repeats many field names of
         * SupplyDetailsData.SupplyDataBean but not all their types. CollectCount, RelationCount
         * and ViewCount are long here and int there, and ShopName is Object here and String there,
         * so copying values across needs casts or conversion.
         */
        public static class DatasBean {
            /**
             * A per-object flag defaulting to false; within this class only isSelect reads it and
             * only setSelect writes it.
             */
            public boolean select = false;

            public int Amount;
            public int BillType;
            /**
             * A long, so counts above 2147483647 fit here; narrowing such a value to int wraps it,
             * for example 2147483648L cast to int gives -2147483648.
             */
            public long CollectCount;
            public String CreateTime;
            public String Detail;
            public int DirectSupply;
            public int FailReason;
            public String Id;
            public String ImgUrl;
            /**
             * Any double is kept exactly as stored, with no range check.
             */
            public double Integrity;
            public int InventoryPlaceAreaId;
            public int InventoryPlaceCityId;
            public String InventoryPlaceName;
            public int InventoryPlaceProvinceId;
            public String LinkMan;
            public String LinkTel;
            public int MaterialsId;
            public String MaterialsName;
            /**
             * Stored as a double no matter which setPrice overload writes it.
             */
            public double Price;
            public String PriceUnit;
            public int ProductPlaceAreaId;
            public int ProductPlaceCityId;
            public String ProductPlaceName;
            public int ProductPlaceProvinceId;
            public int QualityType;
            public int Quantity;
            public String QuantityUnit;
            public long RelationCount;
            public int ShopId;
            /**
             * Typed Object rather than String, so display code has to convert it; String.valueOf,
             * for example, yields the text "null" for a null value.
             */
            public Object ShopName;
            public int SpotGoods;
            public String Standard;
            public int State1;
            public int State2;
            /**
             * Has no explicit initialiser, but as an int field it still starts at 0.
             */
            public int Stick;
            public String Unit;
            public String UpdateTime;
            public int UserId;
            public String UtilTime;
            public long ViewCount;
            /**
             * An int flag with no restriction to 0 or 1; it behaves like the other int fields.
             */
            public int IsPrice;

            public int getIsPrice() {
                return IsPrice;
            }

            /**
             * The parameter isPrice and the field IsPrice differ only in case, so the assignment
             * reaches the field without this.
             */
            public void setIsPrice(int isPrice) {
                IsPrice = isPrice;
            }

            /**
             * Reads the local select flag and follows the usual is prefix for booleans.
             */
            public boolean isSelect() {
                return select;
            }

            /**
             * Changes the flag on this entry only; other entries in the list keep their own flags.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
            }

            public int getBillType() {
                return BillType;
            }

            public void setBillType(int BillType) {
                this.BillType = BillType;
            }

            /**
             * Returns the long count; assigning it to an int needs an explicit cast, which drops
             * the high bits.
             */
            public long getCollectCount() {
                return CollectCount;
            }

            public void setCollectCount(long CollectCount) {
                this.CollectCount = CollectCount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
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

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public double getIntegrity() {
                return Integrity;
            }

            public void setIntegrity(double Integrity) {
                this.Integrity = Integrity;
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

            public double getPrice() {
                return Price;
            }

            /**
             * The float overload widens its argument to double, so setPrice(3.3f) stores
             * 3.299999952316284, not 3.3. An int or long argument also selects this overload,
             * because float is the more specific widening target, so setPrice(16777217) stores
             * 16777216.0.
             */
            public void setPrice(float Price) {
                this.Price = Price;
            }

            /**
             * A double argument such as 3.3 selects this overload and is stored unchanged.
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

            public long getRelationCount() {
                return RelationCount;
            }

            public void setRelationCount(long RelationCount) {
                this.RelationCount = RelationCount;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
            }

            /**
             * Returns whatever object was stored, with no guarantee that it is a String.
             */
            public Object getShopName() {
                return ShopName;
            }

            /**
             * Accepts any object, such as a String or a number, with no conversion.
             */
            public void setShopName(Object ShopName) {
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
             * A plain read; a fresh entry returns 0.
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

            public long getViewCount() {
                return ViewCount;
            }

            /**
             * Takes a long to match the field, so an int argument widens without loss.
             */
            public void setViewCount(long ViewCount) {
                this.ViewCount = ViewCount;
            }
        }
    }
}
