/*
 * Handles the result of a user-type request for MineFragment. A failure hides the presenter's
 * loading state, logs the error and shows a toast saying the qualification status could not be
 * fetched. A success saves the new user type into the stored user details; a regular user then
 * gets the loading state hidden and the qualification status screen opened, and any other user
 * type posts a UserInfoChange event.
 */
package app.fragment;

import android.content.Intent;

import app.net.NewResultObserver;

import app.util3.Logger;

import app.util2.ToastUtils;
import app.util2.UserInfoUtil;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultNewException;
import reny.entity.event.UserInfoChange;
import reny.entity.response.UserDetailsInfo;
import reny.entity.response.UserType;
import reny.ui.activity.QualificationStateActivity;

public class UserTypeCallback extends NewResultObserver<UserType> {

    public UserTypeCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    public final MineFragment fragment;

    @Override
    public void onFail(ResultNewException e) {
        MineFragment.getPresenter(fragment).showLoading(false);
        Logger.log(e.getMessage());
        ToastUtils.showLong("资质状态未获取，" + e.getMessage());
    }

    @Override
    public void onSuccess(UserType data) {
        UserDetailsInfo.self.setUserType(data.getUserType());
        UserDetailsInfo.saveData(UserDetailsInfo.self);
        if (UserInfoUtil.isRegularUser()) {
            MineFragment.getPresenter(fragment).showLoading(false);
            fragment.startActivity(new Intent(fragment.getHostContext(), QualificationStateActivity.class));
        } else {
            EventBus.getDefault().post(new UserInfoChange());
        }
    }

}
