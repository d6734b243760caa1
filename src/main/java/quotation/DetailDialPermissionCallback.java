/*
 * Receives the call-phone permission result for MyPublishPriceDetailPresenter.callSeller. With
 * every permission granted, it shows a loading view and sends the link-log request.
 * DetailAddLinkLogCallback dials the number only after that request succeeds.
 */
package quotation;

import com.hjq.permissions.OnPermissionCallback;

import app.util2.ToastUtils;

import androidx.annotation.NonNull;

import java.util.List;

import api.BaseRequestBuilder;
import api.JsonRequest;

public class DetailDialPermissionCallback implements OnPermissionCallback {
    public final MyPublishPriceDetailPresenter presenter;
    public final String phone;

    public DetailDialPermissionCallback(MyPublishPriceDetailPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A partial grant is handled the same way as a denial.
        if (all) {
            presenter.view.showLoading("请稍后");

            // Same endpoint and fields as BackDialPermissionCallback, but LinkType is 2 here
            // instead of 0.
            BaseRequestBuilder builder = new JsonRequest.JsonParamsBuilder("AndroidQuotationService/AddLinkLog")
                    .putString("QuotationId", presenter.quotationId)
                    .putInt("LinkType", 2)
                    .toRequest();

            presenter.getHttpClient().request(builder, new DetailAddLinkLogCallback(this, presenter.view, Object.class));
        } else {
            ToastUtils.showLong("没有拨打电话的权限");
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        ToastUtils.showLong("没有拨打电话的权限");
    }
}
