package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Paid data purchase page state.
 */
public class BuyOrderModel extends RequestViewModel {
    public void showEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
