package presenterimpl;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import api.BaseRequestBuilder;

/**
 * One command of the command API (api.HttpRequester) for the old-version presenters: the command
 * name and its Data fields, given as name/value pairs (lists go as JSON arrays, other objects as
 * their JSON form).
 */
public class Command extends BaseRequestBuilder {
    /**
     * Public and mutable: withBody fills it directly, and buildData hands back this same object.
     */
    public final JSONObject data = new JSONObject();

    public Command(String commandName, Object... fields) {
        super(commandName);
        // Fields are read as name/value pairs. A trailing unpaired name is ignored, and a name
        // that is not a String throws ClassCastException. Example: ("Id", "7", "Type", 1) gives
        // {"Id":"7","Type":1}.
        for (int i = 0; i + 1 < fields.length; i += 2) {
            add((String) fields[i], fields[i + 1]);
        }
    }

    /** A command whose Data are the fields of the object's JSON form. */
    public static Command withBody(String commandName, Object body) {
        Command command = new Command(commandName);
        try {
            // Only top-level keys are copied. Gson leaves null fields out by default, so they are
            // missing from Data.
            JSONObject json = new JSONObject(new Gson().toJson(body));
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                command.data.put(key, json.get(key));
            }
        } catch (JSONException e) {
            // A body whose JSON is not an object, such as a list, throws here and leaves Data
            // empty.
            e.printStackTrace();
        }
        return command;
    }

    /** Adds one Data field. */
    public Command add(String name, Object value) {
        try {
            // toJson turns null into JSONObject.NULL, so the field is sent as null instead of
            // being removed by put.
            data.put(name, toJson(value));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    static Object toJson(Object value) throws JSONException {
        if (value == null) {
            return JSONObject.NULL;
        }
        // Values org.json already holds are kept unchanged.
        if (value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof JSONObject || value instanceof JSONArray) {
            return value;
        }
        if (value instanceof Collection || value instanceof Map || value.getClass().isArray()) {
            // wrap turns a Map into a JSONObject and a collection or array into a JSONArray.
            return JSONObject.wrap(value);
        }
        // Anything else must serialise to a JSON object. A Character or an enum gives a JSON
        // string and throws, and add then leaves the field out.
        return new JSONObject(new Gson().toJson(value));
    }

    @Override
    public JSONObject buildData() {
        return data;
    }
}
