package reny.entity.request;

import java.util.List;

import reny.entity.database.QuerySearchCodex;

/**
 * Body of the price-list command (AndroidPriceRankService/GetYouXuanPrice): the variety name, the
 * area kind (MAreaTypeID 1 market, 2 producing area) and area, the editor's-pick flag with the
 * recently searched varieties, order and page.
 */
public class GetPriceRequest {
    /**
     * Each field name is a key the command receives; keep the capitalization.
     */
    public String MName;
    public int MAreaTypeID;
    public int MAreaID;
    public int YouXuan;
    public List<QuerySearchCodex> ListSearch;
    public int OrderType;
    public int PageIndex;
    public int PageSize;

    /**
     * The market areas, in the order of R.array.tabNamesShiChangPrice; the last one (0) is all markets.
     */
    public static final int[] MAreaIDs = {341699, 130699, 450999, 510199, 0};

    /**
     * The order code for the default order.
     */
    public static final int OrderType_DEFAULT = 0;

    public String getMName() {
        return MName;
    }

    public void setMName(String MName) {
        this.MName = MName;
    }

    public void setMAreaTypeID(int MAreaTypeID) {
        this.MAreaTypeID = MAreaTypeID;
    }

    /**
     * For a market tab, pass MAreaIDs at that tab's index; the last entry, 0, asks for every
     * market.
     */
    public void setMAreaID(int MAreaID) {
        this.MAreaID = MAreaID;
    }

    public void setYouXuan(int YouXuan) {
        this.YouXuan = YouXuan;
    }

    /**
     * The list is kept by reference, so changes to it before sending change what is sent.
     */
    public void setListSearch(List<QuerySearchCodex> ListSearch) {
        this.ListSearch = ListSearch;
    }

    public void setOrderType(int OrderType) {
        this.OrderType = OrderType;
    }

    public void setPageIndex(int PageIndex) {
        this.PageIndex = PageIndex;
    }

    public void setPageSize(int PageSize) {
        this.PageSize = PageSize;
    }
}
