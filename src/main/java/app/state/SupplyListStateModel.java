/*
 * Sell listings shown on a price detail page: each result goes in as a reload.
 */
package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.SupplyListData;

/**
 * Sell listings of a price detail page.
 */
public class SupplyListStateModel extends RequestViewModel {
    /**
     * The same object as the inherited state.
     */
    public ObservableInt viewState = state;

    public void onDataLoaded(SupplyListData data) {
        // The refresh argument is fixed to true here, while errors still pass the caller's flag.
        updatePageState(data == null || CommonUtils.isEmpty(data.getNearSupplyList()), true);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
