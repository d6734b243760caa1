/*
 * Follows or unfollows a listing. changeFollow sends AndroidCollectService/ChangeCollect with the
 * listing Id, its Type and the wanted State. It tells the view of success or passes on the failure
 * message.
 */
package presenterimpl;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.FollowView;
import presenter.FollowPresenter;

/**
 * Following a listing over the command API: AndroidCollectService/ChangeCollect {Id, Type, State}.
 */
public class FollowPresenterImpl extends BasePresenter<FollowView, Object> implements FollowPresenter {

    public FollowPresenterImpl(FollowView view) {
        super(view, null);
    }

    @Override
    public void changeFollow(String id, int type, int state) {
        // Type selects a supply (0) or a buy request (1), and State selects follow (0) or unfollow
        // (1). For example, (id, 0, 1) unfollows a supply.
        getHttpClient().request(new Command("AndroidCollectService/ChangeCollect", "Id", id, "Type", type, "State", state),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onFollowSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Only the message reaches the view; the error code is dropped.
                        getView().onFollowFailed(msg);
                    }
                });
    }
}
