/*
 * Feeds search entries to an AdapterView and shows each entry's name. Taps are reported through an
 * optional listener. setItems replaces the whole list and refreshes the views. The filter hands
 * back the current list as it is, without narrowing it by the typed text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import java.util.List;

import reny.entity.database.SearchPz;

public class SearchAdapter extends BaseAdapter implements Filterable {
    public SearchFilter mFilter;
    public OnItemClickListener mItemClickListener;
    public Context context;
    public List<SearchPz> items;

    public interface OnItemClickListener{
        void onItemClick(SearchPz searchPz);
    }

    public SearchAdapter(Context context, List<SearchPz> languages){
        this.context = context;
        this.items = languages;
    }

    public List<SearchPz> getItems(){
       return items;
   }

    public void setItems(List<SearchPz> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getView is never asked for a row while no list is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public Filter getFilter() {
        // Created on the first request and reused after that.
        if (mFilter == null) {
            mFilter = new SearchFilter();
        }
        return mFilter;
    }

    @Override
    public Object getItem(int i) {
        return items == null ? null : items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflated views are reused, and the ViewHolder kept as the view's tag saves a
        // findViewById on each bind.
        if(view == null){
            view = View.inflate(context, R.layout.item_codex_search_like, null);
            holder = new ViewHolder();
            holder.nameView = (TextView)view.findViewById(R.id.tv_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }
        holder.nameView.setText(items.get(i).getMName());
        // The click listener is replaced on every bind, so a recycled view reports the entry at
        // its current index i.
        holder.nameView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(items.get(i));
            }
        });
        return view;
    }

    public class SearchFilter extends Filter {
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            results.values = getItems();
            results.count = getCount();
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults results) {
            // A non-empty result refreshes the views. An empty one tells the AdapterView that its
            // data is no longer valid.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    public static class ViewHolder{
        public TextView nameView;
    }
}
