package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapter.FeedBackAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import java.util.List;
import reny.core.ResultNewException;
import reny.entity.response.FeedBackList;

/**
 * Feedback history list state: list count state, loading and empty flags, the list adapter.
 */
public class FeedBackListModel extends RequestViewModel {
    public ObservableInt countField = state;
    public ObservableBoolean loadingFlag = refreshing;
    public ObservableBoolean stateFlag = loading;
    public FeedBackAdapter adapter = new FeedBackAdapter();

    /** Puts a loaded page into the list (a refresh replaces it) and sets the page state. */
    public void onLoaded(FeedBackList page, boolean refresh) {
        List<FeedBackList.PageContentBean> list = page == null ? null : page.getPageContent();
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        updatePageState(CommonUtils.isEmpty(list), refresh);
    }

    public void onNewLoadFailed(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
