package reny.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewDebug;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

import com.ralvavo.tdw.R;

public class MaxWHFrameLayout extends FrameLayout {

    public static final String TAG = "MaxHeightFrameLayout";

    public static final boolean DEBUG = false;

    // Stands for the size of an UNSPECIFIED spec: larger than any view size, yet a valid spec size.
    public static final int UNBOUNDED = Integer.MAX_VALUE >> 2;

    public MaxWHFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds a child spec from the available size m and the child's layout dimension d:
     * MATCH_PARENT fills m exactly (with no bound it wraps as WRAP_CONTENT does), WRAP_CONTENT is
     * capped at m, and a fixed size is clamped to m, e.g. m 300 and d 500 give EXACTLY 300.
     */
    private int makeChildSpec(int m, int d) {

        int s = m;
        int mode = MeasureSpec.EXACTLY;
        switch (d) {
            case LayoutParams.MATCH_PARENT:
                s = m;
                mode = m > MEASURED_SIZE_MASK ? MeasureSpec.AT_MOST : MeasureSpec.EXACTLY;
                break;
            case LayoutParams.WRAP_CONTENT:
                s = m;
                mode = MeasureSpec.AT_MOST;
                break;
            default:
                s = Math.min(m, d);
                mode = MeasureSpec.EXACTLY;
        }

        return MeasureSpec.makeMeasureSpec(s, mode);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // An UNSPECIFIED spec sets no bound (its size may be 0), so there only the children's
        // limits bound the size.
        int widthSizeSpec = widthMode == MeasureSpec.UNSPECIFIED ? UNBOUNDED : MeasureSpec.getSize(widthMeasureSpec);
        int heightSizeSpec = heightMode == MeasureSpec.UNSPECIFIED ? UNBOUNDED : MeasureSpec.getSize(heightMeasureSpec);

        int count = getChildCount();

        int wSizeSpec = widthSizeSpec;
        int hSizeSpec = heightSizeSpec;
        View child;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // 取子View中最小的正maxWidth/maxHeight作为可用尺寸
            int w = lp.maxWidth;
            // Only positive limits count, so 0 (the attribute default) means no limit for that
            // child.
            if (w > 0 && w < wSizeSpec) {
                wSizeSpec = w;
            }

            int h = lp.maxHeight;
            if (h > 0 && h < hSizeSpec) {
                hSizeSpec = h;
            }
        }

        int padding = getPaddingLeft() + getPaddingRight();
        int paddingV = getPaddingTop() + getPaddingBottom();
        // Padding is removed after applying the smallest limit, so maxWidth/maxHeight include this
        // layout's padding.
        wSizeSpec -= padding;
        hSizeSpec -= paddingV;

        // Under EXACTLY the parent's size less padding is the floor; otherwise the size grows from 0
        // to the largest child.
        int m_width = widthMode == MeasureSpec.EXACTLY ? widthSizeSpec - padding : 0;
        int m_height = heightMode == MeasureSpec.EXACTLY ? heightSizeSpec - paddingV : 0;

        // measure++++++++++++++++++++++++++++++++++++++++++++++++++
        int wSpec, hSpec;
        for (int i = 0; i < count; i++) {
            child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            wSpec = makeChildSpec(wSizeSpec, lp.width);
            hSpec = makeChildSpec(hSizeSpec, lp.height);
            child.measure(wSpec, hSpec);

            // Each child's contribution is capped at the parent's size minus padding, so an
            // oversized child cannot push the layout past its spec.
            m_width = Math.max(m_width, Math.min(child.getMeasuredWidth(), widthSizeSpec-padding));
            m_height = Math.max(m_height, Math.min(child.getMeasuredHeight(), heightSizeSpec-paddingV));
        }
        setMeasuredDimension(m_width + padding, m_height + paddingV);
    }

    @SuppressLint("NewApi")
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // The copying constructor that keeps the max values is annotated for API 19, so older
        // versions get plain copies with both limits reset to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (p instanceof LayoutParams) {
                return new LayoutParams((LayoutParams) p);
            }
            return new LayoutParams(p);
        } else {
            return new LayoutParams(p);
        }

    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        @ViewDebug.ExportedProperty(category = "layout")
        public int maxWidth;
        @ViewDebug.ExportedProperty(category = "layout")
        public int maxHeight;

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
        @RequiresApi(api = 19)
        public LayoutParams(LayoutParams source) {
            super(source);
			maxWidth = source.maxWidth;
			maxHeight = source.maxHeight;

        }

        // 从属性中读取maxWidth和maxHeight
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);

            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxWHFrameLayoutAttr, 0, 0);
            // Index 1 is read as maxWidth and index 0 as maxHeight; a missing attribute yields 0,
            // meaning no limit.
            maxWidth = a.getDimensionPixelSize(1, 0);
            maxHeight = a.getDimensionPixelSize(0, 0);
            a.recycle();
        }
    }
}
