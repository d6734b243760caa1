/*
 * Holds one row of a supply list. A row is either a supply, filled field by field, or an ad row
 * made by the only declared constructor, which sets DataType to 99 and keeps the ad list; code
 * showing the list must check getDataType first, since an ad row has no supply fields set. Field
 * names start with capitals, while the getters use usual Java casing.
 */
package reny.entity.response;

import java.util.List;

/**
 * A supply in a list. DataType 99 marks a row that holds ads (AdListData) instead of a supply;
 * IsIntegrity, UserType, Auth, VipLevel and UgcLevel are the seller's badges; LastDay the days left.
 */
public class SupplyListBean {
    public String Id;
    public int UserId;
    public String MaterialsName;
    public String Standard;
    public int Amount;
    public String Unit;
    public double Price;
    public String PriceUnit;
    public String ProductPlaceName;
    public String InventoryPlaceName;
    public String InventoryProvinceName;
    public String InventoryCityName;
    public String InventoryCountyName;
    /**
     * Held as text, not a number.
     */
    public String Distance;
    public String ImgUrl;
    public String LinkTel;
    /**
     * Boxed Integer, so it may be null; unboxing a null throws.
     */
    public Integer LastDay;
    public String UtilTime;
    public int IsIntegrity;
    public int UserType;
    public boolean Auth;
    public int VipLevel;
    public int UgcLevel;
    public int DataType;
    /** Quality code (the older supply lists show its name). */
    public int QualityType;
    /**
     * Set by the constructor below for an ad row.
     */
    public List<AdListData.ListDataBean> AdListData;


    /**
     * A row of ads.
     */
    public SupplyListBean(List<AdListData.ListDataBean> adListData) {
        // 99 marks an ad row; every other field keeps its default, so Id is null, Price is 0.0 and
        // Auth is false.
        DataType = 99;
        // Keeps the list passed in, not a copy, so later changes to it show through this row.
        AdListData = adListData;
    }

    public String getId() {
        return Id;
    }

    public int getUserId() {
        return UserId;
    }

    public String getMaterialsName() {
        return MaterialsName;
    }

    public String getStandard() {
        return Standard;
    }

    public int getAmount() {
        return Amount;
    }

    public String getUnit() {
        return Unit;
    }

    public double getPrice() {
        return Price;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public String getProductPlaceName() {
        return ProductPlaceName;
    }

    public String getInventoryPlaceName() {
        return InventoryPlaceName;
    }

    public String getInventoryProvinceName() {
        return InventoryProvinceName;
    }

    public String getInventoryCityName() {
        return InventoryCityName;
    }

    public String getInventoryCountyName() {
        return InventoryCountyName;
    }

    public String getDistance() {
        return Distance;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public String getLinkTel() {
        return LinkTel;
    }

    public Integer getLastDay() {
        return LastDay;
    }

    public String getUtilTime() {
        return UtilTime;
    }

    public int getIsIntegrity() {
        return IsIntegrity;
    }

    public int getUserType() {
        return UserType;
    }

    public boolean isAuth() {
        return Auth;
    }

    public int getVipLevel() {
        return VipLevel;
    }

    public int getUgcLevel() {
        return UgcLevel;
    }

    public int getDataType() {
        return DataType;
    }

    public int getQualityType() {
        return QualityType;
    }

    public List<AdListData.ListDataBean> getAdListData() {
        return AdListData;
    }
}
