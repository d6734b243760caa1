/*
 * Sends the supply query object as the body of one request and routes the parsed reply back to the
 * view. A parsed SupplyListData goes to onSupplyLoaded. A failure runs three view calls in turn:
 * hide the loading indicator, show the message as a toast, then pass the code and message to
 * onLoadFailed.
 */
package impl;

import com.ralvavo.tdw.entity.AllSupplyCSData;

import api.JsonCallback;
import base.BasePresenter;
import presenter.SupplyFilterPresenter;
import presenterimpl.Command;
import reny.entity.response.SupplyListData;
import views.SupplyFilterView;

/**
 * Loads a page of the older supply lists with the command the real lists use
 * (AndroidSupplyQueryService/GetNearSupplyList, the query's fields); the loading ends either way.
 */
public class SupplyFilterPresenterImpl extends BasePresenter<SupplyFilterView, Object> implements SupplyFilterPresenter {

    public SupplyFilterPresenterImpl(SupplyFilterView view) {
        // No model is passed, so this presenter works only through the HTTP client and the view.
        super(view, null);
    }

    @Override
    public void loadSupply(final AllSupplyCSData params) {
        getHttpClient().request(Command.withBody("AndroidSupplyQueryService/GetNearSupplyList", params), new JsonCallback<SupplyListData>(view, SupplyListData.class) {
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
