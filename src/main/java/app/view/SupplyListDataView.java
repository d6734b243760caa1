/*
 * Contract for a view receiving one SupplyListData object in a single call.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.SupplyListData;

public interface SupplyListDataView extends BaseView {

    /**
     * 供应列表数据
     * @param data 数据
     */
    void showSupplyList(SupplyListData data);

}
