package app.state;

import app.net.RequestViewModel;
import reny.core.ResultException;
import reny.entity.response.SearchSellBuyResult;

/**
 * Search result list state.
 */
public class SearchSellBuyResultModel extends RequestViewModel {
    public void showData(SearchSellBuyResult data, boolean fresh) {
        updatePageState(data == null, fresh);
    }

    public void showError(ResultException e, boolean fresh) {
        handleResultError(e, fresh);
    }
}
