/*
 * Supply detail page state; viewState shares the inherited state object, and setRefreshing's
 * argument reaches updatePageState as the emptiness, always with refresh true.
 */
package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Sell listing detail page state.
 */
public class SupplyDetailModel extends RequestViewModel {
    public ObservableInt viewState = state;

    /** After the detail loads: no data (true) shows the empty page, data the content. */
    public void setRefreshing(boolean loading) {
        updatePageState(loading, true);
    }
}
