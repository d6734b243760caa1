/*
 * Contract for a view receiving OrderDetails, flagged when it is a further page.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.OrderDetails;

/**
 * 订单详情接口
 */
public interface OrderDetailsView extends BaseView {

    void showOrderDetails(boolean isLoadMore,OrderDetails list);

}
