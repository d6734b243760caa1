/*
 * Contract for a view receiving a seller count and seller-list pages flagged for loading more.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.SellerListData;

public interface SellerListView extends BaseView {
    void showSellerCount(int count);
    void showSellerList(SellerListData data, boolean loadMore);
}
