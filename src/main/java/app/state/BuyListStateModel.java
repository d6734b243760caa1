package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import reny.core.ResultException;
import reny.entity.response.BuyListData;

/**
 * Buy requests of a price detail page: the page state of the list (pageIndex, set back to 0
 * (loading) before a reload).
 */
public class BuyListStateModel extends RequestViewModel {
    public ObservableInt pageIndex = state;

    public void onLoaded(BuyListData data, boolean refresh) {
        updatePageState(data == null || data.getBuyPageData() == null
                || data.getBuyPageData().getDatas() == null || data.getBuyPageData().getDatas().isEmpty(), refresh);
    }

    public void onLoadFailed(ResultException e, boolean refresh) {
        handleResultError(e, refresh);
    }
}
