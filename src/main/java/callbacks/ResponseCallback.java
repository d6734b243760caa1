package callbacks;

import api.ApiResponse;

/**
 * Hears a command reply read from the stream (api.ApiTask): the envelope, a session that expired,
 * or a transport error code.
 */
public interface ResponseCallback {

    void onResponse(ApiResponse response);

    /**
     * A session that expired is reported here, not through onError.
     */
    void onTokenInvalid(String msg);

    /**
     * A transport failure, given as an int code rather than an exception.
     */
    void onError(int error);
}
