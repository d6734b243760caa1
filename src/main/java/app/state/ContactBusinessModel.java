package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.ContactBusinessData;

/**
 * Contacted businesses list state.
 */
public class ContactBusinessModel extends RequestViewModel {
    public void onLoadSuccess(ContactBusinessData data, boolean isRefresh) {
        updatePageState(data == null || CommonUtils.isEmpty(data.getPageContent()), isRefresh);
    }

    public void onLoadError(ResultException e, boolean isRefresh) {
        handleResultError(e, isRefresh);
    }
}
