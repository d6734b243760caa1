/*
 * Holds pharmacopoeia page state: setEmpty always passes true as the refresh argument of
 * updatePageState, while showError forwards the caller's own refresh flag.
 */
package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Pharmacopoeia data state.
 */
public class PharmacopeiaModel extends RequestViewModel {
    public boolean isRefresh = false;

    public void setEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
