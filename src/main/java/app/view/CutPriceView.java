package app.view;

import app.net.BaseView;
import reny.entity.response.CutPriceListData;

/**
 * 比价列表接口
 */
public interface CutPriceView extends BaseView {

    /**
     * 比价列表
     * @param data 数据
     * @param isLoadMore 是否加载更多
     */
    void showCutPriceList(boolean isLoadMore,CutPriceListData data);

}
