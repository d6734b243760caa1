/*
 * Sell listings state: emptiness comes from the near supply list, errors go to the inherited
 * handler.
 */
package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.SupplyListData;

/**
 * Sell listings page state.
 */
public class SupplyListModel extends RequestViewModel {
    /**
     * A plain flag this class never changes; callers set and read it.
     */
    public boolean needsReload = false;

    public void onDataLoaded(SupplyListData data, boolean isRefresh) {
        // A null result is checked first, so getNearSupplyList is not called on it.
        updatePageState(data == null || CommonUtils.isEmpty(data.getNearSupplyList()), isRefresh);
    }

    public void onLoadError(ResultException e, boolean refresh) {
        handleResultError(e, refresh);
    }
}
