package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Cooperative page list state.
 */
public class CooperativePageModel extends RequestViewModel {
    public ObservableInt count = state;
    public ObservableBoolean stateFlag = loading;
    public ObservableBoolean visibleFlag = refreshing;
}
