/*
 * Bundles one purchase entry's values into an object, built through a constructor that takes every
 * field except Id. Places are given as one product-place id and one inventory-place id plus their
 * display names. The choice fields are plain ints with no defaults beyond what the caller passes.
 * Getters and setters only read or assign fields, and Id is filled afterwards with setId when
 * needed.
 */
package com.ralvavo.tdw.entity;

public class PublishPurchaseCSData {
    /**
     * Left null by the constructor; it is set only through setId or by direct assignment.
     */
    public String Id; //求购信息Id
    public String MaterialsName; //物资名称
    public String Standard; //规格
    /**
     * Amount is an int, so fractional quantities cannot be stored, and the constructor accepts
     * zero or negative values unchecked.
     */
    public int Amount; //数量
    public String Unit; //单位
    public int ProductPlaceId; //产地
    public int InventoryPlaceId; //库存地
    public String LinkMan; //联系人
    public String LinkTel; //联系电话
    public String ProductPlaceName; //产地
    public String InventoryPlaceName; //库存地
    public int BillType;
    public int QualityType; //品质等级
    /**
     * LocType is an int here, so the String LocType of PublishPriceBuyModel cannot be passed in as
     * it is.
     */
    public int LocType;
    public int IsSendSamples; //是否寄送样本
    public int PayType; //支付方式
    public int PakageType; //包装方式

    /**
     * Sixteen parameters set sixteen fields in the order shown. Many neighbours share a type, so
     * swapping two such as productPlaceId and inventoryPlaceId, or payType and pakageType, still
     * compiles and silently stores each value in the other's field. As the only constructor, it
     * also removes the default no-argument one.
     */
    public PublishPurchaseCSData(String materialsName, String standard, int amount, String unit, int productPlaceId,
                                 int inventoryPlaceId, String linkMan, String linkTel, String productPlaceName, String inventoryPlaceName,
                                 int billType, int qualityType, int locType, int isSendSamples, int payType, int pakageType) {
        MaterialsName = materialsName;
        Standard = standard;
        Amount = amount;
        Unit = unit;
        ProductPlaceId = productPlaceId;
        InventoryPlaceId = inventoryPlaceId;
        LinkMan = linkMan;
        LinkTel = linkTel;
        // The names are stored beside the ids, not looked up from them, so the caller must pass a
        // matching pair.
        ProductPlaceName = productPlaceName;
        InventoryPlaceName = inventoryPlaceName;
        BillType = billType;
        QualityType = qualityType;
        LocType = locType;
        IsSendSamples = isSendSamples;
        PayType = payType;
        PakageType = pakageType;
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

    public int getProductPlaceId() {
        return ProductPlaceId;
    }

    public void setProductPlaceId(int productPlaceId) {
        ProductPlaceId = productPlaceId;
    }

    public int getInventoryPlaceId() {
        return InventoryPlaceId;
    }

    public void setInventoryPlaceId(int inventoryPlaceId) {
        InventoryPlaceId = inventoryPlaceId;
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

    public String getProductPlaceName() {
        return ProductPlaceName;
    }

    public void setProductPlaceName(String productPlaceName) {
        ProductPlaceName = productPlaceName;
    }

    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        InventoryPlaceName = inventoryPlaceName;
    }

    public int getBillType() {
        return BillType;
    }

    public void setBillType(int billType) {
        BillType = billType;
    }

    public int getQualityType() {
        return QualityType;
    }

    public void setQualityType(int qualityType) {
        QualityType = qualityType;
    }

    public int getLocType() {
        return LocType;
    }

    public void setLocType(int locType) {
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
}
