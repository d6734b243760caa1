/*
 * Holds one supply listing in full: material and standard, amounts and units, price, places, int
 * codes for billing, quality, samples, payment and packing, up to three pictures, a contact phone,
 * review failure details, a web page address and the publisher. setHasAttention is the only
 * setter, so code can change the follow state locally after a follow or unfollow without reloading
 * the listing.
 */
package reny.entity.response;

/**
 * supply/getSupplyDetail: a supply with its publisher. spotGoods and directSupply are 1 when
 * set; failReason and detail tell why it failed review; locType is the code as text.
 */
public class SellDetailsData {
    /**
     * The id is a String here, while userId and materialsId are ints.
     */
    public String id;
    public int userId;
    public String materialsName;
    public int materialsId;
    public String standard;
    public int amount;
    public String unit;
    public int quantity;
    public String quantityUnit;
    /**
     * A double, so fractional prices such as 12.5 fit, with the usual binary rounding of doubles.
     */
    public double price;
    public String priceUnit;
    public String productPlaceName;
    public String inventoryPlaceName;
    public int billType;
    public int qualityType;
    /**
     * Text, unlike the int codes beside it such as billType and qualityType, so compare it as a
     * string.
     */
    public String locType;
    public int isSendSamples;
    public int payType;
    public int pakageType;
    /**
     * Three separate picture fields rather than a list; each may be null, and nothing here checks
     * them.
     */
    public String imgUrl;
    public String imgUrl2;
    public String imgUrl3;
    public String linkTel;
    public int spotGoods;
    public int directSupply;
    public int failReason;
    public String detail;
    public String h5Url;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null throws.
     */
    public Boolean hasAttention;
    /**
     * The nested publisher; it may be null, so check before reading its badges.
     */
    public StateUserInfo userInfo;

    public String getId() {
        return id;
    }

    public int getUserId() {
        return userId;
    }

    public String getMaterialsName() {
        return materialsName;
    }

    public int getMaterialsId() {
        return materialsId;
    }

    public String getStandard() {
        return standard;
    }

    public int getAmount() {
        return amount;
    }

    public String getUnit() {
        return unit;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getProductPlaceName() {
        return productPlaceName;
    }

    public String getInventoryPlaceName() {
        return inventoryPlaceName;
    }

    public int getBillType() {
        return billType;
    }

    public int getQualityType() {
        return qualityType;
    }

    public String getLocType() {
        return locType;
    }

    public int getIsSendSamples() {
        return isSendSamples;
    }

    public int getPayType() {
        return payType;
    }

    public int getPakageType() {
        return pakageType;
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

    public String getLinkTel() {
        return linkTel;
    }

    public int getSpotGoods() {
        return spotGoods;
    }

    public int getDirectSupply() {
        return directSupply;
    }

    public int getFailReason() {
        return failReason;
    }

    public String getDetail() {
        return detail;
    }

    public String getH5Url() {
        return h5Url;
    }

    public Boolean getHasAttention() {
        return hasAttention;
    }

    public void setHasAttention(Boolean hasAttention) {
        this.hasAttention = hasAttention;
    }

    public StateUserInfo getUserInfo() {
        return userInfo;
    }
}
