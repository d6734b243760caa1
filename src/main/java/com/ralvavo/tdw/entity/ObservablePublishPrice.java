/*
 * Holds the editable fields of a price quote for two-way data binding. Each annotated getter
 * exposes a value, and its setter stores the new value and then tells bound views which property
 * changed. The choice-type fields start at -1, while text fields start null and numbers start at
 * 0, so the form's initial state shows in the values themselves. Views stay in step only when
 * values go through the setters; writing the public fields directly changes the data without
 * notifying anyone.
 */
package com.ralvavo.tdw.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.ralvavo.tdw.BR;

/**
 * Form model for publishing a price quote. It extends BaseObservable, and each annotated getter is paired
 * with a setter that calls notifyPropertyChanged with a fixed int id.
 */
public class ObservablePublishPrice extends BaseObservable {
    /**
     * Public fields can be written directly, but such writes skip notifyPropertyChanged, so a
     * bound view keeps showing the old value until something else makes it re-read.
     */
    public String BuyId;
    public int MaterialsId;
    public String MaterialsName;
    public String Standard;         //规格标准
    public String Unit;             //规格单位
    public String ImgId;            //图片Id
    public String ImgId2;           //图片Id
    public String ImgId3;           //图片Id
    public int Amount;            //数量
    /**
     * Starts at -1 instead of Java's default 0, so an untouched selection can be told apart from
     * one explicitly set to 0. PayType, LocType, QualityType, PakageType and IsSendSamples follow
     * the same rule.
     */
    public int BillType = -1;   //开票类型
    public int ProductPlaceId;      //产地Id
    public String ProductPlaceName; //产地
    public int InventoryPlaceId;    //库存地Id
    public String InventoryPlaceName;//库存地
    public int PayType = -1;   //支付方式
    public int LocType = -1;
    public int QualityType = -1;           //品质等级
    public int PakageType = -1;        //包装方式
    public int IsSendSamples = -1;    //是否寄送样本
    /**
     * Stored as a double, so a decimal amount such as 0.1 is kept as the nearest binary value and
     * may print with extra digits.
     */
    public double Price;              //价格
    public String PriceUnit;        //价格单位
    public String LinkUserName;     //联系人
    public String LinkTel;          //联系电话
    public String QuotationInfo;    //报价说明

    @Bindable
    public String getBuyId() {
        return BuyId;
    }

    public void setBuyId(String buyId) {
        BuyId = buyId;
        // Notifies after the assignment, so a view that re-reads getBuyId on the callback sees the
        // new value rather than the old one.
        notifyPropertyChanged(BR.buyId);
    }

    @Bindable
    public String getMaterialsName() {
        return MaterialsName;
    }

    public void setMaterialsName(String materialsName) {
        MaterialsName = materialsName;
        notifyPropertyChanged(BR.materialsName);
    }

    @Bindable
    public int getMaterialsId() {
        return MaterialsId;
    }

    /**
     * Unlike the other setters, this one sends no change notification. Views bound to
     * getMaterialsId show a new value only when they re-read it for another reason.
     */
    public void setMaterialsId(int materialsId) {
        MaterialsId = materialsId;
    }

    @Bindable
    public String getStandard() {
        return Standard;
    }

    public void setStandard(String standard) {
        Standard = standard;
        notifyPropertyChanged(BR.standard);
    }

    @Bindable
    public String getUnit() {
        return Unit;
    }

    public void setUnit(String unit) {
        Unit = unit;
        notifyPropertyChanged(BR.unit);
    }

    @Bindable
    public String getImgId() {
        return ImgId;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
        notifyPropertyChanged(BR.imgId);
    }

    @Bindable
    public String getImgId2() {
        return ImgId2;
    }

    public void setImgId2(String imgId2) {
        ImgId2 = imgId2;
        notifyPropertyChanged(BR.imgId2);
    }

    @Bindable
    public String getImgId3() {
        return ImgId3;
    }

    public void setImgId3(String imgId3) {
        ImgId3 = imgId3;
        notifyPropertyChanged(BR.imgId3);
    }

    @Bindable
    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        // Each setter notifies even when the new value equals the old one, so setting the same
        // amount twice still triggers two view updates.
        Amount = amount;
        notifyPropertyChanged(BR.amount);
    }

    @Bindable
    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
        notifyPropertyChanged(BR.billType);
    }

    @Bindable
    public int getProductPlaceId() {
        return ProductPlaceId;
    }

    public void setProductPlaceId(int productPlaceId) {
        ProductPlaceId = productPlaceId;
        notifyPropertyChanged(BR.productPlaceId);
    }

    @Bindable
    public String getProductPlaceName() {
        return ProductPlaceName;
    }

    public void setProductPlaceName(String productPlaceName) {
        ProductPlaceName = productPlaceName;
        notifyPropertyChanged(BR.productPlaceName);
    }

    @Bindable
    public int getInventoryPlaceId() {
        return InventoryPlaceId;
    }

    public void setInventoryPlaceId(int inventoryPlaceId) {
        InventoryPlaceId = inventoryPlaceId;
        notifyPropertyChanged(BR.inventoryPlaceId);
    }

    @Bindable
    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        InventoryPlaceName = inventoryPlaceName;
        notifyPropertyChanged(BR.inventoryPlaceName);
    }

    @Bindable
    public int getPayType() {
        return PayType;
    }

    public void setPayType(int payType) {
        PayType = payType;
        notifyPropertyChanged(BR.payType);
    }

    @Bindable
    public int getLocType() {
        return LocType;
    }

    public void setLocType(int locType) {
        LocType = locType;
        notifyPropertyChanged(BR.locType);
    }

    @Bindable
    public int getQualityType() {
        return QualityType;
    }

    public void setQualityType(int qualityType) {
        QualityType = qualityType;
        // Like the other -1 fields, QualityType accepts any int; the setter does not check the
        // value against a set of allowed levels.
        notifyPropertyChanged(BR.qualityType);
    }

    @Bindable
    public int getPakageType() {
        return PakageType;
    }

    public void setPakageType(int pakageType) {
        PakageType = pakageType;
        notifyPropertyChanged(BR.pakageType);
    }

    @Bindable
    public int getIsSendSamples() {
        return IsSendSamples;
    }

    public void setIsSendSamples(int isSendSamples) {
        IsSendSamples = isSendSamples;
        notifyPropertyChanged(BR.isSendSamples);
    }

    @Bindable
    public double getPrice() {
        return Price;
    }

    public void setPrice(double price) {
        Price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getPriceUnit() {
        return PriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        PriceUnit = priceUnit;
        notifyPropertyChanged(BR.priceUnit);
    }

    @Bindable
    public String getLinkUserName() {
        return LinkUserName;
    }

    public void setLinkUserName(String linkUserName) {
        LinkUserName = linkUserName;
        notifyPropertyChanged(BR.linkUserName);
    }

    @Bindable
    public String getLinkTel() {
        return LinkTel;
    }

    public void setLinkTel(String linkTel) {
        LinkTel = linkTel;
        notifyPropertyChanged(BR.linkTel);
    }

    @Bindable
    public String getQuotationInfo() {
        return QuotationInfo;
    }

    public void setQuotationInfo(String quotationInfo) {
        QuotationInfo = quotationInfo;
        notifyPropertyChanged(BR.quotationInfo);
    }
}
