package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultNewException;
import reny.entity.response.InfoRecommendData;

/**
 * Article list state.
 */
public class InfoListModel extends RequestViewModel {
    public ObservableInt viewState = state;
    public ObservableBoolean noMore = refreshing;
    public boolean ready = false;

    public void showData(InfoRecommendData data, boolean refresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
