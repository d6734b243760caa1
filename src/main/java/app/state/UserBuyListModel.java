package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapter.MyPurchaseAdapter;
import app.net.RequestViewModel;
import com.ralvavo.tdw.entity.UserBuyListData;
import reny.core.ResultException;

/**
 * My buy requests list state: flags and the list adapter (set by the screen).
 */
public class UserBuyListModel extends RequestViewModel {
    public ObservableInt viewState = state;
    public ObservableBoolean noMore = refreshing;
    public MyPurchaseAdapter adapter;

    public void onLoadSuccess(UserBuyListData data, boolean isRefresh) {
        updatePageState(data == null, isRefresh);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
