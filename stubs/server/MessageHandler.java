package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: AndroidMessageQueryService (the signed-in user's messages: unread count, the
 * categories with their last message, one category's list, which marks it read).
 */
public class MessageHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        JsonObject user = call.user();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject m : call.store.where("messages", "userId", Json.num(user, "id", 0))) mine.add(0, m);
        // Newest first (the category shows its latest message).
        mine.sort((a, b) -> String.valueOf(Json.str(b, "createTime")).compareTo(String.valueOf(Json.str(a, "createTime"))));
        switch (name) {
            case "GetUserUnReadedMessageCount": {
                int n = 0;
                for (JsonObject m : mine) {
                    if (!Json.bool(m, "read")) n++;
                }
                return Json.obj("Count", n);
            }
            case "GetUserMessageCategoryList": {
                Map<Integer, JsonObject> byType = new LinkedHashMap<>();
                for (JsonObject m : mine) {
                    int type = Json.num(m, "categoryId", 0);
                    JsonObject row = byType.get(type);
                    if (row == null) {
                        row = Json.obj("MessageType", type, "UnreadCount", 0, "TypeName", Json.str(m, "categoryName"), "Message", message(m));
                        byType.put(type, row);
                    }
                    if (!Json.bool(m, "read")) row.addProperty("UnreadCount", Json.num(row, "UnreadCount", 0) + 1);
                }
                return Json.obj("DataList", Json.arr(byType.values()));
            }
            case "GetUserMessageList": {
                int type = call.num("MessageType", 0);
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject m : mine) {
                    if (Json.num(m, "categoryId", 0) == type) list.add(m);
                }
                JsonArray rows = new JsonArray();
                for (JsonObject m : call.page(list)) {
                    rows.add(message(m));
                    m.addProperty("read", true);
                }
                return Json.obj("DataCount", list.size(), "DataList", rows);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：MessageQueryService/" + name);
        }
    }

    static JsonObject message(JsonObject m) {
        String time = Json.str(m, "createTime");
        return Json.obj("ID", Json.num(m, "id", 0), "MessageType", Json.num(m, "categoryId", 0),
                "MessageStatus", Json.bool(m, "read") ? 1 : 0, "SendPlatform", 2, "SendTime", time,
                "SendTimeStr", time, "UserNames", "", "Content", Json.str(m, "content"),
                "Title", Json.str(m, "title"), "CreateTime", time, "CreateTimeStr", time,
                "LinkUrl", Json.str(m, "linkUrl"), "LinkWords", Json.str(m, "linkWords"));
    }
}
