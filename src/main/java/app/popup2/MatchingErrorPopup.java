/*
 * Error popup with a call button that dials the number held in the string resource R.string.tel.
 * Clicking call does not dismiss the popup. A click on the root view does dismiss it.
 */
package app.popup2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

import app.util.InputUtils;
import app.util.ResUtils;

import com.ralvavo.tdw.R;

import razerdp.basepopup.BasePopupWindow;

public class MatchingErrorPopup extends BasePopupWindow {

    public MatchingErrorPopup(Activity activity) {
        super(activity);
        findViewById(R.id.tv_call).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is looked up in resources on each click, so it follows the
                        // current resource value and not a copy.
                        InputUtils.dialPhone(activity, ResUtils.getString(R.string.tel));
                    }
                }
        );
    }

    @Override
    public View getClickToDismissView() {
        return getPopupWindowView();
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
        return createPopupById(R.layout.pop_matching_error);
    }
}
