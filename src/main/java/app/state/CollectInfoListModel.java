package app.state;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.InfoListAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import java.util.List;
import reny.entity.response.InfoBeanData;
import reny.entity.response.CollectInfoList;

/**
 * Collected articles page state: the list adapter.
 */
public class CollectInfoListModel extends RequestViewModel {
    public InfoListAdapter adapter;

    public void bindRecyclerView(RecyclerView recyclerView) {
        adapter = new InfoListAdapter(recyclerView, 0);
        adapter.setFavoriteMode(true);
        recyclerView.setAdapter(adapter);
    }

    public InfoListAdapter getAdapter() {
        return adapter;
    }

    /** Puts a loaded page into the list (a refresh replaces it) and sets the page state. */
    public void onLoadSuccess(CollectInfoList data, boolean refresh) {
        List<InfoBeanData> list = data == null ? null : data.getPageContent();
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        updatePageState(CommonUtils.isEmpty(list), refresh);
    }
}
