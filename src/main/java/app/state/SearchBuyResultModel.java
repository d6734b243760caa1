package app.state;

import app.net.RequestViewModel;
import reny.core.ResultException;
import reny.entity.response.SearchSellBuyResult;

/**
 * Search result list state.
 */
public class SearchBuyResultModel extends RequestViewModel {
    public void setResult(SearchSellBuyResult data, boolean reload) {
        updatePageState(data == null, reload);
    }

    public void setResultError(ResultException e, boolean reload) {
        handleResultError(e, reload);
    }
}
