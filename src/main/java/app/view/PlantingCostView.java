package app.view;

import app.net.BaseView;
import reny.entity.response.PlantingCostList;
import reny.entity.response.RelatedLinkData;

/**
 * Paged planting cost screen that also shows related links.
 */
public interface PlantingCostView extends BaseView {

    /**
     * 设置是否展示加载动画
     * @param isLoading 是否展示
     */
    void setLoading(boolean isLoading);

    /**
     * 种植总成本接口函数
     * @param data 数据
     * @param isLoadMore 是否加载更多
     */
    void showPlantingCosts(PlantingCostList data,boolean isLoadMore);

    /**
     * 相关链接内容接口函数
     * @param data 内容
     */
    void showRelatedLinks(RelatedLinkData data);

}
