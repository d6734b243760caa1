/*
 * Seller-info view contract: a count, seller data, and two button flags, one for all buttons and
 * one for the buy and photo buttons.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.SellerInfoData;

public interface SellerInfoView2 extends BaseView {
    void showCount(int count);
    void setButtonsEnabled(boolean allEnabled, boolean buyAndPhotoEnabled);
    void showSellerInfo(SellerInfoData data);
}
