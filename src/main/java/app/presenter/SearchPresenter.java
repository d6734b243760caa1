/*
 * Runs the paged buy/sell search for a material name near the device's stored location. loadData
 * reads the current location from LocationData and passes it on. Results feed both the model and
 * the view, and the page counter moves only on success.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.view.SearchSellBuyView;

import app.util2.ResourceUtils;

import request.RequestParams;

import background.IoScheduler;
import mainthread.MainScheduler;

import reny.core.ResultException;
import reny.entity.other.BDLocation;
import reny.entity.other.LocationData;
import reny.entity.response.SearchSellBuyResult;

import app.net.ResultObserver;
import app.net.BaseLocationPresenter;
import app.net.ApiServices;

import app.state.SearchSellBuyResultModel;

/**
 * 搜买卖数据加载
 */
public class SearchPresenter extends BaseLocationPresenter<SearchSellBuyView, SearchSellBuyResultModel> {
    public int pageIndex = 1;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public String materialsName;

    public void setMaterialsName(String materialsName) {
        this.materialsName = materialsName;
    }

    public SearchPresenter(SearchSellBuyView view, SearchSellBuyResultModel model) {
        super(view, model);
    }

    @Override
    public void loadData(boolean fresh) {
        // The location must be non-null, since its longitude and latitude are read unconditionally
        // when the request is built.
        loadSearchResults(fresh, LocationData.self().getBdLocation());
    }

    private void loadSearchResults(boolean fresh, BDLocation currentLocation) {
        String methodName = "GetBuySupplyList";
        RequestParams params = createRequest("main")
                .method("AndroidCommonSearchQueryService/" + methodName)
                .param("SearchType", 2)
                .param("MaterialsName", materialsName)
                .param("PageIndex", fresh ? 1 : pageIndex)
                .param("PageSize", pageSize)
                .param("Lng", currentLocation.getLongitude())
                .param("Lat", currentLocation.getLatitude())
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .getSearchData(params)
                .subscribeOn(IoScheduler.io()).observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver<SearchSellBuyResult>(this) {
                    @Override
                    public void onSuccess(SearchSellBuyResult data) {
                        // Fresh loads ask for page 1 and leave 2 as the next page; otherwise page
                        // n moves the counter to n+1. Errors keep the counter, so a retry
                        // refetches the same page.
                        pageIndex = fresh ? 2 : ++pageIndex;
                        getModel().showData(data, fresh);
                        getView().showSearchResult(data, fresh);
                    }

                    @Override
                    public void onError(ResultException e) {
                        // Errors go only to the model; the view is not told.
                        getModel().showError(e, fresh);
                    }
                }));
    }

    @Override
    public void detachView() {}
}
