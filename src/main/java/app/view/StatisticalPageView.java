package app.view;

import app.net.BaseView;
import reny.entity.response.StatisticalPage;

/**
 * 统计接口
 */
public interface StatisticalPageView extends BaseView {
    /**
     * 统计
     * @param statisticalPage 统计数据
     */
    void showStatisticalPage(StatisticalPage statisticalPage, boolean isLoadMore);

}
