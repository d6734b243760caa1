/*
 * Contract for a view receiving MyPayForSellList data, flagged when it is a further page.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.MyPayForSellList;

/**
 * 我的发布--购销接口
 */
public interface MyPayForSellView2 extends BaseView {

    void showMyPayForSell(boolean isLoadMore, MyPayForSellList list);

}
