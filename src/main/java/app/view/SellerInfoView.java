/*
 * Contract for a view receiving seller info data and a separate count.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.SellerInfoData;

public interface SellerInfoView extends BaseView {
    void showCount(int count);
    void showSellerInfo(SellerInfoData data);
}
