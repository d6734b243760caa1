/*
 * Buy-details view contract: the details object, a list of buy items to show, further items to
 * append, and flags for the empty and refreshing states.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.BuyDetailsData;
import reny.entity.response.BuyItemBean;

public interface BuyDetailsView extends BaseView {
    void setEmpty(boolean isEmpty);
    void setRefreshing(boolean isRefreshing);
    void showBuyDetails(BuyDetailsData data);
    void showBuyItems(List<BuyItemBean> list);
    void appendBuyItems(List<BuyItemBean> list);
}
