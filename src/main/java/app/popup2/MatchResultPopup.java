/*
 * Shows a tip whose text is set through setTip, plus an underlined phone number that dials
 * whatever text it shows. Touches outside are ignored and getClickToDismissView returns null. The
 * close icon is therefore the only view that dismisses it.
 */
package app.popup2;

import android.app.Activity;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import app.util2.CommonUtils;

import razerdp.basepopup.BasePopupWindow;

public class MatchResultPopup extends BasePopupWindow {

    public TextView tipText;

    public MatchResultPopup(Activity activity) {
        super(activity);
        setDismissWhenTouchOutside(false);
        tipText = (TextView) findViewById(R.id.tv_tip);
        TextView tel = (TextView) findViewById(R.id.tv_tel);
        tel.getPaint().setAntiAlias(true);
        tel.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The number is read from the view when it is clicked, not when the popup is built.
        // Whatever text the layout shows at that moment is the number that gets dialed.
        tel.setOnClickListener(view -> CommonUtils.dialPhone(activity, tel.getText().toString()));
        findViewById(R.id.iv_close).setOnClickListener(view -> dismiss());
    }

    /**
     * tipText is bound in the constructor, so this can be called any time after construction,
     * before or after the popup is shown.
     */
    public void setTip(String txt) {
        tipText.setText(txt);
    }

    @Override
    public View getClickToDismissView() {
        return null;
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
        return createPopupById(R.layout.pop_tip_match_result);
    }
}
