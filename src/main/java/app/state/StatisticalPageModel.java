/*
 * Statistics page state that passes the caller's emptiness and reload flag to updatePageState, and
 * ResultNewException failures to handleResultNewError, unchanged.
 */
package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Statistics list page state.
 */
public class StatisticalPageModel extends RequestViewModel {
    public void setResult(boolean isEmpty, boolean reload) {
        updatePageState(isEmpty, reload);
    }

    public void setApiError(ResultNewException e, boolean reload) {
        handleResultNewError(e, reload);
    }
}
