package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server: AndroidBasePCAQueryService (the cities the app supports, by first letter).
 */
public class BasePcaHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        if (!"GetCityData".equals(name)) throw new ApiError(ApiError.UNKNOWN, "未知命令：BasePCAQueryService/" + name);
        Map<String, JsonArray> byLetter = new TreeMap<>();
        for (JsonObject c : call.store.list("cities")) {
            JsonObject row = Json.obj("PCAID", Json.num(c, "PCAID", 0), "ParentID", Json.num(c, "ParentID", 0),
                    "PCAName", Json.str(c, "PCAName"), "_PCAName", Json.str(c, "_PCAName"));
            byLetter.computeIfAbsent(Json.str(c, "Letter"), k -> new JsonArray()).add(row);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> e : byLetter.entrySet()) {
            list.add(Json.obj("Letter", e.getKey(), "LetterDataList", e.getValue()));
        }
        return Json.obj("DataList", list);
    }
}
