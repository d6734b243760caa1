package fl;

/**
 * Presenter of the older feedback screen.
 */
public interface FeedbackPresenterContract {
    /**
     * The order is content, name, phone; swapping two of these Strings still compiles.
     */
    void submitFeedback(String content, String name, String phone);
}
