package app.presenter;

import app.util2.ToastUtils;

import callback.CollectStateCallback;

/**
 * Receives the material's follow state and prompts only if the material is not followed yet.
 */
public class FollowConfirmCallback implements CollectStateCallback {
    public final FollowCallback followCallback;

    public FollowConfirmCallback(FollowCallback followCallback) {
        this.followCallback = followCallback;
    }

    @Override
    public void onSuccess(boolean litterStarred) {
        if (!litterStarred) {
            // Only the "是" (yes) button triggers the material follow.
            followCallback.presenter.showConfirmDialog(false, "关注品种", "您是否同时关注该品种?", "否", "是", null, (dialog, which) -> SupplyDetailPresenter.followMaterial(followCallback.presenter, followCallback.materialId, followCallback.materialName));
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.showShort(msg);
    }
}
