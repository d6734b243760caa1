package callback;

import app.util2.ToastUtils;
import app.util2.UserInfoUtil;

import reny.ui.activity.PublishBuyInfoActivity;

/**
 * Result of saving the nickname edited on PublishBuyInfoActivity: on success the form's contact
 * name shows the saved nickname.
 */
public class EditUserInfoCallback implements ActionCallback {
    public final PublishBuyInfoActivity activity;

    public EditUserInfoCallback(PublishBuyInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("修改成功");
        // The nickname is read back from UserInfoUtil, so it must already hold the new value when
        // onSuccess runs.
        activity.dataBinding.addressLabel.setText(UserInfoUtil.getNickName());
        // cacheData may be null, and then only the label is updated.
        if (activity.cacheData != null) {
            activity.cacheData.setLinkMan(UserInfoUtil.getNickName());
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showLong("修改失败，" + msg);
    }
}
