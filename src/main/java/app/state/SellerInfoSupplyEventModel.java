/*
 * Seller supply list state: inherited objects under other names, plus two fields of its own.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.SellerInfoSupplyData;

/**
 * Seller supply list state.
 */
public class SellerInfoSupplyEventModel extends RequestViewModel {
    public ObservableInt viewState = state;
    public ObservableBoolean noMore = refreshing;
    /**
     * hasData is a plain field and emptyState a separate observable starting at 0; handleResult
     * touches neither.
     */
    public boolean hasData = false;
    public ObservableInt emptyState = new ObservableInt(0);

    public void handleResult(SellerInfoSupplyData data, boolean isRefresh) {
        // Null data, a null supply list or no entries in it each count as empty, checked in that
        // order so nothing null is dereferenced.
        updatePageState(data == null || data.getSupplyList() == null
                || CommonUtils.isEmpty(data.getSupplyList().getDatas()), isRefresh);
    }
}
