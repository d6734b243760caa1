package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.WeekMonthYearPrice;

/**
 * Price rank list state.
 */
public class WeekMonthYearRiseFallModel extends RequestViewModel {
    public ObservableInt countField = state;
    public ObservableBoolean loadingFlag = loading;
    public ObservableBoolean visibleFlag = refreshing;

    public void updatePageData(WeekMonthYearPrice data, int timeType, boolean refresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getListPrice()), refresh);
    }
}
