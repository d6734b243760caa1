package app.presenter;

import android.content.Intent;

import com.ralvavo.tdw.R;

import app.view.IntValueView;

import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import okhttp3.RequestBody;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.UserInfoChange;
import reny.entity.response.LoginData;
import reny.entity.response.UserDetailsInfo;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.MainActivity;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.net.ResultObserver;

import app.util3.Logger;
import io.reactivex.schedulers.Schedulers;

public class RegisterPresenter extends BasePresenter<IntValueView, RequestViewModel> {
    /**
     * Countdown length in seconds, taken from resources.
     */
    public int countdownSeconds = ResourceUtils.getInteger3(R.integer.getCode_time);

    public RegisterPresenter(IntValueView view, RequestViewModel model) {
        super(view, model);
    }

    private void startCountdownTimer() {
        // Emits 0, 1, 2, … once per second; the view shows the remaining time, and the timer
        // disposes once the tick reaches the total.
        addDisposable(Observable.interval(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Long>(this) {
                    @Override
                    public void onError(ResultException e) {
                        getView().showTotal(0);
                    }

                    @Override
                    public void onResult(Long v) {
                        getView().showTotal(countdownSeconds - v.intValue());
                        if (v >= countdownSeconds && !isStopped())
                            dispose();
                    }
                }));
    }

    /**
     * 获取验证码
     */
    public void sendRegisterCode(String mobile) {
        getView().setLoading(true);
        RequestBody params = newServiceRequest("getCode")
                .setService("AndroidUserRegisterService/SendMoblileCheckCode")
                .putParam("Mobile", mobile)
                .build();

        addDisposable(ApiServices.getApiServiceFallback()
                .getEmptyData(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<Object>(this) {
                    @Override
                    public void onError(ResultException e) {
                        getView().setLoading(false);
                        // Code 203 means the number is already registered and gets a specific
                        // message.
                        if (e.getCode() == 203)
                            ToastUtils.showLong("该手机号已注册，请登录，或者更换手机号注册");
                        else {
                            Logger.e(e.getMessage());
                            ToastUtils.showLong(e.getMessage());
                        }

                        // The countdown resets to 0 on any failure so that a code can be requested
                        // again.
                        getView().showTotal(0);
                    }

                    @Override
                    public void onResult(Object o) {
                        getView().setLoading(false);
                        getView().showTotal(countdownSeconds);
                        ToastUtils.showLong(R.string.register_send_succeed);
                        startCountdownTimer();
                    }
                }));
    }

    /**
     * 注册并登录
     */
    public void register(String mobile, final String getCode, String password) {
        getView().setLoading(true);
        final RequestBody params = newServiceRequest("register")
                .setService("AndroidUserRegisterService/UserRegister")
                .putParam("Mobile", mobile)
                .putParam("UserName", "users" + mobile)
                .putParam("Password", password)
                .putParam("MobileCheckCode", getCode)
                .build();
        addDisposable(ApiServices.getApiServiceFallback()
                .goLogin(params)
                .flatMap(v -> {//转化为获取用户详细信息任务
                    // A null login result is turned into error 9999 so it takes the same failure
                    // path.
                    if (v == null)
                        throw new ResultException(9999, "注册失败，请重试");
                    else
                        LoginData.saveData(v);//登录成功保存

                    return ApiServices.getNewApiServiceV2().getUserDetailsInfo(newRequest("UserDetailsInfo").buildJsonBody());//拼接在同一个任务链中
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ResultObserver<UserDetailsInfo>(this) {
                    @Override
                    public void onError(ResultException e) {
                        getView().setLoading(false);
                        // Any failure, including in the details step, clears the login data saved
                        // above.
                        LoginData.clear();
                        Logger.e("Login err:" + e.getCode() + " " + e.getMessage());
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onResult(UserDetailsInfo u) {
                        getView().setLoading(false);
                        UserDetailsInfo.saveData(u);
                        ToastUtils.showShort("注册成功");
                        // The presenter finishes first, then starts Main with EditUserInfo on top,
                        // so Back from the editor returns to Main.
                        finish();

                        getContext().startActivities(new Intent[]{
                                new Intent(getContext(), MainActivity.class),
                                new Intent(getContext(), EditUserInfoActivity.class)});
                        EventBus.getDefault().post(new UserInfoChange());
                        // Events are posted only after the user details are saved.
                        EventBus.getDefault().post(EventServiceEnum.LoginSuc);
                        EventBus.getDefault().post(EventServiceEnum.SetAliasAndTags);
                    }
                }));
    }

    @Override
    public void onInit() {

    }
}
