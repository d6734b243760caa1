/*
 * Fetches the matches for a newly published listing and records the user's verdict on them.
 * matchPurchase and matchSupply differ only in the command name they pass to match. match sends
 * the variety MBID and the listing Id to AndroidRecommendQueryService and parses the answer as
 * SupplyMatchingData for either direction. submitEvaluation sends the two recommendation ids and
 * the satisfied flag to AndroidRecommendService/IsSatisfied.
 */
package presenterimpl;

import com.ralvavo.tdw.entity.SupplyMatchingData;

import api.JsonCallback;
import base.BasePresenter;
import mvpview.MatchingView;
import presenter.MatchingPresenter;

/**
 * Matching over the command API: AndroidRecommendQueryService/GetBuyCompleteRecommend and
 * GetSupplyCompleteRecommend {MBID, Id}; the verdict with AndroidRecommendService/IsSatisfied
 * {BuyRecommendId, SupplyRecmmendId, IsSatisfied}.
 */
public class MatchingPresenterImpl extends BasePresenter<MatchingView, Object> implements MatchingPresenter {

    public MatchingPresenterImpl(MatchingView view) {
        super(view, null);
    }

    @Override
    public void matchPurchase(int mbid, String id) {
        match("GetBuyCompleteRecommend", mbid, id);
    }

    @Override
    public void matchSupply(int mbid, String id) {
        match("GetSupplyCompleteRecommend", mbid, id);
    }

    /**
     * Both match methods funnel through here and share the same view callbacks. method is appended
     * to the service path, so matchSupply ends up at
     * AndroidRecommendQueryService/GetSupplyCompleteRecommend.
     */
    public void match(String method, int mbid, String id) {
        getHttpClient().request(new Command("AndroidRecommendQueryService/" + method, "MBID", mbid, "Id", id),
                new JsonCallback<SupplyMatchingData>(view, SupplyMatchingData.class) {
                    @Override
                    public void handleSuccess(SupplyMatchingData data) {
                        getView().onMatchingResult(data);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onMatchingFailed(code, msg);
                    }
                });
    }

    @Override
    public void submitEvaluation(String buyRecommendId, String supplyRecommendId, int satisfied) {
        // The field name SupplyRecmmendId is sent exactly as written here. satisfied is 0 for
        // satisfied and 1 for not satisfied.
        getHttpClient().request(new Command("AndroidRecommendService/IsSatisfied", "BuyRecommendId", buyRecommendId,
                        "SupplyRecmmendId", supplyRecommendId, "IsSatisfied", satisfied),
                new JsonCallback<Object>(view, Object.class) {
                    @Override
                    public void handleSuccess(Object data) {
                        getView().onEvaluateSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        getView().onEvaluateFailed(code, msg);
                    }
                });
    }
}
