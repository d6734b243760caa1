package reny.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * The round check box of the payment choices (Alipay / WeChat).
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    /**
     * Only the inflation constructor exists, so this is made from a layout file.
     */
    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Checks or unchecks it (the animation flag only chose whether the tick was animated). */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }
}
