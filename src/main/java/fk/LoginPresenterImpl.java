/*
 * Drives a login screen through two server commands. login() shows a loading message, sends the
 * name, password and captcha text, and hands the parsed LoginData to the view. refreshVerifyCode()
 * fetches a new captcha image for the view. Login's error path is where the two meet: one failure
 * code makes login fetch a new captcha itself.
 */
package fk;

import com.ralvavo.tdw.entity.LoginCodeData;
import com.ralvavo.tdw.entity.LoginData;

import api.JsonCallback;
import api.JsonRequest;
import base.BasePresenter;
import fl.LoginPresenter;
import fm.LoginView;

/**
 * Login of the older screen with the commands the real login uses: AndroidUserSignService/Login
 * (LoginName, Password, ValidateCode) and GetLoginValidateCode. A failure shows the server's
 * message; code 103 (captcha needed or wrong) shows the captcha row with a new image.
 */
public class LoginPresenterImpl extends BasePresenter<LoginView, Object> implements LoginPresenter {

    public LoginPresenterImpl(LoginView view) {
        super(view, null);
    }

    @Override
    public void login(String name, String password, String verifyCode) {
        // Only the error path below hides this loading message. The success path passes the data
        // to the view without hiding it.
        view.showLoading("正在登录");
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidUserSignService/Login")
                .putString("LoginName", name)
                .putString("Password", password)
                .putString("ValidateCode", verifyCode)
                .toRequest(), new JsonCallback<LoginData>(view, LoginData.class) {
            @Override
            public void handleSuccess(LoginData data) {
                getView().onLoginSuccess(data);
            }

            @Override
            public void onError(int code, String msg) {
                getView().hideLoading();
                getView().showToast(msg);
                // Any other code only hides the loading message and shows the toast. Code 103 also
                // re-shows the captcha row and requests a new image, so the next attempt uses a
                // fresh code.
                if (code == 103) {
                    getView().showVerifyLayout();
                    refreshVerifyCode();
                }
            }
        });
    }

    @Override
    public void refreshVerifyCode() {
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidUserSignService/GetLoginValidateCode")
                .toRequest(), new JsonCallback<LoginCodeData>(view, LoginCodeData.class) {
            @Override
            public void handleSuccess(LoginCodeData data) {
                getView().showVerifyCode(data);
            }

            @Override
            public void onError(int code, String msg) {
                getView().showToast(msg);
            }
        });
    }
}
