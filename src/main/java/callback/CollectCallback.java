package callback;

import app.util2.ToastUtils;

import reny.ui.activity.SellDetailsActivity;

/**
 * Result of following the seller from a supply's detail screen: on success the screen shows the
 * followed state.
 */
public class CollectCallback implements ActionCallback {
    public final SellDetailsActivity activity;

    public CollectCallback(SellDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("关注成功");
        // Runs on success only; a failure leaves the screen as it was.
        activity.setRefreshing(true);
    }

    @Override
    public void onFail(String msg) {
        // Shows the server's message alone, with no prefix.
        ToastUtils.showLong(msg);
    }
}
