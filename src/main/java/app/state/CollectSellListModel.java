package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SupplyFollowAdapter;
import app.net.RequestViewModel;

/**
 * Collected sell listings page state: the list adapter and its flags.
 */
public class CollectSellListModel extends RequestViewModel {
    public ObservableBoolean noMore = refreshing;
    public SupplyFollowAdapter adapter;

    public void bindRecyclerView(RecyclerView recyclerView) {
        adapter = new SupplyFollowAdapter(recyclerView);
        recyclerView.setAdapter(adapter);
    }

    public SupplyFollowAdapter getAdapter() {
        return adapter;
    }
}
