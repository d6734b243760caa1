package mvpview;

import com.ralvavo.tdw.entity.SupplyMatchingData;

import ui.ApiView;

/**
 * A matching-results screen (PurchaseMatchingActivity, SupplyMatchingActivity): the listings
 * matched to the user's new listing, and the outcome of the user's verdict on them.
 */
public interface MatchingView extends ApiView {

    /**
     * The listings matched to the user's new listing.
     */
    void onMatchingResult(SupplyMatchingData data);

    void onMatchingFailed(int code, String msg);

    /**
     * The outcome of the verdict, separate from loading the matches.
     */
    void onEvaluateSuccess();

    void onEvaluateFailed(int code, String msg);
}
