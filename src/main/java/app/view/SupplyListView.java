/*
 * Supply-list view contract: supply data with has-more and load-more flags, and ad entries also
 * flagged for loading more.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.AdListData;
import reny.entity.response.SupplyListData;

public interface SupplyListView extends BaseView {
    void showSupplyList(SupplyListData data, boolean hasMoreSupply, boolean isLoadMore);
    void showAdList(List<AdListData.ListDataBean> list, boolean isLoadMore);
}
