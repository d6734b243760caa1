package mvpview;

import ui.ApiView;

/**
 * A screen that follows or unfollows a listing (presenter.FollowPresenter): the change was made,
 * or failed.
 */
public interface FollowView extends ApiView {

    void onFollowSuccess();

    /**
     * The default ignores the failure; override it to show msg.
     */
    default void onFollowFailed(String msg) {
    }
}
