/*
 * A buy request from a list, kept as public fields with one getter each and no logic of its own.
 * Coded fields such as billType, qualityType, locType, payType and pakageType stay raw ints;
 * nothing here maps them to text.
 */
package reny.entity.response;

/**
 * A buy request in a list (exchange-api), with its publisher.
 */
public class BuyItemBean {
    /**
     * id is a String while materialsId is an int, so the two kinds of id cannot be compared or
     * swapped directly.
     */
    public String id;
    public String materialsName;
    public int materialsId;
    public String standard;
    public int amount;
    public String unit;
    public int billType;
    /**
     * Each place comes as a name plus an area id, so a caller can show the text and filter by the
     * id without a lookup.
     */
    public String productPlaceName;
    public int productPlaceAreaId;
    public String inventoryPlaceName;
    public int inventoryPlaceAreaId;
    public int qualityType;
    public int locType;
    public int isSendSamples;
    public int payType;
    public int pakageType;
    public String linkTel;
    public int lastDay;
    public int quotationSum;
    /**
     * The publisher; like every reference field here it is null until assigned, so check it before
     * reading its fields.
     */
    public StateUserInfo userInfo;

    public String getId() {
        return id;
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

    public int getBillType() {
        return billType;
    }

    public String getProductPlaceName() {
        return productPlaceName;
    }

    public int getProductPlaceAreaId() {
        return productPlaceAreaId;
    }

    public String getInventoryPlaceName() {
        return inventoryPlaceName;
    }

    public int getInventoryPlaceAreaId() {
        return inventoryPlaceAreaId;
    }

    public int getQualityType() {
        return qualityType;
    }

    public int getLocType() {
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

    public String getLinkTel() {
        return linkTel;
    }

    public int getLastDay() {
        return lastDay;
    }

    public int getQuotationSum() {
        return quotationSum;
    }

    public StateUserInfo getUserInfo() {
        return userInfo;
    }
}
