package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in server: AndroidQuotationQueryService and AndroidQuotationService (quotes on buy
 * requests: a seller quotes (AddQuotation), the buyer answers (AddQuotationBack: BackType 1 not
 * suitable, 2 interested; 0 is waiting), either side logs a call (AddLinkLog); lists and counts
 * for the quoter (ListType 1, LinkUserId) and for the buyer (ListType 0, CustomerId)). Served on
 * both the Retrofit and the gzip HttpRequester path.
 */
public class QuotationHandler implements Handler {
    static final String[] BACK_TYPE_NAMES = {"待回复", "不合适", "有意向"};
    /** Option names by code, as the app's maps (reny.entity.other.maps) have them. */
    static final String[] BILL_NAMES = {"无", "发票", "收购手续", "发票或收购手续"};
    static final String[] PAY_NAMES = {"不限", "先款后货", "货到付款", "面议"};
    static final String[] QUALITY_NAMES = {"待确定", "达到出口标准和药典标准", "达到出口标准", "达到省标", "达到2010版药典标准", "达到2015版药典标准"};
    static final String[] LOC_NAMES = {"", "产地交货", "市场交货", "协商交货"};
    static final String[] PACKAGE_NAMES = {"", "", "麻袋", "", "编织袋", "纸箱", "其他"};

    @Override
    public Object handle(String name, Call call) {
        Store store = call.store;
        switch (name) {
            case "GetQuotationCountByStatus": {
                int me = call.userId();
                int listType = call.num("ListType", 1);
                int backType = call.num("BackType", -1);
                int n = 0;
                for (JsonObject q : store.list("quotations")) {
                    int owner = Json.num(q, listType == 1 ? "userId" : "buyerId", 0);
                    if (owner == me && (backType < 0 || Json.num(q, "backType", 0) == backType)) n++;
                }
                return Json.obj("Count", n);
            }
            case "GetQuotationCount":
                return Json.obj("Count", store.where("quotations", "buyId", call.need("BuyId", "BuyId")).size());
            case "GetQuotationList": {
                int me = call.userId();
                int customer = call.num("CustomerId", -1);
                int linkUser = call.num("LinkUserId", -1);
                int backType = call.num("BackType", -1);
                String buyId = call.str("BuyId");
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject q : store.list("quotations")) {
                    if (customer > 0 && Json.num(q, "buyerId", 0) != customer) continue;
                    if (linkUser > 0 && Json.num(q, "userId", 0) != linkUser) continue;
                    if (customer <= 0 && linkUser <= 0 && Json.num(q, "userId", 0) != me && Json.num(q, "buyerId", 0) != me) continue;
                    if (backType >= 0 && Json.num(q, "backType", 0) != backType) continue;
                    if (buyId != null && !buyId.isEmpty() && !buyId.equals(Json.str(q, "buyId"))) continue;
                    rows.add(0, q);
                }
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject q : call.page(rows)) list.add(quotation(store, q, me));
                return Json.obj("DataList", Json.arr(list), "DataCount", rows.size());
            }
            case "GetQuotationBack": {
                JsonObject q = mineToSee(call);
                JsonObject buy = store.find("buys", "id", Json.str(q, "buyId"));
                return Json.obj("Buy", buy == null ? null : Views.buyCmd(store, buy), "Quotation", quotation(store, q, call.userId()));
            }
            case "AddQuotation": {
                JsonObject user = call.user();
                JsonObject buy = store.find("buys", "id", call.need("BuyId", "求购信息"));
                if (buy == null || Json.num(buy, "state", 0) != Listings.ON_SHELF) throw new ApiError(1, "该求购已下架或不存在");
                if (Json.num(buy, "userId", 0) == Json.num(user, "id", 0)) throw new ApiError(1, "不能对自己的求购报价");
                for (JsonObject q : store.where("quotations", "buyId", Json.str(buy, "id"))) {
                    // A quote answered 不合适 (1) or closed (3) may be made again (重新报价).
                    if (Json.num(q, "userId", 0) == Json.num(user, "id", 0) && Json.num(q, "backType", 0) % 2 == 0) throw new ApiError(1, "您已对该求购报过价");
                }
                double price = Json.dbl(call.data, "Price", 0);
                if (price <= 0) throw new ApiError(1, "请填写报价");
                JsonObject q = Json.obj("id", store.nextId(), "buyId", Json.str(buy, "id"), "userId", Json.num(user, "id", 0),
                        "buyerId", Json.num(buy, "userId", 0), "price", price, "priceUnit", call.str("PriceUnit"),
                        "amount", call.num("Amount", 0), "unit", call.str("Unit"), "standard", call.str("Standard"),
                        "productPlaceName", call.str("ProductPlaceName"), "inventoryPlaceName", call.str("InventoryPlaceName"),
                        "remark", call.str("QuotationInfo"), "linkMan", call.str("LinkUserName"), "linkTel", call.str("LinkTel"),
                        "imgUrl", img(call, "ImgId"), "imgUrl2", img(call, "ImgId2"), "imgUrl3", img(call, "ImgId3"),
                        "billType", call.num("BillType", -1), "payType", call.num("PayType", -1), "pakageType", call.num("PakageType", -1),
                        "qualityType", call.num("QualityType", -1), "locType", call.num("LocType", -1),
                        "isSendSamples", call.num("IsSendSamples", 0), "backType", 0, "backContent", "", "createTime", Store.now());
                store.list("quotations").add(q);
                store.list("messages").add(Json.obj("id", store.nextId(), "userId", Json.num(buy, "userId", 0), "categoryId", 1,
                        "categoryName", "报价消息", "title", "您的求购有新报价",
                        "content", Json.str(user, "nickName") + "对您的" + Json.str(buy, "materialsName") + "求购报价 " + price + "元/" + call.str("PriceUnit"),
                        "read", false, "createTime", Store.now()));
                return new JsonObject();
            }
            case "AddQuotationBack": {
                JsonObject q = mineToSee(call);
                if (Json.num(q, "buyerId", 0) != call.userId()) throw new ApiError(1, "只有买家可以回复报价");
                int status = call.num("Status", 0);
                if (status != 1 && status != 2) throw new ApiError(1, "请选择回复类型");
                q.addProperty("backType", status);
                q.addProperty("unSatisfactionType", call.num("UnsatisfactionType", 0));
                q.addProperty("backContent", call.str("BackInfo") == null ? "" : call.str("BackInfo"));
                q.addProperty("backTime", Store.now());
                return new JsonObject();
            }
            case "AddLinkLog": {
                JsonObject q = mineToSee(call);
                boolean quoter = Json.num(q, "userId", 0) == call.userId();
                q.addProperty(quoter ? "userLinkTime" : "customerLinkTime", Store.now());
                return new JsonObject();
            }
            default:
                throw new ApiError(ApiError.UNKNOWN, "未知命令：QuotationService/" + name);
        }
    }

    /** The name of an option code; "" for a code without one (-1: not chosen). */
    static String name(String[] names, int code) {
        return code >= 0 && code < names.length ? names[code] : "";
    }

    /** The address of an uploaded image named by its id in the data; "" without one. */
    private static String img(Call call, String key) {
        String id = call.str(key);
        return id == null || id.isEmpty() ? "" : ImageHandler.url(id);
    }

    /** The quotation named by QuotationId, if the signed-in user is its quoter or its buyer. */
    private static JsonObject mineToSee(Call call) {
        int me = call.userId();
        JsonObject q = call.store.find("quotations", "id", call.need("QuotationId", "QuotationId"));
        if (q == null) throw new ApiError(1, "报价不存在");
        if (Json.num(q, "userId", 0) != me && Json.num(q, "buyerId", 0) != me) throw new ApiError(1, "无权查看该报价");
        return q;
    }

    /**
     * A quotation in the shape of MyPayForSellList.DataListBean and SellerPublishPriceDetailBean.QuotationBean.
     * CustomerLinkName/Tel is the party the viewer calls from the list: the quoter for the buyer,
     * the buyer (once interested) for the quoter.
     */
    static JsonObject quotation(Store store, JsonObject q, int viewer) {
        JsonObject buy = store.find("buys", "id", Json.str(q, "buyId"));
        JsonObject quoter = store.user(Json.num(q, "userId", 0));
        JsonObject buyer = store.user(Json.num(q, "buyerId", 0));
        int backType = Json.num(q, "backType", 0);
        String userLink = Json.str(q, "userLinkTime");
        String customerLink = Json.str(q, "customerLinkTime");
        String quotedLinkMan = Json.str(q, "linkMan") == null ? Json.str(quoter, "realName") : Json.str(q, "linkMan");
        String quotedLinkTel = Json.str(q, "linkTel") == null ? Json.str(quoter, "mobile") : Json.str(q, "linkTel");
        return Json.obj("Id", Json.str(q, "id"), "BuyId", Json.str(q, "buyId"),
                "MName", buy == null ? "" : Json.str(buy, "materialsName"), "ImgUrl", Json.str(q, "imgUrl"),
                "ImgUrl2", Json.has(q, "imgUrl2") ? Json.str(q, "imgUrl2") : "", "ImgUrl3", Json.has(q, "imgUrl3") ? Json.str(q, "imgUrl3") : "",
                "Price", Json.dbl(q, "price", 0), "PriceUnit", Json.str(q, "priceUnit"), "QuotedTime", Json.str(q, "createTime"),
                "Amount", Json.num(q, "amount", 0), "Unit", Json.str(q, "unit") == null ? "公斤" : Json.str(q, "unit"),
                "Standard", Json.str(q, "standard"), "ProductPlaceName", Json.str(q, "productPlaceName"),
                "InventoryPlaceName", Json.str(q, "inventoryPlaceName"), "QuotationInfo", Json.str(q, "remark"),
                "QuotedUserName", Json.str(quoter, "nickName"), "QuotedLinkMan", quotedLinkMan, "QuotedLinkTel", quotedLinkTel,
                "QuotedLinkUserId", Json.num(q, "userId", 0), "LinkUserId", Json.num(q, "userId", 0), "QuotedOrderNo", 1,
                "BillTypeName", name(BILL_NAMES, Json.num(q, "billType", -1)), "PayTypeName", name(PAY_NAMES, Json.num(q, "payType", -1)),
                "QualityTypeName", name(QUALITY_NAMES, Json.num(q, "qualityType", -1)), "LocTypeName", name(LOC_NAMES, Json.num(q, "locType", -1)),
                "PakageType", Json.num(q, "pakageType", -1), "PakageTypeName", name(PACKAGE_NAMES, Json.num(q, "pakageType", -1)),
                "IsSendSamples", Json.num(q, "isSendSamples", 0),
                "BackType", backType, "BackTypeName", BACK_TYPE_NAMES[Math.max(0, Math.min(2, backType))],
                "BackInfo", Json.str(q, "backContent"), "BackTime", Json.str(q, "backTime"),
                "UnSatisfactionType", Json.num(q, "unSatisfactionType", 0), "LastLogEvent", "",
                "OpenLink", backType == 2 ? 1 : 0, "IsUserLink", userLink == null ? 0 : 1, "UserLinkTime", userLink,
                "IsCustomerLink", customerLink == null ? 0 : 1, "CustomerLinkTime", customerLink,
                "CustomerLinkName", viewer == Json.num(q, "buyerId", 0) ? quotedLinkMan : Json.str(buyer, "nickName"),
                "CustomerLinkTel", viewer == Json.num(q, "buyerId", 0) ? quotedLinkTel : backType == 2 ? Json.str(buyer, "mobile") : "");
    }
}
