/*
 * Keeps the inputs of a supply publish form as public mutable fields, with accessors over those
 * same fields. The field initializers set defaults: empty strings, the units "吨", "公斤" and "元/公斤",
 * 0L and -1L for ids and selections, 0d coordinates, and Stick 0. The no-argument constructor
 * keeps those defaults. The 33-argument constructor replaces every one of them.
 */
package com.ralvavo.tdw.entity;

public class CachePublishSupplyData {
    public String MaterialsName = "";
    public String Standard = "";
    public String Amount = "";
    /**
     * Unit defaults to "吨" (tonne), while Quantity and Price have their own units, "公斤" (kilogram)
     * and "元/公斤" (yuan per kilogram), so the price unit matches the quantity unit.
     */
    public String Unit = "吨";
    /**
     * The inventory location is held as a name plus province, city and area strings, with no id
     * field, unlike the product place, which also has ProductPlaceId.
     */
    public String InventoryPlaceName = "";
    public String InventoryProvince = "";
    public String InventoryCity = "";
    public String InventoryArea = "";
    public String LinkMan = "";
    public String LinkTel = "";
    /**
     * Quantity and Price are strings holding the form text, so no arithmetic happens here and an
     * empty string is their starting value.
     */
    public String Quantity = "";
    public String QuantityUnit = "公斤";
    public String Price = "";
    public String PriceUnit = "元/公斤";
    public String ProductPlaceName = "";
    public Long ProductPlaceId = 0L;

    /**
     * Selection fields start at -1L rather than null, so unboxing them on a fresh object gives -1
     * instead of throwing.
     */
    public Long BillType = -1L;
    public Long QualityType = -1L;
    /**
     * ImgId, ImgId2 and ImgId3 with ImageUrl1 to ImageUrl3 give three image slots, each held as an
     * id string and a URL string that are set separately.
     */
    public String ImgId = "";
    public Long LocType = -1L;
    public Long IsSendSamples = -1L;
    public Long PayType = -1L;
    public Long PakageType = -1L;

    /**
     * Longitude/latitude pairs are kept in two coordinate systems, WGS84 and BD09, as separate
     * fields that nothing here converts between. All four start at 0d rather than null.
     */
    public Double Wgs84locsLongitude = 0d;
    public Double Wgs84locsLatitude = 0d;
    public Double Bd09locsLongitude = 0d;
    public Double Bd09locsLatitude = 0d;


    public String ImgId2="";
    public String ImgId3="";
    public String ImageUrl1="";
    public String ImageUrl2="";
    public String ImageUrl3="";

    /**
     * Stick is a primitive int, so unlike the boxed fields it can never be null and defaults to 0.
     */
    public int Stick=0;

    /**
     * Arguments are assigned to fields in the order declared here. Long runs of same-typed
     * parameters, such as the five Strings imgId2 to imageUrl3 or the four Doubles, mean that
     * swapping two arguments still compiles but stores values in the wrong fields.
     */
    public CachePublishSupplyData(String materialsName, String standard, String amount, String unit, String inventoryPlaceName, String inventoryProvince, String inventoryCity, String inventoryArea, String linkMan, String linkTel, String quantity, String quantityUnit, String price, String priceUnit, String productPlaceName, Long productPlaceId, Long billType, Long qualityType, String imgId, Long locType, Long isSendSamples, Long payType, Long pakageType, Double wgs84locsLongitude, Double wgs84locsLatitude, Double bd09locsLongitude, Double bd09locsLatitude, String imgId2, String imgId3, String imageUrl1, String imageUrl2, String imageUrl3, int stick) {
        MaterialsName = materialsName;
        Standard = standard;
        Amount = amount;
        Unit = unit;
        InventoryPlaceName = inventoryPlaceName;
        InventoryProvince = inventoryProvince;
        InventoryCity = inventoryCity;
        InventoryArea = inventoryArea;
        LinkMan = linkMan;
        LinkTel = linkTel;
        Quantity = quantity;
        QuantityUnit = quantityUnit;
        Price = price;
        PriceUnit = priceUnit;
        ProductPlaceName = productPlaceName;
        ProductPlaceId = productPlaceId;
        BillType = billType;
        QualityType = qualityType;
        ImgId = imgId;
        LocType = locType;
        IsSendSamples = isSendSamples;
        PayType = payType;
        PakageType = pakageType;
        Wgs84locsLongitude = wgs84locsLongitude;
        Wgs84locsLatitude = wgs84locsLatitude;
        Bd09locsLongitude = bd09locsLongitude;
        Bd09locsLatitude = bd09locsLatitude;
        ImgId2 = imgId2;
        ImgId3 = imgId3;
        ImageUrl1 = imageUrl1;
        ImageUrl2 = imageUrl2;
        ImageUrl3 = imageUrl3;
        Stick = stick;
    }

    /**
     * Leaves every field at its initializer value.
     */
    public CachePublishSupplyData() {
    }

    /**
     * Getters return their fields unchanged and appear in alphabetical order, with getStick added
     * last.
     */
    public String getAmount() {
        return Amount;
    }

    public Double getBd09locsLatitude() {
        return Bd09locsLatitude;
    }

    public Double getBd09locsLongitude() {
        return Bd09locsLongitude;
    }

    public Long getBillType() {
        return BillType;
    }

    public String getImageUrl1() {
        return ImageUrl1;
    }

    public String getImageUrl2() {
        return ImageUrl2;
    }

    public String getImageUrl3() {
        return ImageUrl3;
    }

    public String getImgId() {
        return ImgId;
    }

    public String getImgId2() {
        return ImgId2;
    }

    public String getImgId3() {
        return ImgId3;
    }

    public String getInventoryArea() {
        return InventoryArea;
    }

    public String getInventoryCity() {
        return InventoryCity;
    }

    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public String getInventoryProvince() {
        return InventoryProvince;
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

    public String getPrice() {
        return Price;
    }

    public String getPriceUnit() {
        return PriceUnit;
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

    public String getQuantity() {
        return Quantity;
    }

    public String getQuantityUnit() {
        return QuantityUnit;
    }

    public String getStandard() {
        return Standard;
    }

    public String getUnit() {
        return Unit;
    }

    public Double getWgs84locsLatitude() {
        return Wgs84locsLatitude;
    }

    public Double getWgs84locsLongitude() {
        return Wgs84locsLongitude;
    }
    public int getStick() {
        return Stick;
    }

    /**
     * Setters store their argument as given; all except setStick accept null, which replaces the
     * field's default.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public void setBd09locsLatitude(Double bd09locsLatitude) {
        Bd09locsLatitude = bd09locsLatitude;
    }

    public void setBd09locsLongitude(Double bd09locsLongitude) {
        Bd09locsLongitude = bd09locsLongitude;
    }

    public void setBillType(Long billType) {
        BillType = billType;
    }

    public void setImageUrl1(String imageUrl1) {
        ImageUrl1 = imageUrl1;
    }

    public void setImageUrl2(String imageUrl2) {
        ImageUrl2 = imageUrl2;
    }

    public void setImageUrl3(String imageUrl3) {
        ImageUrl3 = imageUrl3;
    }

    public void setImgId(String imgId) {
        ImgId = imgId;
    }

    public void setImgId2(String imgId2) {
        ImgId2 = imgId2;
    }

    public void setImgId3(String imgId3) {
        ImgId3 = imgId3;
    }

    public void setInventoryArea(String inventoryArea) {
        InventoryArea = inventoryArea;
    }

    public void setInventoryCity(String inventoryCity) {
        InventoryCity = inventoryCity;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        InventoryPlaceName = inventoryPlaceName;
    }

    public void setInventoryProvince(String inventoryProvince) {
        InventoryProvince = inventoryProvince;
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

    public void setPrice(String price) {
        Price = price;
    }

    public void setPriceUnit(String priceUnit) {
        PriceUnit = priceUnit;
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

    public void setQuantity(String quantity) {
        Quantity = quantity;
    }

    public void setQuantityUnit(String quantityUnit) {
        QuantityUnit = quantityUnit;
    }

    public void setStandard(String standard) {
        Standard = standard;
    }

    public void setUnit(String unit) {
        Unit = unit;
    }

    public void setWgs84locsLatitude(Double wgs84locsLatitude) {
        Wgs84locsLatitude = wgs84locsLatitude;
    }

    public void setWgs84locsLongitude(Double wgs84locsLongitude) {
        Wgs84locsLongitude = wgs84locsLongitude;
    }
    public void setStick(int stick) {
        Stick = stick;
    }
}
