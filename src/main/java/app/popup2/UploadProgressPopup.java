/*
 * Upload progress popup that exposes its arc progress view and speed text through getters so the
 * caller can update them. Outside touches are disabled and getClickToDismissView returns null. The
 * popup therefore closes only when code calls dismiss.
 */
package app.popup2;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.github.lzyzsd.circleprogress.ArcProgress;
import com.ralvavo.tdw.R;

import razerdp.basepopup.BasePopupWindow;

public class UploadProgressPopup extends BasePopupWindow {

    public ArcProgress arcProgress;
    public TextView speedText;

    public UploadProgressPopup(Context context) {
        super(context);
        setDismissWhenTouchOutside(false);
        arcProgress = (ArcProgress) findViewById(R.id.arc_progress);
        speedText = (TextView) findViewById(R.id.tv_speed);
    }

    /**
     * Returns the view bound in the constructor. Callers set its progress directly, and the popup
     * itself never changes it.
     */
    public ArcProgress getArcProgress() {
        return arcProgress;
    }

    public TextView getSpeedText() {
        return speedText;
    }

    @Override
    public View initAnimaView() {
        return findViewById(R.id.fl_anim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_imgs_upload);
    }

    @Override
    public View getClickToDismissView() {
        return null;
    }

    @Override
    public Animation initShowAnimation() {
        return null;
    }
}
