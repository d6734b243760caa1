/*
 * Fetches how many quotations a buy has as soon as the presenter is created, keyed by the view's
 * intent object, and passes the count to the view.
 */
package quotation;

import reny.entity.response.CountBean;

import app.util2.ToastUtils;

import ui.QuotationCountView;
import model.PriceDetailActions;
import base.BasePresenter;

import api.BaseRequestBuilder;
import api.JsonCallback;
import api.JsonRequest;

public class QuotationCountPresenter extends BasePresenter<QuotationCountView, PriceDetailActions> {

    public QuotationCountPresenter(QuotationCountView view, PriceDetailActions model) {
        super(view, model);
    }

    @Override
    public void onCreate() {
        BaseRequestBuilder builder = new JsonRequest.JsonParamsBuilder("AndroidQuotationQueryService/GetQuotationCount")
                .putString("BuyId", (String) view.getIntentObject()).toRequest();

        getHttpClient().request(builder, new JsonCallback<CountBean>(view, CountBean.class) {
            @Override
            public void onSuccess(CountBean jsonBean) {
                QuotationCountPresenter.this.view.showQuotationCount(jsonBean.getCount());
            }

            @Override
            public void onError(int code, String msg) {
                // On error the view still receives a count of 0, and the server message is
                // toasted.
                QuotationCountPresenter.this.view.showQuotationCount(0);
                ToastUtils.showLong(msg);
            }
        });
    }
}
