/*
 * Signs a user in through the legacy service, then fetches the full profile from the newer API in
 * one chained stream. requestLoginCode loads a captcha image into the view model. login saves the
 * login response, requests the user details, stores them, broadcasts login events and closes the
 * screen. Any failure in the chain clears the saved login and may request a fresh captcha,
 * depending on the error code and on whether a captcha is already required.
 */
package app.presenter;

import android.content.Intent;

import app.util2.ToastUtils;

import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.UserInfoChange;
import reny.entity.response.LoginCodeData;
import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;
import reny.ui.activity.EditUserInfoActivity;

import app.net.ResultObserver;
import app.net.BasePresenter;
import app.net.BaseView;
import app.net.ApiServices;

import app.util3.Logger;

import app.state.LoginModel;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter extends BasePresenter<BaseView, LoginModel> {
    public LoginPresenter(BaseView view, LoginModel viewModel) {
        super(view, viewModel);
    }

    @Override
    public void initialize() {

    }

    /**
     * The base64 image string is stored on the view model; errors only show a short toast.
     */
    public void requestLoginCode() {
        showLoading(true);
        RequestBody params = createLegacyRequest("requestCode").method("AndroidUserSignService/GetLoginValidateCode").build();
        addDisposable(ApiServices.getApiServiceFallback().getLoginCodeData(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<LoginCodeData>(this) {

                    @Override
                    public void onError(ResultException t) {
                        ToastUtils.showShort(t.getMessage());
                    }

                    @Override
                    public void onSuccess(LoginCodeData data) {
                        getViewModel().setCaptchaImageBase64(data.getValidateCodeImage());
                    }

                }));
    }

    public void login(String userName, String userPwd, String validCode) {
        showLoading(true);
        RequestBody params = createLegacyRequest("loginData").method("AndroidUserSignService/Login")
                .put("LoginName", userName).put("Password", userPwd)
                .put("ValidateCode", validCode).build();
        // flatMap runs the details request only after the login response is saved; a null response
        // aborts with code 9999, so the details call never happens.
        addDisposable(ApiServices.getApiServiceFallback().goLogin(params)
                .flatMap(detail -> {
                    if (detail != null) {
                        LoginData.saveData(detail);
                    } else {
                        throw new ResultException(9999, "登录失败，请稍候重试");
                    }
                    return ApiServices.getNewApiServiceV2().getUserDetailsInfo(
                            createRequest("UserDetailsInfo").build());
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<UserDetailsInfo>(this) {

                    @Override
                    public void onError(ResultException t) {
                        // Clearing covers failures at either step, so a login saved before a
                        // failed details call is discarded too.
                        LoginData.clear();
                        Logger.e("Login err:" + t.getCode() + " " + t.getMessage());
                        ToastUtils.showShort(t.getMessage());
                        // Code 103 turns the captcha requirement on and fetches an image. Any
                        // other code fetches a new image only when a captcha is already required,
                        // e.g. code 9999 with the captcha on gets a fresh image, and with it off
                        // gets none.
                        if (t.getCode() != 103) {
                            if(getViewModel().needValidateCode.get()) {
                                requestLoginCode();
                            }
                        } else {
                            getViewModel().needValidateCode.set(true);
                            requestLoginCode();
                        }
                    }

                    @Override
                    public void onSuccess(UserDetailsInfo data) {
                        // A sourceId of 1 opens the profile editor, and it is reset to 0 before
                        // saveData, so the stored copy holds 0.
                        if (data.getSourceId() != null && data.getSourceId() == 1) {
                            startActivity(new Intent(getActivity(), EditUserInfoActivity.class));
                            data.setSourceId(0);
                        }
                        UserDetailsInfo.saveData(data);
                        ToastUtils.showShort("登录成功");
                        // Three events go out on the default EventBus, and then finish closes the
                        // login screen.
                        EventBus.getDefault().post(new UserInfoChange());
                        EventBus.getDefault().post(EventServiceEnum.LoginSuc);
                        EventBus.getDefault().post(EventServiceEnum.SetAliasAndTags);

                        finish();
                    }
                }));
    }
}
