/*
 * Contract for a view fed recommendations flagged for load-more pages, plus Chandi page content
 * and ad entries.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.AdListData;
import reny.entity.response.ChandiList;
import reny.entity.response.InfoRecommendData;

public interface ChandiView extends BaseView {
    void showRecommend(InfoRecommendData recommend, boolean isLoadMore);
    void showChandiPages(List<ChandiList.PageContentBean> pages);
    void showAdList(List<AdListData.ListDataBean> adBeans);
}
