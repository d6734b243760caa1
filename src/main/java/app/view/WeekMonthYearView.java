/*
 * Contract for a view receiving week, month or year prices tagged with an int date type and a
 * load-more flag.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.WeekMonthYearPrice;

/**
 * 周月年接口
 */
public interface WeekMonthYearView extends BaseView {

    void showWeekMonthYearPrice(WeekMonthYearPrice weekMonthYearPrice, int dateType, boolean isLoadMore);


}
