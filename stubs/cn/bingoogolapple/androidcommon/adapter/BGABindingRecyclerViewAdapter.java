/*
 * Inflates each item with DataBindingUtil from the layout id that getItemViewType gives; the
 * inflater is made from the first parent's context. On binding, the three variables are set and
 * executePendingBindings runs before bindSpecialModel, so a subclass sees views that already hold
 * the layout's values.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAAdapter 1.2's BGABindingRecyclerViewAdapter: a RecyclerView adapter whose items
 * are data binding layouts; each item gets the variables "viewHolder" (its BGABindingViewHolder),
 * "itemEventHandler" (the object set with setItemEventHandler) and "model" (its item).
 */
public class BGABindingRecyclerViewAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BGABindingViewHolder<B>> {
    protected int mDefaultItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    private Object mItemEventHandler;
    private LayoutInflater mLayoutInflater;

    public BGABindingRecyclerViewAdapter(int defaultItemLayoutId) {
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    @Override
    public int getItemViewType(int position) {
        if (mDefaultItemLayoutId == 0) {
            throw new RuntimeException("Override getItemViewType to return the item layout id");
        }
        return mDefaultItemLayoutId;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public BGABindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(parent.getContext());
        }
        B binding = DataBindingUtil.inflate(mLayoutInflater, viewType, parent, false);
        return new BGABindingViewHolder<>(this, binding);
    }

    @Override
    public void onBindViewHolder(BGABindingViewHolder<B> viewHolder, int position) {
        B binding = viewHolder.getBinding();
        binding.setVariable(BR.viewHolder, viewHolder);
        binding.setVariable(BR.itemEventHandler, mItemEventHandler);
        M model = getItem(position);
        binding.setVariable(BR.model, model);
        binding.executePendingBindings();
        bindSpecialModel(binding, position, model);
    }

    /** Sets what a layout's expressions cannot (subclasses). */
    protected void bindSpecialModel(B binding, int position, M model) {
    }

    public void setItemEventHandler(Object itemEventHandler) {
        mItemEventHandler = itemEventHandler;
    }

    public M getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChanged();
        }
    }
}
