package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import reny.core.ResultException;
import reny.entity.response.YouXuanPrice;

/**
 * Selected price list state.
 */
public class YouXuanPriceListModel extends RequestViewModel {
    public ObservableBoolean noMore = refreshing;
    public ObservableInt viewState = state;
    public boolean loaded = false;

    public void showData(YouXuanPrice data, boolean fresh) {
        updatePageState(data == null, fresh);
    }

    public void showError(ResultException e, boolean fresh) {
        handleResultError(e, fresh);
    }

    public void setResult(YouXuanPrice data, boolean reload) {
        updatePageState(data == null, reload);
    }

    public void setResultError(ResultException e, boolean reload) {
        handleResultError(e, reload);
    }
}
