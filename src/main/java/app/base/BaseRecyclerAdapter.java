package app.base;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import cn.bingoogolapple.androidcommon.adapter.BGAHeaderAndFooterAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

/**
 * The app's list adapter, a BGARecyclerViewAdapter: rows are inflated from the adapter's layout
 * (or the layout id getItemViewType returns) and filled by the subclass through a BaseViewHolder.
 * Subclasses and callers name the steps as they like; each is listed with the one it stands for.
 */
public abstract class BaseRecyclerAdapter<T> extends BGARecyclerViewAdapter<T> {
    public final Context context;

    public BaseRecyclerAdapter(RecyclerView recyclerView) {
        // Without a layout id, getItemViewType must return the row's layout id.
        super(recyclerView);
        // The RecyclerView's context, so resources and inflation follow its screen.
        context = recyclerView.getContext();
    }

    public BaseRecyclerAdapter(RecyclerView recyclerView, int layoutId) {
        super(recyclerView, layoutId);
        context = recyclerView.getContext();
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, T model) {
        // A new wrapper on each fill; it holds only the helper, so nothing carries over between
        // rows.
        BaseViewHolder holder = new BaseViewHolder(helper);
        // All four steps run for every row in this order; a later step can overwrite what an
        // earlier one set.
        convert(holder, position, model);
        bindItem(holder, position, model);
        bindData(holder, position, model);
        // The BaseViewHolder overload, not a call back into this method.
        fillData(holder, position, model);
    }

    /** Fills one row (fillData). */
    public void convert(BaseViewHolder holder, int position, T item) {
    }

    /**
     * Same role as convert, run after it.
     */
    public void bindItem(BaseViewHolder holder, int position, T item) {
    }

    public void bindData(BaseViewHolder holder, int position, T item) {
    }

    public void fillData(BaseViewHolder holder, int position, T item) {
    }

    /** A row was tapped (setOnRVItemClickListener). */
    public void setOnItemClickListener(BGAOnRVItemClickListener listener) {
        setOnRVItemClickListener(listener);
    }

    /** Appends these items (addMoreData). */
    public void addAll(List<T> data) {
        addMoreData(data);
    }

    /**
     * Same as addAll.
     */
    public void addMore(List<T> data) {
        addMoreData(data);
    }

    /**
     * Same as addAll.
     */
    public void addData(List<T> data) {
        addMoreData(data);
    }

    /**
     * Same as addAll.
     */
    public void append(List<T> data) {
        addMoreData(data);
    }

    /**
     * Same as addAll.
     */
    public void appendAll(List<T> data) {
        addMoreData(data);
    }

    /** Shows these items instead (setData). */
    public void replaceAll(List<T> data) {
        setData(data);
    }

    /**
     * Same as replaceAll.
     */
    public void setItems(List<T> data) {
        setData(data);
    }

    /** Drops one row (removeItem). */
    public void remove(int position) {
        removeItem(position);
    }

    /** Puts the item first (a header row drawn by the subclass). */
    public void setHeader(T item) {
        // Changes the adapter's own list in place: the item is an ordinary row at position 0, and
        // every other row moves down by one.
        getData().add(0, item);
        notifyDataSetChangedWrapper();
    }

    /** Redraws every row (notifyDataSetChangedWrapper). */
    public void refresh() {
        notifyDataSetChangedWrapper();
    }

    /**
     * Same as refresh.
     */
    public void notifyChanged() {
        notifyDataSetChangedWrapper();
    }

    /** The adapter to give the RecyclerView when headers are used (getHeaderAndFooterAdapter). */
    public BGAHeaderAndFooterAdapter getWrappedAdapter() {
        return getHeaderAndFooterAdapter();
    }

    /**
     * Same as getWrappedAdapter.
     */
    public BGAHeaderAndFooterAdapter getHeaderAdapter() {
        return getHeaderAndFooterAdapter();
    }

    public void addHeader(View headerView) {
        // Shown only when the RecyclerView uses getWrappedAdapter.
        addHeaderView(headerView);
    }

    /**
     * Counts views added with addHeader, not items put first by setHeader.
     */
    public int getHeaderCount() {
        return getHeadersCount();
    }

    /** Puts the view after the items (addFooterView); shown through getWrappedAdapter. */
    public void addFooter(View footerView) {
        addFooterView(footerView);
    }
}
