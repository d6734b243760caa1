/*
 * Asks the server whether the user is in the member zone and passes the parsed IsVipZone, or the
 * failure's code and message, to the view.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.IsVipZone;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.UserCenterView;
import presenter.UserCenterPresenter;

/**
 * The member-zone check over the command API: AndroidUserQueryService/IsEnterpriseFirst answers
 * {IsEnterpriseFirst} (2: in the zone).
 */
public class UserCenterPresenterImpl extends BasePresenter<UserCenterView, Object> implements UserCenterPresenter {

    public UserCenterPresenterImpl(UserCenterView view) {
        super(view, null);
    }

    @Override
    public void checkVipZone() {
        // The command carries no parameters, and the answer is forwarded unread, so checking for
        // the value 2 is left to the view.
        getHttpClient().request(new Command("AndroidUserQueryService/IsEnterpriseFirst"),
                new JsonCallback<IsVipZone>(view, IsVipZone.class) {
                    @Override
                    public void handleSuccess(IsVipZone data) {
                        getView().onVipZoneLoaded(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onVipZoneError(code, msg);
                    }
                });
    }
}
