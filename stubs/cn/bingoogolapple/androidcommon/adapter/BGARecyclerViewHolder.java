package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BGAAdapter's BGARecyclerViewHolder: the view holder of a BGARecyclerViewAdapter
 * item; it reports item taps to the adapter's item-click listener.
 */
public class BGARecyclerViewHolder extends RecyclerView.ViewHolder {
    private final BGARecyclerViewAdapter<?> adapter;
    private final BGAViewHolderHelper viewHolderHelper;

    public BGARecyclerViewHolder(BGARecyclerViewAdapter<?> adapter, RecyclerView recyclerView, View itemView) {
        super(itemView);
        this.adapter = adapter;
        viewHolderHelper = new BGAViewHolderHelper(recyclerView, itemView);
        viewHolderHelper.setRecyclerViewHolder(this);
        itemView.setOnClickListener(v -> {
            BGAOnRVItemClickListener listener = adapter.getOnRVItemClickListener();
            if (listener != null) {
                listener.onRVItemClick(recyclerView, v, getAdapterPositionWrapper());
            }
        });
    }

    public BGAViewHolderHelper getViewHolderHelper() {
        return viewHolderHelper;
    }

    /** The position in the adapter's data (header views are not counted). */
    public int getAdapterPositionWrapper() {
        return getAdapterPosition() - adapter.getHeadersCount();
    }
}
