/*
 * Planting cost page state; setEmpty forwards only the emptiness and always passes true as the
 * refresh argument to updatePageState.
 */
package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Planting cost data state.
 */
public class PlantingCostModel extends RequestViewModel {
    public boolean needRefresh = false;
    public ObservableInt status = new ObservableInt(0);

    public void setEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }
}
