package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.SupplyFollowAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import java.util.List;
import reny.entity.response.SupplyListBean;
import reny.entity.response.CollectSellList;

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

    /** Puts a loaded page into the list (a refresh replaces it) and sets the page state. */
    public void onLoadSuccess(CollectSellList data, boolean refresh) {
        List<SupplyListBean> list = data == null ? null : data.getPageContent();
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        updatePageState(CommonUtils.isEmpty(list), refresh);
    }
}
