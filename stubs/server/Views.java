package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in server: the store's records in the shapes the app's entities parse (camelCase on the
 * JSON API, PascalCase on the command API). Keys follow the entities' fields; for entities that
 * the tree lacks they follow the getters (getMName() -> "MName", getNickName() -> "nickName").
 */
public final class Views {
    private Views() {
    }

    /** LoginData of the command API (login and register). */
    public static JsonObject loginData(JsonObject user, String[] tokens) {
        return Json.obj("Token", tokens[0], "LoginToken", tokens[1],
                "PhoneNumber", Json.str(user, "mobile"), "PerName", Json.str(user, "nickName"),
                "RoleName", Json.str(user, "roleName"), "HeadImg", Json.str(user, "avatar"),
                "PerId", Json.num(user, "id", 0), "MFlag", Json.num(user, "mFlag", 0));
    }

    /** UserDetailsInfo (zyctd-user/user/info). */
    public static JsonObject userDetails(JsonObject user) {
        return Json.obj("id", Json.num(user, "id", 0), "mobile", Json.str(user, "mobile"),
                "nickName", Json.str(user, "nickName"), "avatar", Json.str(user, "avatar"),
                "realName", Json.str(user, "realName"), "identityId", Json.num(user, "identityId", 0),
                "identityName", Json.str(user, "identityName"), "userType", Json.num(user, "userType", 0),
                "vipLevel", Json.num(user, "vipLevel", 0), "ugcLevel", Json.num(user, "ugcLevel", 0),
                "hasIntegrity", Json.bool(user, "hasIntegrity") ? 1 : 0, "auth", Json.bool(user, "auth"),
                "hasCertification", Json.num(user, "userType", 0) == 1 || Json.num(user, "userType", 0) == 2,
                "sourceId", Json.num(user, "sourceId", 0), "sex", Json.num(user, "sex", 0),
                "email", Json.str(user, "email"), "areaId", Json.num(user, "areaId", 0),
                "areaName", Json.str(user, "areaName"), "shopName", Json.str(user, "shopName"),
                "shopDesc", Json.str(user, "shopDesc"), "companyName", Json.str(user, "companyName"),
                "productList", Json.str(user, "productList"), "productListId", Json.str(user, "productListId"),
                "mobileVisible", Json.num(user, "mobileVisible", 1), "images", imageList(Json.str(user, "images")),
                "extra", Json.child(user, "extra"));
    }

    /** The user's images (kept as one comma-separated string) as a list. */
    static JsonArray imageList(String images) {
        JsonArray list = new JsonArray();
        if (images != null) {
            for (String s : images.split(",")) {
                if (!s.trim().isEmpty()) list.add(s.trim());
            }
        }
        return list;
    }

    /** StateUserInfo: the badge fields of a listing's or article's owner. */
    public static JsonObject stateUser(JsonObject user) {
        if (user == null) return null;
        return Json.obj("id", Json.num(user, "id", 0), "nickName", Json.str(user, "nickName"),
                "avatar", Json.str(user, "avatar"), "userType", Json.num(user, "userType", 0),
                "vipLevel", Json.num(user, "vipLevel", 0), "ugcLevel", Json.num(user, "ugcLevel", 0),
                "hasIntegrity", Json.bool(user, "hasIntegrity") ? 1 : 0, "auth", Json.bool(user, "auth"),
                "realName", Json.str(user, "realName"), "identityName", Json.str(user, "identityName"),
                "mobile", Json.str(user, "mobile"), "shopName", Json.str(user, "shopName"),
                "areaName", Json.str(user, "areaName"));
    }

    /** A sell listing on the JSON API (SellItemData, SellDetailsData): times in seconds. */
    public static JsonObject supplyNew(Store store, JsonObject s, JsonObject viewer) {
        JsonObject o = s.deepCopy();
        o.addProperty("createTime", Store.millis(Json.str(s, "createTime")) / 1000);
        o.addProperty("updateTime", Store.millis(Json.str(s, "updateTime")) / 1000);
        o.addProperty("utilTime", 0);
        JsonObject owner = store.user(Json.num(s, "userId", 0));
        o.add("userInfo", Json.of(stateUser(owner)));
        o.addProperty("hasAttention", viewer != null && Follows.has(store, viewer, Follows.SUPPLY, Json.str(s, "id")));
        o.addProperty("billTypeName", Json.num(s, "billType", 0) == 1 ? "可开发票" : "不开发票");
        o.addProperty("qualityTypeName", "合格品");
        o.addProperty("pakageTypeName", "麻袋");
        o.addProperty("payTypeName", "现款现货");
        o.addProperty("isSendSamplesName", Json.num(s, "isSendSamples", 0) == 1 ? "可寄样" : "不寄样");
        o.addProperty("locTypeName", "");
        o.addProperty("inventoryPlaceName", Json.str(s, "inventoryPlaceName"));
        o.addProperty("integrity", Json.bool(owner, "hasIntegrity") ? 1.0 : 0.0);
        return o;
    }

    /** A sell listing on the command API (SupplyListBean and its kin). */
    public static JsonObject supplyCmd(Store store, JsonObject s) {
        JsonObject o = Json.pascal(s).getAsJsonObject();
        JsonObject owner = store.user(Json.num(s, "userId", 0));
        o.addProperty("Price", Json.dbl(s, "price", 0));
        o.addProperty("LastDay", 30);
        o.addProperty("DataType", Json.num(s, "stick", 0) != 0 ? 1 : 0);
        o.addProperty("IsIntegrity", Json.bool(owner, "hasIntegrity") ? 1 : 0);
        o.addProperty("Integrity", Json.bool(owner, "hasIntegrity") ? 1.0 : 0.0);
        o.addProperty("UgcLevel", Json.num(owner, "ugcLevel", 0));
        o.addProperty("VipLevel", Json.num(owner, "vipLevel", 0));
        o.addProperty("Auth", Json.bool(owner, "auth"));
        o.addProperty("UserType", Json.num(owner, "userType", 0));
        o.addProperty("IsPayingMembers", Json.num(owner, "vipLevel", 0) > 0);
        o.addProperty("LocType", Json.str(s, "locType") == null ? "1" : Json.str(s, "locType"));
        o.addProperty("LocTypeName", "");
        o.addProperty("CTime", Json.str(s, "createTime"));
        o.addProperty("State", Json.num(s, "state", 1));
        o.addProperty("Distance", "");
        // The form sends the delivery place's parts as InventoryProvince/City/Area; lists and the
        // edit form read them as ...ProvinceName/CityName/CountyName ("" when not known).
        o.addProperty("InventoryProvinceName", Json.str(s, "inventoryProvince") == null ? "" : Json.str(s, "inventoryProvince"));
        o.addProperty("InventoryCityName", Json.str(s, "inventoryCity") == null ? "" : Json.str(s, "inventoryCity"));
        o.addProperty("InventoryCountyName", Json.str(s, "inventoryArea") == null ? "" : Json.str(s, "inventoryArea"));
        o.add("UserInfo", Json.pascal(Json.of(stateUser(owner))));
        return o;
    }

    /** A buy request on the command API (BuyListBean). */
    public static JsonObject buyCmd(Store store, JsonObject b) {
        JsonObject o = Json.pascal(b).getAsJsonObject();
        JsonObject owner = store.user(Json.num(b, "userId", 0));
        long left = Store.millis(Json.str(b, "utilTime")) - System.currentTimeMillis();
        o.addProperty("LastDay", Math.max(0, (int) (left / 86400000L)));
        o.addProperty("UserType", Json.num(owner, "userType", 0));
        o.addProperty("IsIntegrity", Json.bool(owner, "hasIntegrity") ? 1 : 0);
        o.addProperty("Integrity", Json.bool(owner, "hasIntegrity") ? 1.0 : 0.0);
        o.addProperty("UgcLevel", Json.num(owner, "ugcLevel", 0));
        o.addProperty("VipLevel", Json.num(owner, "vipLevel", 0));
        o.addProperty("Auth", Json.bool(owner, "auth"));
        o.addProperty("IsPayingMembers", Json.num(owner, "vipLevel", 0) > 0);
        o.addProperty("QuotationSum", store.where("quotations", "buyId", Json.str(b, "id")).size());
        o.addProperty("State", Json.num(b, "state", 1));
        o.add("UserInfo", Json.pascal(Json.of(stateUser(owner))));
        return o;
    }

    /** A buy request on the JSON API (BuyItemBean, BuyDetailsData): times in seconds. */
    public static JsonObject buyNew(Store store, JsonObject b, JsonObject viewer) {
        JsonObject o = b.deepCopy();
        JsonObject owner = store.user(Json.num(b, "userId", 0));
        long util = Store.millis(Json.str(b, "utilTime"));
        o.addProperty("createTime", Store.millis(Json.str(b, "createTime")) / 1000);
        o.addProperty("updateTime", Store.millis(Json.str(b, "updateTime")) / 1000);
        o.addProperty("utilTime", util / 1000);
        o.addProperty("lastDay", Math.max(0, (int) ((util - System.currentTimeMillis()) / 86400000L)));
        o.addProperty("quotationSum", store.where("quotations", "buyId", Json.str(b, "id")).size());
        o.addProperty("hasAttention", viewer != null && Follows.has(store, viewer, Follows.BUY, Json.str(b, "id")));
        o.add("userInfo", Json.of(stateUser(owner)));
        return o;
    }

    /**
     * An article as the info lists and the detail show it (InfoBeanData, InfoBean, the article of
     * InfoDetailsData): imageUrl is the list of image addresses, mbs the varieties {MName, Mbid}.
     */
    public static JsonObject article(Store store, JsonObject a, JsonObject viewer) {
        JsonObject o = a.deepCopy();
        String id = Json.str(a, "id");
        JsonObject author = store.user(Json.num(a, "userId", 0));
        o.addProperty("createTime", Store.millis(Json.str(a, "createTime")));
        o.addProperty("showTime", Json.str(a, "createTime"));
        o.add("imageUrl", a.has("imageUrls") ? a.get("imageUrls") : new JsonArray());
        o.addProperty("imageIds", "");
        o.addProperty("videoIds", Json.str(a, "videoId") == null ? "" : Json.str(a, "videoId"));
        o.addProperty("authorId", Json.num(a, "userId", 0));
        o.addProperty("createUserId", Json.num(a, "userId", 0));
        o.addProperty("createUserName", Json.str(a, "author"));
        o.addProperty("statusId", Json.num(a, "status", 2));
        o.addProperty("hits", Json.num(a, "readNum", 0));
        // delFlag: the viewer may delete it (the author's own article, as in the manage list).
        o.addProperty("delFlag", viewer != null && Json.num(viewer, "id", 0) == Json.num(a, "userId", 0));
        o.addProperty("isTop", 0);
        o.addProperty("sourceType", 1);
        o.addProperty("videoTime", 0);
        o.addProperty("gpsAddress", Json.str(a, "areaName") == null ? "" : Json.str(a, "areaName"));
        o.addProperty("reason", Json.num(a, "status", 2) == 3 && Json.has(a, "reason") ? Json.str(a, "reason") : "");
        o.add("user", author == null ? null : UserHandler.seller(store, author, viewer, false));
        o.add("userInfo", Json.of(stateUser(author)));
        o.addProperty("like", viewer != null && Follows.has(store, viewer, Follows.LIKE_ARTICLE, id));
        o.addProperty("hate", viewer != null && Follows.has(store, viewer, Follows.HATE_ARTICLE, id));
        o.addProperty("collected", viewer != null && Follows.has(store, viewer, Follows.ARTICLE, id));
        o.add("mbs", mbs(store, Json.str(a, "mbIds")));
        o.addProperty("area", Json.str(a, "areaName"));
        return o;
    }

    /** Varieties of a comma separated MBID list as [{MName, Mbid, mbid, MBID}]. */
    public static JsonArray mbs(Store store, String mbIds) {
        JsonArray mbs = new JsonArray();
        for (String mb : String.valueOf(mbIds).split(",")) {
            JsonObject v = store.find("varieties", "mbid", mb.trim());
            if (v != null) mbs.add(Json.obj("MName", Json.str(v, "name"), "Mbid", Json.str(v, "mbid"), "mbid", Json.str(v, "mbid"), "MBID", Json.num(v, "mbid", 0)));
        }
        return mbs;
    }

    /** A time field in milliseconds, for entities that keep times as numbers. */
    public static JsonElement millis(JsonObject o, String key) {
        return Json.of(Store.millis(Json.str(o, key)));
    }
}
