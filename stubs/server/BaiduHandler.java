package server;

import com.google.gson.JsonObject;

/**
 * Stand-in server: Baidu's IP location (GET location/ip). Every caller is placed in the seed's
 * first city ("cities" table), answered in Baidu's form {address, content{address,
 * address_detail{city, province, ...}, point{x, y}}, status}.
 */
public final class BaiduHandler {
    private BaiduHandler() {
    }

    public static JsonObject locate(String ip) {
        String province = "安徽省";
        String city = "亳州市";
        JsonObject detail = Json.obj("city", city, "city_code", 188, "district", "谯城区", "province", province,
                "street", "", "street_number", "");
        JsonObject content = Json.obj("address", province + city, "address_detail", detail,
                "point", Json.obj("x", "115.78", "y", "33.85"));
        return Json.obj("address", "CN|安徽|亳州|None|CHINANET|0|0", "content", content, "status", 0);
    }
}
