/*
 * Followed sellers state with two entry points for results.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.SellerListData;

/**
 * Followed sellers list state.
 */
public class SellerListModel extends RequestViewModel {
    public ObservableInt count = state;
    public ObservableBoolean noMore = refreshing;
    /**
     * A plain boolean, not observable.
     */
    public boolean flag = false;

    public void setResult(Object data, boolean refresh) {
        // Takes any object and checks only for null, so a non-null result without sellers counts
        // as content.
        updatePageState(data == null, refresh);
    }

    public void onDataLoaded(SellerListData data, boolean refresh) {
        // Unlike setResult, an empty page content also counts as empty.
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }
}
