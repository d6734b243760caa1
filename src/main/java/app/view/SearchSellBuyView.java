package app.view;

import app.net.BaseView;
import reny.entity.response.SearchSellBuyResult;

/**
 * 购销搜索接口
 */
public interface SearchSellBuyView extends BaseView {
    /**
     * 购销搜索结果
     * @param searchData 搜索数据
     */
    void showSearchResult(SearchSellBuyResult searchData, boolean isLoadMore);

}
