/*
 * Output page state: a plain loaded mark plus inherited objects under other names.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Output data page state.
 */
public class OutputListModel extends RequestViewModel {
    /**
     * A plain boolean, so changing it updates no binding.
     */
    public boolean loaded = false;
    public ObservableInt viewState = state;
    public ObservableBoolean expanded = refreshing;

    public void setEmpty(boolean isEmpty) {
        // The refresh argument is always true here.
        updatePageState(isEmpty, true);
    }
}
