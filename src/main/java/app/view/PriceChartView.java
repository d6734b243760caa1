/*
 * Price-chart view contract: a loading flag, chart data, related links, and an integer price
 * index.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.PriceChartData;
import reny.entity.response.RelatedLinkData;

/**
 * 指数曲线接口
 */
public interface PriceChartView extends BaseView {
    void setLoading(boolean isLoading);
    void showPriceChart(PriceChartData priceChart);
    void showRelatedLinks(RelatedLinkData relatedLink);
    void showPriceIndex(int index);
}
