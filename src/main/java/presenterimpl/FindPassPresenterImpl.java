/*
 * Resets a forgotten password in three server steps that share one private send helper.
 * requestVerifyCode asks AndroidUserRegisterService to send a code, checkVerifyCode confirms that
 * code, and submitNewPassword sends the phone, code and new password together. The steps differ
 * only in the command name, which fields are filled and which view method runs on success. Every
 * failure shows the server's message as a toast and then calls onFindPassFailure.
 */
package presenterimpl;

import org.json.JSONException;
import org.json.JSONObject;

import api.BaseRequestBuilder;
import api.JsonCallback;
import base.BasePresenter;
import contract.FindPassView;
import presenter.FindPassPresenter;

/**
 * Finds a lost password with the commands of AndroidUserRegisterService: SendFindPassCheckCode
 * (SMS code to a registered phone), CheckFindPassCheckCode, FindPassword (new password with the
 * phone and code). A failed step shows the server's message.
 */
public class FindPassPresenterImpl extends BasePresenter<FindPassView, Object> implements FindPassPresenter {

    public FindPassPresenterImpl(FindPassView view) {
        super(view, null);
    }

    @Override
    public void requestVerifyCode(String phone) {
        // code and password are null here, so only Mobile is sent.
        send("SendFindPassCheckCode", phone, null, null, new Runnable() {
            @Override
            public void run() {
                view.onSendCodeSuccess();
            }
        });
    }

    @Override
    public void checkVerifyCode(String phone, String verifyCode) {
        // This step checks the code on its own; submitNewPassword sends the code again together
        // with the new password.
        send("CheckFindPassCheckCode", phone, verifyCode, null, new Runnable() {
            @Override
            public void run() {
                view.showSetNewPassword();
            }
        });
    }

    @Override
    public void submitNewPassword(String phone, String verifyCode, String password) {
        send("FindPassword", phone, verifyCode, password, new Runnable() {
            @Override
            public void run() {
                view.onResetSuccess();
            }
        });
    }

    /** Sends one command with the given fields (null ones left out); success runs onSuccess. */
    private void send(String command, final String phone, final String code, final String password, final Runnable onSuccess) {
        // The command name is appended to the service path. For example, "FindPassword" gives
        // AndroidUserRegisterService/FindPassword.
        BaseRequestBuilder builder = new BaseRequestBuilder("AndroidUserRegisterService/" + command) {
            @Override
            public JSONObject buildData() {
                JSONObject data = new JSONObject();
                try {
                    // Mobile is put on every step. MobileCheckCode and Password are added only
                    // when they are non-null, so requestVerifyCode sends Mobile alone.
                    data.put("Mobile", phone);
                    if (code != null) data.put("MobileCheckCode", code);
                    if (password != null) data.put("Password", password);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return data;
            }
        };
        getHttpClient().request(builder, new JsonCallback<Object>(view, Object.class) {
            @Override
            public void handleSuccess(Object data) {
                // Runs the step's own view method; the answer body is not read.
                onSuccess.run();
            }

            @Override
            public void onError(int code, String msg) {
                // The toast and the failure callback both receive the server's message.
                getView().showToast(msg);
                getView().onFindPassFailure(code, msg);
            }
        });
    }
}
