/*
 * Passes a request to a Transport and sends the outcome to one of two callbacks, chosen by mode.
 * The URL constructor leaves mode at 0, so the raw stream goes to the StreamReader. The payload
 * constructor sets mode to 1, so the stream is parsed into an ApiResponse for the
 * ResponseCallback. sendGet and sendUpload overwrite mode before sending, and the transport
 * reports back through onSuccess or onFailure.
 */
package api;

import java.io.InputStream;

import network.Payload;
import callbacks.ResponseCallback;
import network.ResultListener;
import network.Transport;

public class ApiTask implements ResultListener {
    /**
     * Defaults to a new HttpRequester; HttpRequester.request replaces it with the requester that
     * built the task.
     */
    public Transport transport = new HttpRequester();
    public String url;
    public StreamReader rawCallback;
    public Payload payload;
    public ResponseCallback callback;

    // 0: raw stream to rawCallback, otherwise parsed response to callback
    public int mode ;

    public ApiTask(String url, StreamReader rawCallback) {
        this.url = url;
        this.rawCallback = rawCallback;
    }

    public ApiTask(Payload payload, ResponseCallback callback) {
        this.payload = payload;
        this.callback = callback;
        this.mode = 1;
    }

    @Override
    public void setPayload(Payload payload) {
        this.payload = payload;
    }

    @Override
    public void onFailure(int code) {
        if (mode == 0){
            rawCallback.onError(code);
        } else {
            callback.onError(code);
        }
    }
    @Override
    public void onSuccess(InputStream inputStream) {
        if (mode == 0){
            rawCallback.read(inputStream);
        } else {
            // parse returns null for a null stream, so onResponse can receive null.
            ApiResponse apiResponse = (ApiResponse)new ApiResponse().parse(inputStream);
            callback.onResponse(apiResponse);
        }
    }

    @Override
    public void setCallback(ResponseCallback callback) {
        this.callback = callback;
    }

    /**
     * Leaves mode at its current value, set by the constructor unless changed earlier, so the
     * matching callback handles the result.
     */
    public void send() {
        transport.postJsonWithPayload(payload,this);
    }

    public void sendGet(int code) {
        // The argument becomes mode; for example, sendGet(0) on a task built from a URL delivers
        // the raw stream to rawCallback.
        mode = code;
        transport.requestWithUrl(url, this);

    }

    public void sendUpload(int code) {
        this.mode = code;
        transport.upload(payload, this);
    }
}
