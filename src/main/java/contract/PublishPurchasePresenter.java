package contract;

import com.ralvavo.tdw.entity.PublishPurchaseCSData;

/**
 * Publishes a new buy request (PublishPurchaseActivity).
 */
public interface PublishPurchasePresenter {

    /**
     * data carries the whole new buy request as filled in on the screen.
     */
    void publish(PublishPurchaseCSData data);
}
