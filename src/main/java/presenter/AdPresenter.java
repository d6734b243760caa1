package presenter;

/**
 * Loads the home ad banners (at most count of them).
 */
public interface AdPresenter {

    /**
     * count caps the number of banners; it is sent as Count.
     */
    void loadAds(int count);
}
