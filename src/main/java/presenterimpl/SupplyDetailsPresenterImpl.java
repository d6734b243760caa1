/*
 * Asks the server for one supply by its id and hands the parsed SupplyDetailsData to the view, or
 * the error code and message if the request fails.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.SupplyDetailsData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.DetailsView;
import presenter.SupplyDetailsPresenter;

/**
 * A supply's details over the command API: AndroidSupplyQueryService/GetSupplyById {Id}.
 */
public class SupplyDetailsPresenterImpl extends BasePresenter<DetailsView, Object> implements SupplyDetailsPresenter {

    public SupplyDetailsPresenterImpl(DetailsView view) {
        super(view, null);
    }

    @Override
    public void getSupplyDetails(String id) {
        // The id goes out as given under the key Id; each call sends a new request, so repeated
        // calls each end in their own showDetails or onDetailsError.
        getHttpClient().request(new Command("AndroidSupplyQueryService/GetSupplyById", "Id", id),
                new JsonCallback<SupplyDetailsData>(view, SupplyDetailsData.class) {
                    @Override
                    public void handleSuccess(SupplyDetailsData data) {
                        getView().showDetails(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onDetailsError(code, msg);
                    }
                });
    }
}
