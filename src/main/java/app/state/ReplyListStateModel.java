/*
 * Sets the page state from a reply page; it has no error entry point.
 */
package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.ReplyList;

/**
 * Reply list state.
 */
public class ReplyListStateModel extends RequestViewModel {
    public void setReplies(ReplyList data, boolean refresh) {
        // A null result counts as empty before its page content is read.
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }
}
