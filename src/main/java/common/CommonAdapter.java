package common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter of the table rows (reny.widget.table.HRecyclerView): one layout, each row
 * filled by the subclass's bindItem from the caller's list (the same list object, so the caller's
 * changes show after notifyDataSetChanged).
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {
    public final Context context;
    public final List<T> data;
    public final int layoutId;

    public CommonAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        this.data = data;
        this.layoutId = layoutId;
    }

    /**
     * Fills one row. It is called on every bind, so a recycled holder must have all of its row's
     * views set again.
     */
    public abstract void bindItem(CommonViewHolder holder, T item);

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the layout's params apply.
        return new CommonViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        bindItem(holder, data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before the data arrives.
        return data == null ? 0 : data.size();
    }
}
