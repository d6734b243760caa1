/*
 * Puts each loaded page of the user's buy requests into the adapter the screen set, then reports
 * page state; errors go to the inherited handler.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapter.MyPurchaseAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import java.util.List;
import reny.entity.response.BuyListBean;
import com.ralvavo.tdw.entity.UserBuyListData;
import reny.core.ResultException;

/**
 * My buy requests list state: flags and the list adapter (set by the screen).
 */
public class UserBuyListModel extends RequestViewModel {
    public ObservableInt viewState = state;
    public ObservableBoolean noMore = refreshing;
    /**
     * Must be set by the screen before a result arrives, since onLoadSuccess calls it directly.
     */
    public MyPurchaseAdapter adapter;

    public void onLoadSuccess(UserBuyListData data, boolean isRefresh) {
        // Stays null when the data or its page wrapper is missing, and that null goes on to the
        // adapter.
        List<BuyListBean> list = null;
        if (data != null && data.getBuyPageData() != null) {
            list = data.getBuyPageData().getDatas();
        }
        // A refresh replaces the rows; otherwise the page is appended.
        if (isRefresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        // Emptiness is judged from this page alone, so an empty load-more page counts as empty
        // even with earlier rows shown.
        updatePageState(CommonUtils.isEmpty(list), isRefresh);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
