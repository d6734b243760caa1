/*
 * Network interceptor that adds common headers and a token to each request, then checks and
 * reshapes the response. Only HTTP 200 passes. The body is read whole and parsed as a JSON
 * envelope with code and message, and any nonzero code becomes a ResultNewException. On success,
 * the data field, when present, replaces the body so callers receive just that payload as a JSON
 * object.
 */
package app.net;

import android.text.TextUtils;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;
import app.util2.SharedPrefs;

import app.util2.AppHelper;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.UUID;

import java.nio.charset.StandardCharsets;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import reny.MyApp;
import reny.core.ResultNewException;
import reny.entity.event.EventServiceEnum;
import reny.entity.other.Enumerations;
import reny.entity.response.GlobleResponseNew;
import reny.entity.response.LoginData;

import app.util3.Logger;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        builder.addHeader("Referer", "https://api.example/");
        builder.addHeader("Accept", "application/json");
        // A logged-in token wins. Otherwise a device token from SharedPrefs is used, created once
        // as a random UUID and saved so later requests send the same value.
        if (LoginData.hasToken() && !TextUtils.isEmpty(LoginData.self.getLoginToken())) {
            builder.addHeader("token", LoginData.self.getLoginToken());
        } else {
            String token = SharedPrefs.getInstance(R.string.LoginToken).getString4(R.string.LoginToken);
            if (TextUtils.isEmpty(token)) {
                token = UUID.randomUUID().toString();
                SharedPrefs.getInstance(R.string.LoginToken).putString(R.string.LoginToken, token);
            }
            builder.addHeader("token", token);
        }
        builder.addHeader("client_version", AppHelper.getVersionName(MyApp.getAppContext()));
        builder.addHeader("plat-id", Enumerations.PlatformType.TDW_NEW.getData() + "");
        Request request = builder.build();
        // Only whether a token is present is logged, never its value.
        Logger.log("token:" + (request.header("token") != null ? "***" : null));
        Response response = chain.proceed(request);
        //状态码不是200，请求失败
        if (response.code() != 200) {
            Logger.log(request.url().url().toString() + "  访问出错：" + response.code() + "--" + response.message());
            throw new ResultNewException(response.code(), ResourceUtils.getString2(R.string.request_error));
        }
        // bytes() consumes the body, which OkHttp allows only once, so the response passed on is
        // rebuilt from these bytes.
        byte[] bytes = response.body().bytes();
        if (bytes == null) {
            throw new ResultNewException(9999, "返回数据为空");
        }
        String json = new String(bytes, StandardCharsets.UTF_8);
        Logger.log(request.url().url().toString() + "  返回数据：" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Text that is not a JSON object, such as an array or an HTML error page, lands in the
            // catch below as code 9999.
            return parseResponse(response.newBuilder().body(ResponseBody.create(response.body().contentType(), bytes)).build(), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new ResultNewException(9999, "json解析出错");
        }
    }

    private Response parseResponse(Response response, JSONObject json) {
        if (json != null) {
            GlobleResponseNew GlobleResponse = new GlobleResponseNew();
            try {
                // A missing code or message throws JSONException here and is reported as 9999 with
                // the parse error text.
                GlobleResponse.setCode(json.getInt("code"));
                GlobleResponse.setMessage(json.getString("message"));
                if (GlobleResponse.getCode() != 0) {
                    // 401 blanks the message and posts LoginOut on the default EventBus before the
                    // same exception is thrown with code 401.
                    if (GlobleResponse.getCode() == 401) {
                        Logger.log("登录过期,请重新登录" + GlobleResponse.getMessage());
                        GlobleResponse.setMessage("");
                        EventBus.getDefault().post(EventServiceEnum.LoginOut);
                    }
                    throw new ResultNewException(GlobleResponse.getCode(), GlobleResponse.getMessage());
                }
                // Without a data key the response keeps the full envelope body. With one,
                // {"code":0,"message":"ok","data":{"id":1}} leaves the body {"id":1}.
                if (json.has("data")) {
                    JSONObject httpDataObject = null;
                    if (!json.isNull("data")) {
                        // data is read as its JSON value so arrays are wrapped as {"listData": [...]},
                        // scalars as {"data": value}, and null as {}; callers can then always
                        // parse a JSON object.
                        Object dataObj = json.get("data");
                        if (dataObj instanceof JSONArray) {
                            JSONArray jsonArray = (JSONArray) dataObj;
                            httpDataObject = new JSONObject();
                            httpDataObject.put("listData", jsonArray);
                        } else if (dataObj instanceof JSONObject) {
                            httpDataObject = (JSONObject) dataObj;
                        } else {
                            //基本类型
                            httpDataObject = new JSONObject();
                            httpDataObject.put("data", dataObj);
                        }
                    }
                    // Reached for "data": null, giving an empty object body, and the rebuilt body
                    // has no media type, unlike the original response.
                    if (httpDataObject == null) {
                        httpDataObject = new JSONObject();
                    }
                    //修改data字段
                    response = response.newBuilder()
                            .body(ResponseBody.create(null, httpDataObject.toString()))
                            .build();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                throw new ResultNewException(9999, "数据解析出错");
            }
        }
        return response;
    }

}
