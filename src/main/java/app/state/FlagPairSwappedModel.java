package app.state;

import app.net.RequestViewModel;
import reny.core.ResultException;

/**
 * Paid data list state.
 */
public class FlagPairSwappedModel extends RequestViewModel {
    public void onPageLoaded(boolean isRefresh, boolean isEmpty) {
        updatePageState(isEmpty, isRefresh);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
