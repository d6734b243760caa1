package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in server: AndroidSupplyQueryService and AndroidSupplyService (sell listings: the public
 * and nearby lists, the home tab's list (GetHomeSupplyList), the user's own lists and counts,
 * publish, edit, refresh, top, on/off shelf (CheckPushData answers 317 for listings on shelf, as
 * the confirmation the app asks for), delete, evaluate).
 */
public class SupplyHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "GetNearSupplyList":
            case "GetNearSupplyListRecommend": {
                List<JsonObject> rows = Listings.shown(call, "supplies");
                double lng = Json.dbl(call.data, "Lng", Json.dbl(call.data, "Longitude", 0));
                double lat = Json.dbl(call.data, "Lat", Json.dbl(call.data, "Latitude", 0));
                JsonArray list = new JsonArray();
                for (JsonObject s : call.page(rows)) {
                    JsonObject o = Views.supplyCmd(store, s);
                    if (lng != 0 || lat != 0) o.addProperty("Distance", distance(lng, lat, s));
                    list.add(o);
                }
                return Json.obj("DataCount", rows.size(), "PageIndex", call.pageIndex(), "PageSize", call.pageSize(),
                        "NearSupplyList", list);
            }
            case "GetHomeSupplyList": {
                JsonArray list = new JsonArray();
                for (JsonObject s : call.page(Listings.shown(call, "supplies"))) list.add(Views.supplyCmd(store, s));
                return Json.obj("SupplyList", list);
            }
            case "GetUserSupplyList":
                return Json.obj("SupplyPageData", call.cmdPage(Listings.mine(call, "supplies"), s -> Views.supplyCmd(store, s)));
            case "GetSupplyStateCountList":
                return Listings.stateCounts(call, "supplies");
            case "GetSupplyById": {
                JsonObject s = store.find("supplies", "id", call.need("Id", "Id"));
                if (s == null) throw new ApiError(1, "供应信息不存在或已删除");
                JsonObject viewer = call.userOrNull();
                return Json.obj("IsCollect", viewer != null && Follows.has(store, viewer, Follows.SUPPLY, Json.str(s, "id")),
                        "SupplyData", Views.supplyCmd(store, s));
            }
            case "AddSupply": {
                JsonObject user = call.user();
                JsonObject s = Json.obj("id", "S" + store.nextId(), "userId", Json.num(user, "id", 0),
                        "state", Listings.ON_SHELF, "stick", 0, "viewCount", 0, "collectCount", 0, "relationCount", 0,
                        "createTime", Store.now(), "imgUrl", "", "imgUrl2", "", "imgUrl3", "");
                Listings.fill(call, s);
                locate(s);
                if (Json.str(s, "linkMan") == null) s.addProperty("linkMan", Json.str(user, "realName"));
                if (Json.str(s, "linkTel") == null) s.addProperty("linkTel", Json.str(user, "mobile"));
                store.list("supplies").add(s);
                return Json.obj("type", 0, "Id", Json.str(s, "id"), "MBID", Json.num(s, "materialsId", 0));
            }
            case "UpdateSupply": {
                JsonObject s = Listings.owned(call, "supplies", java.util.Collections.singletonList(call.need("Id", "Id"))).get(0);
                Listings.fill(call, s);
                locate(s);
                return Json.obj("MBID", Json.num(s, "materialsId", 0));
            }
            case "RefreshSupplyByIds":
                for (JsonObject s : Listings.owned(call, "supplies", call.ids("Ids"))) s.addProperty("updateTime", Store.now());
                return new JsonObject();
            case "UpdateStick": {
                JsonObject s = Listings.owned(call, "supplies", java.util.Collections.singletonList(call.need("Id", "Id"))).get(0);
                s.addProperty("stick", call.num("Stick", 0));
                return new JsonObject();
            }
            case "CheckPushData":
                for (JsonObject s : Listings.owned(call, "supplies", call.ids("Ids"))) {
                    if (Json.num(s, "stick", 0) != 0) throw new ApiError(318, "该供应正在置顶推广，下架后推广将失效，确定下架吗？");
                    if (Json.num(s, "state", 0) == Listings.ON_SHELF) throw new ApiError(317, "下架后买家将看不到该供应，确定下架吗？");
                }
                return new JsonObject();
            case "UpdateSupplyState1": {
                int state = call.num("State1", -1);
                if (state != Listings.ON_SHELF && state != Listings.OFF_SHELF) throw new ApiError(1, "状态不正确");
                for (JsonObject s : Listings.owned(call, "supplies", call.ids("Ids"))) {
                    s.addProperty("state", state);
                    if (state == Listings.OFF_SHELF) s.addProperty("stick", 0);
                    s.addProperty("updateTime", Store.now());
                }
                return new JsonObject();
            }
            case "DelSupplyByIds":
                store.list("supplies").removeAll(Listings.owned(call, "supplies", call.ids("Ids")));
                return new JsonObject();
            case "SupplyEvaluate": {
                JsonObject user = call.user();
                if (store.find("supplies", "id", call.need("Id", "Id")) == null) throw new ApiError(1, "供应信息不存在或已删除");
                store.list("evaluations").add(Json.obj("userId", Json.num(user, "id", 0), "supplyId", call.str("Id"),
                        "isStock", call.num("IsStock", 0), "isDescribe", call.num("IsDescribe", 0), "createTime", Store.now()));
                return new JsonObject();
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：SupplyService/" + name);
        }
    }

    /** Takes the position of a published listing from the form's coordinates. */
    private static void locate(JsonObject s) {
        double lng = Json.dbl(s, "bd09locsLongitude", Json.dbl(s, "wgs84locsLongitude", 0));
        double lat = Json.dbl(s, "bd09locsLatitude", Json.dbl(s, "wgs84locsLatitude", 0));
        if (lng != 0 || lat != 0) {
            s.addProperty("lng", lng);
            s.addProperty("lat", lat);
        }
    }

    /** Distance text ("12.3km") from the given point. */
    static String distance(double lng, double lat, JsonObject s) {
        double lng2 = Json.dbl(s, "lng", 0);
        double lat2 = Json.dbl(s, "lat", 0);
        double dLat = Math.toRadians(lat2 - lat);
        double dLng = Math.toRadians(lng2 - lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return String.format(java.util.Locale.ROOT, "%.1fkm", km);
    }
}
