package presenter;

/**
 * Counts the user's own supplies in each state, those whose name contains the keyword
 * (MySupplyActivity).
 */
public interface SupplyPresenter {

    /**
     * One count per state comes back, all for the same keyword.
     */
    void loadStateCounts(String keyword);
}
