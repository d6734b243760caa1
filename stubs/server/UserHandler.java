package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: zyctd-user/ (the user's details, type, identity, profile edit, seller
 * qualification, shop page user, follows and collections, who contacted me, income, article counts and
 * management, feedback).
 */
public class UserHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "user/info":
                return Views.userDetails(call.user());
            case "user/get_type": {
                JsonObject user = call.num("id", 0) != 0 ? store.user(call.num("id", 0)) : call.user();
                if (user == null) throw new ApiError(1, "用户不存在");
                return Json.obj("userType", Json.num(user, "userType", 0), "id", Json.num(user, "id", 0));
            }
            case "user/get_user_identity": {
                JsonArray list = new JsonArray();
                for (JsonObject i : store.list("identities")) list.add(i.deepCopy());
                return list;
            }
            case "user/edit":
                return edit(call);
            case "user/get_by_id": {
                JsonObject user = store.user(call.num("id", call.num("userId", 0)));
                if (user == null) throw new ApiError(1, "用户不存在");
                return seller(store, user, call.userOrNull(), true);
            }
            case "certification/get_by_user_id": {
                JsonObject user = call.user();
                JsonObject cert = store.find("certifications", "userId", Json.num(user, "id", 0));
                if (cert == null) {
                    JsonObject identity = store.find("identities", "id", Json.num(user, "identityId", 0));
                    return Json.obj("id", 0, "status", -1, "identityId", Json.num(user, "identityId", 0),
                            "identityName", Json.str(user, "identityName"), "certType", identity == null ? 0 : Json.num(identity, "type", 0),
                            "imgIds", new JsonArray(), "imgUrls", new JsonArray(), "reason", "");
                }
                return cert;
            }
            case "certification/submit": {
                JsonObject user = call.user();
                JsonObject cert = store.find("certifications", "userId", Json.num(user, "id", 0));
                if (cert == null) {
                    cert = Json.obj("id", store.nextId(), "userId", Json.num(user, "id", 0));
                    store.list("certifications").add(cert);
                }
                List<String> ids = call.ids("imgIds");
                if (ids.isEmpty()) throw new ApiError(400, "请上传资质图片");
                JsonArray urls = new JsonArray();
                for (String id : ids) urls.add(ImageHandler.url(id));
                int identityId = call.num("identityId", Json.num(user, "identityId", 0));
                JsonObject identity = store.find("identities", "id", identityId);
                cert.addProperty("identityId", identityId);
                cert.addProperty("identityName", identity == null ? "" : Json.str(identity, "name"));
                cert.addProperty("certType", identity == null ? 0 : Json.num(identity, "type", 0));
                cert.add("imgIds", Json.arr(ids));
                cert.add("imgUrls", urls);
                cert.addProperty("status", 0);
                cert.addProperty("reason", "");
                JsonObject extra = Json.child(call.data, "user");
                if (extra != null) cert.add("user", extra);
                if (extra != null) user.add("extra", extra);
                return true;
            }
            case "user/attention/get":
                return attentions(call);
            case "user/has_attention": {
                JsonObject user = call.userOrNull();
                String id = call.str("dataId", "id", "targetId");
                return user != null && Follows.has(store, user, call.num("type", 0), id);
            }
            case "user/get_seller_by_contact": {
                // who called me (the owner, PUserId) about my listings; businessType -1 all, 0 supply, 1 buy
                int me = call.userId();
                int type = call.num("businessType", -1);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject c : store.list("contacts")) {
                    if (Json.num(c, "sellerId", 0) != me) continue;
                    boolean isBuy = String.valueOf(Json.str(c, "dataId")).startsWith("B");
                    if (type >= 0 && type != (isBuy ? 1 : 0)) continue;
                    rows.add(0, c);
                }
                return call.newPage(rows, c -> contact(store, c));
            }
            case "user/pay_info": {
                // the paid orders as payment records; orders keep fen, PayMoney is in yuan
                JsonArray list = new JsonArray();
                for (JsonObject o : store.where("orders", "userId", call.userId())) {
                    if (Json.num(o, "status", 0) != 1) continue;
                    list.add(Json.obj("DataId", Json.num(o, "id", 0), "DataName", Json.str(o, "code"), "SubjectName", Json.str(o, "subject"),
                            "PayMoney", Json.num(o, "actualPayment", 0) / 100, "MoneyState", "已支付", "RequestTime", Json.str(o, "createTime"),
                            "SchTime", Json.str(o, "payTime"), "StopTime", Json.str(o, "utilTime"), "SrvId", Json.num(o, "orderType", 1)));
                }
                return Json.obj("PayList", list);
            }
            case "user/article/counts": {
                int me = call.userId();
                int wait = 0, pass = 0, failure = 0;
                for (JsonObject a : store.where("articles", "userId", me)) {
                    int status = Json.num(a, "status", 0);
                    if (status == 1) wait++;
                    else if (status == 2) pass++;
                    else if (status == 3) failure++;
                }
                return Json.obj("wait", wait, "pass", pass, "failure", failure);
            }
            case "user/article/get": {
                int me = call.userId();
                // statusId is the tab: 0 waiting, 1 passed, 2 failed (store status 1, 2, 3)
                int status = call.num("statusId", 0) + 1;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject a : store.where("articles", "userId", me)) {
                    if (Json.num(a, "status", 0) == status) rows.add(0, a);
                }
                JsonObject viewer = call.userOrNull();
                return call.newPage(rows, a -> Views.article(store, a, viewer));
            }
            case "user/article/del": {
                JsonObject a = store.find("articles", "id", call.need("id", "id"));
                if (a == null || Json.num(a, "userId", 0) != call.userId()) throw new ApiError(1, "文章不存在");
                store.list("articles").remove(a);
                return true;
            }
            case "feedback/add": {
                JsonObject user = call.user();
                store.list("feedbacks").add(Json.obj("id", store.nextId(), "userId", Json.num(user, "id", 0),
                        "suggestion", call.need("suggestion", "反馈内容"), "linkman", call.str("linkman"),
                        "contact", call.str("contact"), "type", call.num("type", 1), "state", 0,
                        "handlerSuggestion", "", "handlerTime", "", "createTime", Store.now()));
                return true;
            }
            case "feedback/get_page": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject f : store.where("feedbacks", "userId", call.userId())) rows.add(0, f);
                return call.newPage(rows, f -> f);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知接口：zyctd-user/" + name);
        }
    }

    /** user/edit: changes the signed-in user's profile with the fields given (answers true). */
    private Object edit(Call call) {
        JsonObject user = call.user();
        String[] fields = {"nickName", "avatar", "sex", "email", "areaId", "areaName", "identityId", "identityName",
                "shopName", "shopDesc", "productList", "productListId", "mobileVisible", "realName", "companyName"};
        for (String f : fields) {
            JsonElement v = call.data.get(f);
            if (v != null && !v.isJsonNull()) user.add(f, v);
        }
        if (call.str("area") != null) user.addProperty("areaName", call.str("area"));
        JsonElement images = call.data.get("images");
        if (images != null && images.isJsonArray()) {
            List<String> list = new ArrayList<>();
            for (JsonElement e : images.getAsJsonArray()) list.add(e.getAsString());
            user.addProperty("images", String.join(",", list));
        } else if (images != null && !images.isJsonNull()) user.addProperty("images", images.getAsString());
        if (Json.str(user, "nickName") == null || Json.str(user, "nickName").trim().isEmpty()) throw new ApiError(400, "昵称不能为空");
        user.addProperty("sourceId", 0);
        return true;
    }

    /**
     * user/attention/get: the user's follows/collections of one type as a page (buy requests and
     * supplies in the command API's shape, BuyListBean/SupplyListBean, as the collection lists read them).
     */
    private Object attentions(Call call) {
        Store store = call.store;
        JsonObject user = call.user();
        int type = call.num("type", 1);
        List<JsonObject> rows = new ArrayList<>();
        for (String id : Follows.ids(store, user, type)) {
            JsonObject row = null;
            switch (type) {
                case Follows.VARIETY:
                    JsonObject v = store.find("varieties", "mbid", id);
                    if (v != null) row = Json.obj("MBID", Json.num(v, "mbid", 0), "MName", Json.str(v, "name"),
                            "mbid", Json.num(v, "mbid", 0), "name", Json.str(v, "name"));
                    break;
                case Follows.ARTICLE:
                    JsonObject a = store.find("articles", "id", id);
                    if (a != null) row = Views.article(store, a, user);
                    break;
                case Follows.BUY:
                    JsonObject b = store.find("buys", "id", id);
                    if (b != null) row = Views.buyCmd(store, b);
                    break;
                case Follows.SUPPLY:
                    JsonObject s = store.find("supplies", "id", id);
                    if (s != null) row = Views.supplyCmd(store, s);
                    break;
                case Follows.SELLER:
                    JsonObject seller = store.user(Integer.parseInt(id));
                    if (seller != null) row = seller(store, seller, user, false);
                    break;
                default:
            }
            if (row != null) rows.add(row);
        }
        return call.newPage(rows, r -> r);
    }

    /** A seller (SellerInfoData, SellerListData.PageContentBean). */
    static JsonObject seller(Store store, JsonObject user, JsonObject viewer, boolean imagesAsList) {
        String id = Json.str(user, "id");
        JsonObject o = Json.obj("id", Json.num(user, "id", 0), "uid", id, "nickName", Json.str(user, "nickName"),
                "realName", Json.str(user, "realName"), "avatar", Json.str(user, "avatar"), "mobile", Json.str(user, "mobile"),
                "mobileArea", Json.str(user, "areaName"), "mobileVisible", 1, "address", Json.str(user, "areaName"),
                "area", Json.str(user, "areaName"), "areaId", Json.num(user, "areaId", 0),
                "attentioned", viewer != null && Follows.has(store, viewer, Follows.SELLER, id),
                "attentionedNum", Follows.count(store, Follows.SELLER, id), "auth", Json.bool(user, "auth"),
                "hasCertification", Json.num(user, "userType", 0) == 1 || Json.num(user, "userType", 0) == 2,
                "hasIntegrity", Json.bool(user, "hasIntegrity") ? 1 : 0, "hasPayingMembers", Json.num(user, "vipLevel", 0) > 0,
                "platId", 1003, "productList", Json.str(user, "productList"), "productListId", productListId(store, user),
                "sex", Json.num(user, "sex", 0), "shopDesc", Json.str(user, "shopDesc"), "shopName", Json.str(user, "shopName"),
                "sourceId", Json.num(user, "sourceId", 0), "status", 1, "ugcLevel", Json.num(user, "ugcLevel", 0),
                "userType", Json.num(user, "userType", 0), "vipLevel", Json.num(user, "vipLevel", 0),
                "createdAt", Json.str(user, "registerTime"), "updatedAt", Json.str(user, "registerTime"),
                "identityName", Json.str(user, "identityName"), "tails", null);
        String images = Json.str(user, "images");
        if (imagesAsList) {
            JsonArray list = new JsonArray();
            if (images != null) {
                for (String s : images.split(",")) {
                    if (!s.trim().isEmpty()) list.add(s.trim());
                }
            }
            o.add("images", list);
        } else {
            o.addProperty("images", images == null ? "" : images);
        }
        return o;
    }

    /** The MBIDs of the user's main varieties, in the order of productList (looked up by name where not stored). */
    static String productListId(Store store, JsonObject user) {
        String ids = Json.str(user, "productListId");
        if (ids != null && !ids.isEmpty()) return ids;
        List<String> list = new ArrayList<>();
        for (String name : String.valueOf(Json.str(user, "productList")).split(",")) {
            JsonObject v = store.find("varieties", "name", name.trim());
            if (v != null) list.add(Json.str(v, "mbid"));
        }
        return String.join(",", list);
    }

    /** One business that contacted me about a listing (ContactBusinessData.PageContentBean): the caller. */
    private static JsonObject contact(Store store, JsonObject c) {
        String dataId = Json.str(c, "dataId");
        boolean isBuy = String.valueOf(dataId).startsWith("B");
        JsonObject item = store.find(isBuy ? "buys" : "supplies", "id", dataId);
        JsonObject caller = store.user(Json.num(c, "userId", 0));
        JsonObject o = Json.obj("LinkedTime", Json.str(c, "createTime"), "LinkedTimeStr", Json.str(c, "createTime"),
                "BusinessType", isBuy ? 1 : 0, "UserId", Json.num(c, "userId", 0), "Pid", dataId,
                "NickName", Json.str(caller, "nickName"), "TelNo", Json.str(caller, "mobile"));
        if (item != null) {
            for (Map.Entry<String, JsonElement> e : Json.obj("Amount", Json.num(item, "amount", 0), "Price", Json.dbl(item, "price", 0),
                    "Standard", Json.str(item, "standard"), "Unit", Json.str(item, "unit"), "MaterialsName", Json.str(item, "materialsName"),
                    "PriceUnit", Json.str(item, "priceUnit")).entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }
}
