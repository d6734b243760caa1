/*
 * Contract for a view receiving YouXuanPrice pages, flagged when loading more.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.YouXuanPrice;

/**
 * 优选价格接口
 */
public interface YouXuanPriceView2 extends BaseView {

    void showYouXuanPrice(YouXuanPrice youXuanPrice, boolean isLoadMore);
}
