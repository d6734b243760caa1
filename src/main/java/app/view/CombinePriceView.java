/*
 * Combined-price view contract: it receives price data, ad data and recommendations, plus a flag
 * to start or stop refreshing.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.AdListData;
import reny.entity.response.CombinePriceData;
import reny.entity.response.InfoRecommendData;

public interface CombinePriceView extends BaseView {
    void showCombinePrice(CombinePriceData price);
    void showAdData(AdListData adData);
    void showRecommend(InfoRecommendData recommend);
    void setRefreshing(boolean isRefreshing);
}
