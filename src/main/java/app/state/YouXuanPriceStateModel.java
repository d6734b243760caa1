package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import reny.core.ResultException;
import reny.entity.response.YouXuanPrice;

/**
 * Origin price list state.
 */
public class YouXuanPriceStateModel extends RequestViewModel {
    public ObservableInt count = state;
    public ObservableBoolean expanded = loading;
    public ObservableBoolean show = refreshing;

    public void onLoaded(YouXuanPrice data, boolean refresh) {
        updatePageState(data == null, refresh);
    }

    public void onLoadFailed(ResultException e, boolean refresh) {
        handleResultError(e, refresh);
    }
}
