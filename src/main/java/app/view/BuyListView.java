/*
 * Contract for a view that receives buy-list content in a single call.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.BuyListData;

/**
 * 求购内容
 */
public interface BuyListView extends BaseView {

    void showBuyList(BuyListData content);

}
