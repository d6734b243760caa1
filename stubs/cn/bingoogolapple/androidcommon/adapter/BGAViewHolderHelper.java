/*
 * Finds the views of one item by id with findViewById and caches each one found in a SparseArray.
 * Every setter returns the helper, so calls can be chained. The position comes from the linked
 * holder, or is 0 when no holder is linked.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Stand-in for BGAAdapter's BGAViewHolderHelper: finds (and caches) the views of one item and
 * sets their text, visibility, colours and images; as a click listener it reports taps to the
 * adapter's item-child listener.
 */
public class BGAViewHolderHelper implements View.OnClickListener {
    private final SparseArray<View> views = new SparseArray<>();
    private final ViewGroup adapterView;
    private final View convertView;
    private BGARecyclerViewHolder recyclerViewHolder;
    private BGAOnItemChildClickListener onItemChildClickListener;

    public BGAViewHolderHelper(ViewGroup adapterView, View convertView) {
        this.adapterView = adapterView;
        this.convertView = convertView;
    }

    void setRecyclerViewHolder(BGARecyclerViewHolder holder) {
        recyclerViewHolder = holder;
    }

    void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public int getPosition() {
        return recyclerViewHolder == null ? 0 : recyclerViewHolder.getAdapterPositionWrapper();
    }

    @Override
    public void onClick(View v) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(adapterView, v, getPosition());
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public View getConvertView() {
        return convertView;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        getTextView(viewId).setText(text == null ? "" : text);
        return this;
    }

    public BGAViewHolderHelper setText(int viewId, int stringResId) {
        getTextView(viewId).setText(stringResId);
        return this;
    }

    public BGAViewHolderHelper setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
        return this;
    }

    public BGAViewHolderHelper setTextColor(int viewId, int textColor) {
        getTextView(viewId).setTextColor(textColor);
        return this;
    }

    public BGAViewHolderHelper setBackgroundRes(int viewId, int backgroundResId) {
        getView(viewId).setBackgroundResource(backgroundResId);
        return this;
    }

    public BGAViewHolderHelper setBackgroundColor(int viewId, int color) {
        getView(viewId).setBackgroundColor(color);
        return this;
    }
}
