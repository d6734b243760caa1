/*
 * Drives the detail screen of a published quotation. onCreate reads the quotation id from the
 * launching intent, marks the model as loading and fetches the detail, whose reply sets both the
 * model's empty-state and its data. The same quotationId keys the detail load, the edit-page fetch
 * and the dial flow, so onCreate must run before those. callSeller hands off to
 * DetailDialPermissionCallback, and showImages opens a gallery of the non-empty image URLs.
 */
package quotation;

import android.content.Intent;
import android.text.TextUtils;

import com.ralvavo.tdw.activity.PublishPriceActivity;
import com.ralvavo.tdw.entity.ImgsInfo;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;
import com.ralvavo.tdw.view.EmptyStateView;

import click.FastClickChecker;
import app.util2.MapHolder;
import app.util2.Permissions;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import reny.entity.response.BuyDetailsData;
import reny.ui.activity.ImagesActivity;

import app.util3.Logger;

import ui.QuotationView;
import model.PriceDetailViewModel;
import base.BasePresenter;

import api.BaseRequestBuilder;
import api.JsonCallback;
import api.JsonRequest;

public class MyPublishPriceDetailPresenter extends BasePresenter<QuotationView, PriceDetailViewModel> {
    /**
     * Gallery list, created lazily and rebuilt on each showImages call.
     */
    public List<String> imageUrls;

    /**
     * Set in onCreate from the intent extra "id". It is read by loadDetail, openEditPage and
     * DetailDialPermissionCallback.
     */
    public String quotationId;

    public MyPublishPriceDetailPresenter(QuotationView view, PriceDetailViewModel model) {
        super(view, model);
    }

    @Override
    public void loadDetail(boolean pull) {
        BaseRequestBuilder builder = new JsonRequest.JsonParamsBuilder("AndroidQuotationQueryService/GetQuotationBack")
                .putString("QuotationId", quotationId)
                .toRequest();

        getHttpClient().request(builder, new JsonCallback<SellerPublishPriceDetailBean>(view, SellerPublishPriceDetailBean.class) {
            @Override
            public void onSuccess(SellerPublishPriceDetailBean jsonBean) {
                // A null body shows the no-data state; any other body hides the state view and
                // stores the detail.
                MyPublishPriceDetailPresenter.this.getModel().setState(null == jsonBean ? EmptyStateView.ViewState.nodata : EmptyStateView.ViewState.hide);
                MyPublishPriceDetailPresenter.this.getModel().setDetail(jsonBean);
            }

            @Override
            public void onError(int code, String msg) {
                Logger.e("MyPublishPriceDetailPresenter onError:" + msg);
                // Errors are logged and switch the model to the error state; no message is shown
                // to the user here.
                MyPublishPriceDetailPresenter.this.getModel().setState(EmptyStateView.ViewState.error);
            }
        });
    }

    @Override
    public void onCreate() {
        if (null != view.getActivity().getIntent()) {
            quotationId = view.getActivity().getIntent().getStringExtra("id");
        }
        // An empty or missing id finishes the activity and shows a retry toast.
        if(TextUtils.isEmpty(quotationId)){
            view.getActivity().finish();
            ToastUtils.showLong("未获取到相关数据，请重试");
        }

        getModel().setState(EmptyStateView.ViewState.loading);
        loadDetail(true);
    }

    /**
     * Translates a numeric bill code to its display label through the MapHolder maps; the two
     * methods below do the same for sample sending and quality standard.
     */
    public String getBillLabel(int bill) {
        return MapHolder.getBillMap().getValue(bill);
    }

    public String getIsSendSamplesLabel(int isSend) {
        return MapHolder.getIsSendSamplesMap().getValue(isSend);
    }

    public String getQualityStandardLabel(int quality) {
        return MapHolder.getQualityStandardMap().getValue(quality);
    }

    public void callSeller(String phone) {
        if (TextUtils.isEmpty(phone)) {
            view.showMessage("未获取到卖家电话号码");
            return;
        }

        // Repeated taps inside the checker's window are rejected with a wait message, so quick
        // taps start only one permission request and link log.
        if (FastClickChecker.isFastClick(4)) {
            view.showMessage("点击过快，请稍等");
            return;
        }

        // The explanation text goes along with the permission request. The result is handled by
        // DetailDialPermissionCallback, which keeps this presenter and the number.
        requestPermission(Permissions.callPhonePermission, "为了方便您在app中点击手机号即可拨打电话，我们将获取您手机拨打电话的权限。您也可以拒绝并自行拨打",
                new DetailDialPermissionCallback(this,phone));
    }


    /**
     * imgIndex is the tapped slot, 1 to 3. Any other value, or a tapped slot with an empty URL,
     * returns without opening anything.
     */
    public void showImages(SellerPublishPriceDetailBean.QuotationBean quotation, int imgIndex) {
        boolean showImage = false;
        switch (imgIndex) {
            case 1:
                showImage = !TextUtils.isEmpty(quotation.getImgUrl());
                break;

            case 2:
                showImage = !TextUtils.isEmpty(quotation.getImgUrl2());
                break;

            case 3:
                showImage = !TextUtils.isEmpty(quotation.getImgUrl3());
                break;

            default:
                break;
        }

        if (!showImage) return;

        if (null == imageUrls) {
            imageUrls = new ArrayList<>(3);
        }
        imageUrls.clear();

        // Only non-empty URLs are kept, in slot order, so an empty slot moves later images forward
        // in the list.
        if (!TextUtils.isEmpty(quotation.getImgUrl())) {
            imageUrls.add(quotation.getImgUrl());
        }
        if (!TextUtils.isEmpty(quotation.getImgUrl2())) {
            imageUrls.add(quotation.getImgUrl2());
        }
        if (!TextUtils.isEmpty(quotation.getImgUrl3())) {
            imageUrls.add(quotation.getImgUrl3());
        }

        // position of the tapped image among the non-empty ones
        int index = imgIndex - 1;
        // Turns the slot into a position in the list. One URL gives 0. With two URLs and the first
        // empty, every slot moves down one more: slots 2 and 3 filled, tap 3 gives 3-1-1 = 1. With
        // two URLs and only the second empty, only slot 3 moves: slots 1 and 3, tap 3 gives 1
        // while tap 1 stays 0. Three URLs keep imgIndex - 1.
        if (imageUrls.size() == 1) {
            index = 0;
        } else if (imageUrls.size() == 2) {
            if (TextUtils.isEmpty(quotation.getImgUrl())) {
                index = index - 1;
            } else if (TextUtils.isEmpty(quotation.getImgUrl2()) && imgIndex == 3) {
                index = index - 1;
            }
        }

        Intent it = new Intent(view.getActivity(), ImagesActivity.class);
        it.putExtra(ImgsInfo.KEY, new ImgsInfo(imageUrls, index));
        view.getActivity().startActivity(it);
    }

    /**
     * Fetches the detail again instead of using the model's copy, then opens PublishPriceActivity
     * with its buy data for editing.
     */
    public void openEditPage() {
        view.showLoading("正在获取相关数据");

        BaseRequestBuilder builder = new JsonRequest.JsonParamsBuilder("AndroidQuotationQueryService/GetQuotationBack")
                .putString("QuotationId", quotationId)
                .toRequest();

        getHttpClient().request(builder, new JsonCallback<SellerPublishPriceDetailBean>(view, SellerPublishPriceDetailBean.class) {
            @Override
            public void onSuccess(SellerPublishPriceDetailBean jsonBean) {
                // A missing body or missing buy part shows a retry message and opens nothing.
                if (null == jsonBean || null == jsonBean.getBuy()) {
                    MyPublishPriceDetailPresenter.this.view.showMessage("请重试");
                    return;
                }
                Intent it = new Intent(MyPublishPriceDetailPresenter.this.view.getActivity(), PublishPriceActivity.class);
                it.putExtra(BuyDetailsData.class.getSimpleName(), new BuyDetailsData(jsonBean.getBuy()));
                MyPublishPriceDetailPresenter.this.view.getActivity().startActivity(it);
            }

            @Override
            public void onError(int code, String msg) {
                MyPublishPriceDetailPresenter.this.view.showMessage("请重试");
            }
        });
    }
}
