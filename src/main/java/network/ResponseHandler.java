package network;

/**
 * Called with the request's tag once a reply has been read (api.ApiResponse).
 */
public interface ResponseHandler {

    /**
     * The tag is the one the request was sent with.
     */
    void handle(Object tag);
}
