package app.presenter;

import app.util2.ToastUtils;

import reny.core.ResultNewException;

import callback.ActionCallback;

import app.util3.Logger;

/**
 * Binds a list position to an action result. Success removes that row from the presenter's view.
 * Failure only logs and toasts, so the row stays.
 */
public class IndexedCallback implements ActionCallback {


    public final FollowSellerListPresenter presenter;
    public final int position;

    public IndexedCallback(FollowSellerListPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess() {
        presenter.getView().showSellerCount(position);
    }

    @Override
    public void onFailure(ResultNewException e) {
        Logger.error(e.getMessage());
        ToastUtils.showLong(e.getMessage());
    }
}
