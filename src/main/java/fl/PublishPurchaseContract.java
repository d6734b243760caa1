package fl;

import com.ralvavo.tdw.entity.PublishPurchaseCSData;

/**
 * Sends an edited buy request (its Id set) for the older edit screen.
 */
public interface PublishPurchaseContract {
    /**
     * The data must carry its Id, because this edits an existing buy request.
     */
    void submit(PublishPurchaseCSData data);
}
