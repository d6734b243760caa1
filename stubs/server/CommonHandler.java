package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in server: common-api/ (ads of a push block, variety search by key, areas by parent,
 * image upload, the cloud upload token (a stand-in: nothing can be uploaded to the cloud here),
 * the newest app version of the "appVersions" table) and the version's package (/apk/..., as many
 * bytes as its "size").
 */
public class CommonHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "ad/getAdPushDataList": {
                int block = call.num("pushBlockID", call.num("PushBlockID", 0));
                int mbid = call.num("mbid", 0);
                int top = call.num("topNum", 0);
                long now = System.currentTimeMillis();
                JsonArray list = new JsonArray();
                for (JsonObject ad : store.list("ads")) {
                    if (top > 0 && list.size() >= top) break;
                    if (Json.num(ad, "PushBlockID", 0) != block || Json.num(ad, "Status", 0) != 1) continue;
                    if (Json.num(ad, "MBID", 0) != 0 && mbid != 0 && Json.num(ad, "MBID", 0) != mbid) continue;
                    if (Store.millis(Json.str(ad, "BeginTime")) > now || Store.millis(Json.str(ad, "EndTime")) < now) continue;
                    list.add(ad.deepCopy());
                }
                return list;
            }
            case "medicine/getCodexNameByKey": {
                String key = call.str("key", "keyword");
                int max = call.num("maxCount", 10);
                JsonObject user = call.userOrNull();
                JsonArray list = new JsonArray();
                if (key == null || key.trim().isEmpty()) return list;
                for (JsonObject v : store.list("varieties")) {
                    if (max > 0 && list.size() >= max) break;
                    if (CodexHandler.matches(v, key)) list.add(CodexHandler.codex(v, user, store));
                }
                return list;
            }
            case "area/get_area_page_by_parentid": {
                int parent = call.num("parentId", call.num("parentid", 0));
                java.util.List<JsonObject> rows = new java.util.ArrayList<>();
                for (JsonObject c : store.list("cities")) {
                    if (Json.num(c, "ParentID", 0) == parent) {
                        rows.add(Json.obj("id", Json.num(c, "PCAID", 0), "areaName", Json.str(c, "PCAName"), "parentId", parent));
                    }
                }
                return call.newPage(rows, r -> r);
            }
            case "common/uploadImage":
                return ImageHandler.uploadAll(call);
            case "app/getNewVersion":
                return newestVersion(store).deepCopy();
            case "aliyun/sts/get_access_token":
                // Also for visitors: the video articles play without a session.
                return Json.obj("accessKeyId", "STS.standin", "accessKeySecret", "standin-secret",
                        "securityToken", "standin-token", "expiration", Store.format(System.currentTimeMillis() + 3600000L));
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知接口：common-api/" + name);
        }
    }

    static JsonObject newestVersion(Store store) {
        JsonObject newest = null;
        for (JsonObject v : store.list("appVersions")) {
            if (newest == null || Json.num(v, "versionCode", 0) > Json.num(newest, "versionCode", 0)) newest = v;
        }
        return newest;
    }

    /** The package at this address: the bytes of the version whose updateUrl it is (null for none). */
    static byte[] apk(Store store, String url) {
        for (JsonObject v : store.list("appVersions")) {
            if (url.equals(Json.str(v, "updateUrl"))) return new byte[Json.num(v, "size", 0)];
        }
        return null;
    }
}
