package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import reny.core.ResultException;
import reny.entity.response.YouXuanPrice;

/**
 * Market price list state.
 */
public class YouXuanPriceListModelB extends RequestViewModel {
    public boolean isRefresh = false;
    public ObservableInt loadStatus = new ObservableInt(0);

    public void setResult(YouXuanPrice data, boolean reload) {
        updatePageState(data == null, reload);
    }

    public void setResultError(ResultException e, boolean reload) {
        handleResultError(e, reload);
    }
}
