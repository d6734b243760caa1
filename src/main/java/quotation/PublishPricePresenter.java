/*
 * Submits a quotation. The model's quotationData is serialized with the app's Gson and sent as the
 * JSON body of AddQuotation. On success, a PublishPriceSuc event is posted on EventBus, this
 * screen closes, and the success page opens with the buy id. showBuyDetails only forwards data to
 * the model.
 */
package quotation;

import com.ralvavo.tdw.activity.PublishPriceSucActivity;
import com.ralvavo.tdw.event.PublishPriceSuc;

import app.util2.MapHolder;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import reny.MyApp;
import reny.entity.response.BuyDetailsData;

import ui.QuotationView;
import model.PublishPriceListener;
import base.BasePresenter;

import api.BaseRequestBuilder;
import api.JsonCallback;

public class PublishPricePresenter extends BasePresenter<QuotationView, PublishPriceListener> {

    public PublishPricePresenter(QuotationView view, PublishPriceListener model) {
        super(view, model);
    }

    @Override
    public void onCreate() {

    }

    /**
     * Label lookups go through the MapHolder maps, as in the detail presenters.
     */
    public String getBillLabel(int bill) {
        return MapHolder.getBillMap().getValue(bill);
    }

    public String getQualityStandardLabel(int quality) {
        return MapHolder.getQualityStandardMap().getValue(quality);
    }

    public void showBuyDetails(BuyDetailsData data) {
        getModel().setBuyDetails(data);
    }

    public void submitQuotation() {
        view.showLoading("报价提交中");

        // Serialized once up front, so later edits to quotationData do not change this request's
        // body.
        final String json = MyApp.gson.toJson(getModel().quotationData);
        BaseRequestBuilder builder = new BaseRequestBuilder("AndroidQuotationService/AddQuotation") {
            @Override
            public JSONObject buildData() {
                // Re-parses the Gson string into a JSONObject for the request; on a parse error it
                // prints the trace and returns null.
                try {
                    return new JSONObject(json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return null;
            }
        };

        getHttpClient().request(builder, new JsonCallback<Object>(view, Object.class) {
            @Override
            public void onSuccess(Object jsonBean) {
                EventBus.getDefault().post(new PublishPriceSuc());
                PublishPricePresenter.this.view.getActivity().finish();
                PublishPricePresenter.this.openActivity(PublishPriceSucActivity.class, PublishPricePresenter.this.getModel().quotationData.getBuyId());
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtils.showLong(msg);
            }
        });

    }
}
