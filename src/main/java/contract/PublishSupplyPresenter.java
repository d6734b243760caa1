package contract;

import com.ralvavo.tdw.entity.PublishSupplyCSData;

/**
 * Sends an edited supply (its Id set) for the older supply edit screen.
 */
public interface PublishSupplyPresenter {
    /**
     * data must carry the Id of the supply being edited.
     */
    void editSupply(PublishSupplyCSData data);
}
