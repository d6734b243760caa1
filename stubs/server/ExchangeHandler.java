package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server: exchange-api/ (a sell listing's and a buy request's detail (each view is
 * counted; h5Url is the page it is shared as), the owner's other listings, related listings of the same variety, listings found by
 * variety).
 */
public class ExchangeHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        JsonObject viewer = call.userOrNull();
        switch (name) {
            case "supply/getSupplyDetail": {
                JsonObject s = store.find("supplies", "id", call.need("id", "id"));
                if (s == null) throw new ApiError(1, "供应信息不存在或已删除");
                s.addProperty("viewCount", Json.num(s, "viewCount", 0) + 1);
                JsonObject o = Views.supplyNew(store, s, viewer);
                o.addProperty("h5Url", shareUrl("supply", Json.str(s, "id")));
                return o;
            }
            case "supply/getOtherSupplyList": {
                String id = call.str("id");
                int userId = call.num("userId", 0);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject s : Listings.shown(call, "supplies")) {
                    if (Json.num(s, "userId", 0) == userId && !String.valueOf(Json.str(s, "id")).equals(id)) rows.add(s);
                }
                return call.newPage(rows, s -> Views.supplyNew(store, s, viewer));
            }
            case "supply/getCorrelationSupplyList":
            case "supply/getSupplyListBySearch":
                return call.newPage(Listings.shown(call, "supplies"), s -> Views.supplyNew(store, s, viewer));
            case "buy/getBuyDetail": {
                JsonObject b = store.find("buys", "id", call.need("id", "id"));
                if (b == null) throw new ApiError(1, "求购信息不存在或已删除");
                b.addProperty("viewCount", Json.num(b, "viewCount", 0) + 1);
                JsonObject o = Views.buyNew(store, b, viewer);
                o.addProperty("h5Url", shareUrl("buy", Json.str(b, "id")));
                return o;
            }
            case "buy/getUserBuyList": {
                int userId = call.num("userId", 0);
                String id = call.str("id");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject b : Listings.shown(call, "buys")) {
                    if (Json.num(b, "userId", 0) == userId && !String.valueOf(Json.str(b, "id")).equals(id)) rows.add(b);
                }
                return call.newPage(rows, b -> Views.buyNew(store, b, viewer));
            }
            case "buy/getBuyList":
                return call.newPage(Listings.shown(call, "buys"), b -> Views.buyNew(store, b, viewer));
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知接口：exchange-api/" + name);
        }
    }

    /** The web page a detail is shared as (h5Url): on this server, as the code names no pattern. */
    static String shareUrl(String kind, String id) {
        return System.getProperty("tdw.server") + "/m/" + kind + "/" + id + ".html";
    }
}
