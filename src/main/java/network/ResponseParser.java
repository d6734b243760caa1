package network;

import java.io.InputStream;

/**
 * Reads a reply stream into a response (api.ApiResponse), or null for no stream.
 */
public interface ResponseParser {

    /**
     * The parsed response is itself a ResponseParser, as api.ApiResponse is.
     */
    ResponseParser parse(InputStream inputStream);
}
