package callback;

import reny.core.ResultNewException;
import reny.entity.response.AdListData;

/**
 * Receives the ads of one ad block (ProductActions.loadAdPushList), or the error.
 */
public interface AdListCallback {

    void onSuccess(AdListData data);

    /**
     * Forwards to onFailure, which does nothing by default. Override either one.
     */
    default void onFail(ResultNewException e) {
        onFailure(e);
    }

    default void onFailure(ResultNewException e) {
    }
}
