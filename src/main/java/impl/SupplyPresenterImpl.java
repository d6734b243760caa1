package impl;

import com.ralvavo.tdw.entity.AllSupplyCSData;

import org.json.JSONException;
import org.json.JSONObject;

import api.BaseRequestBuilder;
import api.JsonCallback;
import base.BasePresenter;
import presenter.SupplyPresenter2;
import reny.MyApp;
import reny.entity.response.SupplyListData;
import views.SupplyView2;

/**
 * Loads a page of the older supply lists with the command the real lists use
 * (AndroidSupplyQueryService/GetNearSupplyList, the query's fields); the loading ends either way.
 */
public class SupplyPresenterImpl extends BasePresenter<SupplyView2, Object> implements SupplyPresenter2 {

    public SupplyPresenterImpl(SupplyView2 view) {
        super(view, null);
    }

    @Override
    public void loadSupply(final AllSupplyCSData params) {
        getHttpClient().request(new BaseRequestBuilder("AndroidSupplyQueryService/GetNearSupplyList") {
            @Override
            public JSONObject buildData() {
                try {
                    return new JSONObject(MyApp.gson.toJson(params));
                } catch (JSONException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }, new JsonCallback<SupplyListData>(view, SupplyListData.class) {
            @Override
            public void handleSuccess(SupplyListData data) {
                getView().onSupplyLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showToast(msg);
                getView().onLoadFailed(code, msg);
            }
        });
    }
}
