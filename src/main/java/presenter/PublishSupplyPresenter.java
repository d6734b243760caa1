package presenter;

import com.ralvavo.tdw.entity.PublishSupplyCSData;

/**
 * Publishes a new supply (PublishSupplyActivity).
 */
public interface PublishSupplyPresenter {

    /**
     * data holds every field of the new supply; the view gets the outcome.
     */
    void submit(PublishSupplyCSData data);
}
