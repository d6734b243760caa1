package callback;

import reny.core.ResultNewException;
import reny.entity.response.RelatedLinkData;

/**
 * Receives the related links of a variety (ProductActions.loadRelatedLinks): the links, or the
 * error. Implementations name the callbacks as they like; each is listed with the one it stands
 * for.
 */
public interface RelatedLinkCallback {

    /**
     * onSuccess forwards to onLoaded, so an implementation may override either one.
     */
    default void onSuccess(RelatedLinkData data) {
        onLoaded(data);
    }

    default void onLoaded(RelatedLinkData data) {
    }

    /**
     * Errors pass down onError, onFail, onFailed, onFailure; overriding any one stops the chain
     * there, and with none overridden the error is dropped.
     */
    default void onError(ResultNewException e) {
        onFail(e);
    }

    default void onFail(ResultNewException e) {
        onFailed(e);
    }

    default void onFailed(ResultNewException e) {
        onFailure(e);
    }

    default void onFailure(ResultNewException e) {
    }
}
