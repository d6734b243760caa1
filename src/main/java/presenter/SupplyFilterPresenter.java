/*
 * Declares the one call a view makes to load a supply page from its query data.
 */
package presenter;

import com.ralvavo.tdw.entity.AllSupplyCSData;

/**
 * Presenter of the older supply lists.
 */
public interface SupplyFilterPresenter {
    void loadSupply(AllSupplyCSData params);
}
