package callback;

import reny.core.ResultException;
import reny.entity.response.MBIDData;

/**
 * Receives the variety id (MBID) found for a variety name, or the error.
 */
public interface MbidCallback {

    /**
     * Called with the MBID found for the variety name.
     */
    void onSuccess(MBIDData data);

    /**
     * Called in place of onSuccess when no MBID is found or the lookup fails.
     */
    void onError(ResultException e);
}
