package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in server: AndroidPriceRankService and AndroidPriceDetailService (price lists of markets
 * (MAreaTypeID 1) and origins (2), filtered by area, variety and the user's recent varieties;
 * rise/fall lists by week (TimeType 1), month (2) or year (3); the price detail, its chart and
 * specs (GetPriceDetail, GetPriceChart, GetSpecByAreaId); following a variety (FollowCategory); a variety's price item by name
 * (SearchMcodex)). Prices come from the "prices" table, each with a weekly history.
 */
public class PriceHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "GetYouXuanPrice":
            case "GetSearchListPrice": {
                List<JsonObject> rows = prices(call);
                if (call.num("YouXuan", 0) == 1) {
                    List<String> recent = names(call.data.get("ListSearch"));
                    rows.removeIf(p -> recent.isEmpty() ? !Json.bool(p, "youXuan") : !recent.contains(Json.str(p, "name")));
                }
                order(rows, call.num("OrderType", 0), "month");
                JsonArray list = new JsonArray();
                for (JsonObject p : call.page(rows)) list.add(item(p));
                // the areas of the type that have prices of the named variety
                JsonArray areas = new JsonArray();
                String mName = call.str("MName");
                for (JsonObject m : store.list("markets")) {
                    int type = call.num("MAreaTypeID", 0);
                    if (type != 0 && Json.num(m, "type", 0) != type) continue;
                    for (JsonObject p : store.where("prices", "areaId", Json.num(m, "id", 0))) {
                        if (mName == null || mName.isEmpty() || String.valueOf(Json.str(p, "name")).contains(mName)) {
                            areas.add(Json.obj("MAreaID", Json.num(m, "id", 0), "MArea", Json.str(m, "name"), "MAreaTypeID", Json.num(m, "type", 0)));
                            break;
                        }
                    }
                }
                return Json.obj("ListYouXuan", list, "ListPrice", list, "ListArea", areas, "DataCount", rows.size(), "IsRule", 0);
            }
            case "GetPriceWeekMonthYear": {
                List<JsonObject> rows = prices(call);
                int timeType = call.num("TimeType", 1);
                String period = timeType == 1 ? "week" : timeType == 2 ? "month" : "year";
                int orderType = call.num("OrderType", 0);
                if (orderType == 0) rows.sort(Comparator.comparingDouble(p -> -Math.abs(rate(p, period))));
                else order(rows, orderType, period);
                JsonArray list = new JsonArray();
                for (JsonObject p : call.page(rows)) list.add(item(p));
                return Json.obj("ListPrice", list, "DataCount", rows.size());
            }
            case "SearchMcodex": {
                String keyword = call.need("Keyword", "品种");
                for (JsonObject p : store.list("prices")) {
                    if (keyword.equals(Json.str(p, "name"))) {
                        return Json.obj("MId", Json.num(p, "id", 0), "MbId", Json.num(p, "mbid", 0));
                    }
                }
                throw new ApiError(1, "暂无该品种的价格");
            }
            case "GetPriceDetail":
                return detail(call);
            case "GetPriceChart":
                return chart(call, price(call), "month".equals(call.str("DateType")));
            case "GetSpecByAreaId": {
                JsonObject base = price(call);
                int area = call.num("MAreaID", Json.num(base, "areaId", 0));
                JsonArray list = new JsonArray();
                for (JsonObject p : store.where("prices", "mbid", Json.num(base, "mbid", 0))) {
                    if (Json.num(p, "areaId", 0) == area) {
                        list.add(Json.obj("MId", Json.num(p, "id", 0), "MSpec", Json.str(p, "spec"), "MbsId", Json.num(p, "mbsId", 0)));
                    }
                }
                return Json.obj("SpecList", list);
            }
            case "FollowCategory": {
                JsonObject user = call.user();
                String mbid = call.need("MBID", "品种");
                String on = call.str("IsFollow");
                boolean now = on == null ? Follows.toggle(store, user, Follows.VARIETY, mbid)
                        : Follows.set(store, user, Follows.VARIETY, mbid, "true".equals(on) || "1".equals(on));
                return Json.obj("FavouriteId", now ? Integer.parseInt(mbid) : 0);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：PriceRankService/" + name);
        }
    }

    /** The app's market ids (GetPriceRequest.MAreaIDs: 亳州, 安国, 玉林, 荷花池) as the seed's markets 1-4. */
    private static final int[] APP_MARKET_IDS = {341699, 130699, 450999, 510199};

    static int areaId(int id) {
        for (int i = 0; i < APP_MARKET_IDS.length; i++) {
            if (APP_MARKET_IDS[i] == id) return i + 1;
        }
        return id;
    }

    /** Price rows filtered by MAreaTypeID, MAreaID, MBID and MName. */
    static List<JsonObject> prices(Call call) {
        int type = call.num("MAreaTypeID", 0);
        int area = areaId(call.num("MAreaID", call.num("areaId", 0)));
        int mbid = call.num("MBID", call.num("tcmId", call.num("mbId", 0)));
        String name = call.str("MName", "Keyword");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : call.store.list("prices")) {
            if (type != 0 && Json.num(p, "areaType", 0) != type) continue;
            if (area > 0 && Json.num(p, "areaId", 0) != area) continue;
            if (mbid != 0 && Json.num(p, "mbid", 0) != mbid) continue;
            if (name != null && !name.isEmpty() && !String.valueOf(Json.str(p, "name")).contains(name)) continue;
            rows.add(p);
        }
        return rows;
    }

    /** OrderType 1: rising first, 2: falling first, by the period's rate; 3/4: price high/low; 0: as stored. */
    private static void order(List<JsonObject> rows, int orderType, String period) {
        if (orderType == 1) rows.sort(Comparator.comparingDouble(p -> -rate(p, period)));
        else if (orderType == 2) rows.sort(Comparator.comparingDouble(p -> rate(p, period)));
        else if (orderType == 3) rows.sort(Comparator.comparingDouble(p -> -last(p)));
        else if (orderType == 4) rows.sort(Comparator.comparingDouble(PriceHandler::last));
    }

    /** The price item named by MID (a price row id), else the first row of MBID/MName (and MAreaID). */
    static JsonObject price(Call call) {
        JsonObject p = call.store.find("prices", "id", call.str("MID", "MId", "mid", "mId"));
        if (p == null) {
            List<JsonObject> rows = prices(call);
            if (!rows.isEmpty()) p = rows.get(0);
        }
        if (p == null) throw new ApiError(1, "暂无价格数据");
        return p;
    }

    private static JsonArray history(JsonObject p) {
        return p.has("history") ? p.getAsJsonArray("history") : new JsonArray();
    }

    static double last(JsonObject p) {
        JsonArray h = history(p);
        return h.size() == 0 ? 0 : h.get(h.size() - 1).getAsJsonArray().get(1).getAsDouble();
    }

    /** The change in percent over a week, a month (4 weeks) or a year (the whole history). */
    static double rate(JsonObject p, String period) {
        JsonArray h = history(p);
        if (h.size() < 2) return 0;
        int back = period.equals("week") ? 1 : period.equals("month") ? 4 : h.size() - 1;
        double before = h.get(Math.max(0, h.size() - 1 - back)).getAsJsonArray().get(1).getAsDouble();
        return before == 0 ? 0 : (last(p) - before) * 100 / before;
    }

    private static double amount(JsonObject p, String period) {
        return Math.round(last(p) * rate(p, period) / (100 + rate(p, period)) * 100) / 100.0;
    }

    private static String percent(double rate) {
        return String.format(Locale.ROOT, "%+.2f%%", rate);
    }

    /** A price row as ListYouXuanBean / TodayPriceInfoBean. */
    static JsonObject item(JsonObject p) {
        JsonArray h = history(p);
        String date = h.size() == 0 ? "" : h.get(h.size() - 1).getAsJsonArray().get(0).getAsString();
        double month = rate(p, "month");
        return Json.obj("MID", Json.num(p, "id", 0), "MBID", Json.num(p, "mbid", 0), "MName", Json.str(p, "name"),
                "MSpec", Json.str(p, "spec"), "MbsId", Json.num(p, "mbsId", 0), "MArea", Json.str(p, "area"),
                "MAreaID", Json.num(p, "areaId", 0), "MAreaTypeID", Json.num(p, "areaType", 0),
                "DayPrice", last(p), "Date", date, "TrendType", month > 0.005 ? 1 : month < -0.005 ? -1 : 0,
                "WeekDiffRate", percent(rate(p, "week")), "WeekDiffAmount", amount(p, "week"),
                "MonthDiffRate", percent(month), "MonthDiffAmount", amount(p, "month"),
                "YearDiffRate", percent(rate(p, "year")), "YearDiffAmount", amount(p, "year"), "IsRule", 0);
    }

    /** GetPriceDetail: a variety's markets and origins, whether the user follows it, related articles. */
    static Object detail(Call call) {
        Store store = call.store;
        JsonObject base = price(call);
        int mbid = Json.num(base, "mbid", 0);
        Map<Integer, JsonObject> markets = new LinkedHashMap<>();
        Map<Integer, JsonObject> origins = new LinkedHashMap<>();
        for (JsonObject p : store.where("prices", "mbid", mbid)) {
            JsonObject m = Json.obj("MArea", Json.str(p, "area"), "MArea2", Json.str(p, "area"), "MAreaID", Json.num(p, "areaId", 0), "MID", Json.num(p, "id", 0));
            (Json.num(p, "areaType", 1) == 1 ? markets : origins).putIfAbsent(Json.num(p, "areaId", 0), m);
        }
        JsonArray related = new JsonArray();
        for (JsonObject a : store.list("articles")) {
            if (Json.num(a, "status", 2) != 2 || !("," + Json.str(a, "mbIds") + ",").contains("," + mbid + ",")) continue;
            JsonArray images = a.has("imageUrls") ? a.getAsJsonArray("imageUrls") : new JsonArray();
            related.add(Json.obj("TopicID", Json.num(a, "id", 0), "Title", Json.str(a, "title"), "Summary", Json.str(a, "summary"),
                    "Author", Json.str(a, "author"), "CTime", Json.str(a, "createTime"), "CTimeString", Json.str(a, "createTime"),
                    "CataID", Json.num(a, "catalogId", 0), "CataName", Json.str(a, "catalogName"),
                    "ImgUrl", images.size() > 0 ? images.get(0).getAsString() : "", "Url", ""));
        }
        JsonObject user = call.userOrNull();
        return Json.obj("IsCare", user != null && Follows.has(store, user, Follows.VARIETY, String.valueOf(mbid)),
                "MName", Json.str(base, "name"), "MBID", mbid, "MarketList", Json.arr(markets.values()),
                "AreaList", Json.arr(origins.values()), "RelateInfoList", related);
    }

    static Object chart(Call call, JsonObject p) {
        return chart(call, p, false);
    }

    /**
     * GetPriceChart: the trend of one price item (each price, or by month the monthly averages),
     * the same spec in the other areas of its kind, monthly averages.
     */
    static Object chart(Call call, JsonObject p, boolean byMonth) {
        JsonArray trend = new JsonArray();
        Map<Integer, Map<Integer, double[]>> months = new LinkedHashMap<>();
        for (JsonElement e : history(p)) {
            String date = e.getAsJsonArray().get(0).getAsString();
            double price = e.getAsJsonArray().get(1).getAsDouble();
            if (!byMonth) trend.add(Json.obj("CreateDate", date, "Price", price));
            int year = Integer.parseInt(date.substring(0, 4));
            int month = Integer.parseInt(date.substring(5, 7));
            double[] sum = months.computeIfAbsent(year, k -> new LinkedHashMap<>()).computeIfAbsent(month, k -> new double[2]);
            sum[0] += price;
            sum[1]++;
        }
        JsonArray history = new JsonArray();
        for (Map.Entry<Integer, Map<Integer, double[]>> y : months.entrySet()) {
            JsonArray list = new JsonArray();
            for (int m = 1; m <= 12; m++) {
                double[] sum = y.getValue().get(m);
                list.add(Json.obj("Month", m, "IsHave", sum != null, "Price", sum == null ? null : Math.round(sum[0] / sum[1] * 10) / 10.0,
                        "Color", "#FFFFFF", "FontColor", "#333333"));
            }
            history.add(Json.obj("Year", y.getKey(), "ListTdMonthPrice", list));
            if (byMonth) {
                for (Map.Entry<Integer, double[]> m : y.getValue().entrySet()) {
                    trend.add(Json.obj("CreateDate", String.format(Locale.ROOT, "%d-%02d", y.getKey(), m.getKey()),
                            "Price", Math.round(m.getValue()[0] / m.getValue()[1] * 10) / 10.0));
                }
            }
        }
        JsonArray areas = new JsonArray();
        for (JsonObject other : call.store.where("prices", "mbid", Json.num(p, "mbid", 0))) {
            if (Json.num(other, "areaType", 0) != Json.num(p, "areaType", 0) || Json.num(other, "mbsId", 0) != Json.num(p, "mbsId", 0)) continue;
            areas.add(Json.obj("MArea", Json.str(other, "area"), "DayPrice", last(other), "MSpec", Json.str(other, "spec")));
        }
        return Json.obj("ChartPriceList", trend, "AreaPriceList", areas, "HistoryPriceList", history,
                "TodayPrice", last(p), "TodayPriceInfo", item(p));
    }

    private static List<String> names(JsonElement e) {
        List<String> names = new ArrayList<>();
        if (e == null || !e.isJsonArray()) return names;
        for (JsonElement item : e.getAsJsonArray()) {
            if (item.isJsonPrimitive()) names.add(item.getAsString());
            else if (item.isJsonObject()) {
                String n = Json.str(item.getAsJsonObject(), "MName");
                if (n == null) n = Json.str(item.getAsJsonObject(), "name");
                if (n != null) names.add(n);
            }
        }
        return names;
    }
}
