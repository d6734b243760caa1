package presenter;

/**
 * Loads one supply's details.
 */
public interface SupplyDetailsPresenter {

    /**
     * id is the supply's id; the details come back to the view.
     */
    void getSupplyDetails(String id);
}
