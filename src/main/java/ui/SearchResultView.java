package ui;

import com.ralvavo.tdw.entity.BuySupplyListData;

/**
 * An old search result screen as contract.SupplySearcher sees it: the supplies and buy requests
 * found, or the failure.
 */
public interface SearchResultView extends ApiView {

    void onSearchResult(BuySupplyListData data);

    /**
     * A failed search comes here with its answer code, apart from ApiView's showError.
     */
    void onSearchError(int code, String message);
}
