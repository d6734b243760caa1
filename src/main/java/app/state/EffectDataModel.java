package app.state;

import androidx.databinding.ObservableBoolean;

import app.net.RequestViewModel;
import reny.core.ResultNewException;

/**
 * Effect data state.
 */
public class EffectDataModel extends RequestViewModel {
    public ObservableBoolean isEmpty = refreshing;
    public ObservableBoolean isLoading = loading;

    public void setEmpty(boolean isEmpty) {
        updatePageState(isEmpty, true);
    }

    public void showError(ResultNewException e, boolean needRelated) {
        handleResultNewError(e, needRelated);
    }
}
