/*
 * Collects request parameters in one mutable body field and turns them into OkHttp request bodies:
 * JSON from whatever was set or built up with put2, multipart uploads from file lists, or
 * multipart forms that mix a JSON object's fields with files. put2 and setBody fill the field, and
 * buildJsonBody or getJsonObject read it afterwards.
 */
package app.net;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;

import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import common.JsonHelper;
import app.util3.Logger;

public class RequestBuilder {
    public static final MediaType JSON_TYPE = MediaType.parse("application/json; charset=utf-8");
    /**
     * Either null, a JsonParams filled by put2, or any object given to setBody, which Gson turns
     * into JSON when it is read.
     */
    public Object body;

    private String guessContentType(String url) {
        FileNameMap fileNameMap = URLConnection.getFileNameMap();
        String contentTypeFor = fileNameMap.getContentTypeFor(url);
        // A name the platform map does not know, such as one with no extension, is sent as
        // application/octet-stream.
        return contentTypeFor == null ? "application/octet-stream" : contentTypeFor;
    }

    public RequestBody buildJsonBody() {
        if (body != null) {
            if (!(body instanceof JSONObject)) {
                try {
                    // The field is replaced with its JSON form. A bean whose field name holds "a"
                    // becomes {"name":"a"}, while an object that Gson writes as an array or a
                    // plain value fails the JSONObject parse and falls back to an empty object.
                    body = new JSONObject(JsonHelper.gson.toJson(body));
                } catch (JSONException e) {
                    body = new JSONObject();
                    e.printStackTrace();
                }
            }
        } else {
            body = new JSONObject();
        }
        if (Logger.enabled) {
            Logger.debug("request:" + body.toString());
        }
        RequestBody requestParams = null;
        try {
            requestParams = RequestBody.create(JSON_TYPE, body.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestParams;
    }

    public RequestBody buildFilesBody(List<File> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // Every file becomes its own part under the same form key, and an empty list throws, since
        // OkHttp refuses to build a multipart body with no parts.
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String fileName = file.getName();
            RequestBody body = RequestBody.create(MediaType.parse(guessContentType(fileName)), file);
            //file:上传到服务器的文件对应的key
            //fileName:服务器保存时的名称
            builder.addFormDataPart("file", fileName, body);
        }
        return builder.build();
    }

    public RequestBody buildFormBody(List<File> files, JSONObject jsonObject) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                // getString sends each value as text, and a key whose read fails is skipped while
                // the rest still go.
                builder.addFormDataPart(key, jsonObject.getString(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < files.size(); i++) {
            File file = files.get(i);
            String fileName = file.getName();
            RequestBody body = RequestBody.create(MediaType.parse(guessContentType(fileName)), file);
            //file:上传到服务器的文件对应的key
            //fileName:服务器保存时的名称
            builder.addFormDataPart("file", fileName, body);
        }
        if (Logger.enabled) {
            Logger.debug("request:" + builder.build().parts().toString());
        }
        return builder.build();
    }

    @Deprecated
    public RequestBuilder clearBody() {
        body = null;
        return this;
    }

    public JSONObject getJsonObject() {
        if (body instanceof JSONObject) {
            return (JSONObject) body;
        }
        try {
            // Unlike buildJsonBody, this leaves the field unchanged. A null body gives Gson's
            // "null" text, which fails the parse and yields an empty object.
            return new JSONObject(JsonHelper.gson.toJson(body));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }

    public RequestBuilder put2(String key, Object value) {
        if (body == null) {
            body = new JsonParams();
        }
        if (value instanceof List) {
            try {
                value = new JSONArray(JsonHelper.gson.toJson(value));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Requires body to be null or a JsonParams, so anything else given through setBody makes
        // this cast throw.
        JsonParams jsonParams = (JsonParams) body;
        jsonParams.add(key, value);
        return this;
    }

    public RequestBuilder setBody(Object body) {
        this.body = body;
        return this;
    }

    public class JsonParams extends JSONObject {

        public JsonParams() {}

        public JsonParams add(String key, Object value) {
            try {
                // put throws for a null key or a NaN or infinite number, and the pair is then
                // dropped while chaining continues.
                put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
