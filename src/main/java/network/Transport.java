package network;

/**
 * Sends requests of the command transport (api.HttpRequester): a GET of a URL, a gzip upload of
 * a command, or a plain JSON post.
 */
public interface Transport {

    void requestWithUrl(String url, ResultListener listener);

    /**
     * upload gzips the command; postJsonWithPayload sends it as plain JSON.
     */
    void upload(Payload data, ResultListener listener);

    void postJsonWithPayload(Payload data, ResultListener listener);
}
