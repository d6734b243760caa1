/*
 * Loads a paged preferred-price list into ShiChangPriceStateModel and YouXuanPriceView2. It uses
 * one GetPriceRequest that this presenter keeps and changes across calls. initDefaultRequest sets
 * area, order type and page size and creates the search-history store, and applyYouXuanFilter then
 * turns the preferred flag on with the recent groups. buildPriceRequest hands out the same request
 * for custom editing and sets youXuanMode, after which refreshes stop applying the filter.
 * loadMbid separately looks up an MBID for a search key.
 */
package app.presenter;

import android.content.Intent;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.state.ShiChangPriceStateModel;
import app.util2.ResourceUtils;
import app.util2.SearchHistoryStores;
import app.view.YouXuanPriceView2;

import com.ralvavo.tdw.R;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import androidx.appcompat.app.AlertDialog;

import request.RequestParams;

import reny.core.ResultException;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.MBIDData;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.PriceDetailActivity;
import io.reactivex.schedulers.Schedulers;

public class YouXuanPricePresenter2 extends BasePresenter<YouXuanPriceView2, ShiChangPriceStateModel> {
    public YouXuanPricePresenter2(YouXuanPriceView2 view, ShiChangPriceStateModel model) { super(view, model); }

    public AlertDialog.Builder areaSelector;
    public SearchHistoryStores.SearchCodexStore priceFilter;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int page = 1;
    public GetPriceRequest request = new GetPriceRequest();
    public boolean youXuanMode = false;
    /**
     * This stays 0 until loadMbid succeeds with a non-null result.
     */
    public int mbid = 0;

    @Override public void init() {}

    public void openPriceDetail(YouXuanPrice.ListYouXuanBean bean) {
        Intent intent = new Intent(getContext(), PriceDetailActivity.class);
        // The bean is stored under its class's simple name, so the detail activity must read it
        // with that same key.
        intent.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), bean);
        startActivity(intent);
    }
    public void loadMbid(String key) {
        RequestParams para = apiRequest("getMBIDData").service("AndroidMCodexQueryService/IsMName")
                .param("SearchKey", key).build();
        addDisposable(ApiServices.getApiServiceFallback().getMBIDData(para)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<MBIDData>(this) {
                    @Override public void onError(ResultException e) {
                        Logger.error(e.getMessage());
                    }

                    @Override public void onSuccess(MBIDData data) {
                        if (data != null) mbid = data.getMBID();
                    }
                }));
    }
    public GetPriceRequest buildPriceRequest() {
        youXuanMode = true;
        // youXuanMode stays true from here on, because nothing in this class resets it.
        request.setYouXuan(0); request.setListSearch(null);
        return request;
    }
    public void initDefaultRequest() {
        // initDefaultRequest must run before any fresh load outside youXuanMode, because
        // applyYouXuanFilter reads priceFilter, which is created here.
        if (priceFilter == null) priceFilter = new SearchHistoryStores.SearchCodexStore();
        request.setMAreaTypeID(1); request.setMAreaID(GetPriceRequest.MAreaIDs[4]);
        request.setOrderType(GetPriceRequest.OrderType_DEFAULT); request.setPageSize(pageSize);
    }
    public void applyYouXuanFilter() { request.setYouXuan(1); request.setListSearch(priceFilter.getRecentGroups()); }
    @Override public void loadData(boolean refresh) {
        // A load-more changes only the page index; every other request field keeps whatever
        // earlier calls set.
        request.setPageIndex(refresh ? 1 : page);
        RequestParams params;
        // A fresh load applies the preferred filter unless a custom request is in use
        if (youXuanMode || !refresh) {
            params = apiRequest("main").service("AndroidPriceRankService/GetYouXuanPrice")
                    .body(request).build();
        } else {
            applyYouXuanFilter();
            params = apiRequest("main").service("AndroidPriceRankService/GetYouXuanPrice")
                    .body(request).build();
        }
        addDisposable(ApiServices.getApiServiceFallback().getYouXuanPrice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<YouXuanPrice>(this) {
                    @Override public void onError(ResultException e) {
                        getModel().onLoadFailed(e, refresh);
                    }

                    @Override public void onSuccess(YouXuanPrice price) {
                        // page follows the usual rule: 2 after a refresh and one more after a
                        // load-more, while errors leave it unchanged.
                        page = refresh ? 2 : page + 1;
                        getModel().onLoaded(price, refresh);
                        getView().showYouXuanPrice(price, refresh);
                    }
                }));
    }
}
