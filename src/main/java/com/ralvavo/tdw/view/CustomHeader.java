/*
 * Draws a pull-to-refresh header made of a rotating arrow, a title line and a loading indicator,
 * and switches them as PtrFrameLayout reports each stage of a pull. Reset hides the arrow and
 * indicator, prepare shows the arrow with a pull hint, begin swaps the arrow for the indicator,
 * and complete shows the finished text. During the pull, position changes are compared with the
 * frame's refresh offset. When a touch-driven pull in the prepare state crosses that offset, the
 * arrow flips with one of two prebuilt rotations and the hint changes.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrUIHandler;
import in.srain.cube.views.ptr.indicator.PtrIndicator;

public class CustomHeader extends FrameLayout implements PtrUIHandler {

    /**
     * Both rotations are rebuilt together whenever rotateDuration changes, so they always share
     * one duration. The up rotation turns the arrow from 0 to -180 degrees around its center, and
     * the down rotation turns it back.
     */
    private RotateAnimation arrowUpAnimation;
    private RotateAnimation arrowDownAnimation;
    private View loadingView;
    private View arrowView;
    private TextView titleView;

    /**
     * Rotation length in milliseconds. It stays 150 unless the ptr_rotate_ani_time styled
     * attribute or setRotateAniTime replaces it.
     */
    private int rotateDuration = 150;

    public CustomHeader(Context context) {
        super(context);
        init(null);
    }

    public CustomHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CustomHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * The order matters here. Attributes are read before buildAnimations so the animations get the
     * styled duration, and the layout is inflated before resetViews so the view fields exist when
     * they are hidden. If the attribute is absent, getInt falls back to the current
     * rotateDuration.
     */
    protected void init(AttributeSet attrs) {
        TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.PtrClassicHeader, 0, 0);
        if (arr != null) {
            rotateDuration = arr.getInt(R.styleable.PtrClassicHeader_ptr_rotate_ani_time, rotateDuration);
        }

        buildAnimations();

        // Inflating with this view as the root attaches the layout to this FrameLayout and returns
        // this view, so the lookups below search the inflated children.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.ultra_custom_header, this);
        arrowView = header.findViewById(R.id.header_rotate_view);
        titleView = (TextView) header.findViewById(R.id.header_title);
        loadingView = header.findViewById(R.id.avi);

        resetViews();
    }

    /**
     * Zero and the current value are ignored, so the animations are rebuilt only when the duration
     * really changes.
     */
    public void setRotateAniTime(int time) {
        if (time == rotateDuration || time == 0) {
            return;
        }
        rotateDuration = time;
        buildAnimations();
    }

    private void buildAnimations() {
        arrowUpAnimation = new RotateAnimation(0, -180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowUpAnimation.setInterpolator(new LinearInterpolator());
        arrowUpAnimation.setDuration(rotateDuration);
        // Fill-after keeps the arrow at its final angle once the rotation ends, so it stays turned
        // until the other rotation runs or clearAnimation is called.
        arrowUpAnimation.setFillAfter(true);

        arrowDownAnimation = new RotateAnimation(-180, 0,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        arrowDownAnimation.setInterpolator(new LinearInterpolator());
        arrowDownAnimation.setDuration(rotateDuration);
        arrowDownAnimation.setFillAfter(true);
    }

    private void resetViews() {
        //隐藏旋转箭头
        hideArrow();
        loadingView.setVisibility(View.INVISIBLE);
    }

    private void hideArrow() {
        //clear动画
        arrowView.clearAnimation();
        arrowView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        resetViews();
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        loadingView.setVisibility(View.INVISIBLE);
        arrowView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.pull_down_to_refresh));

    }

    /**
     * Shows the refreshing text with the indicator, and hides the arrow so that it and the
     * indicator are never visible together.
     */
    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        hideArrow();
        loadingView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(R.string.refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        hideArrow();
        loadingView.setVisibility(View.INVISIBLE);
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.refresh_complete));
    }

    /**
     * Only the move that crosses the refresh offset does anything. With an offset of 100, a move
     * from 110 to 95 takes the first branch, turning the arrow back down and restoring the pull
     * hint. A move from 90 to 105 takes the second branch and turns it up. A move from 110 to
     * exactly 100 matches neither branch, so the crossing is caught on the next move.
     */
    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator mPtrIndicator) {

        final int mOffsetToRefresh = frame.getOffsetToRefresh();
        final int currentPos = mPtrIndicator.getCurrentPosY();
        final int lastPos = mPtrIndicator.getLastPosY();

        if (currentPos < mOffsetToRefresh && lastPos >= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                showPullHint(frame);
                if (arrowView != null) {
                    // Clearing first stops a rotation still in progress, so the new one starts
                    // from its own defined angle.
                    arrowView.clearAnimation();
                    arrowView.startAnimation(arrowDownAnimation);
                }
            }
        } else if (currentPos > mOffsetToRefresh && lastPos <= mOffsetToRefresh) {
            if (isUnderTouch && status == PtrFrameLayout.PTR_STATUS_PREPARE) {
                showReleaseHint(frame);
                if (arrowView != null) {
                    arrowView.clearAnimation();
                    arrowView.startAnimation(arrowUpAnimation);
                }
            }
        }
    }

    /**
     * The release hint is set only when frame.isPullToRefresh() is false; otherwise the title
     * keeps its current text.
     */
    private void showReleaseHint(PtrFrameLayout frame) {
        if (!frame.isPullToRefresh()) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(R.string.release_to_refresh);
        }
    }

    private void showPullHint(PtrFrameLayout frame) {
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(getResources().getString(R.string.pull_down_to_refresh));
    }
}
