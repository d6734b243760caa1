/*
 * Puts each loaded page of the user's sell listings into the adapter the screen set and reports
 * page state; failures go to the inherited handler.
 */
package app.state;

import app.adapter.SupplyAdapter;
import app.net.RequestViewModel;
import app.util2.CommonUtils;
import com.ralvavo.tdw.entity.UserSupplyListData;
import java.util.List;
import reny.core.ResultException;

/**
 * My sell listings list state: a loaded page goes into the list adapter the screen set.
 */
public class UserSupplyListModel extends RequestViewModel {
    /**
     * Set by the screen before onLoaded runs, which calls it directly.
     */
    public SupplyAdapter adapter;
    public boolean needsReload = false;

    public void onLoaded(UserSupplyListData data, boolean refresh) {
        // Null when the data or its page wrapper is missing; the adapter then receives null.
        List<UserSupplyListData.SupplyPageDataBean.DatasBean> list = null;
        if (data != null && data.getSupplyPageData() != null) {
            list = data.getSupplyPageData().getDatas();
        }
        // A refresh replaces the rows, a later page is appended.
        if (refresh) {
            adapter.setData(list);
        } else {
            adapter.addMoreData(list);
        }
        // Only this page's rows decide emptiness, not the adapter's total.
        updatePageState(CommonUtils.isEmpty(list), refresh);
    }

    public void onLoadFailed(ResultException e, boolean refresh) {
        handleResultError(e, refresh);
    }
}
