package presenter;

import com.ralvavo.tdw.entity.PurchaseCSData;

/**
 * Buy requests: the state counts of the user's own (MyPurchaseActivity), and a page of everyone's
 * by the filter (PurchaseActivity).
 */
public interface PurchasePresenter {

    /**
     * This counts only the user's own requests; loadPurchaseList spans everyone's.
     */
    void loadStateCounts(String keyword);

    void loadPurchaseList(PurchaseCSData request);
}
