package presenter;

import com.ralvavo.tdw.entity.AllSupplyCSData;

/**
 * Presenter of the older supply lists.
 */
public interface SupplyPresenter2 {
    /**
     * params carries the whole filter and paging of the list request.
     */
    void loadSupply(AllSupplyCSData params);
}
