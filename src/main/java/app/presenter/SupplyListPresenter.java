package app.presenter;

import app.view.SupplyListDataView;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultException;
import reny.entity.database.CacheScreen;
import reny.entity.other.BDLocation;
import reny.entity.other.LocationData;
import reny.entity.request.SupplyRequest;
import reny.entity.response.SupplyListData;

import app.net.ApiServices;
import app.net.BaseLocationPresenter;
import app.net.ResultObserver;

import app.state.SupplyListStateModel;
import io.reactivex.schedulers.Schedulers;

/**
 * Loads nearby supply around the stored location, in pages of 4.
 */
public class SupplyListPresenter extends BaseLocationPresenter<SupplyListDataView,
        SupplyListStateModel> {
    public int startIndex = 0;
    public int pageIndex = 1;
    public int pageSize = 4;

    public String materialsName;
    public CacheScreen screen = new CacheScreen();
    public SupplyRequest request;

    public SupplyListPresenter(SupplyListDataView handler, SupplyListStateModel requester) {
        super(handler, requester);
    }

    @Override
    public void onRelease() {
    }

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    @Override
    public void loadData(final boolean isRefresh) {
        // The load uses the location already stored in LocationData; the location request that
        // follows has empty callbacks, so its result does not trigger this load.
        loadNearbySupply(isRefresh, LocationData.self().getBdLocation());
        requestLocation("", false, new LocationCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onFailed() {

            }

            @Override
            public void onLocationChanged(BDLocation bdLocation) {

            }

            @Override
            public void onLocated(BDLocation bdLocation) {

            }
        });
    }

    private void loadNearbySupply(final boolean isRefresh, BDLocation location) {
        // the request is built once from the first location and reused afterwards
        if (request == null) {
            screen.reset();
            request = new SupplyRequest(
                    location.getLongitude(),
                    location.getLatitude(),
                    3, startIndex, pageIndex, pageSize, materialsName);
            request.setScreen(screen);
            request.setPushCount(0);
        }
        // Applied on every call, so a new search name is used even though the request is reused.
        request.setMaterialsName(materialsName);

        String URL = "GetNearSupplyList";

        RequestBody params = buildServiceRequest(URL)
                .method("AndroidSupplyQueryService/GetNearSupplyList")
                .putAll(request)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getSupplyListData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<SupplyListData>(this) {
                    @Override
                    public void onFailure(ResultException e) {
                        getModel().onLoadError(e, isRefresh);
                    }

                    @Override
                    public void onSuccess(SupplyListData data) {
                        // The paging fields are never changed on success, so every call asks for
                        // the same page.
                        getModel().onDataLoaded(data);
                        getView().showSupplyList(data);
                    }
                }));
    }
}
