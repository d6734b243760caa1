/*
 * Contract for a view receiving rank-area entries and YouXuanPrice pages flagged for loading more.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.YouXuanPrice;

/**
 * 优选价格接口
 */
public interface YouXuanPriceView extends BaseView {

    void showRankAreas(List<YouXuanPrice.RankAreaDTO> rankAreaDTOS);

    void showYouXuanPrice(YouXuanPrice youXuanPrice, boolean isLoadMore);
}
