package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BuyListAdapter;
import app.net.RequestViewModel;

/**
 * Collected buy requests page state: the list adapter and its flags.
 */
public class CollectBuyListModel extends RequestViewModel {
    public ObservableBoolean noMore = refreshing;
    public BuyListAdapter adapter;

    public void bindRecyclerView(RecyclerView recyclerView) {
        adapter = new BuyListAdapter(recyclerView, false);
        recyclerView.setAdapter(adapter);
    }

    public BuyListAdapter getAdapter() {
        return adapter;
    }
}
