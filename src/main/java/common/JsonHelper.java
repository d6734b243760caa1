package common;

import com.google.gson.Gson;

/**
 * The shared Gson instance (reached as both gson and GSON).
 */
public class JsonHelper {
    public static final Gson gson = new Gson();
    /**
     * The same object as gson, not a second instance.
     */
    public static final Gson GSON = gson;
}
