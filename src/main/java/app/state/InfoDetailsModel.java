package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.ReplyList;

/**
 * Article detail page state.
 */
public class InfoDetailsModel extends RequestViewModel {
    public void setDetails(InfoDetailsData data, boolean refresh) {
        // Only null details count as empty; their contents are not checked.
        updatePageState(data == null, refresh);
    }

    public void updatePageData(InfoDetailsData data, boolean refresh) {
        // Same rule as setDetails: only null counts as empty.
        updatePageState(data == null, refresh);
    }

    public void setReplies(ReplyList data, boolean refresh) {
        // Replies are empty when the data is null or its page content is empty.
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }
}
