/*
 * Contract for a view receiving SupplyListBean lists, flagged when they are further pages.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.SupplyListBean;

public interface SupplyBeanView extends BaseView {
    void showSupplyBeans(List<SupplyListBean> beans, boolean isLoadMore);
}
