package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server: what a user follows, collects, likes and dislikes, one record per mark in the
 * table "follows" {userId, type, dataId, createTime}. Types 1-5 are those of the app's
 * details/user/attention call (1 variety, 2 article, 3 buy request, 4 sell listing, 5 seller);
 * 11-14 are likes and dislikes of articles and replies.
 */
public final class Follows {
    public static final int VARIETY = 1;
    public static final int ARTICLE = 2;
    public static final int BUY = 3;
    public static final int SUPPLY = 4;
    public static final int SELLER = 5;
    public static final int LIKE_ARTICLE = 11;
    public static final int HATE_ARTICLE = 12;
    public static final int LIKE_REPLY = 13;
    public static final int HATE_REPLY = 14;
    static final int MAX_VARIETIES = 20;

    private Follows() {
    }

    private static JsonObject find(Store store, JsonObject user, int type, String dataId) {
        int userId = Json.num(user, "id", 0);
        for (JsonObject f : store.list("follows")) {
            if (Json.num(f, "userId", 0) == userId && Json.num(f, "type", 0) == type && String.valueOf(dataId).equals(Json.str(f, "dataId"))) {
                return f;
            }
        }
        return null;
    }

    public static boolean has(Store store, JsonObject user, int type, String dataId) {
        return user != null && find(store, user, type, dataId) != null;
    }

    /** Sets or clears the mark; returns whether it is set now. At most 20 varieties: code 1001. */
    public static boolean set(Store store, JsonObject user, int type, String dataId, boolean on) {
        JsonObject f = find(store, user, type, dataId);
        if (on && f == null && type == VARIETY && ids(store, user, VARIETY).size() >= MAX_VARIETIES) {
            throw new ApiError(1001, "您关注的品种超过20个，请到 我的关注 管理您的关注品种");
        }
        if (on && f == null) {
            store.list("follows").add(Json.obj("userId", Json.num(user, "id", 0), "type", type, "dataId", dataId, "createTime", Store.now()));
        } else if (!on && f != null) {
            store.list("follows").remove(f);
        }
        return on;
    }

    public static boolean toggle(Store store, JsonObject user, int type, String dataId) {
        return set(store, user, type, dataId, !has(store, user, type, dataId));
    }

    /** The ids the user marked with this type, newest first. */
    public static List<String> ids(Store store, JsonObject user, int type) {
        List<String> ids = new ArrayList<>();
        int userId = Json.num(user, "id", 0);
        for (JsonObject f : store.list("follows")) {
            if (Json.num(f, "userId", 0) == userId && Json.num(f, "type", 0) == type) ids.add(0, Json.str(f, "dataId"));
        }
        return ids;
    }

    public static int count(Store store, int type, String dataId) {
        int n = 0;
        for (JsonObject f : store.list("follows")) {
            if (Json.num(f, "type", 0) == type && String.valueOf(dataId).equals(Json.str(f, "dataId"))) n++;
        }
        return n;
    }
}
