/*
 * Requests the supply state counts for one materials name and passes the parsed BuyStateCountData,
 * or the error code and message, straight to the view with no other handling.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.BuyStateCountData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.SupplyView;
import presenter.SupplyPresenter;

/**
 * State counts of the user's supplies: AndroidSupplyQueryService/GetSupplyStateCountList
 * {MaterialsName}.
 */
public class SupplyPresenterImpl extends BasePresenter<SupplyView, Object> implements SupplyPresenter {

    public SupplyPresenterImpl(SupplyView view) {
        super(view, null);
    }

    @Override
    public void loadStateCounts(String keyword) {
        // The keyword is sent as the single MaterialsName field exactly as given; this method does
        // not check for an empty or null keyword.
        getHttpClient().request(new Command("AndroidSupplyQueryService/GetSupplyStateCountList", "MaterialsName", keyword),
                new JsonCallback<BuyStateCountData>(view, BuyStateCountData.class) {
                    @Override
                    public void handleSuccess(BuyStateCountData data) {
                        getView().onStateCountLoaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onStateCountFailed(code, msg);
                    }
                });
    }
}
