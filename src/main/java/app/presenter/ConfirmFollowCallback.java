package app.presenter;

import app.util2.ToastUtils;

import callback.CollectStateCallback;

/**
 * Receives the category follow state. It prompts only when the category is not yet followed.
 */
public class ConfirmFollowCallback implements CollectStateCallback {
    public final BuyFollowCallback p;

    public ConfirmFollowCallback(BuyFollowCallback p) {
        this.p = p;
    }

    @Override
    public void onSuccess(boolean isFollow) {
        if (!isFollow) {
            // The confirm listener is attached to the second button, labelled "是", and it starts
            // followCategory.
            p.presenter.showDialog(false, "关注品种", "您是否同时关注该品种?", "否", "是"
                    , null, (dialog, which) ->
                            p.presenter.followCategory(p.mbid, p.mbName));
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }
}
