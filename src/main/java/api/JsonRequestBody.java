/*
 * Wraps a JSONObject as a Payload: getJson logs and returns it, and getBytes2 gives its UTF-8
 * bytes, which HttpRequester gzips.
 */
package api;

import java.io.UnsupportedEncodingException;

import org.json.JSONObject;

import app.util3.Logger;
import network.Payload;

public class JsonRequestBody implements Payload {
    public JSONObject json;

    @Override
    public JSONObject getJson() {
        // json must be set first; if it is null, toString throws.
        Logger.logInfo("Requset",json.toString());
        return json;
    }

    @Override
    public byte[] getBytes2() {
        try {
            return getJson().toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only if UTF-8 encoding is unsupported.
        return null;
    }

    public void setJson(JSONObject json) {
        this.json = json;
    }
}
