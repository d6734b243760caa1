package callbacks;

import java.io.InputStream;

/**
 * Reads a raw reply (api.StreamReader): the stream, its bytes or text, or an error code.
 */
public interface StreamCallback {

    /**
     * Gets the raw stream; the other methods get the reply already read.
     */
    void readStream(InputStream inputStream);

    void onBytesReceived(byte[] bytes);

    void onStringReceived(String string);

    void onError(int error);
}
