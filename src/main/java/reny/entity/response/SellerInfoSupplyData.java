/*
 * Models a nested response: an outer wrapper holds one SupplyListEntity, which carries four int
 * counters and a list of SupplyListBean items. Inside it sits DatasBean, a flat record with
 * capitalised public fields and pass-through accessors. Every level is a plain mutable bean with
 * no constructor logic, so each reference reads null until assigned, and a reader walking down the
 * chain from getSupplyList to getDatas has to handle null at each step.
 */
package reny.entity.response;

import java.util.List;

/**
 * The only state is the SupplyList reference. With no constructor declared, it is null on a
 * freshly built instance.
 */
public class SellerInfoSupplyData {
    /**
     * The field name starts with a capital letter. JavaBeans introspection of getSupplyList
     * lowercases the first letter and yields the property supplyList, while anything reading
     * fields directly sees SupplyList, so the two naming views differ.
     */
    public SupplyListEntity SupplyList;

    /**
     * Returns the stored entity itself, so changes made through it alter this wrapper's contents.
     */
    public SupplyListEntity getSupplyList() {
        return SupplyList;
    }

    /**
     * Stores the given entity by reference. Passing null clears the wrapper.
     */
    public void setSupplyList(SupplyListEntity SupplyList) {
        this.SupplyList = SupplyList;
    }

    /**
     * Because the class is static nested, an instance can be created without an outer object, as
     * new SellerInfoSupplyData.SupplyListEntity().
     */
    public static class SupplyListEntity {

        /**
         * DataCount is not tied to the size of Datas. For example, DataCount 40 alongside a Datas
         * list of 10 elements is stored exactly as given.
         */
        public int DataCount;
        /**
         * ErrorCode defaults to 0, so an explicit 0 cannot be told apart from a value that was
         * never set.
         */
        public int ErrorCode;
        /**
         * PageIndex and PageSize take any int, including zero or negative values, and nothing here
         * relates them to DataCount.
         */
        public int PageIndex;
        public int PageSize;
        /**
         * The elements are SupplyListBean instances, and the list reference is null until setDatas
         * is called.
         */
        public List<SupplyListBean> Datas;

        /**
         * Returns the stored count unchanged; nothing recounts the elements of Datas.
         */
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
         * Returns the list object itself, so adding to or removing from it changes the entity.
         */
        public List<SupplyListBean> getDatas() {
            return Datas;
        }

        /**
         * Keeps the caller's list rather than copying it, and does not update DataCount.
         */
        public void setDatas(List<SupplyListBean> Datas) {
            this.Datas = Datas;
        }

        /**
         * DatasBean is static and nested inside SupplyListEntity, so its full name is
         * SellerInfoSupplyData.SupplyListEntity.DatasBean. No constructor is declared, so every
         * field starts at its default.
         */
        public static class DatasBean {

            /**
             * Amount is an int and reads 0 until set, just like the other int fields in this
             * record.
             */
            public int Amount;
            /**
             * Coordinates here are separate doubles rather than a list. An unset coordinate reads
             * 0.0, which is also a valid number, so a missing position cannot be detected from the
             * value alone.
             */
            public double Bd09locsLongitud;
            /**
             * The accessors copy each field's exact spelling, so getBd09locslatitud has a
             * lowercase l while getWgs84locsLatitud has an uppercase one.
             */
            public double Bd09locslatitud;
            public int BillType;
            /**
             * CTime is a String, and no parsing happens here. Under JavaBeans naming, getCTime
             * keeps the property name CTime unchanged because its first two letters are both
             * capitals.
             */
            public String CTime;
            public int CollectCount;
            /**
             * CreateTime, UpdateTime and UtilTime are Strings here, whereas the similar fields in
             * SellListBean are ints. No conversion between the two forms exists in these classes.
             */
            public String CreateTime;
            public String Detail;
            public int DirectSupply;
            public int ExcellentCode;
            public int FailReason;
            public String Id;
            public String ImgUrl;
            public String ImgUrl2;
            public String ImgUrl3;
            /**
             * Integrity is a double in this record, so fractional values are kept, unlike the int
             * integrity field in SellListBean.
             */
            public double Integrity;
            /**
             * Inventory place names for province, city and county are stored next to the numeric
             * ids, and nothing checks that they agree.
             */
            public String InventoryCityName;
            public String InventoryCountyName;
            public int InventoryPlaceAreaId;
            public int InventoryPlaceCityId;
            public String InventoryPlaceName;
            public int InventoryPlaceProvinceId;
            public String InventoryProvinceName;
            /**
             * IsPayingMembers is a primitive boolean, so it reads false until set. Its getter
             * isIsPayingMembers becomes the JavaBeans property isPayingMembers: the leading is is
             * stripped, leaving IsPayingMembers, which is then decapitalised.
             */
            public boolean IsPayingMembers;
            public int IsPrice;
            public int IsSendSamples;
            public String LinkMan;
            public String LinkTel;
            /**
             * LocType is a String here, while LocTypeName holds a second, separate string.
             */
            public String LocType;
            public String LocTypeName;
            public int MaterialsId;
            public String MaterialsName;
            public int PakageType;
            public String PakageTypeName;
            /**
             * PayType is an int code and PayTypeName a separate string, and no mapping between
             * them is applied.
             */
            public int PayType;
            public String PayTypeName;
            public int PrecedenceTag;
            public int Price;
            public String PriceUnit;
            public int ProductPlaceAreaId;
            public int ProductPlaceCityId;
            public String ProductPlaceName;
            public int ProductPlaceProvinceId;
            /**
             * QualityType and QualityTypeName are likewise independent, so setting one leaves the
             * other unchanged.
             */
            public int QualityType;
            public String QualityTypeName;
            public int Quantity;
            public String QuantityUnit;
            public int RelationCount;
            /**
             * SendSamples is a String kept alongside the int IsSendSamples, and the two are not
             * synchronised.
             */
            public String SendSamples;
            /**
             * ShopId has no counterpart in SellListBean; it reads 0 when unset.
             */
            public int ShopId;
            public int SpotGoods;
            public String Standard;
            /**
             * State1 and State2 take any int value with no transitions checked.
             */
            public int State1;
            public int State2;
            public String Unit;
            public String UpdateTime;
            public int UserId;
            public String UtilTime;
            public int ViewCount;
            /**
             * The WGS84 latitude and longitude are independent doubles, each defaulting to 0.0.
             */
            public double Wgs84locsLatitud;
            public double Wgs84locsLongitud;

            /**
             * Every accessor below is a direct read or write of the matching field, with no checks
             * or side effects.
             */
            public int getAmount() {
                return Amount;
            }

            public void setAmount(int Amount) {
                this.Amount = Amount;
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

            public int getBillType() {
                return BillType;
            }

            public void setBillType(int BillType) {
                this.BillType = BillType;
            }

            /**
             * Returns the raw String, possibly null; any date interpretation is left to the
             * caller.
             */
            public String getCTime() {
                return CTime;
            }

            public void setCTime(String CTime) {
                this.CTime = CTime;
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

            public int getExcellentCode() {
                return ExcellentCode;
            }

            public void setExcellentCode(int ExcellentCode) {
                this.ExcellentCode = ExcellentCode;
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

            /**
             * Returns the double as stored, including any fractional part.
             */
            public double getIntegrity() {
                return Integrity;
            }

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

            /**
             * For a boolean, the is-prefixed getter is what JavaBeans introspection recognises as
             * the reader method.
             */
            public boolean isIsPayingMembers() {
                return IsPayingMembers;
            }

            public void setIsPayingMembers(boolean IsPayingMembers) {
                this.IsPayingMembers = IsPayingMembers;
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

            /**
             * Returns a String, so a caller comparing it with an int code must convert it first.
             */
            public String getLocType() {
                return LocType;
            }

            public void setLocType(String LocType) {
                this.LocType = LocType;
            }

            public String getLocTypeName() {
                return LocTypeName;
            }

            public void setLocTypeName(String LocTypeName) {
                this.LocTypeName = LocTypeName;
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

            public int getPayType() {
                return PayType;
            }

            public void setPayType(int PayType) {
                this.PayType = PayType;
            }

            public String getPayTypeName() {
                return PayTypeName;
            }

            public void setPayTypeName(String PayTypeName) {
                this.PayTypeName = PayTypeName;
            }

            public int getPrecedenceTag() {
                return PrecedenceTag;
            }

            public void setPrecedenceTag(int PrecedenceTag) {
                this.PrecedenceTag = PrecedenceTag;
            }

            public int getPrice() {
                return Price;
            }

            public void setPrice(int Price) {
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

            public String getQualityTypeName() {
                return QualityTypeName;
            }

            public void setQualityTypeName(String QualityTypeName) {
                this.QualityTypeName = QualityTypeName;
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

            /**
             * Returns the text field, not the int IsSendSamples value.
             */
            public String getSendSamples() {
                return SendSamples;
            }

            public void setSendSamples(String SendSamples) {
                this.SendSamples = SendSamples;
            }

            public int getShopId() {
                return ShopId;
            }

            public void setShopId(int ShopId) {
                this.ShopId = ShopId;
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

            /**
             * Returns 0.0 when the latitude was never set.
             */
            public double getWgs84locsLatitud() {
                return Wgs84locsLatitud;
            }

            public void setWgs84locsLatitud(double Wgs84locsLatitud) {
                this.Wgs84locsLatitud = Wgs84locsLatitud;
            }

            public double getWgs84locsLongitud() {
                return Wgs84locsLongitud;
            }

            /**
             * Like the other setters, this stores the value unchanged, without any range check.
             */
            public void setWgs84locsLongitud(double Wgs84locsLongitud) {
                this.Wgs84locsLongitud = Wgs84locsLongitud;
            }
        }
    }
}
