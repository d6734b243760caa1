package presenter;

/**
 * Evaluates a supply: whether it is in stock (1) or not (0), and whether it matches its
 * description (0) or not (1); -1 when not answered.
 */
public interface FeedbackPresenter {

    /**
     * The codes run opposite: IsStock 1 means in stock, but describe 1 means not as described.
     */
    void submitFeedback(String supplyId, int stockState, int describeState);
}
