/*
 * Carries one record of item values (prices, places, contacts, images, coordinates and counters)
 * as public fields, each paired with a getter and a setter that only read or overwrite it. Nothing
 * is checked, converted or derived. Because the fields are public, code may skip the accessors,
 * and both routes reach the same storage. With no constructor logic, every int field starts at 0
 * and every reference field, including the Boolean and Double ones, starts at null until something
 * sets it. Seller details hang off a separate StateUserInfo object held in userInfo.
 */
package reny.entity.response;

import java.util.List;

/**
 * No equals, hashCode or toString is declared, so two instances holding identical values are
 * unequal under equals and print in Object's default form.
 */
public class SellItemData {

    public int amount;
    /**
     * Stored by reference and returned as that same list, so edits made through the caller's list
     * or the returned list show up in this object. It is null until set, and no length or element
     * order is checked.
     */
    public List<Double> bd09locs;
    public int billType;
    public String billTypeName;
    public int collectCount;
    /**
     * Plain int with no unit or range check. If it is never set it reads 0, which callers cannot
     * tell apart from a real 0. updateTime, precedenceTime and utilTime below work the same way.
     */
    public int createTime;
    public String detail;
    public int directSupply;
    public String distance;
    public int distanceVal;
    public int excellentCode;
    public int failReason;
    public String h5Url;
    /**
     * Boxed Boolean, so it is null until set. Unboxing it, for example in an if test, throws
     * NullPointerException in that case. hasPush behaves the same.
     */
    public Boolean hasAttention;
    public Boolean hasPush;
    public String id;
    public String imgUrl;
    public String imgUrl2;
    public String imgUrl3;
    /**
     * Boxed Double, so null means unset. Arithmetic on the getter's result unboxes it and throws
     * NullPointerException when it is null.
     */
    public Double integrity;
    public int inventoryPlaceAreaId;
    public int inventoryPlaceCityId;
    public String inventoryPlaceName;
    public int inventoryPlaceProvinceId;
    public int isPrice;
    public int isSendSamples;
    public String isSendSamplesName;
    public String linkMan;
    public String linkTel;
    public String linkTelPlace;
    public int locType;
    public String locTypeName;
    /**
     * Typed as Object, so any value can be stored. Readers must test the runtime type with
     * instanceof before casting, or a mismatched cast fails with ClassCastException.
     */
    public Object locsType;
    public int materialsId;
    public String materialsName;
    public int pakageType;
    public String pakageTypeName;
    public int payType;
    public String payTypeName;
    public int precedenceTag;
    public int precedenceTime;
    /**
     * Nullable like integrity. It is held apart from priceUnit and nothing links the two, so
     * setting one leaves the other unchanged.
     */
    public Double price;
    public String priceUnit;
    public int productPlaceAreaId;
    public int productPlaceCityId;
    public String productPlaceName;
    public int productPlaceProvinceId;
    public int qualityType;
    public String qualityTypeName;
    /**
     * A whole-number int, unlike the Double price. Fractions cannot be held, and nothing above
     * 2147483647 fits.
     */
    public int quantity;
    public String quantityUnit;
    public int relationCount;
    public int spotGoods;
    public String standard;
    public int state1;
    public int state2;
    public int stick;
    public int telPlaceEqualsInventory;
    public String unit;
    public int updateTime;
    public int userId;
    /**
     * Holds a StateUserInfo reference. Changes made to that object through any holder are visible
     * through this field too.
     */
    public StateUserInfo userInfo;
    public int utilTime;
    public int viewCount;
    /**
     * Kept independently of bd09locs with no conversion or syncing, so setting one list leaves the
     * other as it was.
     */
    public List<Double> wgs84locs;

    public int getAmount() {
        return amount;
    }

    /**
     * Returns the stored list itself, not a copy, or null if it was never set.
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

    public String getDistance() {
        return distance;
    }

    public int getDistanceVal() {
        return distanceVal;
    }

    public int getExcellentCode() {
        return excellentCode;
    }

    public int getFailReason() {
        return failReason;
    }

    public String getH5Url() {
        return h5Url;
    }

    public Boolean getHasAttention() {
        return hasAttention;
    }

    public Boolean getHasPush() {
        return hasPush;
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

    public Double getIntegrity() {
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

    public String getIsSendSamplesName() {
        return isSendSamplesName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkTel() {
        return linkTel;
    }

    public String getLinkTelPlace() {
        return linkTelPlace;
    }

    public int getLocType() {
        return locType;
    }

    public String getLocTypeName() {
        return locTypeName;
    }

    /**
     * Result is a plain Object, so the caller has to cast it to use anything beyond Object's
     * methods.
     */
    public Object getLocsType() {
        return locsType;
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

    public Double getPrice() {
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

    /**
     * Returns the same StateUserInfo instance that was set, or null.
     */
    public StateUserInfo getUserInfo() {
        return userInfo;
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

    public void setAmount(int amount) {
        this.amount = amount;
    }

    /**
     * Keeps the caller's list by reference. Later edits the caller makes to that list are seen
     * here without another call.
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

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDistanceVal(int distanceVal) {
        this.distanceVal = distanceVal;
    }

    public void setExcellentCode(int excellentCode) {
        this.excellentCode = excellentCode;
    }

    public void setFailReason(int failReason) {
        this.failReason = failReason;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setHasAttention(Boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public void setHasPush(Boolean hasPush) {
        this.hasPush = hasPush;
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

    /**
     * Passing null puts the value back into the unset state that a new instance starts in.
     */
    public void setIntegrity(Double integrity) {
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

    public void setIsSendSamplesName(String isSendSamplesName) {
        this.isSendSamplesName = isSendSamplesName;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public void setLinkTel(String linkTel) {
        this.linkTel = linkTel;
    }

    public void setLinkTelPlace(String linkTelPlace) {
        this.linkTelPlace = linkTelPlace;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public void setLocTypeName(String locTypeName) {
        this.locTypeName = locTypeName;
    }

    /**
     * Accepts a value of any type, including null, with no check against what readers expect.
     */
    public void setLocsType(Object locsType) {
        this.locsType = locsType;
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

    /**
     * A primitive double argument is autoboxed here. Passing null clears the price.
     */
    public void setPrice(Double price) {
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

    public void setUserInfo(StateUserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public void setUtilTime(int utilTime) {
        this.utilTime = utilTime;
    }

    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Replaces only the wgs84locs reference. bd09locs keeps whatever list it had.
     */
    public void setWgs84locs(List<Double> wgs84locs) {
        this.wgs84locs = wgs84locs;
    }
}
