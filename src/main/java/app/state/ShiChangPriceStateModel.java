/*
 * Market price page state; onLoaded treats a null response or an empty selected-price list as
 * empty, and onLoadFailed forwards ResultException failures with the caller's refresh flag.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.YouXuanPrice;

/**
 * Market price list state.
 */
public class ShiChangPriceStateModel extends RequestViewModel {
    /**
     * Both are the inherited state and refreshing objects under other names.
     */
    public ObservableInt count = state;
    public ObservableBoolean noMore = refreshing;

    public void onLoaded(YouXuanPrice data, boolean refresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getListYouXuan()), refresh);
    }

    public void onLoadFailed(ResultException e, boolean refresh) {
        handleResultError(e, refresh);
    }
}
