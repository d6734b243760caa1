package reny.entity.request;

/**
 * Body of the rise/fall ranking command: period (TimeType 1 week, 2 month, 3 year), area kind,
 * an optional variety, order and page.
 */
public class GetWeekMonthYearPriceRequest {
    public int TimeType;
    public int MAreaTypeID;
    /**
     * Integer, so the variety can be left null when the ranking is not for one variety.
     */
    public Integer MBID;
    public int OrderType;
    public int PageIndex;
    public int PageSize;

    /**
     * This has the same value as GetPriceRequest.OrderType_DEFAULT, but the two constants are
     * separate.
     */
    public static final int OrderType_DEFAULT = 0;

    public int getTimeType() {
        return TimeType;
    }

    public void setTimeType(int TimeType) {
        this.TimeType = TimeType;
    }

    public void setMAreaTypeID(int MAreaTypeID) {
        this.MAreaTypeID = MAreaTypeID;
    }

    public void setMBID(Integer MBID) {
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
