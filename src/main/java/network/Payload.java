package network;

import org.json.JSONObject;

/**
 * The body of a command sent by api.HttpRequester: its JSON, and the same as UTF-8 bytes.
 */
public interface Payload {

    JSONObject getJson();

    /**
     * The same content as getJson, encoded as UTF-8.
     */
    byte[] getBytes2();
}
