/*
 * Passes the order list's outcome, empty or failed, to the inherited page-state handling;
 * isRefresh tells a reload from a load-more.
 */
package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Order list state.
 */
public class OrderListModel extends RequestViewModel {
    public void setEmptyState(boolean isEmpty, boolean isRefresh) {
        updatePageState(isEmpty, isRefresh);
    }

    public void onRequestError(ResultNewException e, boolean isRefresh) {
        handleResultNewError(e, isRefresh);
    }
}
