package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.InfoRecommendData;

/**
 * Seller article list state.
 */
public class InfoRecommendEventModel extends RequestViewModel {
    public void setResult(InfoRecommendData data, boolean useCacheFirst) {
        // useCacheFirst is passed on as the refresh flag.
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), useCacheFirst);
    }
}
