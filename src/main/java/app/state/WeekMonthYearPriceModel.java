/*
 * Rise and fall price list state: emptiness comes from the price list, errors go to the inherited
 * handler.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.WeekMonthYearPrice;

/**
 * Rise/fall price list state.
 */
public class WeekMonthYearPriceModel extends RequestViewModel {
    /**
     * viewState and page are both the inherited state object, so the three names hold one value;
     * expanded is refreshing.
     */
    public ObservableInt viewState = state;
    public ObservableBoolean expanded = refreshing;
    public ObservableInt page = state;

    public void onDataLoaded(WeekMonthYearPrice data, boolean isRefresh) {
        // A null result is checked before getListPrice is read.
        updatePageState(data == null || CommonUtils.isEmpty(data.getListPrice()), isRefresh);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
