package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BuyListAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import java.util.List;
import reny.entity.response.BuyListBean;
import reny.entity.response.CollectBuyList;

/**
 * Collected buy requests page state: the list adapter and its flags.
 */
public class CollectBuyListModel extends RequestViewModel {
    public ObservableBoolean noMore = refreshing;
    public BuyListAdapter adapter;

    public void bindRecyclerView(RecyclerView recyclerView) {
        adapter = new BuyListAdapter(recyclerView, true);
        recyclerView.setAdapter(adapter);
    }

    public BuyListAdapter getAdapter() {
        return adapter;
    }

    /** Puts a loaded page into the list (a refresh replaces it) and sets the page state. */
    public void onLoadSuccess(CollectBuyList data, boolean refresh) {
        List<BuyListBean> list = data == null ? null : data.getPageContent();
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        updatePageState(CommonUtils.isEmpty(list), refresh);
    }
}
