/*
 * Shows a prompt with caller-supplied text. The go button dismisses the popup and opens
 * EditUserInfoActivity with a boolean "goIdentity" extra. The cancel view is the view that
 * dismisses it.
 */
package app.popup2;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import razerdp.basepopup.BasePopupWindow;

import reny.ui.activity.EditUserInfoActivity;

public class SetIdentityPopup extends BasePopupWindow {

    public SetIdentityPopup(Activity activity, String txt) {
        super(activity);
        ((TextView) findViewById(R.id.tv_title)).setText(txt);
        findViewById(R.id.tv_go).setOnClickListener(view -> {
            dismiss();
            Intent intent = new Intent(activity, EditUserInfoActivity.class);
            // The flag is passed as boolean true under the key "goIdentity"; renaming the key
            // changes what the target activity receives.
            intent.putExtra("goIdentity", true);
            activity.startActivity(intent);
        });
    }

    @Override
    public View getClickToDismissView() {
        return findViewById(R.id.tv_cancel);
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.ll_anim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_go_set_identity);
    }
}
