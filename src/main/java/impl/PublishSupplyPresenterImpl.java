/*
 * Sends a new supply to the server and reports the outcome to the publishing screen. The request
 * goes out through the presenter's HTTP client, and the callback, given
 * PublishBuySellSucData.class, hands the typed answer to handleSuccess.
 */
package impl;

import com.ralvavo.tdw.entity.PublishSupplyCSData;

import reny.entity.response.PublishBuySellSucData;

import api.JsonCallback;
import base.BasePresenter;
import presenter.PublishSupplyPresenter;
import presenterimpl.Command;
import ui.PublishSupplyView;

/**
 * Publishes a supply over the command API: AndroidSupplyService/AddSupply with the supply's
 * fields; the answer gives its Id and MBID.
 */
public class PublishSupplyPresenterImpl extends BasePresenter<PublishSupplyView, Object> implements PublishSupplyPresenter {

    public PublishSupplyPresenterImpl(PublishSupplyView view) {
        super(view, null);
    }

    @Override
    public void submit(PublishSupplyCSData data) {
        getHttpClient().request(Command.withBody("AndroidSupplyService/AddSupply", data),
                new JsonCallback<PublishBuySellSucData>(view, PublishBuySellSucData.class) {
                    @Override
                    public void handleSuccess(PublishBuySellSucData result) {
                        // The MBID is passed before the Id, so the view's first parameter is the
                        // MBID; swapping them would mix up the two values.
                        getView().onPublishSuccess(result.getMBID(), result.getId());
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The error path ends the view's loading indicator before reporting the
                        // code and message, so the screen is not left waiting.
                        getView().hideLoading();
                        getView().onPublishFailed(code, msg);
                    }
                });
    }
}
