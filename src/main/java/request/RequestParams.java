package request;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/**
 * A built request body (app.net.RequestHelper's build()): the JSON body of the new API, the
 * command envelope of the command API, or a multipart upload, passed to the Retrofit services.
 */
public class RequestParams extends RequestBody {
    /**
     * All three RequestBody methods pass through to this body, so the type, length and bytes are
     * its own.
     */
    public final RequestBody body;
    /** The JSON object of a new-API body (null for a command envelope or an upload). */
    public org.json.JSONObject json;

    /**
     * json is not set here; it stays null unless it is assigned after construction.
     */
    public RequestParams(RequestBody body) {
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
