/*
 * Search result state judged by the supply list of the shared SearchSellBuyResult type.
 */
package app.state;

import app.net.RequestViewModel;
import app.util2.CommonUtils;
import reny.core.ResultException;
import reny.entity.response.SearchSellBuyResult;

/**
 * Search result list state.
 */
public class SearchSellBuyResultModel extends RequestViewModel {
    public void showData(SearchSellBuyResult data, boolean fresh) {
        // Only getSupplyList decides emptiness; a result holding buy entries alone counts as
        // empty.
        updatePageState(data == null || CommonUtils.isEmpty(data.getSupplyList()), fresh);
    }

    public void showError(ResultException e, boolean fresh) {
        handleResultError(e, fresh);
    }
}
