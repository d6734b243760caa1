/*
 * Supplies the command API's base URL and adds an interceptor to its OkHttp client, so every
 * response is checked before the caller reads it. HTTP, parse and error-code failures become
 * ResultException, and only the Data part is handed on as the body.
 */
package app.net;

import com.ralvavo.tdw.R;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.ResourceUtils;

import http.BaseApiClient;

import reny.api.ApiService;
import reny.core.ResultException;
import reny.entity.response.LoginData;

/**
 * Client of the command API (reny.api.ApiService, RequestAjax.ashx): the reply's envelope
 * {CommandName, ErrorCode, ErrorMessage, Data} is unwrapped to its Data; a nonzero ErrorCode
 * fails the call with ResultException, and ErrorCode 5 (session expired) first clears the session.
 * One shared instance.
 */
public class ApiClientFallback<S> extends BaseApiClient<S> {
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * The holder class is initialized on the first call, so the single instance is built lazily
     * and only once.
     */
    public static ApiClientFallback getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public String baseUrl() {
        return ApiService.BASE_URL;
    }

    @Override
    public void configure(OkHttpClient.Builder clientBuilder) {
        clientBuilder.addInterceptor(new EnvelopeInterceptor());
    }

    public static class Holder {
        public static final ApiClientFallback INSTANCE = new ApiClientFallback();
    }

    /** Unwraps the command envelope; failures become ResultException. */
    public static class EnvelopeInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            // A non-200 status fails before the body is read, using the request_error string
            // resource as the message.
            if (response.code() != 200) {
                throw new ResultException(response.code(), ResourceUtils.getString2(R.string.request_error));
            }
            // string() consumes and closes the body, which is why a fresh body is built below.
            String json = response.body().string();
            JSONObject envelope;
            try {
                envelope = new JSONObject(json);
            } catch (JSONException e) {
                throw new ResultException(9999, "数据解析出错");
            }
            // A missing or non-numeric ErrorCode reads as 0 and counts as success.
            int code = envelope.optInt("ErrorCode");
            if (code != 0) {
                // isNull is checked first because optString on a JSON null yields the text "null".
                String message = envelope.isNull("ErrorMessage") ? "" : envelope.optString("ErrorMessage");
                if (code == 5) {
                    // 登录过期
                    LoginData.clear();
                }
                throw new ResultException(code, message);
            }
            // A missing or null Data becomes {}. Objects and arrays keep their JSON text, so Data
            // [1,2] gives the body [1,2], and a string value is passed on without quotes.
            String data = envelope.isNull("Data") ? "{}" : String.valueOf(envelope.opt("Data"));
            return response.newBuilder().body(ResponseBody.create(JSON_TYPE, data)).build();
        }
    }
}
