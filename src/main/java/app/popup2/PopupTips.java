package app.popup2;

import android.app.Activity;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * The rules popup shown before publishing: each tip on its own line, closed with "我知道了".
 */
public class PopupTips extends BasePopupWindow {

    public PopupTips(Activity activity, List<String> tips) {
        super(activity);
        LinearLayout list = (LinearLayout) findViewById(R.id.util_tips_list);
        int gap = Math.round(6 * activity.getResources().getDisplayMetrics().density);
        for (String tip : tips) {
            TextView text = new TextView(activity);
            text.setText(tip);
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            text.setTextColor(activity.getResources().getColor(R.color.color333));
            text.setPadding(0, gap, 0, gap);
            list.addView(text);
        }
        findViewById(R.id.util_tips_ok).setOnClickListener(view -> dismiss());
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
        return findViewById(R.id.util_tips_anim);
    }

    @Override
    public View onCreatePopupView() {
        return createPopupById(R.layout.util_pop_tips);
    }
}
