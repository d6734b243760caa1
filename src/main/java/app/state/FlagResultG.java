package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Sell listing detail page state.
 */
public class FlagResultG extends RequestViewModel {
    public ObservableInt viewState = state;

    public void setRefreshing(boolean loading) {
        refreshing.set(loading);
    }
}
