package fl;

/**
 * The old splash screen's presenter: fetches the current splash ads (at most count).
 */
public interface SplashPresenterContract {

    /**
     * count is the most splash ads to fetch.
     */
    void startCountdown(int count);
}
