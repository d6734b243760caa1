/*
 * Builds the combined search page for a keyword. loadData first turns the keyword into an MBID. It
 * then sends five requests at once and zips them into one CombinePriceData: product info, two
 * price rankings for area types 1 and 2, the first page of the sell list, and the buy/supply list
 * near the user. The observer then loads the top ad. Only after that ad returns are the merged
 * results pushed into the model and view, and the collect state is checked. A center ad loads on
 * its own. The mbid field is shared by loadData, the observer, the ad calls and followProduct.
 * loadRecommend and followProduct are separate, single-shot actions.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BaseLocationPresenter;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestBuilder;
import app.state.SearchAllResultModel;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.CombinePriceView;

import request.RequestParams;

import background.IoScheduler;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import mainthread.MainScheduler;

import reny.core.ResultNewException;
import reny.entity.other.Enumerations;
import reny.entity.other.LocationData;
import reny.entity.request.GetSearchPriceRequest;
import reny.entity.response.AdListData;
import reny.entity.response.CombinePriceData;
import reny.entity.response.InfoRecommendData;

import callback.ActionCallback;
import callback.AdListCallback;
import callback.CollectStateCallback;

import app.util3.Logger;

public class SearchPricePresenter extends BaseLocationPresenter<CombinePriceView, SearchAllResultModel> {

    /**
     * Used as the page size of the sell list and the buy/supply list. The price requests get their
     * own size of 5 in initRequest.
     */
    public int pageSize = 5;
    public String keyword;
    /**
     * Each request is created lazily once and then reused on every load. Later loads change only
     * its MBID and area type.
     */
    public GetSearchPriceRequest priceRequestArea1, priceRequestArea2;
    public int lastPage = 0;
    /**
     * Stays 0 until the first MBID lookup succeeds. The ad, collect-state and follow calls all
     * read the current value.
     */
    public int mbid = 0;

    public SearchPricePresenter(CombinePriceView view, SearchAllResultModel model) {
        super(view, model);
    }

    /**
     * Sets defaults once, when a price request is first created: time type 2, order type 3, page 1
     * and size 5.
     */
    private void initRequest(GetSearchPriceRequest request) {
        request.setTimeType(2);
        request.setOrderType(3);
        request.setPageIndex(1);
        request.setPageSize(5);
    }

    @Override
    public void loadData(boolean refresh) {
        addDisposable((Disposable) ApiServices.getApiServiceFallback()
                .getMBIDData(oldRequest("getMBID")
                        .path("AndroidMCodexQueryService/IsMName")
                        .param("SearchKey", keyword)
                        .build())

                .flatMap(mbidData -> {
                    // If the lookup returns null, the exception thrown below ends the chain, and
                    // CombinePriceObserver.onError receives it.
                    if (mbidData != null) {
                        // Stored on the presenter before the five requests start, so later
                        // callbacks use this MBID.
                        mbid = mbidData.getMBID();

                        {
                            if (priceRequestArea1 == null) {
                                priceRequestArea1 = new GetSearchPriceRequest();
                                initRequest(priceRequestArea1);
                            }
                            priceRequestArea1.setMBID(mbid);
                            // Area type 1 here and 2 in the second request are the only difference
                            // between the two price queries.
                            priceRequestArea1.setMAreaTypeID(1);
                        }

                        {
                            if (priceRequestArea2 == null) {
                                priceRequestArea2 = new GetSearchPriceRequest();
                                initRequest(priceRequestArea2);
                            }
                            priceRequestArea2.setMBID(mbid);
                            priceRequestArea2.setMAreaTypeID(2);
                        }

                        // Always asks for page 1 of the sell list for this MBID, with platId 2.
                        // Load-more is not handled here.
                        Observable sellListBySearchV2 = ApiServices.getNewApiServiceV2().getSellListBySearch(
                                newRequest("getSellListBySearch")
                                        .put2("mbid", mbid)
                                        .put2("platId", 2)
                                        .put2("pageRequest", newRequest("PageRequest")
                                                .put2("pageSize", pageSize)
                                                .put2("pageNumber", 1)
                                                .getJsonObject())
                                        .buildJsonBody()
                        );

                        Observable getMbInfo = ApiServices.getNewApiServiceV2().getMbInfo(mbid);

                        // Filtered by keyword, not by MBID, and placed at the current location
                        // held by LocationData.
                        RequestParams buySupplyRequest = oldRequest("buySupplyRequest")
                                .path("AndroidCommonSearchQueryService/GetBuySupplyList")
                                .param("SearchType", 1)
                                .param("MaterialsName", keyword)
                                .param("PageIndex", 1)
                                .param("PageSize", pageSize)
                                .param("Lng", LocationData.self().getBdLocation().getLongitude())
                                .param("Lat", LocationData.self().getBdLocation().getLatitude())
                                .param("IsNew", true)
                                .build();

                        /* 5个接口同时返回，然后再更新界面 */
                        return Observable.zip(
                                getMbInfo,
                                ApiServices.getApiServiceFallback().getSearchListPrice(oldRequest("GetYouXuanPrice1").path("AndroidPriceRankService/GetPriceWeekMonthYear")
                                        .body(priceRequestArea1)
                                        .build()),
                                ApiServices.getApiServiceFallback().getSearchListPrice(oldRequest("GetYouXuanPrice2").path("AndroidPriceRankService/GetPriceWeekMonthYear")
                                        .body(priceRequestArea2)
                                        .build()),
                                sellListBySearchV2,
                                ApiServices.getApiServiceFallback().getSearchData(buySupplyRequest),
                                CombinePriceFunction.INSTANCE
                        );
                    }
                    // Throwing inside the flatMap function turns into an error signal for the
                    // chain, not a crash.
                    throw new Exception("mbidData is null");
                })

                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new CombinePriceObserver(this, this, refresh))
        );
    }


    /**
     * Keeps the refresh flag of the load that created it, so a slow reply is applied with the flag
     * it was started with.
     */
    private static class CombinePriceObserver extends BaseObserver<CombinePriceData> {

        private final SearchPricePresenter presenter;
        private final boolean refresh;

        CombinePriceObserver(SearchPricePresenter presenter, BasePresenter basePresenter, boolean refresh) {
            super(basePresenter);
            this.presenter = presenter;
            this.refresh = refresh;
        }

        /**
         * The zipped price data is applied whether the top ad succeeds or fails. Only on success
         * is the ad attached and the collect state loaded.
         */
        private class AdAndPriceCallback implements AdListCallback {

            private final CombinePriceData priceData;

            AdAndPriceCallback(CombinePriceData priceData) {
                this.priceData = priceData;
            }

            @Override
            public void onFailure(ResultNewException exception) {
                Logger.log(exception.getMessage());
                presenter.applyCombinePrice(priceData, refresh);
            }

            @Override
            public void onSuccess(AdListData data) {
                // The null check only guards setAdListData. applyCombinePrice still runs with null
                // data and then counts the page as empty.
                if (priceData != null) {
                    priceData.setAdListData(data);
                }
                presenter.applyCombinePrice(priceData, refresh);

                // Checks whether the current mbid (type 1) is collected. The flag is passed to the
                // view through setRefreshing, and an error is only logged.
                ProductActions.loadCollectState(presenter, presenter.mbid, 1, new CollectStateCallback() {

                    @Override
                    public void onFailure(String errMsg) {
                        Logger.log("isCollect:" + errMsg);
                    }

                    @Override
                    public void onResult(boolean isCollect) {
                        presenter.getView().setRefreshing(isCollect);
                    }
                });
            }
        }

        /**
         * 中部广告
         */
        private class CenterAdCallback implements AdListCallback {

            @Override
            public void onFailure(ResultNewException exception) {
                Logger.log(exception.getMessage());
            }

            @Override
            public void onSuccess(AdListData data) {
                presenter.getView().showAdData(data);
            }
        }

        /**
         * Handles a null MBID lookup, a failure of any zipped request and other errors. It passes
         * them to the model with the same refresh flag.
         */
        @Override
        public void onError(Throwable e) {
            presenter.getModel().setError(e, refresh);
            Logger.log(e.getMessage());
        }

        /**
         * Both ad requests start at once. The price data reaches the UI only through the top-ad
         * callback, so the page waits for that reply.
         */
        @Override
        public void onSuccess(CombinePriceData combinePriceData) {

            ProductActions.loadAdPushList(
                    presenter,
                    Enumerations.PushBlockID.SEARCH_ALL_TOP.getId(),
                    Enumerations.PushBlockID.SEARCH_ALL_TOP.getNum(),
                    presenter.mbid,
                    new AdAndPriceCallback(combinePriceData)
            );

            ProductActions.loadAdPushList(
                    presenter,
                    Enumerations.PushBlockID.SEARCH_ALL_CENTER.getId(),
                    Enumerations.PushBlockID.SEARCH_ALL_CENTER.getNum(),
                    presenter.mbid,
                    new CenterAdCallback()
            );
        }
    }

    /**
     * The page is empty when the data is null, or when all five parts are empty. A list part
     * counts as empty if it or its list is empty. Because && binds tighter than ||, every part
     * must be empty. Example: main data is empty but the area-1 price list has rows, so isEmpty is
     * false.
     */
    private void applyCombinePrice(CombinePriceData combinePriceData, final boolean reload) {
        boolean isEmpty = CommonUtils.isEmpty(combinePriceData)
                || (CommonUtils.isEmpty(combinePriceData.getMainData())
                && (CommonUtils.isEmpty(combinePriceData.getShichangPrice()) || CommonUtils.isEmpty(
                combinePriceData.getShichangPrice().getListPrice()))
                && (CommonUtils.isEmpty(combinePriceData.getChandiPrice())
                || CommonUtils.isEmpty(combinePriceData.getChandiPrice().getListPrice()))
                && (CommonUtils.isEmpty(combinePriceData.getSellList())
                || CommonUtils.isEmpty(combinePriceData.getSellList().getPageContent())))
                && (CommonUtils.isEmpty(combinePriceData.getBuySupplyListData()) || CommonUtils.isEmpty(
                combinePriceData.getBuySupplyListData().getBuyList()));
        // The model receives only the empty flag. The data itself goes to the view below.
        getModel().setResult(isEmpty, reload);

        //UI绑定数据
        CombinePriceView view = getView();
        view.showCombinePrice(combinePriceData);
    }

    /**
     * Asks for 5 keyword-matched info entries, page 1, with catalogId -1 and userFlag true. A
     * failure is only logged, so the view is not told.
     */
    public void loadRecommend() {
        final RequestBuilder builder = newRequest("getInfoDataByKeyWord")
                .put2("userFlag", true)
                .put2("catalogId", -1)
                .put2("pageRequest", newRequest("PageRequest")
                        .put2("pageSize", 5)
                        .put2("pageNumber", 1)
                        .getJsonObject());
        builder.put2("keyword", keyword);
        addDisposable(ApiServices.getNewApiServiceV2().getInfoDataByKeyWord(builder.buildJsonBody())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<InfoRecommendData>(this) {

                    @Override
                    public void onSuccess(InfoRecommendData data) {
                        getView().showRecommend(data);
                    }

                    @Override
                    public void onFailure(ResultNewException exception) {
                        Logger.log(exception.getMessage());
                    }
                })
        );
    }

    @Override
    public void initListeners() {
    }

    /**
     * 关注产品
     */
    public void followProduct(final String name) {
        // Collects the product with the current mbid and type 1. The name is used only in the
        // success message.
        showLoading(true);
        ProductActions.toggleCollect(true, this, mbid, 1, new ActionCallback() {
            @Override
            public void onSuccess() {
                // On success the view is told the product is now followed, through
                // setRefreshing(true).
                getView().setRefreshing(true);
                ToastUtils.showShort("您已成功关注“" + name + "”品种");
            }

            @Override
            public void onFailure(ResultNewException exception) {
                Logger.log(exception.getMessage());
                ToastUtils.showShort(exception.getMessage());
            }
        });
    }

    /**
     * Must be set before loadData and loadRecommend. Both the MBID lookup and the buy/supply
     * search read it.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
