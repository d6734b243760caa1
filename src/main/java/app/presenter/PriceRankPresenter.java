/*
 * Loads a paged list of week, month or year price movements through a form-encoded request, and
 * opens the detail screen for a chosen price item. priceRequest is one request object reused for
 * every call. initRequestDefaults fills its fixed fields and page size, callers may change it
 * through getPriceRequest, and loadData sets only the page index before sending it. The reply is
 * handled on the Android main thread and passed to the model together with the request's current
 * time type.
 */
package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import reny.core.ResultException;
import reny.entity.request.GetWeekMonthYearPriceRequest;
import reny.entity.response.WeekMonthYearPrice;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.PriceDetailActivity;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.BaseView;
import app.net.ApiServices;

import app.state.WeekMonthYearRiseFallModel;
import io.reactivex.schedulers.Schedulers;

public class PriceRankPresenter extends BasePresenter<BaseView, WeekMonthYearRiseFallModel> {
    public int pageSize = ResourceUtils.getInteger3(R.integer.pageSize);
    public int pageIndex = 1;

    /**
     * This request is shared and mutable, so any filter a caller changes on it applies to every
     * later loadData.
     */
    public GetWeekMonthYearPriceRequest priceRequest = new GetWeekMonthYearPriceRequest();

    public PriceRankPresenter(BaseView view, WeekMonthYearRiseFallModel model) {
        super(view, model);
    }

    /**
     * The price item is put into the intent keyed by the simple name of ListYouXuanBean.
     */
    public void openPriceDetail(YouXuanPrice.ListYouXuanBean priceBean) {
        Intent intent = new Intent(this.getContext(), PriceDetailActivity.class);
        intent.putExtra(YouXuanPrice.ListYouXuanBean.class.getSimpleName(), priceBean);
        this.startActivity(intent);
    }

    public GetWeekMonthYearPriceRequest getPriceRequest() {
        return priceRequest;
    }

    /**
     * Sets the area type and time type to 1, the default order type and the resource page size.
     * The page index is left for loadData to set on each call.
     */
    public void initRequestDefaults() {
        this.priceRequest.setMAreaTypeID(1);
        this.priceRequest.setTimeType(1);
        this.priceRequest.setOrderType(GetWeekMonthYearPriceRequest.OrderType_DEFAULT);
        this.priceRequest.setPageSize(this.pageSize);
    }

    @Override
    public void onDestroy() {
        this.getModel().adapter.setItemEventHandler(this);
    }

    @Override
    public void loadData(final boolean refresh) {
        // A refresh requests page 1; otherwise the request asks for the page after the last
        // successful load.
        this.priceRequest.setPageIndex(refresh ? 1 : this.pageIndex);
        this.subscribe(
                ApiServices.getApiServiceFallback().getWeekMonthYearPrice(
                        this.formParams("main")
                                .url("AndroidPriceRankService/GetPriceWeekMonthYear")
                                .body(this.priceRequest)
                                .build()
                )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new ResultObserver<WeekMonthYearPrice>(this) {

                            // pageIndex becomes 2 after a refresh or is incremented otherwise, for
                            // example from 3 to 4. The time type is read from priceRequest when
                            // the reply arrives.
                            @Override
                            public void onSuccess(final WeekMonthYearPrice result) {
                                // 记录下一次请求的页码
                                pageIndex = refresh ? 2 : ++pageIndex;
                                getModel().updatePageData(result, priceRequest.getTimeType(), refresh);
                            }

                            @Override
                            public void onError(final ResultException ex) {
                                // Errors go only to the model, together with the refresh flag.
                                getModel().handleResultError(ex, refresh);
                            }

                        })
        );
    }
}
