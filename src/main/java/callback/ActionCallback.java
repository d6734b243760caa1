package callback;

import reny.core.ResultException;
import reny.core.ResultNewException;

/**
 * Outcome of one action (collect, follow, delete, take down, ...): onSuccess, or a failure with the
 * error or its message. Implementations name the failure callback as they like; the callers call
 * onError (an API error) or onFailure (a message), which reach the one implemented.
 */
public interface ActionCallback {

    void onSuccess();

    /**
     * Failures run along a chain: onError, then onFail(e), then onFailure(e), then onFailure(msg),
     * then onFail(msg). Overriding any link takes over from that point.
     */
    default void onError(ResultNewException e) {
        onFail(e);
    }

    default void onFail(ResultNewException e) {
        onFailure(e);
    }

    default void onFailure(ResultNewException e) {
        onFailure(e.getMessage());
    }

    default void onFailure(ResultException e) {
        onFailure(e.getMessage());
    }

    default void onFailure(String msg) {
        onFail(msg);
    }

    /**
     * The chain ends here, and by default it does nothing, so an implementation that overrides
     * none of it ignores failures.
     */
    default void onFail(String msg) {
    }
}
