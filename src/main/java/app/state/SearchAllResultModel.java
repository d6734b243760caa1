/*
 * Search result page state that passes the caller's emptiness and reload flag straight through,
 * and any Throwable to handleError.
 */
package app.state;

import app.net.RequestViewModel;

/**
 * Price search result state.
 */
public class SearchAllResultModel extends RequestViewModel {
    public void setResult(boolean isEmpty, boolean reload) {
        updatePageState(isEmpty, reload);
    }

    public void setError(Throwable e, boolean refresh) {
        handleError(e, refresh);
    }
}
