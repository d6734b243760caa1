/*
 * Loads, publishes and edits purchase listings through the fallback API service and reports the
 * results to PurchaseDetailsView. Publishing and editing both use toPublishRequest to turn the
 * cached form data into the request body. Both also replace the server message for error code 306
 * with a fixed prompt. All three calls subscribe on the io scheduler, observe on the main thread
 * and register their disposable with the presenter. Editing reuses the view's publish-success path
 * by building a success record from the listing id.
 */
package app.presenter;

import android.text.TextUtils;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ResultObserver;
import app.util2.ToastUtils;
import app.view.PurchaseDetailsView;

import com.ralvavo.tdw.entity.CachePublishPurchaseCSData;
import com.ralvavo.tdw.entity.EditSupplyData;
import com.ralvavo.tdw.entity.PublishPurchaseCSData;
import com.ralvavo.tdw.entity.PurchaseDetailsData;

import app.util3.Logger;

import io.reactivex.android.schedulers.AndroidSchedulers;

import request.RequestParams;

import reny.core.ResultException;
import reny.entity.response.PublishBuySellSucData;
import io.reactivex.schedulers.Schedulers;

public class PurchasePublishPresenter extends BasePresenter<PurchaseDetailsView, RequestViewModel> {
    public PurchasePublishPresenter(PurchaseDetailsView view, RequestViewModel model) { super(view, model); }

    @Override public void init() { }

    /**
     * Converts cached form data into the publish body. Every Long getter used here must return
     * non-null, because longValue() is called on it, and each value is narrowed to int with a
     * plain cast.
     */
    private PublishPurchaseCSData toPublishRequest(CachePublishPurchaseCSData d) {
        int amount = 0;
        try {
            // An empty amount stays 0. A non-numeric one such as "12.5" makes parseInt throw, so
            // the trace is printed and amount also stays 0, while "12" becomes 12.
            if (!TextUtils.isEmpty(d.getAmount())) amount = Integer.parseInt(d.getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        PublishPurchaseCSData data = new PublishPurchaseCSData(
                d.getMaterialsName(), d.getStandard(), amount,d.getUnit(),
                (int) d.getProductPlaceId().longValue(), (int) d.getInventoryPlaceId().longValue(),
                d.getLinkMan(), d.getLinkTel(),
                d.getProductPlaceName(), d.getInventoryPlaceName(),
                (int) d.getBillType().longValue(), (int) d.getQualityType().longValue(),
                (int) d.getLocType().longValue(), (int) d.getIsSendSamples().longValue(),
                (int) d.getPayType().longValue(), (int) d.getPakageType().longValue());
        return data;
    }

    public void loadBuyDetail(String id) {
        RequestParams request = apiRequest("loadBuyInfo").service("AndroidBuyQueryService/GetBuyById")
                .param("Id",id).build();
        addDisposable(ApiServices.getApiServiceFallback().loadBuyInfo(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<PurchaseDetailsData>(this) {
                    @Override public void onError(ResultException e) {
                        Logger.error(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                        // The error is shown twice: once as a toast with the message and once
                        // through the view's own error display.
                        getView().showError(e);
                    }

                    @Override public void onSuccess(PurchaseDetailsData data) {
                        getView().showPurchaseDetails(data);
                    }
                }));
    }

    public void publishPurchase(CachePublishPurchaseCSData data) {
        showProgress(true);
        RequestParams request = apiRequest("publishBuyInfo").service("AndroidBuyService/AddBuy")
                .body(toPublishRequest(data)).build();
        addDisposable(ApiServices.getApiServiceFallback().publishBuyInfo(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<PublishBuySellSucData>(this) {
                    @Override public void onError(ResultException e) {
                        // Code 306 gets a fixed prompt and is not logged; any other code is logged
                        // and its server message is shown as a toast.
                        if (e.getCode() == 306) {
                            ToastUtils.showLong("规格包含违禁词，请修改");
                        } else {
                            Logger.error(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                        }
                    }

                    @Override public void onSuccess(PublishBuySellSucData result) {
                        getView().showPublishSuccess(result);
                    }
                }));
    }

    public void editPurchase(CachePublishPurchaseCSData data, String id) {
        showProgress(true);
        PublishPurchaseCSData d = toPublishRequest(data);
        // Only the edit path sets the id on the converted body; publishPurchase sends the body
        // without one.
        d.setId(id);
        RequestParams request = apiRequest("editBuyInfo").service("AndroidBuyService/UpdateBuy")
                .body(d).build();
        addDisposable(ApiServices.getApiServiceFallback().editBuyInfo(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<EditSupplyData>(this) {
                    @Override public void onError(ResultException e) {
                        if (e.getCode() == 306) {
                            ToastUtils.showLong("规格包含违禁词，请修改");
                        } else {
                            Logger.error(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                        }
                    }

                    @Override public void onSuccess(EditSupplyData result) {
                        // The toast appears on every success, but the view is notified only when a
                        // result object came back. Its success record pairs the edited id with the
                        // MBID from the result.
                        ToastUtils.showLong("修改成功，请稍后查看");
                        if (result != null) {
                            PublishBuySellSucData suc = new PublishBuySellSucData(id, result.getMBID());
                            getView().showPublishSuccess(suc);
                        }
                    }
                }));
    }
}
