/*
 * Maps positions in this order: headers, then the wrapped adapter's items, then footers. Headers
 * get view types from 2048 up and footers from 4096 up, by their index; any other type is created
 * by the wrapped adapter, whose items alone are bound. Full-change notices from the wrapped
 * adapter are passed on through the observer registered in the constructor.
 */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BGAAdapter's BGAHeaderAndFooterAdapter: wraps an adapter and shows header views
 * before its items and footer views after them.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class BGAHeaderAndFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_HEADER_TYPE = 2048;
    private static final int BASE_FOOTER_TYPE = 4096;
    private final List<View> headerViews = new ArrayList<>();
    private final List<View> footerViews = new ArrayList<>();
    private final RecyclerView.Adapter innerAdapter;

    BGAHeaderAndFooterAdapter(RecyclerView.Adapter innerAdapter) {
        this.innerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    void addHeaderView(View view) {
        headerViews.add(view);
        notifyDataSetChanged();
    }

    void addFooterView(View view) {
        footerViews.add(view);
        notifyDataSetChanged();
    }

    int getHeadersCount() {
        return headerViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerViews.size()) {
            return BASE_HEADER_TYPE + position;
        }
        int inner = position - headerViews.size();
        if (inner < innerAdapter.getItemCount()) {
            return innerAdapter.getItemViewType(inner);
        }
        return BASE_FOOTER_TYPE + inner - innerAdapter.getItemCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType >= BASE_FOOTER_TYPE && viewType < BASE_FOOTER_TYPE + footerViews.size()) {
            return new RecyclerView.ViewHolder(footerViews.get(viewType - BASE_FOOTER_TYPE)) {
            };
        }
        if (viewType >= BASE_HEADER_TYPE && viewType < BASE_HEADER_TYPE + headerViews.size()) {
            return new RecyclerView.ViewHolder(headerViews.get(viewType - BASE_HEADER_TYPE)) {
            };
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int inner = position - headerViews.size();
        if (inner >= 0 && inner < innerAdapter.getItemCount()) {
            innerAdapter.onBindViewHolder(holder, inner);
        }
    }

    @Override
    public int getItemCount() {
        return headerViews.size() + innerAdapter.getItemCount() + footerViews.size();
    }
}
