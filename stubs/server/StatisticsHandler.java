package server;

import com.google.gson.JsonObject;

/**
 * Stand-in server: AndroidStatisticsService (RecordTel: a call to a listing's owner is logged and
 * counted; the caller becomes one of the owner's contacts).
 */
public class StatisticsHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        if (!"RecordTel".equals(name)) throw new ApiError(ApiError.UNKNOWN, "未知命令：StatisticsService/" + name);
        JsonObject user = call.userOrNull();
        String id = call.str("Id");
        call.store.list("telLogs").add(Json.obj("dataId", id, "type", call.num("Type", 0),
                "ownerId", call.num("PUserId", 0), "telNo", call.str("TelNo"), "createTime", Store.now()));
        JsonObject supply = call.store.find("supplies", "id", id);
        if (supply != null) supply.addProperty("relationCount", Json.num(supply, "relationCount", 0) + 1);
        if (user != null && call.num("PUserId", 0) != 0) {
            call.store.list("contacts").add(Json.obj("userId", Json.num(user, "id", 0), "sellerId", call.num("PUserId", 0),
                    "dataId", id, "createTime", Store.now()));
        }
        return new JsonObject();
    }
}
