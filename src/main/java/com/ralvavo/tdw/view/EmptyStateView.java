/*
 * A RelativeLayout that inflates a fixed layout holding a loading panel, an error panel and a
 * no-data panel, and shows one of them, or hides the whole root, according to a ViewState. Texts
 * and images for the error and empty panels come from styled attributes at construction; when one
 * is absent, the layout's own content stays. Callers attach an error click listener, may replace
 * the no-data content with their own view, and switch panels with setState.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import app.request.ImageLoader;

public class EmptyStateView extends RelativeLayout {

    /**
     * 显示的状态
     */
    public enum ViewState {
        loading, error, nodata, hide
    }

    public String emptyText;// 文字
    public String errorText;// 文字
    public Drawable emptyImage;// 图片
    public Drawable errorImage;// 图片
    public RelativeLayout rootLayout;
    public UnTouchLinearLayout loadingLayout;
    public LinearLayout errorLayout;
    public LinearLayout nodataLayout;

    public Context context;

    public EmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public EmptyStateView(Context context) {
        super(context);
        init(context, null);
    }

    public void init(Context context, AttributeSet attrs) {
        this.context = context;
        // Attributes are read by index into the EmptyStateView styleable: 0 and 2 for the empty
        // image and text, 1 and 3 for the error image and text. The order of the styleable entries
        // must match these indices.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EmptyStateView);
        errorImage = ta.getDrawable(1);
        errorText = ta.getString(3);
        emptyImage = ta.getDrawable(0);
        emptyText = ta.getString(2);

        // Recycled before inflating, since every value needed has already been read into fields.
        ta.recycle();
        // With this view as the root, inflation attaches the layout here and returns this view
        // itself, so the findViewById calls search the inflated children.
        View view = View.inflate(context, R.layout.view_empty_state, this);
        // Because view is this, the parent-supplied layout params are replaced with MATCH_PARENT
        // in both directions.
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        rootLayout = (RelativeLayout) view.findViewById(R.id.rl_root_empty);
        loadingLayout = (UnTouchLinearLayout) view.findViewById(R.id.request_loading);
        errorLayout = (LinearLayout) view.findViewById(R.id.ll_error);
        nodataLayout = (LinearLayout) view.findViewById(R.id.ll_nodata);
        if (!TextUtils.isEmpty(errorText)) {
            ((TextView) view.findViewById(R.id.tv_tip_msg_err)).setText(errorText);
        }
        if (errorImage != null) {
            ImageLoader.setDrawable(view.findViewById(R.id.iv_tip_img_err), errorImage);
        }
        if (!TextUtils.isEmpty(emptyText)) {
            ((TextView) view.findViewById(R.id.tv_tip_msg_empty)).setText(emptyText);
        }
        if (emptyImage != null) {
            ImageLoader.setDrawable(view.findViewById(R.id.iv_tip_img_empty), emptyImage);
        }
    }

    public void setErrorClickListener(OnClickListener listener) {
        errorLayout.setOnClickListener(listener);
    }

    /**
     * Clears the panel's default content and gravity, so the given view becomes its only child,
     * placed at the start.
     */
    public void setNoDataView(View view) {
        nodataLayout.removeAllViews();
        nodataLayout.setGravity(Gravity.NO_GRAVITY);
        nodataLayout.addView(view);
    }

    /**
     * hide changes only the root; the three panels keep the visibility from the previous state,
     * and any later visible state sets all three again.
     */
    public void setState(ViewState state) {
        rootLayout.setVisibility(state == ViewState.hide ? View.GONE : View.VISIBLE);
        if (state == ViewState.loading) {
            loadingLayout.setVisibility(View.VISIBLE);
            errorLayout.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.GONE);
        } else if (state == ViewState.error) {
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.VISIBLE);
            nodataLayout.setVisibility(View.GONE);
        } else if (state == ViewState.nodata) {
            loadingLayout.setVisibility(View.GONE);
            errorLayout.setVisibility(View.GONE);
            nodataLayout.setVisibility(View.VISIBLE);
        }
    }
}
