package network;

import java.io.InputStream;

import callbacks.ResponseCallback;

/**
 * Hears the outcome of one api.HttpRequester call: the reply's body stream, or an error code.
 */
public interface ResultListener {

    void onSuccess(InputStream inputStream);

    /**
     * Called with an error code instead of a stream; there is no body then.
     */
    void onFailure(int code);

    void setPayload(Payload payload);

    void setCallback(ResponseCallback callback);
}
