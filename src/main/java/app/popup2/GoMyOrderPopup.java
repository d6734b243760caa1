/*
 * Shows a prompt with caller-supplied text. The go button dismisses the popup and then opens
 * MyOrderActivity from the Activity the popup was built with. The cancel view is the view that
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

import reny.ui.activity.MyOrderActivity;

public class GoMyOrderPopup extends BasePopupWindow {

    public GoMyOrderPopup(Activity activity, String txt) {
        super(activity);
        ((TextView) findViewById(R.id.tv_title)).setText(txt);
        // The popup is dismissed before the new activity starts, so it is already closed when the
        // order screen opens.
        findViewById(R.id.tv_go).setOnClickListener(view -> {
            dismiss();
            Intent intent = new Intent(activity, MyOrderActivity.class);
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
        return createPopupById(R.layout.pop_go_myorder);
    }
}
