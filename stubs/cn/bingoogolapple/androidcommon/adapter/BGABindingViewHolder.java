package cn.bingoogolapple.androidcommon.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for BGAAdapter 1.2's BGABindingViewHolder: the view holder of a data binding item; the
 * adapter hands it to the item layout as its "viewHolder" variable.
 */
public class BGABindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    protected B mBinding;
    protected BGABindingRecyclerViewAdapter mAdapter;

    public BGABindingViewHolder(BGABindingRecyclerViewAdapter adapter, B binding) {
        super(binding.getRoot());
        mAdapter = adapter;
        mBinding = binding;
    }

    public B getBinding() {
        return mBinding;
    }

    /** The item's position in the adapter's data. */
    public int getAdapterPositionWrapper() {
        return getAdapterPosition();
    }
}
