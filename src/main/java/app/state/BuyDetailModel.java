package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Buy request detail page state.
 */
public class BuyDetailModel extends RequestViewModel {
    public ObservableInt viewState = state;

    public void updateEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }
}
