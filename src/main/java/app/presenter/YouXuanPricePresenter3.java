/*
 * Loads a paged list of preferred prices through one GetPriceRequest that is shared and changed in
 * place. initPriceRequest sets the area, order and size defaults and creates the listSearch store.
 * In default mode each reload adds the preferred filter built from recent search groups. Once
 * buildManualRequest is called, the filter is cleared and no longer added. fetchMbid stores a
 * product id from a keyword. openPriceDetail starts the detail screen. initListeners makes this
 * presenter the adapter's item handler.
 */
package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.BaseView;
import app.net.ResultObserver;
import app.util2.ResourceUtils;
import app.util2.SearchHistoryStores;

import androidx.appcompat.app.AlertDialog;

import mainthread.MainScheduler;

import background.IoScheduler;

import reny.core.ResultException;
import reny.entity.request.GetPriceRequest;
import reny.entity.response.MBIDData;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.PriceDetailActivity;

import app.util3.Logger;

import app.state.MarketPriceListModel;

public class YouXuanPricePresenter3 extends BasePresenter<BaseView, MarketPriceListModel> {

    public AlertDialog.Builder listener;
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageNumber = 1;
    /**
     * One instance for the whole life of the presenter. Every method changes it in place, and the
     * caller of buildManualRequest changes it too.
     */
    public GetPriceRequest priceRequest = new GetPriceRequest();
    /**
     * Set to true only by buildManualRequest. Nothing shown sets it back to false.
     */
    public boolean manualRequest = false;
    public SearchHistoryStores.SearchCodexStore listSearch;
    public int mbid = 0;

    public YouXuanPricePresenter3(BaseView view, MarketPriceListModel model) {
        super(view, model);
    }

    /**
     * 打开报价详情
     */
    public void openPriceDetail(YouXuanPrice.ListYouXuanBean priceBean) {
        Intent intent = new Intent(getContext(), PriceDetailActivity.class);
        // The price item is passed under its class simple name as key, so PriceDetailActivity must
        // read it with the same key.
        intent.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), priceBean);
        startActivity(intent);
    }

    public void fetchMbid(String keyword) {
        addDisposable(ApiServices.getApiServiceFallback().getMBIDData(oldRequest("getMBIDData")
                .path("AndroidMCodexQueryService/IsMName")
                .param("SearchKey", keyword)
                .build())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<MBIDData>(this) {

                    @Override
                    public void onSuccess(MBIDData mbidData) {
                        // A null reply keeps the previous mbid, and a failure is only logged.
                        if (mbidData != null) {
                            mbid = mbidData.getMBID();
                        }
                    }

                    @Override
                    public void onResultFailure(ResultException exception) {
                        Logger.log(exception.getMessage());
                    }
                }));
    }


    /**
     * Turns on manual mode and removes the preferred filter. It returns the same shared request,
     * so the caller's changes apply to later loads.
     */
    public GetPriceRequest buildManualRequest() {
        manualRequest = true;
        //清除优选项
        priceRequest.setYouXuan(0);
        priceRequest.setListSearch(null);
        return priceRequest;
    }

    /**
     * Must run before applyYouXuanFilter, which reads listSearch. The area comes from the fifth
     * entry of GetPriceRequest.MAreaIDs.
     */
    public void initPriceRequest() {
        if (listSearch == null) {
            listSearch = new SearchHistoryStores.SearchCodexStore();
        }
        priceRequest.setMAreaTypeID(1);
        priceRequest.setMAreaID(GetPriceRequest.MAreaIDs[4]);
        priceRequest.setOrderType(GetPriceRequest.OrderType_DEFAULT);
        priceRequest.setPageSize(pageSize);
    }

    public void applyYouXuanFilter() {
        priceRequest.setYouXuan(1);
        priceRequest.setListSearch(listSearch.getRecentGroups());
    }


    @Override
    public void loadData(final boolean reload) {
        // A reload asks for page 1, and a load-more asks for the stored next page.
        priceRequest.setPageIndex(reload ? 1 : pageNumber);
        // The preferred filter is set again only on a reload in default mode. A load-more keeps
        // whatever filter the request already has.
        if (!manualRequest && reload) {
            applyYouXuanFilter();
        }
        addDisposable(ApiServices.getApiServiceFallback().getYouXuanPrice(oldRequest("main")
                .path("AndroidPriceRankService/GetYouXuanPrice")
                .body(priceRequest)
                .build())
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<YouXuanPrice>(this) {

                    @Override
                    public void onResultFailure(ResultException exception) {
                        getModel().setResultError(exception, reload);
                    }

                    @Override
                    public void onSuccess(YouXuanPrice youXuanPrice) {
                        // A reload leaves the next page at 2. After page 4 arrives, it is 5. On
                        // failure it does not change.
                        pageNumber = (reload ? 2 : nextPage());
                        //UI绑定数据
                        getModel().setResult(youXuanPrice, reload);
                    }
                }));
    }

    @Override
    public void initListeners() {
        // Relies on the model's adapter already existing when the listeners are set up.
        getModel().adapter.setItemEventHandler(this);
    }


    private int nextPage() {
        return ++pageNumber;
    }

}
