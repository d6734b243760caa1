package mvpview;

import ui.ApiView;

/**
 * A supply's detail screen as the evaluation (stock, description) sees it: the evaluation was sent.
 */
public interface FeedbackView extends ApiView {

    /**
     * Only success is reported; there is no failure callback.
     */
    void onFeedbackSuccess();
}
