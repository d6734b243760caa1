package app.presenter;

import app.util2.ToastUtils;

import app.util3.Logger;

import callback.ActionCallback;

import reny.core.ResultNewException;

/**
 * Completion of a follow or unfollow from the detail screen. The fields carry the category (mbid,
 * mbName) for an optional follow-up offer.
 */
public class BuyFollowCallback implements ActionCallback {
    public final boolean isFollow;
    public final int mbid;
    public final String mbName;
    public final BuyDetailPresenter presenter;

    public BuyFollowCallback(BuyDetailPresenter presenter, boolean isFollow, int mbid, String mbName) {
        this.presenter = presenter;
        this.isFollow = isFollow;
        this.mbid = mbid;
        this.mbName = mbName;
    }

    @Override
    public void onSuccess() {
        presenter.getView().setEmpty(this.isFollow);
        // After a successful follow, the category's own follow state (type 1) is checked so the
        // user can be offered it too.
        if (isFollow) {
            // offer to follow the category as well
            ProductActions.loadCollectState(presenter, mbid, 1, new ConfirmFollowCallback(this));
        }
    }

    @Override
    public void onFail(ResultNewException e) {
        Logger.error(e.getMessage());
        ToastUtils.showLong(e.getMessage());
    }
}
