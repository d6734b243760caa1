package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Collections;

/**
 * Stand-in server: AndroidBuyQueryService and AndroidBuyService (buy requests: the public list,
 * the home tab's list (GetHomeBuyList), the user's own lists and counts, one request for editing,
 * publish, edit, refresh, on/off shelf, delete).
 */
public class BuyHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "GetBuyList":
                return Json.obj("BuyPageData", call.cmdPage(Listings.shown(call, "buys"), b -> Views.buyCmd(store, b)));
            case "GetHomeBuyList": {
                JsonArray list = new JsonArray();
                for (JsonObject b : call.page(Listings.shown(call, "buys"))) list.add(Views.buyCmd(store, b));
                return Json.obj("BuyList", list);
            }
            case "GetUserBuyList":
                return Json.obj("BuyPageData", call.cmdPage(Listings.mine(call, "buys"), b -> Views.buyCmd(store, b)));
            case "GetBuyStateCountList":
                return Listings.stateCounts(call, "buys");
            case "GetBuyById": {
                JsonObject b = store.find("buys", "id", call.need("Id", "Id"));
                if (b == null) throw new ApiError(1, "求购信息不存在或已删除");
                JsonObject viewer = call.userOrNull();
                JsonObject data = Views.buyCmd(store, b);
                data.addProperty("ProductPlaceId", Json.num(b, "productPlaceAreaId", 0));
                data.addProperty("InventoryPlaceId", Json.num(b, "inventoryPlaceAreaId", 0));
                return Json.obj("BuyData", data, "IsCollect", viewer != null && Follows.has(store, viewer, Follows.BUY, Json.str(b, "id")),
                        "QuotationCount", store.where("quotations", "buyId", Json.str(b, "id")).size());
            }
            case "AddBuy": {
                JsonObject user = call.user();
                JsonObject b = Json.obj("id", "B" + store.nextId(), "userId", Json.num(user, "id", 0),
                        "state", Listings.ON_SHELF, "viewCount", 0, "collectCount", 0, "quotationSum", 0,
                        "createTime", Store.now(), "utilTime", Store.format(System.currentTimeMillis() + 30L * 86400000L).substring(0, 10));
                Listings.fill(call, b);
                if (Json.str(b, "linkMan") == null) b.addProperty("linkMan", Json.str(user, "realName"));
                if (Json.str(b, "linkTel") == null) b.addProperty("linkTel", Json.str(user, "mobile"));
                store.list("buys").add(b);
                return Json.obj("type", 1, "Id", Json.str(b, "id"), "MBID", Json.num(b, "materialsId", 0));
            }
            case "UpdateBuy": {
                JsonObject b = Listings.owned(call, "buys", Collections.singletonList(call.need("Id", "Id"))).get(0);
                Listings.fill(call, b);
                return Json.obj("MBID", Json.num(b, "materialsId", 0));
            }
            case "RefreshBuyByIds":
                for (JsonObject b : Listings.owned(call, "buys", call.ids("Ids"))) b.addProperty("updateTime", Store.now());
                return new JsonObject();
            case "UpdateBuyState1": {
                int state = call.num("State1", -1);
                if (state != Listings.ON_SHELF && state != Listings.OFF_SHELF) throw new ApiError(1, "状态不正确");
                for (JsonObject b : Listings.owned(call, "buys", call.ids("Ids"))) {
                    b.addProperty("state", state);
                    b.addProperty("updateTime", Store.now());
                }
                return new JsonObject();
            }
            case "DelBuyByIds":
                store.list("buys").removeAll(Listings.owned(call, "buys", call.ids("Ids")));
                return new JsonObject();
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：BuyService/" + name);
        }
    }
}
