/*
 * Seller home supply page state; onDataLoaded reports an empty page when the response, its supply
 * list or that list's data is null or empty.
 */
package app.state;

import androidx.databinding.ObservableBoolean;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.SellerInfoSupplyData;

/**
 * Seller home supply list state.
 */
public class SellerHomeSellModel extends RequestViewModel {
    /**
     * Both start as the inherited loading and refreshing objects, not copies, so updates through
     * either pair of names are shared.
     */
    public ObservableBoolean emptyFlag = loading;
    public ObservableBoolean loadingFlag = refreshing;

    public void onDataLoaded(SellerInfoSupplyData data, boolean refresh) {
        updatePageState(data == null || data.getSupplyList() == null
                || CommonUtils.isEmpty(data.getSupplyList().getDatas()), refresh);
    }
}
