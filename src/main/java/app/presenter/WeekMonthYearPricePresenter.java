/*
 * Loads a paged price list from the GetPriceWeekMonthYear service and opens PriceDetailActivity
 * for a chosen entry. initPriceRequest fills the shared priceRequest with its starting filters and
 * page size. loadData then sets only the page index, posts the request, advances pageIndex on
 * success and passes the result to the model and the view.
 */
package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;

import app.view.WeekMonthYearView;

import app.util2.ResourceUtils;

import request.RequestParams;

import background.IoScheduler;

import mainthread.MainScheduler;

import reny.core.ResultException;
import reny.entity.request.GetWeekMonthYearPriceRequest;
import reny.entity.response.WeekMonthYearPrice;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.PriceDetailActivity;

import app.net.ApiServices;
import app.net.ResultObserver;
import app.net.BasePresenter;

import app.state.WeekMonthYearPriceModel;

/**
 * 周月年价格
 */
public class WeekMonthYearPricePresenter extends BasePresenter<WeekMonthYearView, WeekMonthYearPriceModel> {
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;
    /**
     * Kept across loads, so filters set on it stay until they are changed; loadData rewrites only
     * the page index.
     */
    public GetWeekMonthYearPriceRequest priceRequest = new GetWeekMonthYearPriceRequest();

    public WeekMonthYearPricePresenter(WeekMonthYearView view, WeekMonthYearPriceModel model) {
        super(view, model);
    }

    public void openPriceDetail(YouXuanPrice.ListYouXuanBean bean) {
        Intent intent = new Intent(getContext(), PriceDetailActivity.class);
        // The detail screen receives the bean stored under its class's simple name.
        intent.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), bean);
        startActivity(intent);
    }

    public GetWeekMonthYearPriceRequest getPriceRequest() {
        return priceRequest;
    }

    /**
     * Sets area type 1, time type 1, the default order and the page size; call it before the first
     * loadData so the request carries these fields.
     */
    public void initPriceRequest() {
        priceRequest.setMAreaTypeID(1);
        priceRequest.setTimeType(1);
        priceRequest.setOrderType(GetWeekMonthYearPriceRequest.OrderType_DEFAULT);
        priceRequest.setPageSize(pageSize);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void loadData(boolean isRefresh) {
        priceRequest.setPageIndex(isRefresh ? 1 : pageIndex);

        RequestParams params = apiRequest("main")
                .service("AndroidPriceRankService/GetPriceWeekMonthYear")
                .body(priceRequest)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getWeekMonthYearPrice(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<WeekMonthYearPrice>(WeekMonthYearPricePresenter.this) {
                    @Override
                    public void onError(ResultException e) {
                        getModel().onLoadError(e, isRefresh);
                    }

                    @Override
                    public void onSuccess(WeekMonthYearPrice price) {
                        // A refresh loaded page 1, so the next page is 2; a load-more advances by
                        // one. Errors leave pageIndex unchanged.
                        pageIndex = isRefresh ? 2 : pageIndex + 1;

                        getModel().onDataLoaded(price, isRefresh);
                        // The time type is read from the request when the response arrives, so the
                        // view gets the setting as it is at that moment.
                        getView().showWeekMonthYearPrice(price, priceRequest.getTimeType(), isRefresh);
                    }
                }));
    }
}
