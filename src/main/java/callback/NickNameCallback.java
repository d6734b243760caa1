package callback;

import app.util2.ToastUtils;
import app.util2.UserInfoUtil;

import reny.ui.activity.PublishSellInfoActivity;

/**
 * Result of saving the nickname edited on PublishSellInfoActivity: on success the form's contact
 * name shows the saved nickname.
 */
public class NickNameCallback implements ActionCallback {
    public final PublishSellInfoActivity activity;

    public NickNameCallback(PublishSellInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        ToastUtils.showShort("修改成功");
        // The label shows the nickname as UserInfoUtil now reports it, so it matches what was
        // saved.
        activity.binding.labelText3.setText(UserInfoUtil.getNickName());
        // cacheData may be null; only a present cache gets its contact name changed to match the
        // label.
        if (activity.cacheData != null) {
            activity.cacheData.setLinkMan(UserInfoUtil.getNickName());
        }
    }

    @Override
    public void onFail(String msg) {
        ToastUtils.showLong("修改失败，" + msg);
    }
}
