/*
 * Runs one page of the old buy and supply search. search packs its six arguments into
 * AndroidCommonSearchQueryService/GetBuySupplyList and hands either the parsed BuySupplyListData
 * or the error code and message to the view.
 */
package presenter;

import com.ralvavo.tdw.entity.BuySupplyListData;

import api.JsonCallback;
import base.BasePresenter;
import contract.SupplySearcher;
import presenterimpl.Command;
import ui.SearchResultView;

/**
 * The old search over the command API: AndroidCommonSearchQueryService/GetBuySupplyList
 * {SearchType, MaterialsName, PageIndex, PageSize, Lng, Lat}.
 */
public class SupplySearchPresenter extends BasePresenter<SearchResultView, Object> implements SupplySearcher {

    public SupplySearchPresenter(SearchResultView view) {
        super(view, null);
    }

    @Override
    public void search(double longitude, double latitude, int type, String keyword, int pageIndex, int pageSize) {
        // The fields are sent in a different order from the parameters: type becomes SearchType,
        // and longitude and latitude go last as Lng and Lat. Command sends a null keyword as JSON
        // null rather than leaving the field out.
        getHttpClient().request(new Command("AndroidCommonSearchQueryService/GetBuySupplyList", "SearchType", type,
                        "MaterialsName", keyword, "PageIndex", pageIndex, "PageSize", pageSize, "Lng", longitude, "Lat", latitude),
                new JsonCallback<BuySupplyListData>(view, BuySupplyListData.class) {
                    @Override
                    public void handleSuccess(BuySupplyListData data) {
                        getView().onSearchResult(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onSearchError(code, msg);
                    }
                });
    }
}
