/*
 * Loads one buy request's details. loadDetails sends AndroidBuyQueryService/GetBuyById with the Id
 * and gives the view either the parsed PurchaseDetailsData or the error code and message.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.PurchaseDetailsData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.DetailsView;
import presenter.DetailsPresenter;

/**
 * A buy request's details over the command API: AndroidBuyQueryService/GetBuyById {Id}.
 */
public class DetailsPresenterImpl extends BasePresenter<DetailsView, Object> implements DetailsPresenter {

    public DetailsPresenterImpl(DetailsView view) {
        super(view, null);
    }

    @Override
    public void loadDetails(String id) {
        // Command sends a null id as JSON null rather than leaving the Id field out.
        getHttpClient().request(new Command("AndroidBuyQueryService/GetBuyById", "Id", id),
                new JsonCallback<PurchaseDetailsData>(view, PurchaseDetailsData.class) {
                    @Override
                    public void handleSuccess(PurchaseDetailsData data) {
                        getView().showDetails(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onDetailsError(code, msg);
                    }
                });
    }
}
