/*
 * Places the phone call for the quotation-back screen once the server has accepted the link-log
 * request. On failure it shows a toast and does not dial.
 */
package quotation;

import android.text.TextUtils;

import app.util2.CommonUtils;
import app.util2.ToastUtils;

import ui.QuotationView;
import api.JsonCallback;

public class BackAddLinkLogCallback extends JsonCallback<Object> {
    public final BackDialPermissionCallback dialCallback;

    public BackAddLinkLogCallback(BackDialPermissionCallback dialCallback, QuotationView view, Class<Object> tClass) {
        super(view, tClass);
        this.dialCallback = dialCallback;
    }

    @Override
    public void onSuccess(Object jsonBean) {
        CommonUtils.callPhone(dialCallback.presenter.view.getActivity(), dialCallback.phone);
    }

    @Override
    public void onError(int code, String msg) {
        // When the server sends no message, a generic network-error text is shown instead.
        ToastUtils.showLong(TextUtils.isEmpty(msg) ? "网络出错，请重试" : msg);
    }
}
