/*
 * Holds one page of purchase records as a three-level data tree: PurchaseData wraps a single
 * BuyPageDataBean, which holds paging counters, an error code and message, and a list of DatasBean
 * rows. No method computes or checks anything, so each getter returns exactly what its setter last
 * stored. On a fresh object every int reads 0 and every reference reads null. Reaching the rows
 * goes through getBuyPageData().getDatas(), and each step is null until something has set it.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class PurchaseData {

    /**
     * The capitalised name means field-based mapping sees BuyPageData, while JavaBean
     * introspection reads the accessor pair below as the property buyPageData.
     */
    private BuyPageDataBean BuyPageData;

    /**
     * Returns the stored reference itself, so a chained getBuyPageData().getDatas() on a fresh
     * object throws NullPointerException.
     */
    public BuyPageDataBean getBuyPageData() {
        return BuyPageData;
    }

    /**
     * Replaces the whole page bean; null is accepted and simply clears it.
     */
    public void setBuyPageData(BuyPageDataBean BuyPageData) {
        this.BuyPageData = BuyPageData;
    }

    /**
     * Static nested type, so it can be created without a PurchaseData instance; it keeps the row
     * list together with the paging and error values beside it.
     */
    public static class BuyPageDataBean {

        /**
         * DataCount, PageSize and PageIndex are independent ints. No code here ties DataCount to
         * the length of Datas or checks PageIndex against PageSize. A bean may hold, say,
         * DataCount 45 and PageSize 20 with a list of any length.
         */
        private int DataCount;
        private int PageSize;
        private int PageIndex;
        /**
         * Typed as Object, so any value fits; a reader must check the runtime type before treating
         * it as text.
         */
        private Object CommandName;
        /**
         * An unset ErrorCode reads 0, the same as an explicit 0, so this field alone cannot tell
         * the two apart.
         */
        private int ErrorCode;
        private Object ErrorMessage;

        /**
         * Stays null, not an empty list, until setDatas is called.
         */
        private List<DatasBean> Datas;

        public int getDataCount() {
            return DataCount;
        }

        public void setDataCount(int DataCount) {
            this.DataCount = DataCount;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public Object getCommandName() {
            return CommandName;
        }

        public void setCommandName(Object CommandName) {
            this.CommandName = CommandName;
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

        /**
         * Hands back the field's list, not a copy, so adding or removing items through the result
         * changes this bean.
         */
        public List<DatasBean> getDatas() {
            return Datas;
        }

        /**
         * Keeps the caller's list reference, so later changes the caller makes to that list show
         * through getDatas.
         */
        public void setDatas(List<DatasBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * One row of the page, reached as PurchaseData.BuyPageDataBean.DatasBean; every field is a
         * plain value with a matching getter and setter.
         */
        public static class DatasBean {
            /**
             * Id is a String while MaterialsId and UserId are ints, so comparing Id with a number
             * needs an explicit conversion.
             */
            private String Id;
            private String MaterialsName;
            private int MaterialsId;
            private String Standard;
            /**
             * An int, so a fractional quantity such as 2.5 cannot be stored.
             */
            private int Amount;
            private String Unit;
            private int BillType;
            private String ProductPlaceName;
            /**
             * Each place is a name plus three int ids, all set separately, so nothing here keeps
             * the name and ids in agreement.
             */
            private int ProductPlaceProvinceId;
            private int ProductPlaceCityId;
            private int ProductPlaceAreaId;
            private String InventoryPlaceName;
            private int InventoryPlaceProvinceId;
            private int InventoryPlaceCityId;
            private int InventoryPlaceAreaId;
            private int QualityType;
            /**
             * Kept as a String, which preserves leading zeros, plus signs and separators that an
             * int would drop.
             */
            private String LinkMan;
            private String LinkTel;
            /**
             * State1, State2 and FailReason are bare ints with no named constants in this class;
             * unset they read 0.
             */
            private int State1;
            private int State2;
            private int FailReason;
            private String Detail;
            private int UserId;
            private int Integrity;
            /**
             * CreateTime, UpdateTime and UtilTime are raw text with no parsing, so String ordering
             * matches time order only for one zero-padded format; "9:00" sorts after "10:00" as
             * text.
             */
            private String CreateTime;
            private String UpdateTime;
            private String UtilTime;
            private String LocType;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are accepted unchanged.
             */
            private int IsSendSamples;
            /**
             * Only the numeric PayType is kept here, whereas SellerPublishPriceList rows carry
             * PayTypeName text; nothing here converts between the two.
             */
            private int PayType;
            private int PakageType;
            private int ViewCount;
            private int CollectCount;
            private int RelationCount;

            /**
             * As with every accessor below, getId maps to the JavaBean property id, while
             * field-based mapping keys on Id.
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

            public String getLocType() {
                return LocType;
            }

            public void setLocType(String LocType) {
                this.LocType = LocType;
            }

            /**
             * Because the getter returns int, introspection sees an int property named
             * isSendSamples, not a boolean.
             */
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

            /**
             * Like every setter here, it accepts any int, negatives included, with no bounds
             * check.
             */
            public void setRelationCount(int RelationCount) {
                this.RelationCount = RelationCount;
            }
        }
    }
}
