package contract;

/**
 * Presenter of the older home screen.
 */
public interface HomePresenter {
    void start();

    void detach();

    void loadHeader(int count);

    void loadTopics(int count);

    /**
     * Loads supplies for the given place, longitude before latitude.
     */
    void loadSupplyList(int count, double longitude, double latitude);

    void loadPopup(int count);
}
