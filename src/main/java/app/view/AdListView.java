/*
 * Contract for a view that receives a list of ad entries to display.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.AdListData;

public interface AdListView extends BaseView {
    void showAdList(List<AdListData.ListDataBean> adBeans);
}
