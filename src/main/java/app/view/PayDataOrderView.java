/*
 * Contract for a view receiving a PayDataOrder page and, separately, one page entry paired with
 * its order-details item.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.OrderDetails;
import reny.entity.response.PayDataOrder;

public interface PayDataOrderView extends BaseView{

    void showPayDataOrder(PayDataOrder payDataOrder, boolean isLoadMore);

    void showOrderItem(PayDataOrder.PageContentBean item, OrderDetails.ListDataBean orderItem);

}
