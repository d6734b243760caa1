/*
 * Contract for a view receiving UserBuyPzs data, an int status with a pay name, and pay tabs with
 * a boxed Integer position that may be null.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.PayDataTabTitles;
import reny.entity.response.UserBuyPzs;

public interface UserBuyPzsView extends BaseView {
    void showUserBuyPzs(UserBuyPzs pageContent);

    void showPzsStatus(int pageContent, String payName);

    void showPayTabs(Integer payTabPosition, PayDataTabTitles titles);
}
