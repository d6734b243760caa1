/*
 * Price chart page state: setEmpty forwards the emptiness to updatePageState and always passes
 * true as its refresh argument.
 */
package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Price history chart state.
 */
public class PriceChartModel extends RequestViewModel {
    public ObservableInt emptyState = new ObservableInt(0);
    public boolean hasData = false;

    public void setEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }
}
