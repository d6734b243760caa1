/*
 * Search result state that judges emptiness by the buy list alone.
 */
package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.SearchSellBuyResult;

/**
 * Search result list state.
 */
public class SearchBuyResultModel extends RequestViewModel {
    public void setResult(SearchSellBuyResult data, boolean reload) {
        // A result with supply entries but no buy entries still counts as empty here, and the
        // reload flag passes through unchanged.
        updatePageState(data == null || CommonUtils.isEmpty(data.getBuyList()), reload);
    }

    public void setResultError(ResultException e, boolean reload) {
        handleResultError(e, reload);
    }
}
