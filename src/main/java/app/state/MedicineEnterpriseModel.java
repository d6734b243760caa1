/*
 * Forwards the enterprise list's load results and failures to the inherited page-state handling of
 * RequestViewModel, with no state of its own.
 */
package app.state;

import androidx.databinding.ObservableBoolean;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Enterprise list state of a variety's paid data.
 */
public class MedicineEnterpriseModel extends RequestViewModel {
    /**
     * The same object as the inherited loading flag, not a copy.
     */
    public ObservableBoolean noData = loading;

    public void onLoadFinished(boolean isEmpty, boolean isRefresh) {
        updatePageState(isEmpty, isRefresh);
    }

    public void onLoadFailed(ResultNewException e, boolean isRefresh) {
        handleResultNewError(e, isRefresh);
    }
}
