/*
 * Seller home article page state: onLoaded counts a null response or empty page content as empty,
 * and onNewLoadFailed forwards ResultNewException failures unchanged.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultNewException;
import reny.entity.response.InfoRecommendData;

/**
 * Seller home article list state.
 */
public class SellerHomeArticleModel extends RequestViewModel {
    /**
     * These three fields start as the very objects held by the inherited state, loading and
     * refreshing fields, not copies, so a change made through either name shows through the other.
     */
    public ObservableInt count = state;
    public ObservableBoolean expanded = loading;
    public ObservableBoolean show = refreshing;

    public void onLoaded(InfoRecommendData data, boolean refresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }

    public void onNewLoadFailed(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
