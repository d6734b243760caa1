/*
 * Form popup with three checkboxes and a free-text field. Commit reads their current state and
 * passes it to the PriceBackCallback set through setListener. The popup does not close itself on
 * commit. The cancel icon and a click on the root view dismiss it.
 */
package app.popup2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ralvavo.tdw.R;

import listener.DebouncedClickListener;
import click.ClickUtils;

import razerdp.basepopup.BasePopupWindow;

public class PublishPricePopup extends BasePopupWindow {

    public PriceBackCallback listener;

    public PublishPricePopup(Activity activity) {
        super(activity);
        CheckBox cb1 = (CheckBox) findViewById(R.id.cb_1);
        CheckBox cb2 = (CheckBox) findViewById(R.id.cb_2);
        CheckBox cb3 = (CheckBox) findViewById(R.id.cb_3);
        EditText info = (EditText) findViewById(R.id.et_info);
        findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Commit clicks pass through DebouncedClickListener, tagged "tv_commit", and then through
        // ClickUtils.isFastClick(2). A click that counts as fast returns early and never reaches
        // the callback.
        findViewById(R.id.tv_commit).setOnClickListener(new DebouncedClickListener(activity, "tv_commit") {
            @Override
            public void onEventClick(View view) {
                if (ClickUtils.isFastClick(2)) {
                    return;
                }
                // With no listener set, commit does nothing. The text is trimmed, so input made
                // only of spaces arrives as "".
                if (listener != null) {
                    // Argument order maps cb_1 to hasHistory, cb_2 to hasSimilar and cb_3 to
                    // hasFixed, matching the parameter order of onSubmit.
                    listener.onSubmit(cb1.isChecked(), cb2.isChecked(), cb3.isChecked(), info.getText().toString().trim());
                }
            }
        });
    }

    public interface PriceBackCallback {
        void onSubmit(boolean hasHistory, boolean hasSimilar, boolean hasFixed, String txt);
    }

    /**
     * The click handler reads the field when the click happens, so a listener set after
     * construction, or replaced later, takes effect on the next commit.
     */
    public void setListener(PriceBackCallback listener) {
        this.listener = listener;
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
        return createPopupById(R.layout.pop_seller_publish_price_back);
    }
}
