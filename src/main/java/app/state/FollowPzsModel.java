package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.FollowPzs;

/**
 * Followed varieties page state.
 */
public class FollowPzsModel extends RequestViewModel {
    /**
     * viewState and countField are both the inherited state object, so they always hold the same
     * value.
     */
    public ObservableInt viewState = state;
    public ObservableInt countField = state;

    public void onDataLoaded(FollowPzs data, boolean refresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }
}
