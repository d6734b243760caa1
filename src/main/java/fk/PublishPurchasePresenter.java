package fk;

import com.ralvavo.tdw.entity.EditSupplyData;
import com.ralvavo.tdw.entity.PublishPurchaseCSData;

import api.JsonCallback;
import base.BasePresenter;
import fl.PublishPurchaseContract;
import fm.PurchaseDetailView;
import presenterimpl.Command;

/**
 * Sends an edited buy request as the real program does (AndroidBuyService/UpdateBuy with the
 * request's fields); the view gets the matching id (MBID) or the failure.
 */
public class PublishPurchasePresenter extends BasePresenter<PurchaseDetailView, Object> implements PublishPurchaseContract {

    public PublishPurchasePresenter(PurchaseDetailView view) {
        super(view, null);
    }

    @Override
    public void submit(final PublishPurchaseCSData data) {
        // The whole buy request is sent as the body, so data must describe an existing request.
        getHttpClient().request(Command.withBody("AndroidBuyService/UpdateBuy", data), new JsonCallback<EditSupplyData>(view, EditSupplyData.class) {
            @Override
            public void handleSuccess(EditSupplyData result) {
                // The MBID from the reply goes to the screen.
                getView().onSubmitSuccess(result.getMBID());
            }

            @Override
            public void onError(int code, String msg) {
                // Only the error path hides the loading in this class.
                getView().hideLoading();
                getView().onSubmitError(code, msg);
            }
        });
    }
}
