package app.view;

import app.net.BaseView;
import reny.entity.response.CooperativePage;

/**
 * 合作伙伴接口
 */
public interface CooperativePageView extends BaseView {

    /**
     * 合作伙伴分页
     * @param cooperativePage 数据
     * @param isLoadMore 是否加载更多
     */
    void showCooperativePage(CooperativePage cooperativePage, boolean isLoadMore);
}
