/*
 * Sizes an image view to a fixed width-to-height ratio, taking one side from a fixed value or from
 * the parent's measure spec and deriving the other side. The ratio and the base side are read from
 * XML attributes; setWidth and setHeight fix one side and switch the base to it, and setBase
 * requests a new layout.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.IntDef;
import androidx.appcompat.widget.AppCompatImageView;

import com.ralvavo.tdw.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RatioImageView extends AppCompatImageView {
    public int ratioWidth,ratioHeight;
    public static final int BASE_WIDTH = 0,BASE_HEIGHT = 1;
    public int base;
    public int fixedWidth,fixedHeight;
    @IntDef(value = {BASE_WIDTH,BASE_HEIGHT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface RatioBase {}

    private void readAttributes(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioImageView);
            // Values are read by styleable index, with defaults of a 1:1 ratio and the width as
            // base; without attrs, both ratio fields stay 0.
            ratioWidth = a.getInt(2, 1);
            ratioHeight = a.getInt(1, 1);
            base = a.getInt(0, BASE_WIDTH);
            a.recycle();
        }
    }

    public RatioImageView(Context context) {
        super(context);
        readAttributes(context,null);

    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context,attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context,attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width =0,height = 0;
        if(base == BASE_WIDTH){
            // Example: ratio 4:3, base width and a spec size of 300 give height 300/4*3 = 225; the
            // spec size is used whatever the spec mode.
            width = fixedWidth != 0?fixedWidth:MeasureSpec.getSize(widthMeasureSpec);
            height = (int)((float)width/(float)ratioWidth * (float)ratioHeight);
        } 
        // The two checks are separate, so a base that matches neither constant measures the view
        // as 0 by 0.
        if(base == BASE_HEIGHT){
            height = fixedHeight != 0?fixedHeight:MeasureSpec.getSize(heightMeasureSpec);
            width = (int)((float)height/(float)ratioHeight * (float)ratioWidth);
        }
        setMeasuredDimension(width,height);
    }
    
    public void setWidth(int width){
        // A fixed width of 0 means onMeasure falls back to the measure spec size.
        fixedWidth = width;
        setBase(BASE_WIDTH);
    }



    public void setHeight(int height) {
        this.fixedHeight = height;
        setBase(BASE_HEIGHT);
    }

    public void setBase(@RatioBase int base) {
        this.base = base;
        requestLayout();
    }


    public int getBase() {
        return base;
    }
}
