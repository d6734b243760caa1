package server;

import com.google.gson.JsonObject;

/**
 * Stand-in server: Baidu's IP location (GET location/ip). The caller's IP is looked up in the
 * seed's "ipLocations" table (the address, its parts and the bd09ll point of an IP) and answered
 * in Baidu's form {address, content{address, address_detail{city, province, ...}, point{x, y}},
 * status}; an IP the table doesn't hold is not located (status 1).
 */
public final class BaiduHandler {
    private BaiduHandler() {
    }

    public static JsonObject locate(Store store, String ip) {
        JsonObject at = store.find("ipLocations", "ip", ip);
        if (at == null) return Json.obj("status", 1, "message", "Internal Service Error:ip[" + ip + "] loc failed");
        JsonObject detail = Json.obj("city", Json.str(at, "city"), "city_code", Json.num(at, "cityCode", 0), "district", Json.str(at, "district"),
                "province", Json.str(at, "province"), "street", Json.str(at, "street"), "street_number", Json.str(at, "streetNumber"));
        JsonObject content = Json.obj("address", Json.str(at, "province") + Json.str(at, "city"), "address_detail", detail,
                "point", Json.obj("x", Json.str(at, "x"), "y", Json.str(at, "y")));
        return Json.obj("address", Json.str(at, "address"), "content", content, "status", 0);
    }
}
