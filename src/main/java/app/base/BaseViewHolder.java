/*
 * Wraps the BGAViewHolderHelper of one row so that a BaseRecyclerAdapter's fill steps can reach
 * and change the row's views. Each lookup and setter passes straight to the helper, and the
 * setters return this so that calls can be chained.
 */
package app.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

/**
 * The row being filled by a BaseRecyclerAdapter: finds the row's views by id (through the row's
 * BGAViewHolderHelper, which looks each up once) and sets their text, colours and visibility. The
 * adapters call the same steps under several names.
 */
public class BaseViewHolder {
    public final BGAViewHolderHelper helper;

    public BaseViewHolder(BGAViewHolderHelper helper) {
        this.helper = helper;
    }

    /**
     * The result type is taken from the caller's assignment without a check, so a wrong type fails
     * only at the caller, with a ClassCastException.
     */
    public <V extends View> V getView(int viewId) {
        return helper.getView(viewId);
    }

    public <V extends View> V findViewById(int viewId) {
        return helper.getView(viewId);
    }

    public <V extends View> V findView(int viewId) {
        return helper.getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return helper.getImageView(viewId);
    }

    public TextView getTextView(int viewId) {
        return helper.getTextView(viewId);
    }

    public TextView findTextView(int viewId) {
        return helper.getTextView(viewId);
    }

    /** The row's root view. */
    public View getItemView() {
        return helper.getConvertView();
    }

    public View getConvertView() {
        return helper.getConvertView();
    }

    public BaseViewHolder setText(int viewId, CharSequence text) {
        helper.setText(viewId, text);
        return this;
    }

    public BaseViewHolder setTextColor(int viewId, int color) {
        helper.setTextColor(viewId, color);
        return this;
    }

    public BaseViewHolder setVisibility(int viewId, int visibility) {
        helper.setVisibility(viewId, visibility);
        return this;
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), not a boolean.
     */
    public BaseViewHolder setVisible(int viewId, int visibility) {
        return setVisibility(viewId, visibility);
    }

    /**
     * Uses GONE, so the hidden view also gives up its space in the layout.
     */
    public BaseViewHolder hideView(int viewId) {
        return setVisibility(viewId, View.GONE);
    }

    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        helper.setBackgroundColor(viewId, color);
        return this;
    }

    public BaseViewHolder setBackgroundResource(int viewId, int resId) {
        // Passes the resource id to the helper's setBackgroundRes.
        helper.setBackgroundRes(viewId, resId);
        return this;
    }
}
