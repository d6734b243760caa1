/*
 * Statistics detail state; viewState and noMore share the inherited state and refreshing objects,
 * and updateEmpty always passes true as the refresh argument.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Statistics detail state.
 */
public class StatisticalTypeListModel extends RequestViewModel {
    public ObservableInt viewState = state;
    public ObservableBoolean noMore = refreshing;

    public void updateEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }
}
