/*
 * Seller article search state; handleResult counts a null response or empty page content as empty
 * and passes the caller's refresh flag through unchanged.
 */
package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.InfoRecommendData;

/**
 * Seller article search list state.
 */
public class SellerInfoSearchArticleModel extends RequestViewModel {
    public boolean hasData = false;
    public ObservableInt emptyState = new ObservableInt(0);

    public void handleResult(InfoRecommendData data, boolean isRefresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), isRefresh);
    }
}
