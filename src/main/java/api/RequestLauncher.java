/*
 * Both methods send a request the same way: headers are filled, the request becomes a JSON body,
 * and a new ApiTask uploads it with sendUpload(1), reporting to the callback.
 */
package api;

import callbacks.ResponseCallback;

public class RequestLauncher {
    public static void postRequest(BaseRequestBuilder request, ResponseCallback callback) {
        JsonRequestBody body = new JsonRequestBody();
        request.fillHeaders();
        body.setJson(request);
        new ApiTask(body, callback).sendUpload(1);
    }

    public static void getRequest(BaseRequestBuilder request, ResponseCallback callback) {
        JsonRequestBody body = new JsonRequestBody();
        request.fillHeaders();
        body.setJson(request);
        new ApiTask(body, callback).sendUpload(1);
    }
}
