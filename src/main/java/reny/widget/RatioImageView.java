/*
 * Sizes an image view to a ratioX:ratioY aspect from one base side, deriving the other side. The
 * base side is the width or height set through the setters, otherwise the size in the parent's
 * measure spec. Ratios and base come from XML attributes, defaulting to 1:1 and width-based;
 * setWidth and setHeight also switch the base and request layout.
 */
package reny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvavo.tdw.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RatioImageView extends AppCompatImageView {

    public static final int BASE_WIDTH = 0;
    public static final int BASE_HEIGHT = 1;
    @IntDef({BASE_WIDTH, BASE_HEIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface BaseType {
    }


    public int width, height;
    public int ratioX, ratioY;
    @BaseType
    public int base;

    public RatioImageView(Context context) {
        super(context);
        readAttributes(context, null);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);

    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);

    }

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {return;}
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
        ratioX = typedArray.getInt(2, 1);
        ratioY = typedArray.getInt(1, 1);
        base = typedArray.getInt(0, BASE_WIDTH);
        typedArray.recycle();
    }

    @BaseType
    public int getBase() {
        return base;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec's mode is not consulted, so its size is used as the base even under
        // UNSPECIFIED; a base other than the two constants leaves 0x0.
        int finalWidth = 0;
        int finalHeight = 0;
        if (base == BASE_WIDTH) {
            // A width of 0 means none was set, so the spec size is used.
            finalWidth = this.width != 0 ? this.width : MeasureSpec.getSize(widthMeasureSpec);
            // E.g. width 300 with ratio 4:3 gives 300 / 4 * 3 = 225, truncated by the int cast.
            finalHeight = (int) (finalWidth * 1.0f / ratioX * ratioY);
        }
        if (base == BASE_HEIGHT) {
            finalHeight = this.height != 0 ? this.height : MeasureSpec.getSize(heightMeasureSpec);
            finalWidth = (int) (finalHeight * 1.0f / ratioY * ratioX);
        }
        setMeasuredDimension(finalWidth, finalHeight);
    }

    public void setBase(@BaseType int base) {
        this.base = base;
        requestLayout();
    }

    public void setHeight(int height) {
        this.height = height;
        setBase(BASE_HEIGHT);
    }

    public void setWidth(int width) {
        this.width = width;
        setBase(BASE_WIDTH);
    }
}
