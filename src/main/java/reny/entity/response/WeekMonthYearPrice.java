package reny.entity.response;

import java.util.List;

/**
 * The rise/fall ranking of prices over a week, month or year.
 */
public class WeekMonthYearPrice {
    /**
     * Gson matches keys case-sensitively, so the capital L must stay.
     */
    public List<YouXuanPrice.ListYouXuanBean> ListPrice;

    public List<YouXuanPrice.ListYouXuanBean> getListPrice() {
        return ListPrice;
    }
}
