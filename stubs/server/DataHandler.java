package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in server: data-service/api/v1/ (paid data and its orders). The product menu and the SKUs
 * come from the seed ("productTypes", "skus"); a SKU id sent to the app is tcmId * 1000 + sku id,
 * so an order knows its variety. Orders are created unpaid (statusId 0, 30 minutes to pay; 2 when
 * that time is over); order/pay hands out payment data but never marks an order paid (the payment
 * stand-ins answer unpaid; a test marks one paid with {@link #markPaid}). The "product/auth/" data,
 * and any data asked with a productId, need a paid, unexpired order of that variety and product:
 * else code 5002. The pharmacopoeia (whose indications and dosage the efficacy shows), the
 * classical prescriptions (the efficacy names them), drying rates, harvest months and cooperatives
 * (the chart counts them) are the seed's, per variety (tcmId); the identification topics are the
 * variety's articles, an enterprise's count (enterpriseCount) that of its articles. Statistics,
 * yields and costs are derived from the seed's varieties. create_order makes a plain order
 * (orderType 1): the app asks the same for a bargain, which starts on the bargain web page; a
 * bargain order (orderType 2) lists its price cuts from the seed's "cutPrices".
 */
public class DataHandler implements Handler {
    static final int NO_RIGHT = 5002;
    static final String[] YEARS = {"2021", "2022", "2023", "2024", "2025"};
    static final String[] AREAS = {"甘肃", "云南", "安徽"};
    static final String NATIONAL = "全国总产量";

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        if (name.startsWith("order/")) return order(name.substring(6), call);
        if (name.startsWith("product/auth/")) checkPaid(call);
        else if (call.num("productId", 0) != 0 && name.startsWith("product/get") && !name.equals("product/getOrderProductSkuList")
                && !name.equals("product/getProductMenuList") && !name.startsWith("product/get_user")) checkPaid(call);
        JsonObject v = variety(call);
        String tcmName = v == null ? "" : Json.str(v, "name");
        int tcmId = v == null ? 0 : Json.num(v, "mbid", 0);
        switch (name) {
            case "product/getProductMenuList": {
                JsonArray list = new JsonArray();
                for (JsonObject t : store.list("productTypes")) {
                    JsonArray views = new JsonArray();
                    for (JsonElement m : t.getAsJsonArray("menu")) views.add(m.deepCopy());
                    list.add(Json.obj("id", Json.num(t, "id", 0), "productTypeName", Json.str(t, "productTypeName"), "listProductView", views));
                }
                return list;
            }
            case "product/getOrderProductSkuList":
                return skus(store, tcmId);
            case "product/get_user_mbs": {
                JsonArray list = new JsonArray();
                List<Integer> seen = new ArrayList<>();
                for (JsonObject item : paidItems(call)) {
                    int id = Json.num(item, "tcmId", 0);
                    if (!seen.contains(id)) {
                        seen.add(id);
                        list.add(Json.obj("id", id, "name", Json.str(item, "tcmName")));
                    }
                }
                return list;
            }
            case "product/get_user_years": {
                // hasData: the variety has data; years: the years bought (0 = all years, "综合时间");
                // isMoreYears 1 while there are years left to buy.
                JsonArray years = new JsonArray();
                int productId = call.num("productId", 0);
                List<Integer> bought = new ArrayList<>();
                if (call.userOrNull() != null) {
                    for (JsonObject item : paidItems(call)) {
                        int y = Json.num(item, "years", 0);
                        if (Json.num(item, "tcmId", 0) == tcmId && (productId == 0 || Json.num(item, "productId", 0) == productId) && !bought.contains(y)) bought.add(y);
                    }
                }
                boolean all = bought.contains(0);
                if (all) years.add(0);
                for (String y : YEARS) {
                    if (all || bought.contains(Integer.parseInt(y))) years.add(Integer.parseInt(y));
                }
                return Json.obj("years", years, "hasData", v != null, "isMoreYears", all ? 0 : 1);
            }
            case "product/getStatisticalTypeList":
                return Json.arr(Arrays.asList(Json.obj("id", 1, "name", "产量"), Json.obj("id", 2, "name", "种植面积"), Json.obj("id", 3, "name", "进出口")));
            case "product/getStatisticalPage": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject each : store.list("varieties")) {
                    JsonArray byYear = new JsonArray();
                    for (int i = 0; i < YEARS.length; i++) {
                        byYear.add(Json.obj("years", Integer.parseInt(YEARS[i]), "number", Json.num(each, "mbid", 0) * 10 + i * 25 + call.num("typeId", 1) * 3));
                    }
                    rows.add(Json.obj("name", Json.str(each, "name"), "listYearNumber", byYear));
                }
                return call.newPage(rows, r -> r);
            }
            case "product/getSpecByAreaId": {
                JsonArray list = new JsonArray();
                for (JsonObject p : PriceHandler.prices(call)) {
                    list.add(Json.obj("MId", Json.num(p, "id", 0), "MSpec", Json.str(p, "spec") + "(" + Json.str(p, "area") + ")", "MbsId", Json.num(p, "mbsId", 0)));
                }
                return Json.obj("SpecList", list);
            }
            case "product/getSpecPrice":
                return PriceHandler.chart(call, PriceHandler.price(call));
            case "product/getPriceDetailById":
                return PriceHandler.detail(call);
            case "product/getTcmEffect": {
                JsonObject p = store.find("pharmacopeias", "tcmId", tcmId);
                if (p == null) return null;
                List<String> names = new ArrayList<>();
                for (JsonObject r : store.where("prescriptions", "tcmId", tcmId)) names.add(Json.str(r, "name"));
                return Json.obj("id", tcmId, "tcmId", tcmId, "tcmName", tcmName, "indications", Json.str(p, "indications"),
                        "allPrescriptionName", String.join(",", names), "dosage", Json.str(p, "dosage"));
            }
            case "product/getTcmPharmacopeia": {
                JsonArray p = ofVariety(store, "pharmacopeias", tcmId, tcmName);
                return p.size() == 0 ? null : p.get(0);
            }
            case "product/getTcmDistinguish": {
                JsonArray topics = new JsonArray();
                for (JsonObject a : store.list("articles")) {
                    if (Json.num(a, "status", 2) == 2 && ("," + Json.str(a, "mbIds") + ",").contains("," + tcmId + ",")) {
                        topics.add(Json.obj("id", Json.num(a, "id", 0), "title", Json.str(a, "title"), "videoIds", Json.str(a, "videoId")));
                    }
                }
                return Json.obj("id", tcmId, "tcmName", tcmName, "listTopic", topics);
            }
            case "product/getTcmPrescriptionPage": {
                List<JsonObject> rows = store.where("prescriptions", "tcmId", tcmId);
                String filter = call.str("nameAndIndications");
                if (filter != null && !filter.isEmpty()) rows.removeIf(r -> !r.toString().contains(filter));
                return call.newPage(rows, r -> r);
            }
            case "product/getTcmDryingRateList":
                return ofVariety(store, "dryingRates", tcmId, tcmName);
            case "product/getTcmOutputList":
                return ofVariety(store, "outputs", tcmId, tcmName);
            case "product/getTcmYieldAreaList": {
                // The area names, and the national total (a row of every year).
                JsonArray list = new JsonArray();
                for (String p : AREAS) list.add(p);
                list.add(NATIONAL);
                return list;
            }
            case "product/getTcmCooperativeAreaList": {
                Map<Integer, JsonObject> areas = new LinkedHashMap<>();
                for (JsonObject c : store.where("cooperatives", "tcmId", tcmId)) {
                    areas.putIfAbsent(Json.num(c, "provinceId", 0), Json.obj("provinceId", Json.num(c, "provinceId", 0), "province", Json.str(c, "province")));
                }
                return Json.arr(areas.values());
            }
            case "product/auth/getTcmYieldList": {
                // Rows grouped by year: each area, then the national total; yoy is the change on
                // the year before (a fraction).
                JsonArray list = new JsonArray();
                String area = call.str("area");
                int id = 0;
                for (int year : years(call)) {
                    int i = year - Integer.parseInt(YEARS[0]);
                    double sum = 0;
                    for (int a = 0; a < AREAS.length; a++) {
                        double total = tcmId * 10 + a * 120 + i * 35;
                        sum += total;
                        if (area == null || area.equals(AREAS[a])) {
                            list.add(Json.obj("id", ++id, "years", year, "area", AREAS[a], "total", total, "yoy", i == 0 ? null : String.valueOf((5 + a) / 100.0)));
                        }
                    }
                    if (area == null || area.equals(NATIONAL)) list.add(Json.obj("id", ++id, "years", year, "area", NATIONAL, "total", sum, "yoy", null));
                }
                return list;
            }
            case "product/auth/getTcmPlantingCostList": {
                JsonArray list = new JsonArray();
                for (int year : years(call)) {
                    int i = year - Integer.parseInt(YEARS[0]);
                    list.add(Json.obj("id", i + 1, "tcmId", tcmId, "tcmName", tcmName, "years", year, "province", "甘肃",
                            "city", "定西", "total", 4200 + i * 150, "seed", 800, "material", 900, "staffCost", 1500 + i * 100,
                            "agricultural", 300, "landRent", 500, "primaryProcessing", 200 + i * 50, "acreYield", 350.0));
                }
                return list;
            }
            case "product/auth/getTcmCooperativePage":
                return call.newPage(cooperatives(call, tcmId, true, true), r -> r);
            case "product/auth/getTcmCooperativeImg": {
                // By province (of the capital type asked), and by capital type (in the province asked).
                Map<Integer, JsonObject> areas = new LinkedHashMap<>();
                for (JsonObject c : cooperatives(call, tcmId, false, true)) {
                    count(areas.computeIfAbsent(Json.num(c, "provinceId", 0), k -> Json.obj("province", Json.str(c, "province"), "provinceId", k)));
                }
                Map<Integer, JsonObject> capitals = new TreeMap<>();
                for (JsonObject c : cooperatives(call, tcmId, true, false)) {
                    count(capitals.computeIfAbsent(capitalType(c), k -> Json.obj("registerCapitalType", k)));
                }
                return Json.obj("listTcmCooperativeArea", Json.arr(areas.values()), "listTcmCooperativeRegister", Json.arr(capitals.values()));
            }
            case "product/auth/getMedicineEnterprisePage":
            case "product/auth/getPatentMedicinePage": {
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject e : store.list("enterprises")) rows.add(enterprise(store, e));
                if (name.endsWith("PatentMedicinePage")) {
                    rows.clear();
                    rows.add(drug(tcmName));
                }
                return call.newPage(rows, r -> r);
            }
            case "product/auth/getMedicineEnterpriseById": {
                JsonObject e = call.str("name") != null ? store.find("enterprises", "name", call.str("name")) : store.find("enterprises", "id", call.num("id", 1));
                if (e == null) throw new ApiError(1, "企业不存在");
                return enterprise(store, e);
            }
            case "product/auth/getPatentMedicineById":
                return drug(tcmName);
            case "product/getTcmRelated": {
                JsonArray auth = new JsonArray();
                for (JsonObject t : store.list("productTypes")) {
                    for (JsonElement m : t.getAsJsonArray("menu")) {
                        JsonObject menu = m.getAsJsonObject();
                        boolean paid = hasPaid(call, tcmId, Json.num(menu, "productId", 0));
                        auth.add(Json.obj("id", Json.num(menu, "productId", 0), "name", Json.str(menu, "productName"), "isAuth", paid ? 1 : 0));
                    }
                }
                JsonArray same = new JsonArray();
                for (JsonObject each : store.list("varieties")) {
                    if (Json.num(each, "mbid", 0) != tcmId) same.add(Json.obj("id", Json.num(each, "mbid", 0), "name", Json.str(each, "name"), "isAuth", 0));
                }
                return Json.obj("currentTcm", Json.obj("id", tcmId, "name", tcmName), "listProductAuth", auth, "listSameTcm", same);
            }
            case "feedback/add_feedback": {
                JsonObject user = call.user();
                store.list("feedbacks").add(Json.obj("id", store.nextId(), "userId", Json.num(user, "id", 0), "type", 2,
                        "suggestion", call.data.toString(), "state", 0, "handlerSuggestion", "", "handlerTime", "", "createTime", Store.now()));
                return true;
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知接口：data-service/api/v1/" + name);
        }
    }

    private Object order(String name, Call call) {
        Store store = call.store;
        JsonObject user = call.user();
        int me = Json.num(user, "id", 0);
        if (name.startsWith("get_details_all/") || name.startsWith("get_details/") || name.startsWith("cut_price_record/")) {
            JsonObject o = store.find("orders", "id", name.substring(name.lastIndexOf('/') + 1));
            if (o == null || Json.num(o, "userId", 0) != me) throw new ApiError(1, "订单不存在");
            expire(o);
            if (name.startsWith("cut_price_record/")) {
                JsonArray cuts = new JsonArray();
                for (JsonObject c : store.where("cutPrices", "orderId", Json.num(o, "id", 0))) {
                    JsonObject cutter = store.user(Json.num(c, "userId", 0));
                    cuts.add(Json.obj("userName", Json.str(cutter, "nickName"), "mobile", Json.str(cutter, "mobile"), "price", Json.num(c, "price", 0)));
                }
                return cuts;
            }
            JsonArray items = new JsonArray();
            for (JsonElement i : o.getAsJsonArray("items")) items.add(i.deepCopy());
            if (name.startsWith("get_details/")) return items;
            return Json.obj("order", orderView(o), "listData", items);
        }
        switch (name) {
            case "create_order": {
                List<String> skuIds = call.ids("skuIdList");
                if (skuIds.isEmpty()) throw new ApiError(400, "请选择要购买的数据");
                JsonArray items = new JsonArray();
                double total = 0;
                String tcmName = "";
                for (String id : skuIds) {
                    int skuId = Integer.parseInt(id);
                    JsonObject sku = store.find("skus", "id", skuId % 1000);
                    JsonObject v = store.find("varieties", "mbid", skuId / 1000);
                    if (sku == null || v == null) throw new ApiError(1, "商品不存在");
                    tcmName = Json.str(v, "name");
                    total += Json.num(sku, "unitPrice", 0) * Json.num(sku, "discount", 100) / 100.0;
                    items.add(Json.obj("skuId", skuId, "productId", Json.num(sku, "productId", 0), "productName", Json.str(sku, "productName"),
                            "tcmId", Json.num(v, "mbid", 0), "tcmName", tcmName, "years", Json.num(sku, "years", 0),
                            "unitPrice", Json.num(sku, "unitPrice", 0), "discount", Json.num(sku, "discount", 100)));
                }
                int id = store.nextId();
                int money = (int) Math.round(total);
                JsonObject o = Json.obj("id", id, "code", "PD" + id, "userId", me, "status", 0, "orderType", 1,
                        "totalMoney", money, "actualPayment", money, "subject", tcmName + "-数据服务", "items", items,
                        "createTime", Store.now(), "payTime", null, "utilTime", Store.format(System.currentTimeMillis() + 30 * 60000L));
                store.list("orders").add(o);
                return Json.obj("orderId", id, "orderType", Json.num(o, "orderType", 1), "orderCode", "PD" + id, "tcmName", tcmName, "totalMoney", money);
            }
            case "pay": {
                JsonObject o = store.find("orders", "id", call.need("orderId", "订单"));
                if (o == null || Json.num(o, "userId", 0) != me) throw new ApiError(1, "订单不存在");
                expire(o);
                if (Json.num(o, "status", 0) == 1) throw new ApiError(1, "订单已支付");
                if (Json.num(o, "status", 0) == 2) throw new ApiError(1, "订单已超时，请重新下单");
                String nonce = "n" + store.nextId();
                // The payment fields returned here are fixed text: the Alipay order string carries
                // no sign, and sign holds no real signature. A live payment backend instead
                // returns fields signed as the Alipay and WeChat Pay app SDKs require.
                return Json.obj("result", "app_id=standin&biz_content={\"out_trade_no\":\"" + Json.str(o, "code") + "\",\"total_amount\":\""
                                + Json.num(o, "totalMoney", 0) + "\"}&method=alipay.trade.app.pay",
                        "appid", "wxstandin", "partnerid", "standin", "prepayid", "prepay" + Json.str(o, "id"), "noncestr", nonce,
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "package", "Sign=WXPay", "packageX", "Sign=WXPay", "sign", "standin");
            }
            case "list": {
                String tcmName = call.str("tcmName");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject o : store.where("orders", "userId", me)) {
                    expire(o);
                    if (tcmName != null && !tcmName.isEmpty() && !String.valueOf(o.get("items")).contains(tcmName)) continue;
                    rows.add(0, o);
                }
                return call.newPage(rows, DataHandler::orderView);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知接口：data-service/api/v1/order/" + name);
        }
    }

    /** Marks an order paid (for tests: no payment can really be made here). */
    public static void markPaid(Store store, int orderId) {
        JsonObject o = store.find("orders", "id", orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        o.addProperty("status", 1);
        o.addProperty("payTime", Store.now());
        // Bought data stays open for a year.
        Calendar until = Calendar.getInstance();
        until.add(Calendar.YEAR, 1);
        o.addProperty("utilTime", Store.format(until.getTimeInMillis()));
    }

    private static void expire(JsonObject o) {
        if (Json.num(o, "status", 0) == 0 && Store.millis(Json.str(o, "utilTime")) < System.currentTimeMillis()) o.addProperty("status", 2);
    }

    private static JsonObject orderView(JsonObject o) {
        return Json.obj("id", Json.num(o, "id", 0), "code", Json.str(o, "code"), "statusId", Json.num(o, "status", 0),
                "actualPayment", Json.num(o, "actualPayment", 0), "totalMoney", Json.num(o, "totalMoney", 0),
                "payTime", Json.str(o, "payTime"), "utilTime", Json.str(o, "utilTime"), "createTime", Json.str(o, "createTime"),
                "currentTime", Store.now(), "orderType", Json.num(o, "orderType", 1), "subject", Json.str(o, "subject"), "tcmIds", tcmIds(o));
    }

    /** The rows of a per-variety table (tcmId), each with the variety's name. */
    private static JsonArray ofVariety(Store store, String table, int tcmId, String tcmName) {
        JsonArray list = new JsonArray();
        for (JsonObject r : store.where(table, "tcmId", tcmId)) {
            JsonObject o = r.deepCopy();
            o.addProperty("tcmName", tcmName);
            list.add(o);
        }
        return list;
    }

    /** The variety's cooperatives, in the province (provinceId) and of the capital type (registerCapitalType) asked. */
    private static List<JsonObject> cooperatives(Call call, int tcmId, boolean byProvince, boolean byCapital) {
        int province = call.num("provinceId", 0);
        int capital = call.num("registerCapitalType", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : call.store.where("cooperatives", "tcmId", tcmId)) {
            if (byProvince && province != 0 && Json.num(c, "provinceId", 0) != province) continue;
            if (byCapital && capital != 0 && capitalType(c) != capital) continue;
            rows.add(c);
        }
        return rows;
    }

    /** The registered capital's band: 1 up to 500 (10,000 yuan), 2 up to 1000, 3 above. */
    private static int capitalType(JsonObject c) {
        int capital = Json.num(c, "registerCapital", 0);
        return capital <= 500 ? 1 : capital <= 1000 ? 2 : 3;
    }

    private static void count(JsonObject row) {
        row.addProperty("cooperativeCount", Json.num(row, "cooperativeCount", 0) + 1);
    }

    /** An enterprise with the count of its listed articles (enterpriseCount). */
    private static JsonObject enterprise(Store store, JsonObject e) {
        JsonObject o = e.deepCopy();
        int count = 0;
        for (JsonObject a : store.where("articles", "enterpriseId", Json.num(e, "id", 0))) {
            if (Json.num(a, "status", 2) == 2) count++;
        }
        o.addProperty("enterpriseCount", count);
        return o;
    }

    /** The years asked for ("years": "2023,2024"; none or 0 = all years). */
    private static List<Integer> years(Call call) {
        String asked = call.str("years");
        List<Integer> list = new ArrayList<>();
        for (String y : YEARS) {
            if (asked == null || asked.isEmpty() || ("," + asked + ",").contains(",0,") || ("," + asked + ",").contains("," + y + ",")) list.add(Integer.parseInt(y));
        }
        return list;
    }

    /** The varieties of an order, comma-separated ids. */
    private static String tcmIds(JsonObject o) {
        List<String> ids = new ArrayList<>();
        for (JsonElement i : o.getAsJsonArray("items")) {
            String id = String.valueOf(Json.num(i.getAsJsonObject(), "tcmId", 0));
            if (!ids.contains(id)) ids.add(id);
        }
        return String.join(",", ids);
    }

    /** The variety of the request (tcmId, mbId, mbid). */
    private static JsonObject variety(Call call) {
        String id = call.str("tcmId", "mbId", "mbid", "MBID");
        return id == null ? null : call.store.find("varieties", "mbid", id);
    }

    /** Items of the signed-in user's paid, unexpired orders. */
    private static List<JsonObject> paidItems(Call call) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : call.store.where("orders", "userId", call.userId())) {
            if (Json.num(o, "status", 0) != 1 || Store.millis(Json.str(o, "utilTime")) < System.currentTimeMillis()) continue;
            for (JsonElement i : o.getAsJsonArray("items")) items.add(i.getAsJsonObject());
        }
        return items;
    }

    private static boolean hasPaid(Call call, int tcmId, int productId) {
        if (call.userOrNull() == null) return false;
        for (JsonObject item : paidItems(call)) {
            if (Json.num(item, "tcmId", 0) == tcmId && (productId == 0 || Json.num(item, "productId", 0) == productId)) return true;
        }
        return false;
    }

    private static void checkPaid(Call call) {
        call.user();
        JsonObject v = variety(call);
        if (v == null || !hasPaid(call, Json.num(v, "mbid", 0), call.num("productId", 0))) {
            throw new ApiError(NO_RIGHT, "没有权限查看相关数据，请购买后重试");
        }
    }

    /** SKUs by product type for a variety (OrderProductSkuList / SkuList). */
    private static JsonArray skus(Store store, int tcmId) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.list("productTypes")) {
            JsonArray views = new JsonArray();
            for (JsonElement m : t.getAsJsonArray("menu")) {
                JsonObject menu = m.getAsJsonObject();
                JsonArray skus = new JsonArray();
                for (JsonObject sku : store.where("skus", "productId", Json.num(menu, "productId", 0))) {
                    skus.add(Json.obj("id", tcmId * 1000 + Json.num(sku, "id", 0), "productId", Json.num(sku, "productId", 0),
                            "years", Json.num(sku, "years", 0), "noYears", Json.str(sku, "noYears"),
                            "unitPrice", Json.num(sku, "unitPrice", 0), "discount", Json.num(sku, "discount", 100)));
                }
                views.add(Json.obj("productId", Json.num(menu, "productId", 0), "productName", Json.str(menu, "productName"),
                        "listProductSkuView", skus));
            }
            list.add(Json.obj("productTypeName", Json.str(t, "productTypeName"), "listProductView", views));
        }
        return list;
    }

    private static JsonObject drug(String tcmName) {
        return Json.obj("id", 1, "name", tcmName + "颗粒", "englishName", "", "dosageForm", "颗粒剂", "ingredient", tcmName,
                "indications", "补血活血", "dosage", "一次1袋，一日2次", "attribute", "中成药", "approvalNumber", "国药准字Z00000000",
                "approvalDate", "2010-01-01", "expirationDate", "24个月", "enterprise", "亳州市张三药材有限公司",
                "enterpriseAddress", "安徽省亳州市", "enterpriseTel", "0558-0000000", "enterpriseWebsite", "");
    }
}
