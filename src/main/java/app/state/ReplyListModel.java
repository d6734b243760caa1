/*
 * Maps a loaded reply page to the inherited page state and forwards failures of the newer result
 * type.
 */
package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultNewException;
import reny.entity.response.ReplyList;

/**
 * Video reply list state.
 */
public class ReplyListModel extends RequestViewModel {
    public void setPageData(ReplyList data, boolean refresh) {
        // The null check runs first, so getPageContent is never called on a missing result.
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), refresh);
    }

    public void showError(ResultNewException e, boolean refresh) {
        handleResultNewError(e, refresh);
    }
}
