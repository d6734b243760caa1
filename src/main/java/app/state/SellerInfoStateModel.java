/*
 * Seller info page state with inherited loading and state objects under other names.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import reny.entity.response.SellerInfoData;

/**
 * Seller info page state.
 */
public class SellerInfoStateModel extends RequestViewModel {
    /**
     * The same object as loading, so setNoMore writes the inherited loading flag.
     */
    public ObservableBoolean loadingMore = loading;
    public ObservableInt viewState = state;

    public void setResult(SellerInfoData data, boolean refresh) {
        updatePageState(data == null, refresh);
    }

    public void setNoMore(boolean noMore) {
        // The value passes straight through: true marks no more data on the shared flag.
        loadingMore.set(noMore);
    }
}
