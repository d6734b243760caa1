package widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The title bar of the older screens, built in code: a centred title, an optional back arrow
 * that closes the screen, and an optional divider along the bottom. The screen puts it on top of
 * its content with setTitleBar.
 */
public class TitleBar extends FrameLayout {

    public final TextView titleText;
    public final ImageView backButton;
    public final View divider;
    /** Item slots of the older screens: 0 on the left (over the back arrow), 1 on the right. */
    public final LinearLayout leftSlot;
    public final LinearLayout rightSlot;

    public TitleBar(Context context) {
        super(context);
        TypedValue value = new TypedValue();
        // The height follows the theme's action bar size, or 48 dp when the theme doesn't set it;
        // the back arrow is a square of this height.
        int height = context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)
                ? TypedValue.complexToDimensionPixelSize(value.data, getResources().getDisplayMetrics())
                : dp(48);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height));
        setBackgroundColor(Color.WHITE);

        titleText = new TextView(context);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        backButton = new ImageView(context);
        backButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        backButton.setColorFilter(Color.BLACK);
        backButton.setScaleType(ImageView.ScaleType.CENTER);
        // Hidden until setBackEnabled.
        backButton.setVisibility(GONE);
        // Goes through onBackPressed, so the screen's own back handling also runs; outside an
        // Activity the tap does nothing.
        backButton.setOnClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
        addView(backButton, new LayoutParams(height, height, Gravity.START | Gravity.CENTER_VERTICAL));

        leftSlot = new LinearLayout(context);
        leftSlot.setGravity(Gravity.CENTER_VERTICAL);
        // Added after the back arrow, so items in the left slot draw over it.
        addView(leftSlot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        rightSlot = new LinearLayout(context);
        rightSlot.setGravity(Gravity.CENTER_VERTICAL);
        rightSlot.setPadding(dp(12), 0, dp(12), 0);
        addView(rightSlot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Hidden until setDividerVisible.
        divider.setVisibility(GONE);
        // At least one pixel: at density 0.75, 0.5 dp rounds to 0.
        addView(divider, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f)), Gravity.BOTTOM));
    }

    public int dp(float value) {
        // Rounds to the nearest pixel: 0.5 dp at density 3 is 1.5, which gives 2.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /**
     * Shows the back arrow; tapping it goes back as the system back key does.
     */
    public void setBackEnabled() {
        backButton.setVisibility(VISIBLE);
    }

    public void setDividerVisible() {
        divider.setVisibility(VISIBLE);
    }

    public void setTitleColor(int color) {
        titleText.setTextColor(color);
    }

    public void showRightView() {
        rightSlot.setVisibility(VISIBLE);
    }

    public void hideRightView() {
        // GONE, so the slot takes no room in the bar.
        rightSlot.setVisibility(GONE);
    }

    /** Puts the view into slot 0 (left) or 1 (right). */
    public void addItemView(int slot, View view) {
        (slot == 0 ? leftSlot : rightSlot).addView(view);
    }

    /**
     * Any slot other than 0 goes right; only the width and height of params are kept, while
     * gravity and margins are dropped.
     */
    public void addItemView(int slot, View view, FrameLayout.LayoutParams params) {
        (slot == 0 ? leftSlot : rightSlot).addView(view, new LinearLayout.LayoutParams(params.width, params.height));
    }

    /** A text item in the given colour, for addItemView. */
    public TextView createTextItem(String text, int colorRes) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // colorRes is a colour resource id, not a colour value.
        item.setTextColor(getResources().getColor(colorRes));
        item.setGravity(Gravity.CENTER);
        return item;
    }

    /** A text item with its icon on the left, for addItemView. */
    public TextView createRightItem(String text, int iconRes) {
        // The text is always black, whatever item it is.
        TextView item = createTextItem(text, android.R.color.black);
        item.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        item.setCompoundDrawablePadding(dp(4));
        return item;
    }

    /** Taps on the right slot go to the listener. */
    public void setRightClickListener(OnClickListener listener) {
        // Items with their own click listener take their own taps; only the rest reach this
        // listener.
        rightSlot.setOnClickListener(listener);
    }

    /** Items are attached as they are added; this only lays the bar out again. */
    public void build() {
        requestLayout();
    }
}
