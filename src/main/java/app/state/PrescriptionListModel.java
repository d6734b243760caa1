/*
 * Prescription list page state that passes the emptiness and the caller's refresh flag through
 * unchanged, for results in showData and for ResultNewException failures in showNewError.
 */
package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Prescription list state.
 */
public class PrescriptionListModel extends RequestViewModel {
    public boolean flag = false;

    public void showData(boolean isEmpty, boolean fresh) {
        updatePageState(isEmpty, fresh);
    }

    public void showNewError(ResultNewException e, boolean fresh) {
        handleResultNewError(e, fresh);
    }
}
