/*
 * Contract for a view receiving like, reply and follow counts separately, plus a reply page with
 * an actions flag.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.ReplyList;

public interface ReplyCountView extends BaseView {
    void showLikeCount(int likeCount);
    void showReplyCount(int replyCount);
    void showFollowCount(int followCount);
    void showReplyPage(ReplyList replyList, boolean showActions);
}
