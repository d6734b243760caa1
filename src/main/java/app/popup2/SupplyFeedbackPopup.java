/*
 * Two-question rating popup. Each RadioGroup stores its checked option as an int field. Submit
 * requires both questions answered, then dismisses the popup and reports both values to the
 * FeedbackListener. Without a listener, submit just dismisses.
 */
package app.popup2;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RadioGroup;

import com.ralvavo.tdw.R;

import app.util2.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class SupplyFeedbackPopup extends BasePopupWindow {
    /**
     * -1 means the question has not been answered yet. Both fields start at -1 and change only in
     * the check listeners below.
     */
    public int resourceChoice = -1;
    public int describeChoice = -1;

    public SupplyFeedbackPopup(Activity activity, FeedbackListener listener) {
        super(activity);
        RadioGroup stockRadioGroup = (RadioGroup) findViewById(R.id.rg_res);
        RadioGroup describeRadioGroup = (RadioGroup) findViewById(R.id.rg_describe);
        // "Has resource" maps to 1 and "no resource" maps to 0. Any other id falls to default and
        // leaves the previous value unchanged.
        stockRadioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rb_has_res:
                    resourceChoice = 1;
                    break;
                case R.id.rb_no_res:
                    resourceChoice = 0;
                    break;
                default:
                    break;
            }
        });
        // The mapping is the reverse of the group above: "yes" maps to 0 and "no" maps to 1. For
        // example, choosing has-resource and describe-yes reports onFeedback(1, 0).
        describeRadioGroup.setOnCheckedChangeListener((radioGroup, id) -> {
            switch (id) {
                case R.id.rb_describe_yes:
                    describeChoice = 0;
                    break;
                case R.id.rb_describe_no:
                    describeChoice = 1;
                    break;
                default:
                    break;
            }
        });
        findViewById(R.id.iv_cancel).setOnClickListener((view) -> dismiss());
        findViewById(R.id.tv_submit).setOnClickListener((view) -> {
            if (listener != null) {
                // If either answer is still -1, a toast is shown and the popup stays open, so the
                // listener never receives -1.
                if (resourceChoice == -1 || describeChoice == -1) {
                    ToastUtils.showShort("请完成全部选择评价后再提交");
                    return;
                }
                // The popup is dismissed before the callback runs, so the listener runs after the
                // popup has been closed.
                dismiss();
                listener.onFeedback(resourceChoice, describeChoice);
            } else {
                dismiss();
            }
        });
    }

    public interface FeedbackListener {
        void onFeedback(int resource, int describe);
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
        return createPopupById(R.layout.pop_supply_feedback);
    }
}
