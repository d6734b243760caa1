package reny.entity.request;

/**
 * Body of the rise/fall query of one variety (AndroidPriceRankService/GetPriceWeekMonthYear):
 * period (TimeType), area kind, variety, order and page.
 */
public class GetSearchPriceRequest {
    public int TimeType;
    public int MAreaTypeID;
    /**
     * An int, unlike the ranking request's Integer, so an unset variety is 0 and never null.
     */
    public int MBID;
    public int OrderType;
    public int PageIndex;
    public int PageSize;

    /**
     * Keep TimeType and MAreaTypeID in step with the screen that shows the result.
     */
    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    public void setMAreaTypeID(int MAreaTypeID) {
        this.MAreaTypeID = MAreaTypeID;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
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
