/*
 * Reports the search result's emptiness and any error to the inherited handling.
 */
package app.state;

import app.net.RequestViewModel;

/**
 * Paid data search page state.
 */
public class PayDataModel extends RequestViewModel {
    public void setEmpty(boolean isEmpty) {
        // The refresh argument is always true here.
        updatePageState(isEmpty, true);
    }

    public void showError(Throwable e, boolean refresh) {
        handleError(e, refresh);
    }
}
