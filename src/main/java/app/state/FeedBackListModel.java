package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import java.util.List;
import reny.core.ResultNewException;

/**
 * Feedback history list state: list count state, loading and empty flags.
 */
public class FeedBackListModel extends RequestViewModel {
    public ObservableInt countField = state;
    public ObservableBoolean loadingFlag = refreshing;
    public ObservableBoolean stateFlag = loading;

    public void onLoaded(List<?> list, boolean refresh) {
        updatePageState(CommonUtils.isEmpty(list), refresh);
    }

    public void onNewLoadFailed(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
