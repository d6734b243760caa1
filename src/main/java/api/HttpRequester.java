/*
 * Implements Transport with OkHttp: plain JSON requests go out through the shared client, and gzip
 * uploads go out through the client built with SSL settings. Every outcome is reported to a
 * ResultListener. The public entry points store the payload, listener and URL in instance fields
 * and then call a private sender. Callbacks look up the listener when they fire, not when the
 * request starts. Endpoint URLs are chosen by build type and then passed through
 * BaseApiClient.serverUrl.
 */
package api;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;

import app.util3.GzipUtils;
import app.util3.Logger;
import callbacks.ResponseCallback;
import config.BuildConfig;
import http.BaseApiClient;
import network.Payload;
import network.ResultListener;
import network.Transport;

public class HttpRequester implements Transport {
    public static final String AJAX_URL_TECH = "https://android.market-test.example/RequestAjax.ashx";
    public static final String UPLOAD_URL_TECH = "https://android.market-test.example/upapk";

    public static final String IMAGE_URL_TECH = "https://android.market-test.example/RequestImage.ashx";

    public static final String AJAX_URL_COM = "https://android.market.example/RequestAjax.ashx";
    public static final String UPLOAD_URL_COM = "https://android.market.example/upapk/";
    public static final String IMAGE_URL_COM = "https://android.market.example/RequestImage.ashx";

    /**
     * This is the only code this class passes to onFailure; HTTP status codes are not forwarded.
     */
    public static  final int ERROR_UNKNOWN = 99999;
    public static OkHttpClient fileClient;
    public static final MediaType JSON_TYPE  = MediaType.parse("application/json; charset=utf-8");
    public static final MediaType GZIP_TYPE  = MediaType.parse("application/gzip; charset=utf-8");
    /**
     * postJsonWithPayload does not set url, so it posts here unless requestWithUrl has replaced it
     * earlier.
     */
    public String url = getUploadUrl();
    public Payload payload;
    public ResultListener listener;
    /**
     * Static fields are shared by all instances and reassigned from HttpClients on each send.
     */
    public static OkHttpClient client;
    public static ResultListener getListener(HttpRequester httpRequester){
        return httpRequester.listener;
    }
    private void postJson(){
        client = HttpClients.getClient();
        Request request;

        // A null payload, which requestWithUrl sets, turns the request into a GET.
        if (payload!=null) {
            RequestBody requestParams = RequestBody.create(JSON_TYPE,payload.getJson().toString());
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Referer","https://android.market.example/")
                    .post(requestParams)
                    .build();
        } else {
            request = new Request.Builder()
                    .url(url)
                    .addHeader("Referer","https://android.market.example/")
                    .get()
                    .build();
        }
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                getListener(HttpRequester.this).onFailure(ERROR_UNKNOWN);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body of a failed response is closed so the connection is released. A null
                // response is only logged, and the listener is not called.
                if (response != null && !response.isSuccessful()){
                    // An error status such as 500 is a failure: its body is not the reply.
                    response.close();
                    getListener(HttpRequester.this).onFailure(ERROR_UNKNOWN);
                } else if (response != null){
                    // The body stream is passed on open; the listener reads it, for example
                    // ApiResponse.parse reads it to the end.
                    getListener(HttpRequester.this).onSuccess(response.body().byteStream());
                } else {
                    Logger.logInfo(getClass().getName(),"Response is null");
                }
            }
        };
        client.newCall(request).enqueue(callback);
    }

    private void postGzipBody(){
        // Uploads use the client configured with the app's key store and trust settings.
        fileClient = HttpClients.getSecureClient();
        RequestBody requestParams = null;

        try {
            // If compression fails the listener is told and no request is sent.
            requestParams = RequestBody.create(JSON_TYPE, GzipUtils.compress(payload.getBytes2()));
        } catch (Exception e){
            e.printStackTrace();
            getListener(HttpRequester.this).onFailure(ERROR_UNKNOWN);
            return;
        }
        Request request = new Request.Builder()
                .url(getAjaxUrl())
                .addHeader("Referer","https://android.market.example/")
                .post(requestParams)
                .build();
        Callback callback = new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getListener(HttpRequester.this).onFailure(ERROR_UNKNOWN);
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response != null && !response.isSuccessful()){
                    response.close();
                    getListener(HttpRequester.this).onFailure(ERROR_UNKNOWN);
                } else if (response != null){
                    getListener(HttpRequester.this).onSuccess(response.body().byteStream());
                } else {
                    Logger.logInfo(getClass().getName(),"Response is null");
                }
            }
        };
        fileClient.newCall(request).enqueue(callback);
    }


    public static final String getAjaxUrl(){
        String url;
        if (BuildConfig.DEBUG){
            url = AJAX_URL_TECH;

        } else {
            url = AJAX_URL_COM;
        }
        return BaseApiClient.serverUrl(url);
    }

    public static final String getUploadUrl(){
        String url;
        if (BuildConfig.DEBUG){
            url = UPLOAD_URL_TECH;
        } else {
            url = UPLOAD_URL_COM;
        }
        return BaseApiClient.serverUrl(url);
    }

    public static final String getImageUrl(){
        String url;
        if (BuildConfig.DEBUG){
            url = IMAGE_URL_TECH;
        } else {
            url = IMAGE_URL_COM;
        }
        return BaseApiClient.serverUrl(url);
    }


    /**
     * Sends a command (its headers filled, gzip-compressed) and hands the read reply to the
     * callback.
     */
    public void request(BaseRequestBuilder request, ResponseCallback callback) {
        // Headers must be filled before the body is wrapped, because the JSON is serialized later,
        // when postGzipBody calls getBytes2.
        request.fillHeaders();
        JsonRequestBody body = new JsonRequestBody();
        body.setJson(request);
        ApiTask task = new ApiTask(body, callback);
        // The task sends through this requester, so the payload and listener are stored on this
        // instance.
        task.transport = this;
        // Mode 1 makes the task parse the reply into an ApiResponse for the callback; sendUpload
        // routes through upload to postGzipBody.
        task.sendUpload(1);
    }

    @Override
    public void requestWithUrl(String url, ResultListener listener) {
        this.listener = listener;
        this.url = url;
        // Clearing payload makes postJson send a GET to the given URL.
        payload = null;
        postJson();
    }

    @Override
    public void upload(Payload data, ResultListener listener) {
        this.payload = data;
        this.listener = listener;
        postGzipBody();
    }

    @Override
    public void postJsonWithPayload(Payload data, ResultListener listener) {
        this.payload = data;
        this.listener = listener;
        postJson();
    }
}
