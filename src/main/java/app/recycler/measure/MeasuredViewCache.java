/*
 * Builds, measures and caches header views for a RecyclerView, so each header group is created and
 * measured once. obtainView maps an item position to its header id through ItemAdapter and returns
 * the cached view for that id if there is one. Otherwise it creates, binds, measures and lays out
 * a new view against the parent's current size and orientation. invalidate empties the cache so
 * the next request rebuilds.
 */
package app.recycler.measure;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;

import stickyheader.ItemAdapter;

import layout.LayoutDirectionHelper;

/**
 * Header views are cached by the adapter's header id, not position, so all positions of one group
 * share one view; call invalidate after the data or parent size changes.
 */
public class MeasuredViewCache implements ItemViewProvider {
    public final ItemAdapter adapter;
    /**
     * Keyed by header id. A view stays here, with the size it was measured at, until invalidate.
     */
    public final LongSparseArray<View> viewCache = new LongSparseArray<View>();
    public final LayoutDirectionHelper layoutDirectionHelper;

    public MeasuredViewCache(ItemAdapter adapter, LayoutDirectionHelper layoutDirectionHelper) {
        this.adapter = adapter;
        this.layoutDirectionHelper = layoutDirectionHelper;
    }

    @Override
    public View obtainView(RecyclerView parent, int itemPosition) {
        long itemId = adapter.getHeaderId(itemPosition);
        View view = viewCache.get(itemId);
        if (view == null) {
            // On a miss the view is bound with the position that first asked for this id. Later
            // positions in the same group reuse that view without rebinding.
            RecyclerView.ViewHolder holder = adapter.onCreateHeader(parent);
            //noinspection unchecked
            adapter.onBindHeader(holder, itemPosition);
            view = holder.itemView;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            // getChildMeasureSpec below reads the width and height from these params, so a view
            // created without any gets WRAP_CONTENT in both.
            if (layoutParams == null) {
                layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
            }
            int widthSpec;
            int heightSpec;
            // Vertical lists fix the width to the parent's; horizontal lists fix the height.
            if (layoutDirectionHelper.getLayoutDirection(parent) == LinearLayoutManager.VERTICAL) {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
            } else {
                widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.UNSPECIFIED);
                heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.EXACTLY);
            }
            // Parent padding is subtracted from the parent size. For example, with width 1080 and
            // left and right padding of 24 each, MATCH_PARENT under the EXACTLY spec gives exactly
            // 1032 and WRAP_CONTENT gives at most 1032. Under the UNSPECIFIED spec, the child spec
            // stays unspecified.
            final int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, parent.getPaddingLeft() + parent.getPaddingRight(),
                    layoutParams.width);
            final int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, parent.getPaddingTop() + parent.getPaddingBottom(),
                    layoutParams.height);
            view.measure(childWidthSpec, childHeightSpec);
            // The view is not added to the parent here, so this manual layout at the origin is
            // what gives it bounds. If the parent was 0 wide when the view was measured, that 0
            // size stays cached until invalidate.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            viewCache.put(itemId, view);
        }
        return view;
    }

    @Override
    public void invalidate() {
        // Drops every cached view, so the next obtainView for each header id creates and measures
        // a view again.
        viewCache.clear();
    }
}
