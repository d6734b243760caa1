package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Distinguish data state.
 */
public class DistinguishModel extends RequestViewModel {
    public boolean flag = false;

    public void showEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
