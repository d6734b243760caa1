package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in server: AndroidPushQueryService (splash ads for the start screen; the home tab's
 * banners, GetHomePushData).
 */
public class PushHandler implements Handler {

    @Override
    public Object handle(String name, Call call) {
        switch (name) {
            case "GetAdStartData": {
                JsonArray list = new JsonArray();
                int count = call.num("Count", 3);
                for (JsonObject ad : call.store.list("splashAds")) {
                    if (list.size() >= count) break;
                    list.add(Json.obj("DCID", Json.num(ad, "DCID", 0), "Title", Json.str(ad, "Title"),
                            "ImgSrc", Json.str(ad, "ImgSrc"), "Url", Json.str(ad, "Url"),
                            "BeginTime", Store.millis(Json.str(ad, "BeginTime")), "EndTime", Store.millis(Json.str(ad, "EndTime"))));
                }
                return Json.obj("PushDatas", list);
            }
            case "GetHomePushData": {
                JsonArray list = new JsonArray();
                for (JsonObject b : call.store.list("banners")) {
                    list.add(Json.obj("DCID", Json.num(b, "DCID", 0), "Title", Json.str(b, "Title"),
                            "ImgSrc", Json.str(b, "ImgSrc"), "Url", Json.str(b, "Url")));
                }
                JsonObject ad = list.size() > 0 ? list.get(0).getAsJsonObject().deepCopy() : null;
                if (ad != null) ad.addProperty("SubTitle", "");
                return Json.obj("AdData", ad, "PushDatas", list);
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：PushQueryService/" + name);
        }
    }
}
