/*
 * Loads the user's quotation list page by page, filtered by a back-type tab, and lets the user
 * republish a price from an entry. loadData builds the list request from the current page and
 * filter. On success it advances pageIndex, tells the model whether the page was empty and hands
 * the list to the view. publishPriceAgain fetches a quotation's details and opens
 * PublishPriceActivity with the buy data taken from them.
 */
package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.PublishPriceActivity;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;

import app.view.MyPayForSellView2;

import app.util2.ToastUtils;
import app.util2.ResourceUtils;
import app.util2.CommonUtils;

import request.RequestParams;

import mainthread.MainScheduler;

import reny.core.ResultException;
import reny.entity.response.BuyDetailsData;
import reny.entity.response.LoginData;
import reny.entity.response.MyPayForSellList;

import app.net.ApiServices;
import app.net.ResultObserver;
import app.net.BasePresenter;

import app.state.MyPayForSellModel;

import background.IoScheduler;

public class MyPayForSellPresenter extends BasePresenter<MyPayForSellView2, MyPayForSellModel> {

    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;
    /**
     * Index into backTypes, set through setBackTypeIndex; it must be 0 to 3 or the lookup in
     * loadData throws ArrayIndexOutOfBoundsException.
     */
    public int backTypeIndex = 0;
    /**
     * Maps the tab index to the BackType sent to the server; for example, index 2 sends 2 and
     * index 3 sends 1.
     */
    public int[] backTypes = {-1, 0, 2, 1};

    public MyPayForSellPresenter(MyPayForSellView2 view, MyPayForSellModel model) {
        super(view, model);
    }

    public void setBackTypeIndex(int backTypeIndex) {
        this.backTypeIndex = backTypeIndex;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadData(boolean isRefresh) {
        // A refresh always asks for page 1, and pageIndex is left for the success handler to set.
        RequestParams params = apiRequest("getMyPayForSellList")
                .service("AndroidQuotationQueryService/GetQuotationList")
                .param("BuyId", "")
                .param("PageIndex", isRefresh ? 1 : pageIndex)
                .param("PageSize", pageSize)
                .param("CustomerId", -1)
                .param("LinkUserId", LoginData.self.getPerId())
                .param("BackType", backTypes[backTypeIndex])
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getMyPayForSellList(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<MyPayForSellList>(this) {
                    @Override
                    public void onError(ResultException e) {
                        ToastUtils.showLong(e.getMessage());
                        getModel().onLoadError(e, isRefresh);
                    }

                    @Override
                    public void onSuccess(MyPayForSellList myPayForSellList) {
                        // After a refresh the next page is 2; otherwise the count moves up by one.
                        // For example, a refresh loads page 1 and sets 2, and the next load-more
                        // requests 2 and sets 3. On error pageIndex is unchanged, so the same page
                        // is asked for again.
                        pageIndex = isRefresh ? 2 : pageIndex + 1;

                        // The second argument is true when the list is null or has no entries;
                        // this is the model's empty-page signal.
                        getModel().onPageLoaded(isRefresh, myPayForSellList == null || CommonUtils.isEmpty(myPayForSellList.getDataList()));
                        getView().showMyPayForSell(isRefresh, myPayForSellList);
                    }
                }));
    }

    public void publishPriceAgain(MyPayForSellList.DataListBean bean) {
        showProgress(true);

        RequestParams params = apiRequest("publishPriceAgain")
                .service("AndroidQuotationQueryService/GetQuotationBack")
                .param("QuotationId", bean.getId())
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getPublishPriceDetail(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<SellerPublishPriceDetailBean>(MyPayForSellPresenter.this) {
                    @Override
                    public void onError(ResultException e) {
                        ToastUtils.showLong(e.getMessage());
                    }

                    @Override
                    public void onSuccess(SellerPublishPriceDetailBean o) {
                        Intent intent = new Intent(getContext(), PublishPriceActivity.class);
                        // The activity receives the buy part of the returned detail, wrapped in
                        // BuyDetailsData and stored under that class's simple name.
                        intent.putExtra(BuyDetailsData.class.getSimpleName(), new BuyDetailsData(o.getBuy()));
                        startActivity(intent);
                    }
                }));
    }
}
