package impl;

import com.ralvavo.tdw.entity.PersonInfoData;
import com.ralvavo.tdw.entity.UpPersonInfoData;

import api.JsonCallback;
import api.JsonRequest;
import base.BasePresenter;
import contract.UserInfoPresenter;
import presenterimpl.Command;
import views.ChangeUserInfoView;

/**
 * The older profile screen over the command API: AndroidUserInfoService/GetPersonInfo loads the
 * profile, UpdatePersonInfo saves the changed fields. The stand-in server does not serve this
 * service (the real program edits the profile in EditUserInfoActivity), so there the screen shows
 * the failure. The loading shown by the screen ends either way.
 */
public class UserInfoPresenterImpl extends BasePresenter<ChangeUserInfoView, Object> implements UserInfoPresenter {

    public UserInfoPresenterImpl(ChangeUserInfoView view) {
        super(view, null);
    }

    @Override
    public void loadUserInfo() {
        // Sent with no parameters. This method shows no loading itself, unlike updateUserInfo.
        getHttpClient().request(new JsonRequest.JsonParamsBuilder("AndroidUserInfoService/GetPersonInfo").toRequest(),
                new JsonCallback<PersonInfoData>(view, PersonInfoData.class) {
                    @Override
                    public void handleSuccess(PersonInfoData data) {
                        getView().showUserInfo(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // The loading is hidden before the failure is reported, so showFailure can
                        // show its own dialog or text.
                        getView().hideLoading();
                        getView().showFailure(code, msg);
                    }
                });
    }

    @Override
    public void updateUserInfo(final UpPersonInfoData data) {
        // The loading is shown here before the request, so the screen must not show a second one.
        getView().showLoading("正在提交");
        getHttpClient().request(Command.withBody("AndroidUserInfoService/UpdatePersonInfo", data), new JsonCallback<Object>(view, Object.class) {
            @Override
            public void handleSuccess(Object result) {
                // The reply body is read as a plain Object and ignored. Success does not hide the
                // loading, so onUpdateSuccess has to.
                getView().onUpdateSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                // Same order as on load: the loading ends first, then the failure is shown.
                getView().hideLoading();
                getView().showFailure(code, msg);
            }
        });
    }
}
