package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in server: small Gson helpers to build and read JSON trees.
 */
public final class Json {
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private Json() {
    }

    /** An object from key/value pairs: obj("Count", 3, "Title", "x"). */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), of(kv[i + 1]));
        }
        return o;
    }

    public static JsonElement of(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        if (v instanceof Map) return GSON.toJsonTree(v);
        return GSON.toJsonTree(v);
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(of(item));
        return a;
    }

    public static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    /** A copy whose keys (also in nested objects) start with a capital letter, as the command API writes them. */
    public static JsonElement pascal(JsonElement e) {
        if (e instanceof JsonArray) {
            JsonArray a = new JsonArray();
            for (JsonElement item : (JsonArray) e) a.add(pascal(item));
            return a;
        }
        if (!(e instanceof JsonObject)) return e;
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet()) {
            String k = entry.getKey();
            String key = k.isEmpty() || k.startsWith("_") ? k : Character.toUpperCase(k.charAt(0)) + k.substring(1);
            o.add(key, pascal(entry.getValue()));
        }
        return o;
    }

    public static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    public static String str(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int num(JsonObject o, String k, int def) {
        try {
            return has(o, k) ? (int) o.get(k).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static double dbl(JsonObject o, String k, double def) {
        try {
            return has(o, k) ? o.get(k).getAsDouble() : def;
        } catch (RuntimeException e) {
            return def;
        }
    }

    public static boolean bool(JsonObject o, String k) {
        if (!has(o, k)) return false;
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isBoolean()) return e.getAsBoolean();
        return num(o, k, 0) != 0;
    }

    public static JsonObject child(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }
}
