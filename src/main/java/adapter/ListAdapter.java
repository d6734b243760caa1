package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * ListView adapter of the older screens: one row layout for a list of items; each screen fills a
 * row in convert(holder, item, isScrolling). The list is the caller's own list, so changes to it
 * show after notifyDataSetChanged. Rows are not told whether the list is flinging: isScrolling
 * is always false.
 */
public abstract class ListAdapter<T> extends BaseAdapter {
    public final Context context;
    public List<T> items;
    public final int layoutId;

    public ListAdapter(Context context, List<T> items, int layoutId) {
        this.context = context;
        this.items = items;
        this.layoutId = layoutId;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before the data arrives;
        // getItem still needs a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids change whenever rows are added, removed or moved.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its holder, so convert must set every view of the row again.
        ViewHolder holder = ViewHolder.get(context, convertView, parent, layoutId);
        convert(holder, getItem(position), false);
        return holder.getConvertView();
    }

    public abstract void convert(ViewHolder holder, T item, boolean isScrolling);
}
