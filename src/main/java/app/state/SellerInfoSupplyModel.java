/*
 * Seller supply list state; a null response, a null supply list or an empty data list all make
 * setSupplyData report an empty page.
 */
package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.SellerInfoSupplyData;

/**
 * Seller supply list state with its count state.
 */
public class SellerInfoSupplyModel extends RequestViewModel {
    /**
     * The same object as the inherited state field, not a copy.
     */
    public ObservableInt countField = state;

    public void setSupplyData(SellerInfoSupplyData data, boolean refresh) {
        updatePageState(data == null || data.getSupplyList() == null
                || CommonUtils.isEmpty(data.getSupplyList().getDatas()), refresh);
    }
}
