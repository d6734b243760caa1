/*
 * Broad info-list view contract covering empty-state toggling, top and bottom ads, info beans,
 * details with a success flag, reply lists and several counts.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.AdListData;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.InfoListData;
import reny.entity.response.ReplyList;

public interface InfoListView extends BaseView {
    void showEmptyState();
    void showTopAds(AdListData ads);
    void showInfoBeans(List<InfoBeanData> infoBeans);
    void showBottomAds(AdListData ads);
    void showInfoDetails(InfoDetailsData data, boolean success);
    void showReplyList(ReplyList replyList, boolean showActions);
    /**
     * Each count arrives through its own method, so counts can update independently of the list
     * data.
     */
    void showCount(int count);
    void showReplyCount(int count);
    void showLikeCount(int count);
    void showFollowCount(int count);
    void hideEmptyState();
    void showInfoList(InfoListData data);
}
