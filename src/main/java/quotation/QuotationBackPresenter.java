/*
 * Drives the quotation-back screen. onCreate takes the quotation id from the intent extra "id" if
 * present, sets the model to loading and fetches the detail. submitFeedback posts a feedback
 * status and reason, updates the cached detail's back type and tells the view. callSeller goes
 * through BackDialPermissionCallback, and showImages opens a gallery of non-empty image URLs;
 * quotationId keys all these requests.
 */
package quotation;

import android.text.TextUtils;

import com.ralvavo.tdw.entity.ImgsInfo;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;
import com.ralvavo.tdw.view.EmptyStateView;

import app.util2.MapHolder;
import app.util2.Permissions;

import java.util.ArrayList;
import java.util.List;

import android.content.Intent;

import reny.ui.activity.ImagesActivity;

import ui.PriceDetailView;
import model.PriceDetailViewModel;
import base.BasePresenter;

import api.BaseRequestBuilder;
import api.JsonCallback;
import api.JsonRequest;

public class QuotationBackPresenter extends BasePresenter<PriceDetailView, PriceDetailViewModel> {
    public List<String> imageUrls;

    /**
     * Stays null when the intent has no "id" extra; unlike the detail presenter, no check closes
     * the screen.
     */
    public String quotationId;

    public QuotationBackPresenter(PriceDetailView view, PriceDetailViewModel model) {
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
                // A null body shows the no-data state; anything else hides the state view and
                // stores the detail.
                QuotationBackPresenter.this.getModel().setState(null == jsonBean ? EmptyStateView.ViewState.nodata : EmptyStateView.ViewState.hide);
                QuotationBackPresenter.this.getModel().setDetail(jsonBean);
            }

            @Override
            public void onError(int code, String msg) {
                QuotationBackPresenter.this.getModel().setState(EmptyStateView.ViewState.error);
            }
        });
    }

    @Override
    public void onCreate() {
        // hasExtra guards the read, so a missing extra leaves quotationId unchanged instead of
        // overwriting it with null.
        if (null != view.getActivity().getIntent() && view.getActivity().getIntent().hasExtra("id")) {
            quotationId = view.getActivity().getIntent().getStringExtra("id");
        }

        getModel().setState(EmptyStateView.ViewState.loading);
        loadDetail(true);
    }

    /**
     * backType is sent as Status and type as UnsatisfactionType. Only backType values 1 and 2 have
     * a success message here.
     */
    public void submitFeedback(final int backType, final int type, String content) {
        view.showLoading("提交中");

        BaseRequestBuilder builder = new JsonRequest.JsonParamsBuilder("AndroidQuotationService/AddQuotationBack")
                .putString("QuotationId", quotationId)
                .putInt("Status", backType)
                .putInt("UnsatisfactionType", type)
                .putString("BackInfo", content)
                .toRequest();

        getHttpClient().request(builder, new JsonCallback<Object>(view, Object.class) {
            @Override
            public void onSuccess(Object jsonBean) {
                // Updates the cached detail's back type locally, with no reload. This is skipped
                // when no detail or quotation has been loaded yet.
                if (null != QuotationBackPresenter.this.getModel().getDetail() && null != QuotationBackPresenter.this.getModel().getDetail().getQuotation()) {
                    QuotationBackPresenter.this.getModel().getDetail().getQuotation().setBackType(backType);
                }

                if (backType == 1) {
                    QuotationBackPresenter.this.view.showMessage("提交成功，感谢您的反馈！");
                } else if (backType == 2) {
                    QuotationBackPresenter.this.view.showMessage("您的反馈和联系方式已经发送给卖家，请等待卖家联系您！");
                }

                // onSubmitSuccess runs for every successful submission, including backType values
                // other than 1 or 2, which show no message.
                QuotationBackPresenter.this.view.onSubmitSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                QuotationBackPresenter.this.view.showMessage(msg);
            }
        });
    }

    public String getBillLabel(int bill) {
        return MapHolder.getBillMap().getValue(bill);
    }

    public String getIsSendSamplesLabel(int isSend) {
        return MapHolder.getIsSendSamplesMap().getValue(isSend);
    }

    public String getQualityStandardLabel(int quality) {
        return MapHolder.getQualityStandardMap().getValue(quality);
    }

    /**
     * Unlike the detail presenter, no empty-number or fast-click check runs. The permission result
     * goes to BackDialPermissionCallback with this presenter and the number.
     */
    public void callSeller(String phone) {
        requestPermission(Permissions.callPhonePermission, "为了方便您在app中点击手机号即可拨打电话，我们将获取您手机拨打电话的权限。您也可以拒绝并自行拨打",
                new BackDialPermissionCallback(this, phone));
    }

    /**
     * imgIndex is the tapped slot, 1 to 3. Other values, or a tapped slot with an empty URL,
     * return without opening the gallery.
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

        // Only non-empty URLs are added, in slot order, so an empty slot moves later images
        // forward.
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
        // Converts the slot to a list position. One URL gives 0. With two URLs, an empty first
        // slot lowers the position by one (slots 2 and 3, tap 3: 3-1-1 = 1), while an empty second
        // slot lowers only tap 3. Three URLs keep imgIndex - 1.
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
}
