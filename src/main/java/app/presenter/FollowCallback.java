package app.presenter;

import app.util2.ToastUtils;

import reny.core.ResultNewException;

import callback.ActionCallback;

import app.util3.Logger;

/**
 * Runs after a follow toggle; after a new follow it offers to also follow the listing's material.
 */
public class FollowCallback implements ActionCallback {
    public final SupplyDetailPresenter presenter;
    public final boolean collect;
    public final int materialId;
    public final String materialName;

    public FollowCallback(SupplyDetailPresenter presenter, boolean collect, int materialId, String materialName) {
        this.presenter = presenter;
        this.collect = collect;
        this.materialId = materialId;
        this.materialName = materialName;
    }

    @Override
    public void onSuccess() {
        // The view is updated with the new follow state before the material's state is checked.
        presenter.getView().setEmpty(collect);
        // Unfollowing stops here with no material prompt.
        if (collect) {
            ProductActions.loadCollectState(presenter, materialId, 1, new FollowConfirmCallback(this));
        }
    }

    @Override
    public void onError(ResultNewException t) {
        Logger.error(t.getMessage());
        ToastUtils.showLong(t.getMessage());
    }
}
