/*
 * Holds one sell record as a flat, mutable bean. Every value sits in a public field, and the
 * paired get/set methods read and write that same field with no validation or conversion, so
 * direct field access and accessor calls are interchangeable. Numeric values are primitive ints,
 * so unset ones read as 0, while the strings and the two coordinate lists read as null until
 * assigned. No method depends on another, so calls may come in any order.
 */
package reny.entity.response;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one creates an instance with every field
 * at its default, and callers fill it field by field.
 */
public class SellListBean {
    /**
     * Unlike the int identifiers below, id is a String, so it can be null and holds any text as
     * given.
     */
    public String id;

    /**
     * The int fields default to 0, so a value explicitly set to 0 and one never assigned look the
     * same to any reader of this bean.
     */
    public int userId;
    public int materialsId;
    public String materialsName;
    public String detail;
    public int billType;
    public String billTypeName;
    public int qualityType;
    public String qualityTypeName;
    /**
     * price, quantity and amount are independent ints, and nothing here computes one from the
     * others. For example, setQuantity(5) leaves amount at whatever value it held before.
     */
    public int price;
    /**
     * priceUnit, quantityUnit and unit are free text kept apart from the numbers, and no code here
     * ties a unit to its value.
     */
    public String priceUnit;
    public int quantity;
    public String quantityUnit;
    public int amount;
    public String unit;
    public String standard;
    /**
     * The inventory place is stored as three numeric ids plus a name string, and nothing checks
     * the ids against the name or against each other.
     */
    public int inventoryPlaceProvinceId;
    public int inventoryPlaceCityId;
    public int inventoryPlaceAreaId;
    public String inventoryPlaceName;
    /**
     * The product place follows the same id-plus-name layout as the inventory place, with no
     * cross-checks between the parts.
     */
    public int productPlaceProvinceId;
    public int productPlaceCityId;
    public int productPlaceAreaId;
    public String productPlaceName;
    public String linkTel;
    public String linkMan;
    /**
     * The spelling pakage is part of both the field and its accessors, so the JavaBeans property
     * name derived from getPakageType is pakageType; renaming one side without the other splits
     * the field from its property.
     */
    public int pakageType;
    public String pakageTypeName;
    /**
     * spotGoods, excellentCode, directSupply and stick are ints rather than booleans, so any int
     * value, not only 0 or 1, is stored as given.
     */
    public int spotGoods;
    public int excellentCode;
    public int directSupply;
    public int stick;
    public int precedenceTag;
    public int precedenceTime;
    /**
     * Under the JavaBeans naming rule, getIsPrice yields the property isPrice, which matches this
     * field name exactly.
     */
    public int isPrice;
    public int isSendSamples;
    public String isSendSamplesName;

    /**
     * This accessor pair sits between field declarations. Java allows members in any order, so its
     * position has no effect on behaviour.
     */
    public String getIsSendSamplesName() {
        return isSendSamplesName;
    }

    public void setIsSendSamplesName(String isSendSamplesName) {
        this.isSendSamplesName = isSendSamplesName;
    }

    /**
     * integrity is an int in this bean; no scaling or range check is applied when it is set.
     */
    public int integrity;
    public int utilTime;
    public int collectCount;
    public int relationCount;
    public int viewCount;

    /**
     * bd09locs is a list held by reference. The setter stores the caller's list and the getter
     * returns that same object, so a change made through either is seen by both. No length or
     * element count is enforced.
     */
    public List<Double> bd09locs;

    /**
     * wgs84locs is a separate list from bd09locs, and nothing keeps the two in step or of equal
     * length.
     */
    public List<Double> wgs84locs;
    public int locType;
    public String locTypeName;
    /**
     * createTime and updateTime are plain ints, and this class does no conversion or comparison of
     * them.
     */
    public int createTime;
    public int updateTime;
    public int failReason;
    public int telPlaceEqualsInventory;
    /**
     * state1 and state2 are independent ints, and no allowed values or transitions are enforced
     * here.
     */
    public int state1;
    public int state2;
    /**
     * The three image strings are separate slots. Setting imgUrl2 does not require imgUrl to be
     * set first.
     */
    public String imgUrl;
    public String imgUrl2;
    public String imgUrl3;

    /**
     * Each getter returns its field exactly as stored: 0 for an unset int, null for an unset
     * string or list.
     */
    public int getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes the returned
     * list changes this bean's data.
     */
    public List<Double> getBd09locs() {
        return bd09locs;
    }

    public int getBillType() {
        return billType;
    }

    public String getBillTypeName() {
        return billTypeName;
    }

    public int getCollectCount() {
        return collectCount;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getDetail() {
        return detail;
    }

    public int getDirectSupply() {
        return directSupply;
    }

    /**
     * Reads distanceVal, which is declared at the end of the class. Java resolves instance fields
     * regardless of where they are declared.
     */
    public int getDistanceVal() {
        return distanceVal;
    }

    public int getExcellentCode() {
        return excellentCode;
    }

    public int getFailReason() {
        return failReason;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgUrl2() {
        return imgUrl2;
    }

    public String getImgUrl3() {
        return imgUrl3;
    }

    public int getIntegrity() {
        return integrity;
    }

    public int getInventoryPlaceAreaId() {
        return inventoryPlaceAreaId;
    }

    public int getInventoryPlaceCityId() {
        return inventoryPlaceCityId;
    }

    public String getInventoryPlaceName() {
        return inventoryPlaceName;
    }

    public int getInventoryPlaceProvinceId() {
        return inventoryPlaceProvinceId;
    }

    public int getIsPrice() {
        return isPrice;
    }

    public int getIsSendSamples() {
        return isSendSamples;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    /**
     * linkTelPlace is also declared at the end of the class and starts as null like the other
     * strings.
     */
    public String getLinkTelPlace() {
        return linkTelPlace;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeName() {
        return locTypeName;
    }

    public int getMaterialsId() {
        return materialsId;
    }

    public String getMaterialsName() {
        return materialsName;
    }

    public int getPakageType() {
        return pakageType;
    }

    public String getPakageTypeName() {
        return pakageTypeName;
    }

    /**
     * payType is declared after the methods and, like the other ints, reads 0 until set.
     */
    public int getPayType() {
        return payType;
    }

    public String getPayTypeName() {
        return payTypeName;
    }

    public int getPrecedenceTag() {
        return precedenceTag;
    }

    public int getPrecedenceTime() {
        return precedenceTime;
    }

    public int getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public int getProductPlaceAreaId() {
        return productPlaceAreaId;
    }

    public int getProductPlaceCityId() {
        return productPlaceCityId;
    }

    public String getProductPlaceName() {
        return productPlaceName;
    }

    public int getProductPlaceProvinceId() {
        return productPlaceProvinceId;
    }

    public int getQualityType() {
        return qualityType;
    }

    public String getQualityTypeName() {
        return qualityTypeName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public int getRelationCount() {
        return relationCount;
    }

    public int getSpotGoods() {
        return spotGoods;
    }

    public String getStandard() {
        return standard;
    }

    public int getState1() {
        return state1;
    }

    public int getState2() {
        return state2;
    }

    public int getStick() {
        return stick;
    }

    public int getTelPlaceEqualsInventory() {
        return telPlaceEqualsInventory;
    }

    public String getUnit() {
        return unit;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public int getUtilTime() {
        return utilTime;
    }

    public int getViewCount() {
        return viewCount;
    }

    public List<Double> getWgs84locs() {
        return wgs84locs;
    }

    /**
     * Setters assign without checks, so negative numbers, zero and null strings are all stored
     * unchanged.
     */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show through
     * getBd09locs.
     */
    public void setBd09locs(List<Double> bd09locs) {
        this.bd09locs = bd09locs;
    }

    public void setBillType(int billType) {
        this.billType = billType;
    }

    public void setBillTypeName(String billTypeName) {
        this.billTypeName = billTypeName;
    }

    public void setCollectCount(int collectCount) {
        this.collectCount = collectCount;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setDirectSupply(int directSupply) {
        this.directSupply = directSupply;
    }

    /**
     * Writes the late-declared distanceVal field exactly as the earlier setters write theirs.
     */
    public void setDistanceVal(int distanceVal) {
        this.distanceVal = distanceVal;
    }

    public void setExcellentCode(int excellentCode) {
        this.excellentCode = excellentCode;
    }

    public void setFailReason(int failReason) {
        this.failReason = failReason;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgUrl2(String imgUrl2) {
        this.imgUrl2 = imgUrl2;
    }

    public void setImgUrl3(String imgUrl3) {
        this.imgUrl3 = imgUrl3;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public void setInventoryPlaceAreaId(int inventoryPlaceAreaId) {
        this.inventoryPlaceAreaId = inventoryPlaceAreaId;
    }

    public void setInventoryPlaceCityId(int inventoryPlaceCityId) {
        this.inventoryPlaceCityId = inventoryPlaceCityId;
    }

    public void setInventoryPlaceName(String inventoryPlaceName) {
        this.inventoryPlaceName = inventoryPlaceName;
    }

    public void setInventoryPlaceProvinceId(int inventoryPlaceProvinceId) {
        this.inventoryPlaceProvinceId = inventoryPlaceProvinceId;
    }

    public void setIsPrice(int isPrice) {
        this.isPrice = isPrice;
    }

    public void setIsSendSamples(int isSendSamples) {
        this.isSendSamples = isSendSamples;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    /**
     * A null argument is stored as null; no default string is substituted.
     */
    public void setLinkTelPlace(String linkTelPlace) {
        this.linkTelPlace = linkTelPlace;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setLocTypeName(String locTypeName) {
        this.locTypeName = locTypeName;
    }

    public void setMaterialsId(int materialsId) {
        this.materialsId = materialsId;
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public void setPakageType(int pakageType) {
        this.pakageType = pakageType;
    }

    public void setPakageTypeName(String pakageTypeName) {
        this.pakageTypeName = pakageTypeName;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayTypeName(String payTypeName) {
        this.payTypeName = payTypeName;
    }

    public void setPrecedenceTag(int precedenceTag) {
        this.precedenceTag = precedenceTag;
    }

    public void setPrecedenceTime(int precedenceTime) {
        this.precedenceTime = precedenceTime;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setProductPlaceAreaId(int productPlaceAreaId) {
        this.productPlaceAreaId = productPlaceAreaId;
    }

    public void setProductPlaceCityId(int productPlaceCityId) {
        this.productPlaceCityId = productPlaceCityId;
    }

    public void setProductPlaceName(String productPlaceName) {
        this.productPlaceName = productPlaceName;
    }

    public void setProductPlaceProvinceId(int productPlaceProvinceId) {
        this.productPlaceProvinceId = productPlaceProvinceId;
    }

    public void setQualityType(int qualityType) {
        this.qualityType = qualityType;
    }

    public void setQualityTypeName(String qualityTypeName) {
        this.qualityTypeName = qualityTypeName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public void setRelationCount(int relationCount) {
        this.relationCount = relationCount;
    }

    public void setSpotGoods(int spotGoods) {
        this.spotGoods = spotGoods;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public void setState1(int state1) {
        this.state1 = state1;
    }

    public void setState2(int state2) {
        this.state2 = state2;
    }

    public void setStick(int stick) {
        this.stick = stick;
    }

    public void setTelPlaceEqualsInventory(int telPlaceEqualsInventory) {
        this.telPlaceEqualsInventory = telPlaceEqualsInventory;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUtilTime(int utilTime) {
        this.utilTime = utilTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * As with setBd09locs, the list is stored by reference and is not copied.
     */
    public void setWgs84locs(List<Double> wgs84locs) {
        this.wgs84locs = wgs84locs;
    }

    /**
     * These four fields are ordinary instance fields. Being declared after the methods does not
     * change how they are initialised; each starts at its default.
     */
    public int payType;
    public String payTypeName;
    public String linkTelPlace;
    public int distanceVal;

}
