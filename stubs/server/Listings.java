package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in server: what sell listings ("supplies") and buy requests ("buys") share: their states
 * (0 in review, 1 on shelf, 2 rejected, 3 off shelf), the public list (on shelf, top first, then
 * newest), filters, the owner's changes, and the fields a publish or edit form sends.
 */
public final class Listings {
    public static final int ON_SHELF = 1;
    public static final int OFF_SHELF = 3;
    /** Words a spec must not hold (ErrorCode 306). */
    static final String[] FORBIDDEN = {"最好", "最佳", "第一", "国家级", "特效"};

    private Listings() {
    }

    /**
     * On-shelf records, filtered by name (MaterialsName/keyword), variety (MBID), place (0 or -1:
     * any) and supply type, sorted (SortType 2 price up, 1 price down, 6 oldest first, 5 or the
     * nearby list by distance, else newest first).
     */
    public static List<JsonObject> shown(Call call, String table) {
        List<JsonObject> rows = new ArrayList<>();
        String name = call.str("MaterialsName", "materialsName", "Keyword", "keyword", "SearchKey");
        int mbid = call.num("MBID", call.num("mbid", call.num("materialsId", call.num("MaterialsId", 0))));
        int productPlace = call.num("ProductPlaceId", call.num("productPlaceId", 0));
        int inventoryPlace = call.num("InventoryPlaceId", call.num("inventoryPlaceId", 0));
        // SupplyType (sell lists): 0 nearby (by distance), 1 spot goods, 2 stored at the origin, 3 all.
        int supplyType = call.num("SupplyType", 3);
        for (JsonObject r : call.store.list(table)) {
            if (Json.num(r, "state", 0) != ON_SHELF) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(Json.str(r, "materialsName")).contains(name)
                    && !name.contains(String.valueOf(Json.str(r, "materialsName")))) continue;
            if (mbid != 0 && Json.num(r, "materialsId", 0) != mbid) continue;
            if (productPlace > 0 && !inPlace(r, "productPlace", productPlace)) continue;
            if (inventoryPlace > 0 && !inPlace(r, "inventoryPlace", inventoryPlace)) continue;
            if (supplyType == 1 && Json.num(r, "spotGoods", 0) != 1) continue;
            if (supplyType == 2 && Json.num(r, "productPlaceProvinceId", 0) != Json.num(r, "inventoryPlaceProvinceId", -1)) continue;
            rows.add(r);
        }
        int sort = call.num("SortType", call.num("sortType", 0));
        Comparator<JsonObject> order = Comparator.comparingInt((JsonObject r) -> -Json.num(r, "stick", 0));
        double lng = Json.dbl(call.data, "Longitude", 0);
        double lat = Json.dbl(call.data, "Latitude", 0);
        if (sort == 2) {
            order = order.thenComparingDouble(r -> Json.dbl(r, "price", 0));
        } else if (sort == 1) {
            order = order.thenComparingDouble(r -> -Json.dbl(r, "price", 0));
        } else if (sort == 6) {
            order = order.thenComparing((JsonObject r) -> String.valueOf(Json.str(r, "updateTime")));
        } else if (sort == 5 || supplyType == 0 && (lng != 0 || lat != 0)) {
            order = order.thenComparingDouble(r -> Double.parseDouble(SupplyHandler.distance(lng, lat, r).replace("km", "")));
        } else {
            order = order.thenComparing((JsonObject r) -> String.valueOf(Json.str(r, "updateTime")), Comparator.reverseOrder());
        }
        rows.sort(order);
        return rows;
    }

    static boolean inPlace(JsonObject r, String prefix, int id) {
        return Json.num(r, prefix + "ProvinceId", -1) == id || Json.num(r, prefix + "CityId", -1) == id
                || Json.num(r, prefix + "AreaId", -1) == id;
    }

    /** The signed-in user's records in a state (State1; -1 or absent for all), newest first. */
    public static List<JsonObject> mine(Call call, String table) {
        int userId = call.userId();
        int state = call.num("State1", -1);
        String name = call.str("MaterialsName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store.list(table)) {
            if (Json.num(r, "userId", 0) != userId) continue;
            if (state >= 0 && Json.num(r, "state", 0) != state) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(Json.str(r, "materialsName")).contains(name)) continue;
            rows.add(r);
        }
        rows.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Json.str(r, "updateTime")), Comparator.reverseOrder()));
        return rows;
    }

    /** {StateList: [{Key: state, Value: count}]} of the signed-in user's records. */
    public static JsonObject stateCounts(Call call, String table) {
        int userId = call.userId();
        int[] counts = new int[4];
        String name = call.str("MaterialsName");
        for (JsonObject r : call.store.list(table)) {
            if (Json.num(r, "userId", 0) != userId) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(Json.str(r, "materialsName")).contains(name)) continue;
            int s = Json.num(r, "state", 0);
            if (s >= 0 && s < 4) counts[s]++;
        }
        List<JsonObject> list = new ArrayList<>();
        for (int s = 0; s < 4; s++) list.add(Json.obj("Key", s, "Value", counts[s]));
        return Json.obj("StateList", Json.arr(list));
    }

    /** The signed-in user's records among these ids (someone else's: error). */
    public static List<JsonObject> owned(Call call, String table, List<String> ids) {
        int userId = call.userId();
        List<JsonObject> rows = new ArrayList<>();
        for (String id : ids) {
            JsonObject r = call.store.find(table, "id", id);
            if (r == null) throw new ApiError(1, "信息不存在或已删除");
            if (Json.num(r, "userId", 0) != userId) throw new ApiError(1, "只能操作自己发布的信息");
            rows.add(r);
        }
        if (rows.isEmpty()) throw new ApiError(1, "请选择要操作的信息");
        return rows;
    }

    /** Fills a record from a publish/edit form (PascalCase fields of Publish*CSData). */
    public static void fill(Call call, JsonObject r) {
        String name = call.need("MaterialsName", "品种");
        JsonObject variety = call.store.find("varieties", "name", name);
        if (variety == null) throw new ApiError(1, "品种不存在：" + name);
        String standard = call.need("Standard", "规格");
        for (String word : FORBIDDEN) {
            if (standard.contains(word) || String.valueOf(call.str("Detail")).contains(word)) throw new ApiError(306, "规格包含违禁词，请修改");
        }
        r.addProperty("materialsId", Json.num(variety, "mbid", 0));
        r.addProperty("materialsName", name);
        r.addProperty("standard", standard);
        for (Map.Entry<String, JsonElement> e : call.data.entrySet()) {
            String k = e.getKey();
            if (k.isEmpty() || e.getValue().isJsonNull() || !e.getValue().isJsonPrimitive()) continue;
            String key = Character.toLowerCase(k.charAt(0)) + k.substring(1);
            if (key.equals("id") || key.equals("materialsName") || key.equals("standard") || key.equals("state")) continue;
            r.add(key, e.getValue());
        }
        int productPlace = call.num("ProductPlaceId", 0);
        if (productPlace != 0) r.addProperty("productPlaceAreaId", productPlace);
        int inventoryPlace = call.num("InventoryPlaceId", 0);
        if (inventoryPlace != 0) r.addProperty("inventoryPlaceAreaId", inventoryPlace);
        for (String img : new String[]{"ImgId", "ImgId2", "ImgId3"}) {
            String id = call.str(img);
            String field = img.replace("ImgId", "imgUrl");
            if (id != null) r.addProperty(field, id.isEmpty() ? "" : ImageHandler.url(id));
        }
        if (r.has("quantity") && !r.has("amount")) r.add("amount", r.get("quantity"));
        r.addProperty("updateTime", Store.now());
    }
}
