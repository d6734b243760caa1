package app.state;

import androidx.databinding.ObservableBoolean;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * List page state (identity, order details, cut price, enterprises).
 */
public class FlagPairResultD extends RequestViewModel {
    public ObservableBoolean isLoading = loading;
    public ObservableBoolean isEmpty = refreshing;

    public void setEmptyState(boolean isEmpty, boolean isRefresh) {
        updatePageState(isEmpty, isRefresh);
    }

    public void setEmpty(boolean isEmpty, boolean refresh) {
        updatePageState(isEmpty, refresh);
    }

    public void onDataLoaded(boolean empty, boolean refresh) {
        updatePageState(empty, refresh);
    }

    public void setEmptyResult(boolean empty, boolean append) {
        updatePageState(empty, append);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
