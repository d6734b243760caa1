package reny.entity.request;

import reny.entity.database.CacheScreen;

/**
 * Body of the buy-list command (AndroidBuyQueryService/GetBuyList): sort, page, the variety name
 * and the list filters, keyed as the command API names them. -1 (or 0) in a filter means no filter.
 */
public class BuyRequest {
    /**
     * Each field name is a key the command receives, so renaming a field changes the request.
     */
    public int SortType;
    public int PageIndex;
    public int PageSize;
    public String MaterialsName;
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
     * The filters stay 0 until setScreenData runs, and MaterialsName stays null until set.
     */
    public BuyRequest(int sortType, int pageIndex, int pageSize) {
        SortType = sortType;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    /**
     * Copies the filters of the screen; later changes to the screen are not seen.
     */
    public void setScreenData(CacheScreen screen) {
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
     * Only the page changes here; the name and filters keep their values from page to page.
     */
    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setMaterialsName(String MaterialsName) {
        this.MaterialsName = MaterialsName;
    }

    /**
     * This overrides the place copied by setScreenData, so call it after that method or it is
     * overwritten.
     */
    public void setProductPlaceId(int ProductPlaceId) {
        this.ProductPlaceId = ProductPlaceId;
    }
}
