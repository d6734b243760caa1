package presenters;

import com.ralvavo.tdw.entity.EditSupplyData;
import com.ralvavo.tdw.entity.PublishSupplyCSData;

import org.json.JSONException;
import org.json.JSONObject;

import api.BaseRequestBuilder;
import api.JsonCallback;
import base.BasePresenter;
import contract.PublishSupplyPresenter;
import reny.MyApp;
import views.EditSupplyView;

/**
 * Sends an edited supply as the real program does (AndroidSupplyService/UpdateSupply with the
 * supply's fields); the view gets the matching id (MBID) or the failure.
 */
public class PublishSupplyPresenterImpl extends BasePresenter<EditSupplyView, Object> implements PublishSupplyPresenter {

    public PublishSupplyPresenterImpl(EditSupplyView view) {
        super(view, null);
    }

    @Override
    public void editSupply(final PublishSupplyCSData data) {
        getHttpClient().request(new BaseRequestBuilder("AndroidSupplyService/UpdateSupply") {
            @Override
            public JSONObject buildData() {
                try {
                    return new JSONObject(MyApp.gson.toJson(data));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }, new JsonCallback<EditSupplyData>(view, EditSupplyData.class) {
            @Override
            public void handleSuccess(EditSupplyData result) {
                getView().onEditSuccess(result.getMBID());
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().onSpecError(code, msg);
            }
        });
    }
}
