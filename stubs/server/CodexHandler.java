package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in server: AndroidMCodexQueryService (the variety index: is a name a variety (IsMName),
 * names by first letter (GetCodexLetter), varieties by letter or words
 * (GetMCodexByLetterOrKeyword)).
 */
public class CodexHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "IsMName": {
                JsonObject v = find(store, call.str("SearchKey", "MName", "Keyword"));
                return Json.obj("MBID", v == null ? 0 : Json.num(v, "mbid", 0), "Value", v != null);
            }
            case "GetCodexLetter": {
                String letter = String.valueOf(call.str("letter", "Letter")).toUpperCase();
                JsonArray names = new JsonArray();
                for (JsonObject v : store.list("varieties")) {
                    if (letter.equals(Json.str(v, "letter"))) names.add(Json.str(v, "name"));
                }
                return Json.obj("ListLetter", names);
            }
            case "GetMCodexByLetterOrKeyword": {
                String words = call.str("Words", "Keyword", "Letter");
                int max = call.num("MaxCount", 0);
                JsonArray list = new JsonArray();
                for (JsonObject v : store.list("varieties")) {
                    if (max > 0 && list.size() >= max) break;
                    if (matches(v, words)) list.add(codex(v, null, store));
                }
                return Json.obj("MCodexList", list);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：MCodexQueryService/" + name);
        }
    }

    /** The variety of this exact name. */
    static JsonObject find(Store store, String name) {
        if (name == null) return null;
        return store.find("varieties", "name", name.trim());
    }

    /** Whether a variety matches typed words (name part, pinyin, initials or first letter). */
    static boolean matches(JsonObject v, String words) {
        if (words == null || words.trim().isEmpty()) return true;
        String w = words.trim().toLowerCase();
        return String.valueOf(Json.str(v, "name")).contains(words.trim())
                || String.valueOf(Json.str(v, "pinyin")).startsWith(w)
                || String.valueOf(Json.str(v, "abbr")).toLowerCase().startsWith(w);
    }

    /** A variety in the index's shape (MBID, MName, _MName, RealMName, ...); MTypeID 1 marks an
     * alias entry (MName an alias of RealMName), which the index has none of: 0 here. */
    static JsonObject codex(JsonObject v, JsonObject user, Store store) {
        String name = Json.str(v, "name");
        int mbid = Json.num(v, "mbid", 0);
        boolean followed = user != null && Follows.has(store, user, Follows.VARIETY, String.valueOf(mbid));
        return Json.obj("MBID", mbid, "MName", name, "_MName", name, "RealMName", name, "AuthorityMName", "",
                "MTypeID", 0, "URL", Json.str(v, "pinyin"), "isCollect", followed ? 1 : 0, "IsCollect", followed ? 1 : 0);
    }
}
