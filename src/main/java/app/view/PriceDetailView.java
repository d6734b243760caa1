/*
 * Price-detail view contract: loading and refreshing flags, combined price detail, chart data,
 * recommendations and spec-by-area content.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.CombinePriceDetailData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.PriceChartData;
import reny.entity.response.SpecByAreaIdData;

/**
 * 指数详情接口
 */
public interface PriceDetailView extends BaseView {
    void setLoading(boolean isLoading);
    void setRefreshing(boolean isRefreshing);
    void showCombinePriceDetail(CombinePriceDetailData detail);
    void showPriceChart(PriceChartData priceChart);
    void showRecommend(InfoRecommendData recommend);
    /**
     * Only the spec-by-area content carries a load-more flag, while the other data arrive as
     * single objects.
     */
    void showSpecByArea(SpecByAreaIdData content, boolean isLoadMore);
}
