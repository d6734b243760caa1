package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Cooperative image data state.
 */
public class CooperativeImgModel extends RequestViewModel {
    public ObservableInt page = new ObservableInt(0);
    public boolean refresh = false;

    public void setEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
