/*
 * Contract for a view receiving one OrderDetailsAll object.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.OrderDetailsAll;

public interface OrderDetailsAllView extends BaseView{

    void showOrderDetailsAll(OrderDetailsAll o);

}
