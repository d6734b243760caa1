/*
 * Keeps the models in mData, inflates each item from the layout id that getItemViewType returns,
 * and hands fillData the holder's helper, the position and the model. Every data change calls
 * notifyDataSetChangedWrapper, which notifies this adapter only. A header-and-footer wrapper, made
 * on first use, hears of the change through its observer, and getHeadersCount stays 0 until that
 * wrapper exists. The item-child listener is copied into a holder's helper when the holder is
 * created, so holders made before setOnItemChildClickListener keep the earlier listener.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAAdapter 1.2's BGARecyclerViewAdapter: a RecyclerView adapter over a list of
 * models, one item layout (or one per view type, from getItemViewType), filled by the subclass's
 * fillData; with item-click / item-child-click listeners and optional header and footer views
 * (through getHeaderAndFooterAdapter()).
 */
public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewHolder> {
    protected int mDefaultItemLayoutId;
    protected List<M> mData = new ArrayList<>();
    protected RecyclerView mRecyclerView;
    protected Context mContext;
    private BGAOnRVItemClickListener onRVItemClickListener;
    private BGAOnItemChildClickListener onItemChildClickListener;
    private BGAHeaderAndFooterAdapter headerAndFooterAdapter;

    public BGARecyclerViewAdapter(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int defaultItemLayoutId) {
        this(recyclerView);
        mDefaultItemLayoutId = defaultItemLayoutId;
    }

    /** The layout of the item; subclasses with several layouts return the layout id here. */
    @Override
    public int getItemViewType(int position) {
        if (mDefaultItemLayoutId == 0) {
            throw new RuntimeException("Override getItemViewType to return the item layout id");
        }
        return mDefaultItemLayoutId;
    }

    @Override
    public BGARecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        BGARecyclerViewHolder holder = new BGARecyclerViewHolder(this, mRecyclerView, itemView);
        holder.getViewHolderHelper().setOnItemChildClickListener(onItemChildClickListener);
        setItemChildListener(holder.getViewHolderHelper(), viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(BGARecyclerViewHolder holder, int position) {
        fillData(holder.getViewHolderHelper(), position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Marks the child views of an item that report taps (setItemChildClickListener). */
    protected void setItemChildListener(BGAViewHolderHelper helper, int viewType) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    public M getItem(int position) {
        return mData.get(position);
    }

    public List<M> getData() {
        return mData;
    }

    public void setData(List<M> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChangedWrapper();
    }

    public void addNewData(List<M> data) {
        if (data != null) {
            mData.addAll(0, data);
            notifyDataSetChangedWrapper();
        }
    }

    public void addMoreData(List<M> data) {
        if (data != null) {
            mData.addAll(data);
            notifyDataSetChangedWrapper();
        }
    }

    public void addLastItem(M model) {
        mData.add(model);
        notifyDataSetChangedWrapper();
    }

    public void removeItem(int position) {
        mData.remove(position);
        notifyDataSetChangedWrapper();
    }

    public void clear() {
        mData.clear();
        notifyDataSetChangedWrapper();
    }

    public void notifyDataSetChangedWrapper() {
        notifyDataSetChanged();
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener listener) {
        onRVItemClickListener = listener;
    }

    BGAOnRVItemClickListener getOnRVItemClickListener() {
        return onRVItemClickListener;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    /** The adapter to give the RecyclerView when header or footer views are used. */
    public BGAHeaderAndFooterAdapter getHeaderAndFooterAdapter() {
        if (headerAndFooterAdapter == null) {
            headerAndFooterAdapter = new BGAHeaderAndFooterAdapter(this);
        }
        return headerAndFooterAdapter;
    }

    public void addHeaderView(View headerView) {
        getHeaderAndFooterAdapter().addHeaderView(headerView);
    }

    public void addFooterView(View footerView) {
        getHeaderAndFooterAdapter().addFooterView(footerView);
    }

    public int getHeadersCount() {
        return headerAndFooterAdapter == null ? 0 : headerAndFooterAdapter.getHeadersCount();
    }
}
