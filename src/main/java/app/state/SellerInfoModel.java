/*
 * Seller home page state: a null seller result counts as empty, and failures of the newer result
 * type go to the inherited handler.
 */
package app.state;

import app.net.RequestViewModel;
import reny.core.ResultNewException;
import reny.entity.response.SellerInfoData;

/**
 * Seller home page state.
 */
public class SellerInfoModel extends RequestViewModel {
    public void onLoaded(SellerInfoData data, boolean refresh) {
        updatePageState(data == null, refresh);
    }

    public void onNewLoadFailed(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
