package callback;

import reny.core.ResultException;
import reny.entity.response.AdListData;

/**
 * Receives the ads of one ad block of the supply list, or the error.
 */
public interface AdPushCallback {

    void onSuccess(AdListData data);

    /**
     * Has no default, so every implementation handles errors itself.
     */
    void onError(ResultException e);
}
