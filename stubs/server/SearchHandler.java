package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server: AndroidSearchQueryService (hot keywords, hot varieties) and
 * AndroidCommonSearchQueryService (sell listings and buy requests found by name, GetBuySupplyList).
 */
public class SearchHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "GetSearchHotKeywords": {
                JsonArray list = new JsonArray();
                int count = call.num("Count", 10);
                for (JsonObject v : store.list("varieties")) {
                    if (list.size() < count && Json.bool(v, "hot")) list.add(Json.str(v, "name"));
                }
                return Json.obj("DataList", list);
            }
            case "GetSearchHotBreeds": {
                JsonArray list = new JsonArray();
                int count = call.num("Count", 10);
                for (JsonObject v : store.list("varieties")) {
                    if (list.size() < count && Json.bool(v, "hot")) list.add(Json.obj("MBID", Json.num(v, "mbid", 0), "MName", Json.str(v, "name")));
                }
                return Json.obj("DataList", list);
            }
            case "GetBuySupplyList": {
                List<JsonObject> supplies = Listings.shown(call, "supplies");
                List<JsonObject> buys = Listings.shown(call, "buys");
                double lng = Json.dbl(call.data, "Lng", 0);
                double lat = Json.dbl(call.data, "Lat", 0);
                JsonArray supplyList = new JsonArray();
                for (JsonObject s : call.page(supplies)) {
                    JsonObject o = Views.supplyCmd(store, s);
                    if (lng != 0 || lat != 0) o.addProperty("Distance", SupplyHandler.distance(lng, lat, s));
                    supplyList.add(o);
                }
                JsonArray buyList = new JsonArray();
                for (JsonObject b : call.page(buys)) buyList.add(Views.buyCmd(store, b));
                return Json.obj("SupplyDataCount", supplies.size(), "BuyDataCount", buys.size(),
                        "SupplyList", supplyList, "BuyList", buyList);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：SearchQueryService/" + name);
        }
    }
}
