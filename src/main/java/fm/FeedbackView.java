package fm;

import contract.ActivityView;

/**
 * View of the older feedback screen: told when the feedback was taken, or the error.
 */
public interface FeedbackView extends ActivityView {
    /**
     * Called once the feedback is taken; errors come through the ActivityView members.
     */
    void onSubmitSuccess();
}
