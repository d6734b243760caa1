package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in server: info-api/ (articles: lists by catalog, keyword, variety, area, market, author
 * and enterprise, the home tab's recommendations, hot and related lists, the detail (each read is
 * counted), replies, likes and dislikes, follow/collect (details/user/attention), report tags and
 * reports, publishing (new articles wait for review: status 1), real-name confirmation, a
 * seller shop's listings and article removal, variety info by MBID).
 */
public class InfoHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        JsonObject viewer = call.userOrNull();
        if (name.startsWith("search/getMbInfo/")) {
            JsonObject v = store.find("varieties", "mbid", name.substring("search/getMbInfo/".length()));
            if (v == null) throw new ApiError(1, "品种不存在");
            return Json.obj("MBID", Json.num(v, "mbid", 0), "MBName", Json.str(v, "name"), "LatinName", "",
                    "Alias", java.util.Objects.toString(Json.str(v, "alias"), ""), "Area", java.util.Objects.toString(Json.str(v, "area"), ""),
                    "Feature", java.util.Objects.toString(Json.str(v, "feature"), ""), "ImgURL", "", "GrownDate", 0,
                    "ProduceTime", java.util.Objects.toString(Json.str(v, "produceTime"), ""), "GrownDatas", new JsonArray());
        }
        switch (name) {
            case "articles/push_recommend":
            case "articles/list":
            case "articles/get_article_by_enterprise":
            case "search/keyword":
                return call.newPage(articles(call), a -> Views.article(store, a, viewer));
            case "details/hot": {
                List<JsonObject> rows = articles(call);
                rows.sort(Comparator.comparingInt(a -> -Json.num(a, "readNum", 0)));
                return render(store, call.page(rows), viewer);
            }
            case "details/relateArticles": {
                List<JsonObject> rows = articles(call);
                rows.removeIf(a -> String.valueOf(Json.str(a, "id")).equals(call.str("excludeIds", "id")));
                return render(store, call.page(rows), viewer);
            }
            case "details/article": {
                JsonObject ref = Json.child(call.data, "article");
                String id = ref != null ? Json.str(ref, "id") : call.str("id");
                JsonObject a = store.find("articles", "id", id);
                if (a == null) throw new ApiError(1, "文章不存在或已删除");
                a.addProperty("readNum", Json.num(a, "readNum", 0) + 1);
                JsonObject article = Views.article(store, a, viewer);
                JsonObject data = article.deepCopy();
                data.add("article", article);
                JsonObject user = article.get("user").isJsonNull() ? new JsonObject() : article.getAsJsonObject("user").deepCopy();
                user.add("mbs", article.get("mbs"));
                data.add("user", user);
                List<JsonObject> top = new ArrayList<>();
                for (JsonObject r : store.list("replies")) {
                    if (Json.num(r, "articleId", 0) == Json.num(a, "id", 0) && Json.num(r, "parentId", 0) == 0) top.add(0, r);
                }
                JsonArray replyList = new JsonArray();
                for (JsonObject r : call.page(top)) replyList.add(reply(store, r, viewer));
                data.add("replyList", replyList);
                data.addProperty("declaration", Json.num(a, "userId", 0) != 0 ? "本文由用户发布，仅代表作者观点" : "");
                data.addProperty("linkUrl", "https://m.herbs.example/info/" + Json.str(a, "id") + ".html");
                return data;
            }
            case "details/get_reply":
                return replies(call, viewer);
            case "details/user/add_reply": {
                JsonObject user = call.user();
                JsonObject a = store.find("articles", "id", call.need("articleId", "文章"));
                if (a == null) throw new ApiError(1, "文章不存在或已删除");
                JsonObject reply = Json.obj("id", store.nextId(), "articleId", Json.num(a, "id", 0),
                        "parentId", call.num("parentId", 0), "userId", Json.num(user, "id", 0),
                        "content", call.need("content", "评论内容"), "likeNum", 0, "hateNum", 0, "createTime", Store.now());
                store.list("replies").add(reply);
                a.addProperty("replyNum", Json.num(a, "replyNum", 0) + 1);
                return reply(store, reply, user);
            }
            case "details/user/like_article":
                return mark(call, "articles", Follows.LIKE_ARTICLE, Follows.HATE_ARTICLE);
            case "details/user/hate_article":
                return mark(call, "articles", Follows.HATE_ARTICLE, Follows.LIKE_ARTICLE);
            case "details/user/like_reply":
                return mark(call, "replies", Follows.LIKE_REPLY, Follows.HATE_REPLY);
            case "details/user/hate_reply":
                return mark(call, "replies", Follows.HATE_REPLY, Follows.LIKE_REPLY);
            case "details/user/attention": {
                JsonObject user = call.user();
                int type = call.num("type", 0);
                String id = call.str("dataId", "id", "targetId", "mbid", "userId");
                if (type == 0 || id == null) throw new ApiError(400, "参数错误");
                String on = call.str("isAttention", "attention", "status", "flag");
                boolean now = on == null ? Follows.toggle(store, user, type, id)
                        : Follows.set(store, user, type, id, "true".equals(on) || "1".equals(on));
                return now;
            }
            case "details/get_tag":
                return Json.arr(store.list("reportTags"));
            case "details/user/report": {
                JsonObject user = call.user();
                store.list("reports").add(Json.obj("userId", Json.num(user, "id", 0), "dataId", call.str("dataId"),
                        "tagId", call.num("tagId", 0), "tag", call.str("tag"), "content", call.str("content"),
                        "typeId", call.num("typeId", 0), "createTime", Store.now()));
                return true;
            }
            case "user/article/publish":
                return publish(call);
            case "user/confirmAuth": {
                JsonObject user = call.user();
                String realName = call.need("realName", "真实姓名");
                String idCard = call.need("idCard", "身份证号");
                if (!idCard.matches("\\d{17}[\\dXx]")) throw new ApiError(400, "身份证号格式不正确");
                user.addProperty("realName", realName);
                user.addProperty("auth", true);
                return true;
            }
            case "sellerShop/get_supply_list": {
                int userId = call.num("userId", 0);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject s : Listings.shown(call, "supplies")) {
                    if (Json.num(s, "userId", 0) == userId) rows.add(s);
                }
                return Json.obj("SupplyList", call.cmdPage(rows, s -> Views.supplyCmd(store, s)));
            }
            case "sellerShop/user/del_article": {
                JsonObject a = store.find("articles", "id", call.need("id", "id"));
                if (a == null || Json.num(a, "userId", 0) != call.userId()) throw new ApiError(1, "文章不存在");
                store.list("articles").remove(a);
                return true;
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知接口：info-api/" + name);
        }
    }

    /**
     * The editors' review of a waiting article (for tests: no reviewer works here): passed (no
     * reason: status 2, shown in the lists) or failed for the reason given (status 3).
     */
    public static void review(Store store, int articleId, String failedReason) {
        JsonObject a = store.find("articles", "id", articleId);
        if (a == null) throw new IllegalArgumentException("no article " + articleId);
        a.addProperty("status", failedReason == null ? 2 : 3);
        a.addProperty("reason", failedReason == null ? "" : failedReason);
    }

    /** Passed articles filtered by the request (catalog, keyword, variety, area, market, author, enterprise), newest first. */
    static List<JsonObject> articles(Call call) {
        int catalog = call.num("catalogId", call.num("catalogIds", -1));
        String keyword = call.str("keyword");
        String mbIds = call.str("mbIds", "mbId", "mbid");
        String area = call.str("marketId") != null ? MARKET_AREAS.get(call.str("marketId")) : call.str("areaIds");
        int author = Boolean.parseBoolean(String.valueOf(call.str("userFlag"))) ? call.num("userId", 0) : 0;
        int enterprise = call.num("enterpriseId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : call.store.list("articles")) {
            if (Json.num(a, "status", 2) != 2) continue;
            if (catalog > 0 && Json.num(a, "catalogId", 0) != catalog) continue;
            if (keyword != null && !keyword.isEmpty() && !String.valueOf(Json.str(a, "title")).contains(keyword)
                    && !String.valueOf(Json.str(a, "summary")).contains(keyword) && !mentions(call.store, a, keyword)) continue;
            if (mbIds != null && !mbIds.isEmpty() && !("," + Json.str(a, "mbIds") + ",").contains("," + mbIds + ",")) continue;
            if (area != null && !area.isEmpty() && !inArea(call.store, Json.str(a, "areaIds"), area)) continue;
            if (author != 0 && Json.num(a, "userId", 0) != author) continue;
            if (enterprise != 0 && Json.num(a, "enterpriseId", 0) != enterprise) continue;
            rows.add(a);
        }
        rows.sort(Comparator.comparing((JsonObject a) -> String.valueOf(Json.str(a, "createTime")), Comparator.reverseOrder()));
        return rows;
    }

    /** The info list's market ids (亳州, 安国, 玉林, 荷花池) and the area ids the publish screen gives those markets. */
    private static final java.util.Map<String, String> MARKET_AREAS = new java.util.HashMap<>();
    static {
        MARKET_AREAS.put("163", "341699");
        MARKET_AREAS.put("1261", "130699");
        MARKET_AREAS.put("2409", "450999");
        MARKET_AREAS.put("2556", "510199");
    }

    /** Whether one of the article's areas is the area or lies in it (by the cities table's ParentID). */
    private static boolean inArea(Store store, String areaIds, String area) {
        for (String id : String.valueOf(areaIds).split(",")) {
            String at = id.trim();
            for (int depth = 0; depth < 4 && !at.isEmpty() && !"0".equals(at); depth++) {
                if (at.equals(area)) return true;
                JsonObject c = store.find("cities", "PCAID", at);
                if (c == null) break;
                at = String.valueOf(Json.num(c, "ParentID", 0));
            }
        }
        return false;
    }

    private static boolean mentions(Store store, JsonObject a, String keyword) {
        JsonObject v = store.find("varieties", "name", keyword);
        return v != null && ("," + Json.str(a, "mbIds") + ",").contains("," + Json.str(v, "mbid") + ",");
    }

    private static JsonArray render(Store store, List<JsonObject> rows, JsonObject viewer) {
        JsonArray list = new JsonArray();
        for (JsonObject a : rows) list.add(Views.article(store, a, viewer));
        return list;
    }

    /** details/get_reply: replies of an article (articleReply {articleId, parentId}), newest first. */
    private Object replies(Call call, JsonObject viewer) {
        JsonObject ref = Json.child(call.data, "articleReply");
        int articleId = ref != null ? Json.num(ref, "articleId", 0) : call.num("articleId", 0);
        int parentId = ref != null ? Json.num(ref, "parentId", 0) : call.num("parentId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : call.store.list("replies")) {
            if (Json.num(r, "articleId", 0) == articleId && Json.num(r, "parentId", 0) == parentId) rows.add(0, r);
        }
        return call.newPage(rows, r -> reply(call.store, r, viewer));
    }

    static JsonObject reply(Store store, JsonObject r, JsonObject viewer) {
        JsonObject author = store.user(Json.num(r, "userId", 0));
        String id = Json.str(r, "id");
        int children = 0;
        for (JsonObject c : store.list("replies")) {
            if (String.valueOf(Json.str(c, "parentId")).equals(id)) children++;
        }
        return Json.obj("id", Json.num(r, "id", 0), "articleId", Json.num(r, "articleId", 0), "parentId", Json.num(r, "parentId", 0),
                "content", Json.str(r, "content"), "createTime", Store.millis(Json.str(r, "createTime")),
                "createUserId", Json.num(r, "userId", 0), "createUserName", Json.str(author, "nickName"),
                "headPhoto", Json.str(author, "avatar"), "likeNum", Json.num(r, "likeNum", 0), "hateNum", Json.num(r, "hateNum", 0),
                "like", viewer != null && Follows.has(store, viewer, Follows.LIKE_REPLY, id),
                "hate", viewer != null && Follows.has(store, viewer, Follows.HATE_REPLY, id), "replyNum", children);
    }

    /** A like or dislike toggled on an article or reply; the opposite mark is cleared. */
    private Object mark(Call call, String table, int type, int opposite) {
        JsonObject user = call.user();
        JsonObject row = call.store.find(table, "id", call.need("id", "id"));
        if (row == null) throw new ApiError(1, "内容不存在或已删除");
        String id = Json.str(row, "id");
        String field = type == Follows.LIKE_ARTICLE || type == Follows.LIKE_REPLY ? "likeNum" : "hateNum";
        String other = field.equals("likeNum") ? "hateNum" : "likeNum";
        if (Follows.has(call.store, user, opposite, id)) {
            Follows.set(call.store, user, opposite, id, false);
            row.addProperty(other, Math.max(0, Json.num(row, other, 0) - 1));
        }
        boolean on = Follows.toggle(call.store, user, type, id);
        row.addProperty(field, Math.max(0, Json.num(row, field, 0) + (on ? 1 : -1)));
        return on;
    }

    /** user/article/publish: a new article by the signed-in user, waiting for review. */
    private Object publish(Call call) {
        Store store = call.store;
        JsonObject user = call.user();
        String title = call.need("title", "标题");
        int catalogId = call.num("catalogId", 0);
        JsonObject catalog = store.find("catalogs", "catalogId", catalogId);
        JsonArray images = new JsonArray();
        for (String id : String.valueOf(call.str("imageIds")).split(",")) {
            if (!id.trim().isEmpty() && !"null".equals(id.trim())) images.add(ImageHandler.url(id.trim()));
        }
        String videoIds = call.str("videoIds");
        JsonObject a = Json.obj("id", store.nextId(), "title", title, "summary", call.str("summary"),
                "content", call.str("content") == null ? call.str("summary") : call.str("content"), "catalogId", catalogId,
                "catalogName", catalog != null ? Json.str(catalog, "catalogName") : call.str("catalogName"),
                "type", call.num("type", 1), "userId", Json.num(user, "id", 0),
                "author", call.str("author") == null ? Json.str(user, "nickName") : call.str("author"),
                "mbIds", call.str("mbIds"), "areaIds", call.str("areaIds"), "areaName", call.str("gpsAddress"),
                "imageUrls", images, "videoId", videoIds == null ? "" : videoIds, "videoUrl", "",
                "status", 1, "likeNum", 0, "hateNum", 0, "replyNum", 0, "readNum", 0, "enterpriseId", 0, "createTime", Store.now());
        store.list("articles").add(a);
        return Json.obj("id", Json.num(a, "id", 0), "title", title, "summary", Json.str(a, "summary"), "content", Json.str(a, "content"),
                "catalogId", catalogId, "catalogName", Json.str(a, "catalogName"), "type", Json.num(a, "type", 1),
                "author", Json.str(a, "author"), "authorId", Json.num(user, "id", 0), "authorMobile", Json.str(user, "mobile"),
                "createUserId", Json.num(user, "id", 0), "createUserName", Json.str(user, "nickName"), "mbIds", Json.str(a, "mbIds"),
                "areaIds", Json.str(a, "areaIds"), "imageIds", call.str("imageIds"), "videoIds", Json.str(a, "videoId"),
                "gpsAddress", call.str("gpsAddress"), "gpsCoordinate", call.str("gpsCoordinate"), "statusId", 1,
                "hits", 0, "likeNum", 0, "hateNum", 0, "replyNum", 0, "reportNum", 0, "sourceType", 1, "flag", 0,
                "isAfterAudit", 0, "createTime", Json.str(a, "createTime"), "videoTime", "", "linkUrl", "", "tagIds", null, "tails", null);
    }
}
