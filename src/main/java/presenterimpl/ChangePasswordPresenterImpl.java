/*
 * Changes the signed-in user's password. changePassword builds
 * AndroidUserSignService/ChangePassword with a one-off request builder whose Data holds the old
 * and the new password. It then reports success, or the server's error code and message, to the
 * view.
 */
package presenterimpl;

import org.json.JSONException;
import org.json.JSONObject;

import api.BaseRequestBuilder;
import api.JsonCallback;
import base.BasePresenter;
import contract.ChangePasswordView;
import presenter.ChangePasswordPresenter;

/**
 * Sends the old and the new password with the command AndroidUserSignService/ChangePassword and
 * tells the screen the outcome.
 */
public class ChangePasswordPresenterImpl extends BasePresenter<ChangePasswordView, Object> implements ChangePasswordPresenter {

    public ChangePasswordPresenterImpl(ChangePasswordView view) {
        super(view, null);
    }

    @Override
    public void changePassword(final String oldPassword, final String newPassword) {
        // An anonymous builder is used here rather than Command. The two passwords are captured as
        // final parameters and are read only when buildData runs.
        BaseRequestBuilder builder = new BaseRequestBuilder("AndroidUserSignService/ChangePassword") {
            @Override
            public JSONObject buildData() {
                JSONObject data = new JSONObject();
                try {
                    data.put("OldPassword", oldPassword);
                    data.put("NewPassword", newPassword);
                } catch (JSONException e) {
                    // A JSONException from put is only printed, and the object is returned with
                    // whatever fields were added before it.
                    e.printStackTrace();
                }
                return data;
            }
        };
        getHttpClient().request(builder, new JsonCallback<Object>(view, Object.class) {
            @Override
            public void handleSuccess(Object data) {
                getView().onChangeSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                getView().onChangeFailure(code, msg);
            }
        });
    }
}
