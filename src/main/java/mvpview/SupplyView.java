package mvpview;

import com.ralvavo.tdw.entity.BuyStateCountData;

import contract.ActivityView;

/**
 * A screen listing the user's own listings by state (MySupplyActivity, MyPurchaseActivity): the
 * count of listings in each state, or the failure.
 */
public interface SupplyView extends ActivityView {

    /**
     * The count of listings in each state.
     */
    void onStateCountLoaded(BuyStateCountData stateCountData);

    /**
     * failType is the failure's code, passed with its message.
     */
    void onStateCountFailed(int failType, String msg);
}
