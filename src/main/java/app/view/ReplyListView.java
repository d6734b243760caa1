/*
 * Reply-list view contract: an empty signal, an error signal, or a reply list with an actions
 * flag.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.ReplyList;

public interface ReplyListView extends BaseView {
    void showReplyEmpty();
    void showReplyError();
    void showReplyList(ReplyList replyList, boolean showActions);
}
