package app.state;

import androidx.databinding.ObservableBoolean;

import app.net.RequestViewModel;

/**
 * Home page state: the pull-to-refresh and load-more flags of its lists.
 */
public class LoadingFlagModel extends RequestViewModel {
    /**
     * Own objects, not the inherited loading and refreshing flags; both start false.
     */
    public ObservableBoolean loadingMore = new ObservableBoolean(false);
    public ObservableBoolean noMoreData = new ObservableBoolean(false);
}
