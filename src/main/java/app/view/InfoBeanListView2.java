/*
 * Contract for a view receiving InfoBeanData lists, flagged for further pages, plus a separate
 * count.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.InfoBeanData;

public interface InfoBeanListView2 extends BaseView {
    void showInfoBeans(List<InfoBeanData> beans, boolean isLoadMore);
    void showCount(int count);
}
