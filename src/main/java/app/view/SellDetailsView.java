package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.SellDetailsData;
import reny.entity.response.SellItemData;

/**
 * Sell details screen whose item list can be replaced or extended.
 */
public interface SellDetailsView extends BaseView {

    /**
     * 设置列表为空状态
     * @param isDataEmpty 是否为空状态
     */
    void setEmpty(boolean isDataEmpty);

    /**
     * 设置列表是否拉取下来刷新
     * @param isRefreshing 是否刷新
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * 出售详情
     * @param detailsData 详情数据
     */
    void showSellDetails(SellDetailsData detailsData);

    /**
     * 出售相关信息列表
     * @param sellListDataBeans 数据
     */
    void showSellItems(List<SellItemData> sellListDataBeans);

    /**
     * 加载更多
     * @param sellListDataBeans 数据
     */
    void appendSellItems(List<SellItemData> sellListDataBeans);

}
