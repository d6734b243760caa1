/*
 * Pages through buy/supply search results for a keyword near the device's location. loadData reads
 * the location from LocationData and passes it to loadSellBuy. loadSellBuy sends the old-style
 * request with the page, size and coordinates. On success it moves the page counter forward,
 * stores the result in the model and shows it in the view. On failure the error goes to the model
 * and the counter stays as it was.
 */
package app.presenter;

import com.ralvavo.tdw.R;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.util2.ResourceUtils;
import app.view.SearchSellBuyView;

import request.RequestParams;

import background.IoScheduler;
import mainthread.MainScheduler;

import reny.core.ResultException;
import reny.entity.other.BDLocation;
import reny.entity.other.LocationData;
import reny.entity.response.SearchSellBuyResult;

import app.state.SearchBuyResultModel;

public class SellBuyPresenter extends BasePresenter<SearchSellBuyView, SearchBuyResultModel> {

    /**
     * The page size comes from the shared pageSize integer resource.
     */
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);

    public String keyword;
    /**
     * The next page to load. It changes only after a page arrives.
     */
    public int pageNumber = 1;

    public SellBuyPresenter(SearchSellBuyView view, SearchBuyResultModel model) {
        super(view, model);
    }


    /**
     * The location is passed in, not read here, so its longitude and latitude come from one
     * snapshot.
     */
    private void loadSellBuy(final boolean reload, BDLocation bdLocation) {
        RequestParams params = oldRequest("main")
                .path("AndroidCommonSearchQueryService/GetBuySupplyList")
                .param("SearchType", 1)
                .param("MaterialsName", keyword)
                .param("PageIndex", reload ? 1 : pageNumber)
                .param("PageSize", pageSize)
                .param("Lng", bdLocation.getLongitude())
                .param("Lat", bdLocation.getLatitude())
                .build();
        addDisposable(ApiServices.getApiServiceFallback().getSearchData(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<SearchSellBuyResult>(this) {

                    @Override
                    public void onResultFailure(ResultException exception) {
                        getModel().setResultError(exception, reload);
                    }

                    @Override
                    public void onSuccess(SearchSellBuyResult searchSellBuyResult) {
                        // A reload sets the counter to 2. A load-more of page 3 goes through
                        // nextPage and leaves 4.
                        pageNumber = reload ? 2 : nextPage();
                        //UI绑定数据
                        getModel().setResult(searchSellBuyResult, reload);
                        SearchSellBuyView view = getView();
                        view.showSearchResult(searchSellBuyResult, reload);
                    }
                }));
    }


    /**
     * Increments the field itself and returns the new value, so assigning that value back gives a
     * single step of one.
     */
    private int nextPage() {
        return ++pageNumber;
    }


    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData(boolean refresh) {
        loadSellBuy(refresh, LocationData.self().getBdLocation());
    }
}
