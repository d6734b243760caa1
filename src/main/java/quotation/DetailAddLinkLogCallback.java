/*
 * Places the phone call for the published-price detail screen once the server has accepted the
 * link-log request. On failure it shows a toast and does not dial.
 */
package quotation;

import android.text.TextUtils;

import app.util2.CommonUtils;
import app.util2.ToastUtils;

import ui.QuotationView;
import api.JsonCallback;

public class DetailAddLinkLogCallback extends JsonCallback<Object> {
    public final DetailDialPermissionCallback dialCallback;

    public DetailAddLinkLogCallback(DetailDialPermissionCallback dialCallback, QuotationView view, Class<Object> tClass) {
        super(view, tClass);
        this.dialCallback = dialCallback;
    }

    @Override
    public void onSuccess(Object jsonBean) {
        CommonUtils.callPhone(dialCallback.presenter.view.getActivity(), dialCallback.phone);
    }

    @Override
    public void onError(int code, String msg) {
        // An empty server message is replaced by a generic network-error text.
        ToastUtils.showLong(TextUtils.isEmpty(msg) ? "网络出错，请重试" : msg);
    }
}
