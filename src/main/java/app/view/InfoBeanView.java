/*
 * Contract for a view receiving InfoBeanData lists, flagged when they are further pages.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.InfoBeanData;

public interface InfoBeanView extends BaseView {
    void showInfoBeans(List<InfoBeanData> beans, boolean isLoadMore);
}
