package app.state;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InfoListAdapter;
import app.net.RequestViewModel;

/**
 * Collected articles page state: the list adapter.
 */
public class CollectInfoListModel extends RequestViewModel {
    public InfoListAdapter adapter;

    public void bindRecyclerView(RecyclerView recyclerView) {
        adapter = new InfoListAdapter(recyclerView, 0);
        recyclerView.setAdapter(adapter);
    }

    public InfoListAdapter getAdapter() {
        return adapter;
    }
}
