/*
 * Carries one buy record's detail fields and moves them between Android components as a
 * Parcelable. writeToParcel writes all 35 fields in declaration order. The Parcel constructor,
 * reached through CREATOR, reads them back in exactly the same order and with the same types,
 * because a Parcel stores values without names. Places are held both as display text and as
 * separate province, city and area ids, and nothing here derives one from the other. Getters and
 * setters only read or assign fields.
 */
package com.ralvavo.tdw.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class PublishPriceBuyModel implements Parcelable {

    //详细信息数据=========================================================================
    public String Id;
    /**
     * MaterialsId and MaterialsName are separate fields; nothing here looks one up from the other.
     */
    public String MaterialsName;
    public int MaterialsId;
    public String Standard;                  //规格标准
    public int Amount;                       //数量
    public String Unit;                      //单位
    public int BillType;                     //开票类型
    public String ProductPlaceName;          //产地-显示
    /**
     * The province, city and area ids are kept apart from ProductPlaceName. Setting the ids does
     * not update the name, or the reverse, so callers must keep them consistent.
     */
    public int ProductPlaceProvinceId;       //产地-省
    public int ProductPlaceCityId;           //产地-市
    public int ProductPlaceAreaId;           //产地-区/县
    public String InventoryPlaceName;        //库存地-显示
    public int InventoryPlaceProvinceId;     //库存地-省
    public int InventoryPlaceCityId;         //库存地-市
    public int InventoryPlaceAreaId;         //库存地-县/区
    public int QualityType;                  //品质等级
    public String LinkMan;                   //联系人
    public String LinkTel;                   //电话
    public int State1;
    public int State2;
    public int FailReason;                 //审核失败原因
    public String Detail;
    public int UserId;
    /**
     * Integrity is a double, while IsIntegrity is a separate int; neither is computed from the
     * other in this class.
     */
    public double Integrity;                 //完整度
    public String CreateTime;
    public String UpdateTime;
    public String UtilTime;                  //有效时间
    /**
     * LocType is a String here, unlike the int LocType of the other form models, and it travels
     * through the parcel with writeString and readString.
     */
    public String LocType;
    public int IsSendSamples;                //是否寄送样本
    public int PayType;                      //支付方式
    public int PakageType;                   //包装方式
    /**
     * These counters are plain stored values; nothing here increments them.
     */
    public int ViewCount;                    //被查看次数
    public int CollectCount;                 //被收藏次数
    public int RelationCount;                //被关联次数
    public int IsIntegrity;//是否完整

    /**
     * Plain accessors follow. None of them validates, copies or converts, so null strings and any
     * int pass straight through.
     */
    public int getFailReason() {
        return FailReason;
    }

    public void setFailReason(int failReason) {
        FailReason = failReason;
    }

    public int getIsIntegrity() {
        return IsIntegrity;
    }

    public void setIsIntegrity(int isIntegrity) {
        IsIntegrity = isIntegrity;
    }

    public int getState1() {
        return State1;
    }

    public void setState1(int state1) {
        State1 = state1;
    }

    public int getState2() {
        return State2;
    }

    public void setState2(int state2) {
        State2 = state2;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getMaterialsName() {
        return MaterialsName;
    }

    public void setMaterialsName(String materialsName) {
        MaterialsName = materialsName;
    }

    public int getMaterialsId() {
        return MaterialsId;
    }

    public void setMaterialsId(int materialsId) {
        MaterialsId = materialsId;
    }

    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }

    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public String getProductPlaceName() {
        return ProductPlaceName;
    }

    public void setProductPlaceName(String productPlaceName) {
        ProductPlaceName = productPlaceName;
    }

    public int getProductPlaceProvinceId() {
        return ProductPlaceProvinceId;
    }

    public void setProductPlaceProvinceId(int productPlaceProvinceId) {
        ProductPlaceProvinceId = productPlaceProvinceId;
    }

    public int getProductPlaceCityId() {
        return ProductPlaceCityId;
    }

    public void setProductPlaceCityId(int productPlaceCityId) {
        ProductPlaceCityId = productPlaceCityId;
    }

    public int getProductPlaceAreaId() {
        return ProductPlaceAreaId;
    }

    public void setProductPlaceAreaId(int productPlaceAreaId) {
        ProductPlaceAreaId = productPlaceAreaId;
    }

    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        InventoryPlaceName = inventoryPlaceName;
    }

    public int getInventoryPlaceProvinceId() {
        return InventoryPlaceProvinceId;
    }

    public void setInventoryPlaceProvinceId(int inventoryPlaceProvinceId) {
        InventoryPlaceProvinceId = inventoryPlaceProvinceId;
    }

    public int getInventoryPlaceCityId() {
        return InventoryPlaceCityId;
    }

    public void setInventoryPlaceCityId(int inventoryPlaceCityId) {
        InventoryPlaceCityId = inventoryPlaceCityId;
    }

    public int getInventoryPlaceAreaId() {
        return InventoryPlaceAreaId;
    }

    public void setInventoryPlaceAreaId(int inventoryPlaceAreaId) {
        InventoryPlaceAreaId = inventoryPlaceAreaId;
    }

    public int getQualityType() {
        return QualityType;
    }

    public void setQualityType(int qualityType) {
        QualityType = qualityType;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String linkTel) {
        LinkTel = linkTel;
    }

    public String getDetail() {
        return Detail;
    }

    public void setDetail(String detail) {
        Detail = detail;
    }

    public int getUserId() {
        return UserId;
    }

    public void setUserId(int userId) {
        UserId = userId;
    }

    public double getIntegrity() {
        return Integrity;
    }

    public void setIntegrity(double integrity) {
        Integrity = integrity;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }

    public String getUtilTime() {
        return UtilTime;
    }

    public void setUtilTime(String utilTime) {
        UtilTime = utilTime;
    }

    public String getLocType() {
        return LocType;
    }

    public void setLocType(String locType) {
        LocType = locType;
    }

    public int getIsSendSamples() {
        return IsSendSamples;
    }

    public void setIsSendSamples(int isSendSamples) {
        IsSendSamples = isSendSamples;
    }

    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
    }

    public int getPakageType() {
        return PakageType;
    }

    public void setPakageType(int pakageType) {
        PakageType = pakageType;
    }

    public int getViewCount() {
        return ViewCount;
    }

    public void setViewCount(int viewCount) {
        ViewCount = viewCount;
    }

    public int getCollectCount() {
        return CollectCount;
    }

    public void setCollectCount(int collectCount) {
        CollectCount = collectCount;
    }

    public int getRelationCount() {
        return RelationCount;
    }

    public void setRelationCount(int relationCount) {
        RelationCount = relationCount;
    }



    /**
     * Declaring this constructor removes Java's default no-argument one, so every instance must be
     * built from a Parcel. Each read must match the type and position of the corresponding write
     * in writeToParcel; reading an int where a string was written shifts every later field.
     */
    public PublishPriceBuyModel(Parcel in) {
        // Strings come back null when null was written, so Id and the other text fields can be
        // null after unparceling.
        Id = in.readString();
        MaterialsName = in.readString();
        MaterialsId = in.readInt();
        Standard = in.readString();
        Amount = in.readInt();
        Unit = in.readString();
        BillType = in.readInt();
        ProductPlaceName = in.readString();
        ProductPlaceProvinceId = in.readInt();
        ProductPlaceCityId = in.readInt();
        ProductPlaceAreaId = in.readInt();
        InventoryPlaceName = in.readString();
        InventoryPlaceProvinceId = in.readInt();
        InventoryPlaceCityId = in.readInt();
        InventoryPlaceAreaId = in.readInt();
        QualityType = in.readInt();
        LinkMan = in.readString();
        LinkTel = in.readString();
        State1 = in.readInt();
        State2 = in.readInt();
        FailReason = in.readInt();
        Detail = in.readString();
        UserId = in.readInt();
        // Integrity is the only double, so this slot must stay readDouble to match the writeDouble
        // below.
        Integrity = in.readDouble();
        CreateTime = in.readString();
        UpdateTime = in.readString();
        UtilTime = in.readString();
        LocType = in.readString();
        IsSendSamples = in.readInt();
        PayType = in.readInt();
        PakageType = in.readInt();
        ViewCount = in.readInt();
        CollectCount = in.readInt();
        RelationCount = in.readInt();
        // IsIntegrity is read last because it is written last. A new field must be added at the
        // same position in both methods.
        IsIntegrity = in.readInt();
    }

    /**
     * Android finds this through reflection by the exact name CREATOR, so it must stay public,
     * static and final under that name.
     */
    public static final Creator<PublishPriceBuyModel> CREATOR = new Creator<PublishPriceBuyModel>() {
        @Override
        public PublishPriceBuyModel createFromParcel(Parcel in) {
            // Delegates to the Parcel constructor, which does all the field reading.
            return new PublishPriceBuyModel(in);
        }

        @Override
        public PublishPriceBuyModel[] newArray(int size) {
            // Returns an array of nulls; only the slots are allocated.
            return new PublishPriceBuyModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means no file descriptors are among the parceled values. That holds because only
        // strings, ints and a double are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes 13 strings, 21 ints and one double in this exact sequence, and the Parcel
        // constructor relies on it position by position.
        dest.writeString(Id);
        dest.writeString(MaterialsName);
        dest.writeInt(MaterialsId);
        dest.writeString(Standard);
        dest.writeInt(Amount);
        dest.writeString(Unit);
        dest.writeInt(BillType);
        dest.writeString(ProductPlaceName);
        dest.writeInt(ProductPlaceProvinceId);
        dest.writeInt(ProductPlaceCityId);
        dest.writeInt(ProductPlaceAreaId);
        dest.writeString(InventoryPlaceName);
        dest.writeInt(InventoryPlaceProvinceId);
        dest.writeInt(InventoryPlaceCityId);
        dest.writeInt(InventoryPlaceAreaId);
        dest.writeInt(QualityType);
        dest.writeString(LinkMan);
        dest.writeString(LinkTel);
        dest.writeInt(State1);
        dest.writeInt(State2);
        dest.writeInt(FailReason);
        dest.writeString(Detail);
        dest.writeInt(UserId);
        // This is the single double slot, so changing Integrity's type means changing both this
        // write and the readDouble in the constructor.
        dest.writeDouble(Integrity);
        dest.writeString(CreateTime);
        dest.writeString(UpdateTime);
        dest.writeString(UtilTime);
        dest.writeString(LocType);
        dest.writeInt(IsSendSamples);
        dest.writeInt(PayType);
        dest.writeInt(PakageType);
        dest.writeInt(ViewCount);
        dest.writeInt(CollectCount);
        dest.writeInt(RelationCount);
        dest.writeInt(IsIntegrity);
    }
}
