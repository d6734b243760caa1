package impl;

import com.ralvavo.tdw.entity.AllSupplyCSData;

import api.JsonCallback;
import base.BasePresenter;
import presenter.SupplyPresenter2;
import presenterimpl.Command;
import reny.entity.response.SupplyListData;
import views.SupplyView2;

/**
 * Loads a page of the older supply lists with the command the real lists use
 * (AndroidSupplyQueryService/GetNearSupplyList, the query's fields); the loading ends either way.
 */
public class SupplyPresenterImpl extends BasePresenter<SupplyView2, Object> implements SupplyPresenter2 {

    /**
     * No model is passed; the request goes through the base presenter's HTTP client.
     */
    public SupplyPresenterImpl(SupplyView2 view) {
        super(view, null);
    }

    @Override
    public void loadSupply(final AllSupplyCSData params) {
        // The query object is sent as the command body as it stands; the caller sets the page in
        // it.
        getHttpClient().request(Command.withBody("AndroidSupplyQueryService/GetNearSupplyList", params), new JsonCallback<SupplyListData>(view, SupplyListData.class) {
            @Override
            public void handleSuccess(SupplyListData data) {
                getView().onSupplyLoaded(data);
            }

            @Override
            public void onError(int code, String msg) {
                // Order: the loading ends and the message is toasted before onLoadFailed, so the
                // view need not toast it again.
                getView().hideLoading();
                getView().showToast(msg);
                getView().onLoadFailed(code, msg);
            }
        });
    }
}
