package app.net;

import java.io.File;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import api.BaseRequestBuilder;

import common.JsonHelper;

import request.RequestParams;

/**
 * Builds the body of one call. Parameters (put, add, param, ...) or a whole object (body) make
 * the JSON body of the new API; once a command is set (method, service, url, path, ...:
 * "AndroidXxxService/Method") build() wraps them as the Data of the command API's envelope,
 * with the Token, ClientVersion, PlatformType and CommandName of api.BaseRequestBuilder. The
 * presenters call the same steps under several names; each is listed with the name it stands for.
 */
public class RequestHelper extends RequestBuilder {
    /** The caller's name for the call (not sent). */
    public String name;
    /** The command of the command API, or null for the new API. */
    public String command;

    public RequestHelper() {
    }

    public RequestHelper(String name) {
        this.name = name;
    }

    // ---- parameters (put2)

    @Override
    public RequestHelper put2(String key, Object value) {
        // A nested request built with build() goes in as its JSON object.
        if (value instanceof RequestParams && ((RequestParams) value).json != null) {
            value = ((RequestParams) value).json;
        }
        super.put2(key, value);
        return this;
    }

    public RequestHelper put(String key, Object value) {
        return put2(key, value);
    }

    public RequestHelper add(String key, Object value) {
        return put2(key, value);
    }

    public RequestHelper param(String key, Object value) {
        return put2(key, value);
    }

    public RequestHelper putParam(String key, Object value) {
        return put2(key, value);
    }

    public RequestHelper addParam(String key, Object value) {
        return put2(key, value);
    }

    /** Adds every field of the object (as Gson writes it) as a parameter. */
    public RequestHelper putAll(Object object) {
        JSONObject fields = toJson(object);
        Iterator<String> keys = fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put2(key, fields.opt(key));
        }
        return this;
    }

    public RequestHelper putObject(Object object) {
        return putAll(object);
    }

    /** The object is the whole body (the Data of a command). */
    @Override
    public RequestHelper setBody(Object body) {
        super.setBody(body);
        return this;
    }

    public RequestHelper body(Object body) {
        return setBody(body);
    }

    // ---- the command (method)

    public RequestHelper method(String command) {
        this.command = command;
        return this;
    }

    public RequestHelper service(String command) {
        return method(command);
    }

    public RequestHelper url(String command) {
        return method(command);
    }

    public RequestHelper path(String command) {
        return method(command);
    }

    public RequestHelper setAction(String command) {
        return method(command);
    }

    public RequestHelper setService(String command) {
        return method(command);
    }

    public RequestHelper setMethod(String command) {
        return method(command);
    }

    public RequestHelper setPath(String command) {
        return method(command);
    }

    /** A new request for the command. */
    public RequestHelper newParams(String command) {
        return new RequestHelper().method(command);
    }

    // ---- results (build)

    /** The JSON body, or with a command the command envelope. */
    public RequestParams build() {
        return buildJsonBody();
    }

    public RequestParams create() {
        return build();
    }

    public RequestParams toBody() {
        return build();
    }

    @Override
    public RequestParams buildJsonBody() {
        if (command == null) {
            RequestParams params = new RequestParams(super.buildJsonBody());
            params.json = getJsonObject();
            return params;
        }
        final JSONObject data = body == null ? new JSONObject() : getJsonObject();
        BaseRequestBuilder envelope = new BaseRequestBuilder(command) {
            @Override
            public JSONObject buildData() {
                return data;
            }
        };
        envelope.fillHeaders();
        return new RequestParams(RequestBody.create(JSON_TYPE, envelope.toString()));
    }

    /** The parameters as an object, to nest in another request. */
    public JSONObject toObject() {
        return getJsonObject();
    }

    public JSONObject buildObject() {
        return getJsonObject();
    }

    public JSONObject buildParams() {
        return getJsonObject();
    }

    public JSONObject toMap() {
        return getJsonObject();
    }

    public JSONObject buildMap() {
        return getJsonObject();
    }

    public JSONObject end() {
        return getJsonObject();
    }

    /** A multipart upload: the fields of params, then each file as a "file" part. */
    public RequestParams buildMultipart(List<File> files, JSONObject params) {
        return new RequestParams(buildFormBody(files, params));
    }

    public RequestParams buildWithFiles(List<File> files, JSONObject params) {
        return buildMultipart(files, params);
    }

    /** A multipart upload of one file. */
    public RequestParams addFile(File file) {
        return new RequestParams(buildFilesBody(Collections.singletonList(file)));
    }

    private static JSONObject toJson(Object object) {
        if (object instanceof JSONObject) {
            return (JSONObject) object;
        }
        try {
            return new JSONObject(JsonHelper.gson.toJson(object));
        } catch (JSONException e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}
