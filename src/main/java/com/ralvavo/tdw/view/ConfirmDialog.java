/*
 * Builds its whole layout in code in the constructor: a white vertical column holding the message
 * and a row of two equal-width buttons, in a window 80% of the screen wide. The views are public
 * final fields, and the setters change their text, listeners and visibility after construction.
 * Setting a listener replaces the default dismiss action, so a custom listener has to dismiss the
 * dialog itself if it should close.
 */
package com.ralvavo.tdw.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog of the older screens: a message over a negative (left) and a positive (right)
 * button. A button without a listener dismisses the dialog; with a button count of 1 only the
 * positive button shows.
 */
public class ConfirmDialog extends Dialog {
    public final TextView messageText;
    public final TextView negativeButton;
    public final TextView positiveButton;

    public ConfirmDialog(Context context, String message) {
        super(context);
        // The window feature has to be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Sizes are given in dp and scaled by density; at density 2, pad is 40 px and each button
        // is 96 px tall.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        messageText = new TextView(context);
        messageText.setText(message);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        messageText.setTextColor(Color.parseColor("#333333"));
        messageText.setGravity(Gravity.CENTER);
        messageText.setPadding(pad, pad, pad, pad);
        root.addView(messageText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(context);
        // The two default labels; setNegativeText and setPositiveText replace them.
        negativeButton = button(context, "取消", Color.parseColor("#666666"));
        positiveButton = button(context, "确定", Color.parseColor("#64b07d"));
        // Width 0 with weight 1 splits the row evenly; when the negative button is GONE, the
        // positive button takes the whole row.
        buttons.addView(negativeButton, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        buttons.addView(positiveButton, new LinearLayout.LayoutParams(0, (int) (48 * density), 1));
        root.addView(buttons);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Width is 80% of the screen; on a 1080 px wide display that is 864 px, and the height
            // follows the content.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // The default action; setNegativeListener or setPositiveListener replaces it rather than
        // adding to it.
        button.setOnClickListener(v -> dismiss());
        return button;
    }

    public void setMessage(String message) {
        messageText.setText(message);
    }

    public void setNegativeText(String text) {
        negativeButton.setText(text);
    }

    public void setPositiveText(String text) {
        positiveButton.setText(text);
    }

    public void setNegativeListener(View.OnClickListener listener) {
        negativeButton.setOnClickListener(listener);
    }

    public void setPositiveListener(View.OnClickListener listener) {
        positiveButton.setOnClickListener(listener);
    }

    /** 1: the positive button only; more: both buttons. */
    public void setButtonCount(int count) {
        // Any count below 2, including 0, hides the negative button.
        negativeButton.setVisibility(count < 2 ? View.GONE : View.VISIBLE);
    }
}
