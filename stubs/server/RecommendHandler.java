/*
 * Answers three recommendation commands from the store: a buy request gets other users' shown
 * supplies plus one contact per seller, a sell listing gets other users' shown buys, and a verdict
 * is appended to recommendVerdicts; other names throw ApiError.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in server: AndroidRecommendQueryService and AndroidRecommendService (after publishing: the
 * sell listings that match a new buy request (GetBuyCompleteRecommend), the buy requests that
 * match a new sell listing (GetSupplyCompleteRecommend); the user's verdict (IsSatisfied)).
 */
public class RecommendHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "GetBuyCompleteRecommend": {
                JsonObject user = call.user();
                JsonArray supplies = new JsonArray();
                Map<Integer, JsonObject> sellers = new LinkedHashMap<>();
                for (JsonObject s : Listings.shown(call, "supplies")) {
                    if (Json.num(s, "userId", 0) == Json.num(user, "id", 0)) continue;
                    supplies.add(Views.supplyCmd(store, s));
                    JsonObject seller = store.user(Json.num(s, "userId", 0));
                    sellers.putIfAbsent(Json.num(s, "userId", 0), Json.obj("PerId", Json.num(seller, "id", 0),
                            "PerName", Json.str(seller, "nickName"), "Phone", Json.str(seller, "mobile")));
                }
                return Json.obj("BuyRecommendId", call.str("Id"), "SupplyRecmmendId", "", "SupplyList", supplies,
                        "SupplyUserList", Json.arr(sellers.values()));
            }
            case "GetSupplyCompleteRecommend": {
                JsonObject user = call.user();
                JsonArray buys = new JsonArray();
                for (JsonObject b : Listings.shown(call, "buys")) {
                    if (Json.num(b, "userId", 0) != Json.num(user, "id", 0)) buys.add(Views.buyCmd(store, b));
                }
                return Json.obj("BuyRecommendId", "", "SupplyRecmmendId", call.str("Id"), "BuyList", buys);
            }
            case "IsSatisfied": {
                JsonObject user = call.user();
                store.list("recommendVerdicts").add(Json.obj("userId", Json.num(user, "id", 0),
                        "buyRecommendId", call.str("BuyRecommendId"), "supplyRecommendId", call.str("SupplyRecmmendId"),
                        "satisfied", call.num("IsSatisfied", 0), "createTime", Store.now()));
                return new JsonObject();
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：RecommendService/" + name);
        }
    }
}
