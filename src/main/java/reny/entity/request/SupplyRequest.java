package reny.entity.request;

import reny.entity.database.CacheScreen;

/**
 * Body of the supply-list commands (AndroidSupplyQueryService/GetNearSupplyList and
 * GetNearSupplyListRecommend): the location, the list tab (SupplyType), sort, page, the variety name
 * and the list filters. -1 (or 0) in a filter means no filter; a null SortType the default order.
 */
public class SupplyRequest {
    /**
     * Each field name is a key the command receives. The location is set only by the constructor.
     */
    public double Longitude;
    public double Latitude;
    public int SupplyType;
    public Integer SortType;
    public int PageIndex;
    public int PageSize;
    public String MaterialsName;
    /**
     * PushCount stays 0 unless setPushCount is called.
     */
    public int PushCount;
    public int PriceType;
    public double LowPrice;
    public double HighPrice;
    public int ProductPlaceId;
    public int InventoryPlaceId;
    public int BillType;
    public int QualityType;
    public int ImageType;
    public int SendSamplesType;
    public int PayType;

    /**
     * The filters start at 0; call setScreen to fill them from the user's screen before sending.
     */
    public SupplyRequest(double longitude, double latitude, int supplyType, Integer sortType, int pageIndex,
                         int pageSize, String materialsName) {
        Longitude = longitude;
        Latitude = latitude;
        SupplyType = supplyType;
        SortType = sortType;
        PageIndex = pageIndex;
        PageSize = pageSize;
        MaterialsName = materialsName;
    }

    /**
     * Copies the filters of the screen; later changes to the screen are not seen.
     */
    public void setScreen(CacheScreen screen) {
        PriceType = screen.getPriceType();
        LowPrice = screen.getLowPrice();
        HighPrice = screen.getHighPrice();
        ProductPlaceId = screen.getProductPlaceId();
        InventoryPlaceId = screen.getInventoryPlaceId();
        BillType = screen.getBillType();
        QualityType = screen.getQualityType();
        ImageType = screen.getImageType();
        SendSamplesType = screen.getSendSamplesType();
        PayType = screen.getPayType();
    }

    /**
     * null returns the list to the default order.
     */
    public void setSortType(Integer SortType) {
        this.SortType = SortType;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setMaterialsName(String MaterialsName) {
        this.MaterialsName = MaterialsName;
    }

    public void setPushCount(int PushCount) {
        this.PushCount = PushCount;
    }

    /**
     * This overrides the place copied by setScreen, so call it after that method or it is
     * overwritten.
     */
    public void setProductPlaceId(int ProductPlaceId) {
        this.ProductPlaceId = ProductPlaceId;
    }
}
