/*
 * Publishes a buy request. publish turns the whole PublishPurchaseCSData into the Data of
 * AndroidBuyService/AddBuy and, on success, passes the new listing's Id and MBID to the view.
 */
package presenter;

import com.ralvavo.tdw.entity.PublishPurchaseCSData;

import reny.entity.response.PublishBuySellSucData;

import api.JsonCallback;
import base.BasePresenter;
import contract.PublishPurchasePresenter;
import presenterimpl.Command;
import ui.PublishPurchaseView;

/**
 * Publishes a buy request over the command API: AndroidBuyService/AddBuy with the request's
 * fields; the answer gives its Id and MBID.
 */
public class PublishPurchasePresenterImpl extends BasePresenter<PublishPurchaseView, Object> implements PublishPurchasePresenter {

    public PublishPurchasePresenterImpl(PublishPurchaseView view) {
        super(view, null);
    }

    @Override
    public void publish(PublishPurchaseCSData data) {
        // withBody copies every top-level field of the object's Gson JSON form into Data, so the
        // names sent are the entity's serialized field names.
        Command command = Command.withBody("AndroidBuyService/AddBuy", data);
        getHttpClient().request(command, new JsonCallback<PublishBuySellSucData>(view, PublishBuySellSucData.class) {
            @Override
            public void handleSuccess(PublishBuySellSucData result) {
                getView().onPublishSuccess(result.getId(), result.getMBID());
            }

            @Override
            public void onError(int code, String msg) {
                // The loading indicator is hidden here before the failure is reported; the success
                // path does not hide it.
                getView().hideLoading();
                getView().onPublishFailed(code, msg);
            }
        });
    }
}
