/*
 * Receives the call-phone permission result for QuotationBackPresenter.callSeller. When every
 * requested permission is granted, it shows a loading view and logs the contact with the server.
 * BackAddLinkLogCallback then dials the stored number, so the call waits on that request.
 */
package quotation;

import com.hjq.permissions.OnPermissionCallback;

import app.util2.ToastUtils;

import androidx.annotation.NonNull;

import java.util.List;

import api.BaseRequestBuilder;
import api.JsonRequest;

public class BackDialPermissionCallback implements OnPermissionCallback {
    public final QuotationBackPresenter presenter;
    public final String phone;

    public BackDialPermissionCallback(QuotationBackPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    @Override
    public void onGranted(@NonNull List<String> permissions, boolean all) {
        // A partial grant is treated as a refusal, so the log is sent and the call placed only
        // when all permissions are held.
        if (all) {
            presenter.view.showLoading("请稍后");

            BaseRequestBuilder builder = new JsonRequest.JsonParamsBuilder("AndroidQuotationService/AddLinkLog")
                    .putString("QuotationId", presenter.quotationId)
                    .putInt("LinkType", 0)
                    .toRequest();

            presenter.getHttpClient().request(builder, new BackAddLinkLogCallback(this, presenter.view, Object.class));
        } else {
            ToastUtils.showLong("没有拨打电话的权限");
        }
    }

    @Override
    public void onDenied(@NonNull List<String> permissions, boolean never) {
        ToastUtils.showLong("没有拨打电话的权限");
    }
}
