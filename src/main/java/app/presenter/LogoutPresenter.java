/*
 * Logs the user out through an old-style server endpoint, on a background scheduler, and handles
 * the reply on the main thread. On success it clears local login data, tells subscribers through
 * EventBus that the user changed, posts the SetAliasAndTags service event and sets the app badge
 * to zero. On failure it only logs and shows a toast, and local data stays as it was.
 */
package app.presenter;

import app.net.ApiServices;
import app.net.BasePresenter;
import app.net.ResultObserver;
import app.net.BaseView;
import app.net.RequestViewModel;

import app.util2.AppHelper;
import app.util2.ToastUtils;

import request.RequestParams;

import mainthread.MainScheduler;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultException;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.UserInfoChange;
import reny.entity.response.LoginData;

import background.IoScheduler;

import app.util3.Logger;

public class LogoutPresenter extends BasePresenter<BaseView, RequestViewModel> {

    public LogoutPresenter(BaseView view, RequestViewModel model) {
        super(view, model);
    }

    public void logout() {
        // A loading indicator is shown before the request. Hiding it is left to the shared
        // observer and presenter code.
        showLoading(true);
        RequestParams params = oldRequest("logOut")
                .path("AndroidUserSignService/Logout")
                .build();
        addDisposable(ApiServices.getApiServiceFallback().getEmptyData(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new ResultObserver<Object>(this) {

                    @Override
                    public void onResultFailure(ResultException exception) {
                        // The server code and message are logged, and only the message is shown to
                        // the user.
                        Logger.log("退出登录失败:" + exception.getCode() + "  " + exception.getMessage());
                        ToastUtils.showLong("退出登录失败，" + exception.getMessage());
                    }

                    @Override
                    public void onSuccess(Object data) {
                        //清空本地用户数据
                        LoginData.clear();

                        // These events are posted after LoginData.clear(), so subscribers that
                        // read login data see it already cleared.
                        EventBus.getDefault().post(new UserInfoChange());
                        EventBus.getDefault().post(EventServiceEnum.SetAliasAndTags);

                        //更新Badge角标数
                        AppHelper.updateBadgeCount(getContext(), 0);
                    }
                }));
    }

    @Override
    public void initListeners() {
    }
}
