/*
 * Keeps the inputs of a purchase publish form as public mutable fields, with accessors that read
 * and write those same fields. The field initializers set the starting state: empty strings, the
 * unit "吨" (tonne), 0L place ids and -1L for the six type selections. The no-argument constructor
 * keeps those defaults. The full constructor overwrites every field with its arguments, nulls
 * included.
 */
package com.ralvavo.tdw.entity;

public class CachePublishPurchaseCSData {
    public String MaterialsName = "";
    public String Standard = "";
    public String Amount = "";
    /**
     * The unit starts as "吨" (tonne) rather than empty, so a fresh object already carries a unit.
     */
    public String Unit = "吨";
    /**
     * Each place is held both as an id, starting at 0L, and as a display name, starting empty; the
     * two are set independently and nothing here keeps them consistent.
     */
    public Long ProductPlaceId = 0L;
    public Long InventoryPlaceId = 0L;
    public String LinkMan = "";
    public String LinkTel = "";
    public String ProductPlaceName = "";
    public String InventoryPlaceName = "";
    /**
     * The six selection fields start at -1L rather than null, so unboxing them on a fresh object
     * gives -1 instead of throwing.
     */
    public Long BillType = -1L;
    public Long QualityType = -1L;
    public Long LocType = -1L;
    public Long IsSendSamples = -1L;
    public Long PayType = -1L;
    public Long PakageType = -1L;

    /**
     * Each argument is assigned to the field of the same name in declared order, and any null
     * passed replaces the initializer's default with null.
     */
    public CachePublishPurchaseCSData(String materialsName, String standard, String amount, String unit, Long productPlaceId, Long inventoryPlaceId, String linkMan, String linkTel, String productPlaceName, String inventoryPlaceName, Long billType, Long qualityType, Long locType, Long isSendSamples, Long payType, Long pakageType) {
        MaterialsName = materialsName;
        Standard = standard;
        Amount = amount;
        Unit = unit;
        ProductPlaceId = productPlaceId;
        InventoryPlaceId = inventoryPlaceId;
        LinkMan = linkMan;
        LinkTel = linkTel;
        ProductPlaceName = productPlaceName;
        InventoryPlaceName = inventoryPlaceName;
        BillType = billType;
        QualityType = qualityType;
        LocType = locType;
        IsSendSamples = isSendSamples;
        PayType = payType;
        PakageType = pakageType;
    }

    /**
     * Leaves every field at its initializer value.
     */
    public CachePublishPurchaseCSData() {
    }

    /**
     * Each getter returns its field unchanged; because the fields are public, direct access and
     * the accessors see the same state.
     */
    public String getAmount() {
        return Amount;
    }

    public Long getBillType() {
        return BillType;
    }

    public Long getInventoryPlaceId() {
        return InventoryPlaceId;
    }

    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public Long getIsSendSamples() {
        return IsSendSamples;
    }

    public String getLinkMan() {
        return LinkMan;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public Long getLocType() {
        return LocType;
    }

    public String getMaterialsName() {
        return MaterialsName;
    }

    public Long getPakageType() {
        return PakageType;
    }

    public Long getPayType() {
        return PayType;
    }

    public Long getProductPlaceId() {
        return ProductPlaceId;
    }

    public String getProductPlaceName() {
        return ProductPlaceName;
    }

    public Long getQualityType() {
        return QualityType;
    }

    public String getStandard() {
        return Standard;
    }

    public String getUnit() {
        return Unit;
    }

    /**
     * Setters store their argument as given, with no null or format check.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBillType(Long billType) {
        BillType = billType;
    }

    public void setInventoryPlaceId(Long inventoryPlaceId) {
        InventoryPlaceId = inventoryPlaceId;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        InventoryPlaceName = inventoryPlaceName;
    }

    public void setIsSendSamples(Long isSendSamples) {
        IsSendSamples = isSendSamples;
    }

    public void setLinkMan(String linkMan) {
        LinkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        LinkTel = linkTel;
    }

    public void setLocType(Long locType) {
        LocType = locType;
    }

    public void setMaterialsName(String materialsName) {
        MaterialsName = materialsName;
    }

    public void setPakageType(Long pakageType) {
        PakageType = pakageType;
    }

    public void setPayType(Long payType) {
        PayType = payType;
    }

    public void setProductPlaceId(Long productPlaceId) {
        ProductPlaceId = productPlaceId;
    }

    public void setProductPlaceName(String productPlaceName) {
        ProductPlaceName = productPlaceName;
    }

    public void setQualityType(Long qualityType) {
        QualityType = qualityType;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }
}
