package app.state;

import app.net.RequestViewModel;
import reny.core.ResultException;

/**
 * List state of the quotations the user sent.
 */
public class MyPayForSellModel extends RequestViewModel {
    public void onPageLoaded(boolean isRefresh, boolean isEmpty) {
        updatePageState(isEmpty, isRefresh);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
