package listener;

import com.hjq.permissions.OnPermissionCallback;
import com.ralvavo.tdw.R;

import java.util.List;

import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;

import reny.ui.activity.EditUserInfoActivity;

/**
 * After the storage permission for a new avatar: opens the picker with the round 1:1 crop, whose
 * result comes back under REQUEST_AVATAR; without the permission it says why nothing opens.
 */
public class StoragePermissionCallback implements OnPermissionCallback {

    public final EditUserInfoActivity activity;

    public StoragePermissionCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted(List<String> permissions, boolean all) {
        // all is false when only some of the asked permissions were granted. The picker does not
        // open then, and the tip is shown instead.
        if (all) {
            PictureHelper.openCropPicker(activity, EditUserInfoActivity.REQUEST_AVATAR);
        } else {
            ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean never) {
        // The same tip is shown whether or not the denial is permanent. Nothing leads the user to
        // the settings.
        ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
    }
}
