package mvpview;

import com.ralvavo.tdw.entity.BuyStateCountData;
import com.ralvavo.tdw.entity.PurchaseData;

/**
 * The old buy-request screens as presenter.PurchasePresenter sees them: the state counts of the
 * user's own requests (MyPurchaseActivity) or a page of everyone's requests (PurchaseActivity).
 */
public interface PurchaseView extends SupplyView {

    /**
     * Empty defaults, so a screen listing everyone's requests need not handle state counts.
     */
    @Override
    default void onStateCountLoaded(BuyStateCountData stateCountData) {
    }

    @Override
    default void onStateCountFailed(int failType, String msg) {
    }

    /**
     * Empty by default; only the screen listing all requests overrides it.
     */
    default void showPurchaseList(PurchaseData purchaseData) {
    }
}
