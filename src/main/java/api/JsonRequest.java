/*
 * Builds JSON request bodies. JsonParamsBuilder is itself the JSONObject that gets sent: it is
 * filled through chainable put methods and wrapped by toRequest into a BaseRequestBuilder. The
 * wrapper's buildData returns this same builder, so keys added after toRequest still appear in the
 * body. The outer JsonRequest supplies no body of its own.
 */
package api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest extends BaseRequestBuilder {

    @Override
    public JSONObject buildData() {
        return null;
    }

    public static class JsonParamsBuilder extends JSONObject {

        public String name;

        public JsonParamsBuilder(String sendName){
            this.name = sendName;
        }

        /**
         * Returns a live view rather than a snapshot, because buildData hands back this builder
         * object every time.
         */
        public BaseRequestBuilder toRequest(){
            return new BaseRequestBuilder(name) {
                @Override
                public JSONObject buildData() {
                    return JsonParamsBuilder.this;
                }
            };
        }

        public String getName(){
            return name;
        }

        /**
         * Null or empty names are skipped silently. JSONObject rejects NaN and infinite doubles
         * with a JSONException that is only logged, so the key stays unset, and the builder is
         * returned either way for chaining.
         */
        public JsonParamsBuilder putDouble(String name, double value) {
            try {
                if (!TextUtils.isEmpty(name)) {
                    put(name, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * The float widens to double before it is stored, so 0.1f is stored as
         * 0.10000000149011612.
         */
        public JsonParamsBuilder putFloat(String name, float value) {
            try {
                if (!TextUtils.isEmpty(name)) {
                    put(name, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JsonParamsBuilder putInt(String name, int value) {
            try {
                if (!TextUtils.isEmpty(name)) {
                    put(name, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        /**
         * With org.json, a null value removes any existing mapping for the name instead of storing
         * JSON null.
         */
        public JsonParamsBuilder putString(String name, String value) {
            try {
                if (!TextUtils.isEmpty(name)) {
                    put(name, value);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }

        public JsonParamsBuilder putList(String name,List list){
            try {
                if(!TextUtils.isEmpty(name)){
                    // The list goes through Gson text and back into a JSONArray, and
                    // serializeNulls keeps null fields of elements as JSON nulls. A null list
                    // becomes the text null, which JSONArray rejects, so the key stays unset.
                    Gson gson = new GsonBuilder()
                            .serializeNulls()
                            .create();
                    put(name, new JSONArray(gson.toJson(list)));
                }
            }catch (JSONException e) {
                e.printStackTrace();
            }
            return this;
        }
    }
}
