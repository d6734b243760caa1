package app.popup;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * A popup listing options (markets, origins, periods): tapping one dismisses the popup and tells
 * the listener its position.
 */
public class OptionPopup extends BasePopupWindow {

    /** Told the position of the option that was tapped. */
    public interface OnOptionClickListener {
        void onOptionClick(int position);
    }

    public OptionPopup(Context context, List<String> options, OnOptionClickListener listener) {
        super(context);
        LinearLayout list = (LinearLayout) findViewById(R.id.pop_option_list);
        int height = Math.round(44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < options.size(); i++) {
            final int position = i;
            TextView option = new TextView(context);
            option.setText(options.get(i));
            option.setGravity(Gravity.CENTER);
            option.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            option.setTextColor(context.getResources().getColor(R.color.color333));
            option.setOnClickListener(view -> {
                dismiss();
                listener.onOptionClick(position);
            });
            list.addView(option, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    public void show() {
        showPopupWindow();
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
        return findViewById(R.id.pop_option_list);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.pop_option);
    }
}
