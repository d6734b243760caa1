/*
 * Message-category view contract: category data, two separate error paths, and an unread count.
 */
package app.view;

import app.net.BaseView;
import reny.core.ResultException;
import reny.entity.response.MsgCategoryData;

public interface MsgCategoryView extends BaseView {

    void showMsgCategories(MsgCategoryData data);
    void showError(ResultException e);
    void showLoadError(ResultException e);
    void showUnreadCount(int count);
}
