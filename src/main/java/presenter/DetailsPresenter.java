package presenter;

/**
 * Loads one buy request's details.
 */
public interface DetailsPresenter {

    /**
     * id is the buy request's id; the details come back to the view.
     */
    void loadDetails(String id);
}
