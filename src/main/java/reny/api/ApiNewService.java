/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface: each method maps to one
 * request and returns an RxJava Observable of the parsed response. Every path is one of five root
 * constants followed by an endpoint literal, resolved against BASE_URL, so the constants at the
 * top decide where every call lands. Most calls are POSTs that send a caller-built RequestBody and
 * get back a typed response model. A few are GETs, or POSTs without a body, keyed by an int placed
 * into the path. Several methods share one endpoint and differ only in the model the response is
 * parsed into, so callers must pick the method that matches what their request body asks for.
 */
package reny.api;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import reny.entity.response.AdListData;
import reny.entity.response.AliPayData;
import reny.entity.response.BuyDetailsData;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.ChandiList;
import reny.entity.response.CodexNameSearch;
import reny.entity.response.CodexNameSearchHasCollect;
import reny.entity.response.CollectBuyList;
import reny.entity.response.CollectInfoList;
import reny.entity.response.CollectSellList;
import reny.entity.response.ContactBusinessData;
import reny.entity.response.CooperativeAreaList;
import reny.entity.response.CooperativeImg;
import reny.entity.response.CooperativePage;
import reny.entity.response.CutPriceListData;
import reny.entity.response.DistinguishData;
import reny.entity.response.DrugDetails;
import reny.entity.response.DryingRateList;
import reny.entity.response.EffectData;
import reny.entity.response.FeedBackList;
import reny.entity.response.FollowPzs;
import reny.entity.response.HistoryPriceArea;
import reny.entity.response.IdentityData;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.InfoListData;
import reny.entity.response.InfoManageList;
import reny.entity.response.InfoManageNum;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.IsCollect;
import reny.entity.response.JubaoList;
import reny.entity.response.MBInfoData;
import reny.entity.response.MedicineEnterprise;
import reny.entity.response.MoneyRecord;
import reny.entity.response.OnlyData;
import reny.entity.response.OrderDetails;
import reny.entity.response.OrderDetailsAll;
import reny.entity.response.OrderProductSkuList;
import reny.entity.response.OtherLinkBuyList;
import reny.entity.response.OtherLinkSellList;
import reny.entity.response.OutputList;
import reny.entity.response.PatentMedicinePage;
import reny.entity.response.PayDataOrder;
import reny.entity.response.PayDataTabTitles;
import reny.entity.response.Pharmacopeia;
import reny.entity.response.PlantingCostList;
import reny.entity.response.PrescriptionPage;
import reny.entity.response.PriceChartData;
import reny.entity.response.PublishInfoResponse;
import reny.entity.response.QualificationState;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.ReplyList;
import reny.entity.response.SecurityTokenInfo;
import reny.entity.response.SellDetailsData;
import reny.entity.response.SellerInfoData;
import reny.entity.response.SellerInfoSupplyData;
import reny.entity.response.SellerListData;
import reny.entity.response.SkuList;
import reny.entity.response.SpecByAreaIdData;
import reny.entity.response.StatisticalPage;
import reny.entity.response.StatisticalTypeList;
import reny.entity.response.UploadImage;
import reny.entity.response.UserBuyPzs;
import reny.entity.response.UserBuyYears;
import reny.entity.response.UserDetailsInfo;
import reny.entity.response.UserType;
import reny.entity.response.WxPayData;
import reny.entity.response.YieldAreaList;
import reny.entity.response.YieldList;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The interface holds no state, only endpoint declarations and string constants; interface fields
 * are implicitly public, static and final. Annotation values must be compile-time constants, so
 * each path is a root constant concatenated with a literal, and any new path piece must stay a
 * constant expression for the annotations to compile. Some endpoints are bound to more than one
 * return type: order/pay yields AliPayData or WxPayData, and getCodexNameByKey yields
 * CodexNameSearch or CodexNameSearchHasCollect. Methods declared as Observable<Object> bind no
 * response model, so callers get whatever the configured converter produces for Object.
 */
public interface ApiNewService {

    String BASE_URL = "https://api.tradeapp.example/";

    /**
     * Each root ends with a slash and has no leading slash, so root plus endpoint gives exactly
     * one separator and stays relative to BASE_URL. For example, commonRoot +
     * "ad/getAdPushDataList" becomes "common-api/ad/getAdPushDataList". This prefix covers ad push
     * data, the medicine name search, area pages by parent id, image upload and the aliyun STS
     * access token, which is the only parameterless GET here.
     */
    String commonRoot = "common-api/";
    /**
     * Unlike the other roots, this one carries a version segment, so every product, order and
     * data-feedback path is versioned together and a version change here moves all of them at
     * once. Some paths add an "auth/" segment after "product/"; it is part of the literal path and
     * is not added here. Both getOrderProductSkuList and getSkuList post to the same
     * product/getOrderProductSkuList path with different models. getOrderDetails and
     * getOrderDetailsAll are POSTs that send no body and carry the order id only in the path.
     */
    String dataRoot = "data-service/api/v1/";
    /**
     * Prefix for article endpoints: recommendations, lists, keyword search, details, hot lists,
     * replies, likes and dislikes of articles and replies, attention, report tags and reports,
     * article publishing, the real-name confirmation, and seller-shop supply and deletion calls.
     * getMbInfo is a GET whose MBID int is placed into the path, for example 7 giving
     * "info-api/search/getMbInfo/7". Several of these calls return Observable<Object>, so only
     * completion or error is typed for them.
     */
    String infoRoot = "info-api/";
    /**
     * Prefix for the buy and supply listing service. The buy and supply detail calls and the user,
     * related, other and search list calls all post a RequestBody. getOtherSellList,
     * getLinkSellList and getSellListBySearch share the OtherLinkSellList model across three
     * different paths. Likewise getOtherBuyList and getLinkBuyList share OtherLinkBuyList.
     */
    String sellBuyRoot = "exchange-api/";
    /**
     * Prefix for user-account endpoints: profile info and edits, user type and identity,
     * certification status and submission, pay info, article management counts and deletion,
     * seller lookup by contact, and the feedback pages. user/attention/get backs five methods,
     * returning CollectInfoList, FollowPzs, SellerListData, CollectBuyList and CollectSellList.
     * The request body alone has to select which list the server sends, because the parsed type is
     * fixed by the method called.
     */
    String userRoot = "zyctd-user/";

    /**
     * Upload path relative to commonRoot. uploadImgs does not reference this constant: it repeats
     * "common/uploadImage" as its own literal, so changing this value does not move the Retrofit
     * upload call, and the two have to be edited together to stay the same address.
     */
    String uploadImgUrl = "common/uploadImage";
    String uploadImgAllUrl = BASE_URL + commonRoot + uploadImgUrl;

    /** 获取广告推送数据 */
    @POST(commonRoot + "ad/getAdPushDataList") Observable<AdListData> getAdPushDataList(@Body RequestBody params);

    /** 搜索药材厂家 */
    @POST(commonRoot + "medicine/getCodexNameByKey") Observable<CodexNameSearch> getCodexNameByKey(@Body RequestBody params);

    /** 收藏页面搜索药材厂家 */
    @POST(commonRoot + "medicine/getCodexNameByKey") Observable<CodexNameSearchHasCollect> getCodexNameByKeyHasCollect(@Body RequestBody params);

    /** 行情项目列表 */
    @POST(dataRoot + "product/getStatisticalTypeList") Observable<StatisticalTypeList> getStatisticalTypeList(@Body RequestBody params);

    /** 行情列表数据 */
    @POST(dataRoot + "product/getStatisticalPage") Observable<StatisticalPage> getStatisticalPage(@Body RequestBody params);

    /** 图表规格列表 */
    @POST(dataRoot + "product/getSpecByAreaId") Observable<SpecByAreaIdData> getSpecByAreaId(@Body RequestBody params);

    /** 图表数据 */
    @POST(dataRoot + "product/getSpecPrice") Observable<PriceChartData> getSpecPrice(@Body RequestBody params);

    /** 药材功效 */
    @POST(dataRoot + "product/getTcmEffect") Observable<EffectData> getTcmEffect(@Body RequestBody params);

    /** 合作社产区列表 */
    @POST(dataRoot + "product/getTcmCooperativeAreaList") Observable<CooperativeAreaList> getTcmCooperativeAreaList(@Body RequestBody params);

    /** 药典数据 */
    @POST(dataRoot + "product/getTcmPharmacopeia") Observable<Pharmacopeia> getTcmPharmacopeia(@Body RequestBody params);

    /** 合作社页面列表 */
    @POST(dataRoot + "product/auth/getTcmCooperativePage") Observable<CooperativePage> getTcmCooperativePage(@Body RequestBody params);

    /** 企业详情 */
    @POST(dataRoot + "product/auth/getMedicineEnterpriseById") Observable<QyDetails> getQyDetails(@Body RequestBody params);

    /** 相关连接数据 */
    @POST(dataRoot + "product/getTcmRelated") Observable<RelatedLinkData> getTcmRelatedLinkData(@Body RequestBody params);

    /** 合作社产出 */
    @POST(dataRoot + "product/getTcmOutputList") Observable<OutputList> getTcmOutputList(@Body RequestBody params);

    /** 合作社产量 */
    @POST(dataRoot + "product/auth/getTcmYieldList") Observable<YieldList> getTcmYieldList(@Body RequestBody params);

    /** 合作社产量之产区 */
    @POST(dataRoot + "product/getTcmYieldAreaList") Observable<YieldAreaList> getTcmYieldAreaList(@Body RequestBody params);

    /** 合作社之成本 */
    @POST(dataRoot + "product/auth/getTcmPlantingCostList") Observable<PlantingCostList> getTcmPlantingCostList(@Body RequestBody params);

    /** 合作社图片 */
    @POST(dataRoot + "product/auth/getTcmCooperativeImg") Observable<CooperativeImg> getTcmCooperativeImg(@Body RequestBody params);

    /** 合作社之折干率 */
    @POST(dataRoot + "product/getTcmDryingRateList") Observable<DryingRateList> getTcmDryingRateList(@Body RequestBody params);

    /** 企业页面列表 */
    @POST(dataRoot + "product/auth/getMedicineEnterprisePage") Observable<MedicineEnterprise> getMedicineEnterprisePage(@Body RequestBody params);

    /** 中成药页面列表 */
    @POST(dataRoot + "product/auth/getPatentMedicinePage") Observable<PatentMedicinePage> getPatentMedicinePage(@Body RequestBody params);

    /** 经验方页面列表 */
    @POST(dataRoot + "product/getTcmPrescriptionPage") Observable<PrescriptionPage> getTcmPrescriptionPage(@Body RequestBody params);

    /** 药材鉴别 */
    @POST(dataRoot + "product/getTcmDistinguish") Observable<DistinguishData> getTcmDistinguish(@Body RequestBody params);

    /** 中成药详情 */
    @POST(dataRoot + "product/auth/getPatentMedicineById") Observable<DrugDetails> getDrugDetails(@Body RequestBody params);

    /** 获取地区列表 */
    @POST(commonRoot + "area/get_area_page_by_parentid") Observable<ChandiList> getChandiList(@Body RequestBody params);

    /**首页推荐资讯列表**/
    @POST(infoRoot + "articles/push_recommend") Observable<InfoRecommendData> getHomeInfoListData(@Body RequestBody params);

    /**相关文章列表**/
    @POST(infoRoot + "details/relateArticles") Observable<InfoListData> getPushInfoListData(@Body RequestBody params);

    /**热榜列表数据**/
    @POST(infoRoot + "details/hot") Observable<InfoListData> getHotInfoListData(@Body RequestBody params);

    /**资讯文章列表**/
    @POST(infoRoot + "articles/list") Observable<InfoRecommendData> getInfoListData(@Body RequestBody params);

    /**相关企业文章列表**/
    @POST(infoRoot + "articles/get_article_by_enterprise") Observable<InfoRecommendData> getEnterpriseList(@Body RequestBody params);

    /**实名认证**/
    @POST(infoRoot + "user/confirmAuth") Observable<Object> validateRealName(@Body RequestBody params);

    /**点赞**/
    @POST(infoRoot + "details/user/like_article") Observable<Object> praiseArticle(@Body RequestBody params);

    /**文章详情**/
    @POST(infoRoot + "details/article") Observable<InfoDetailsData> getInfoDetailsData(@Body RequestBody params);

    /**点踩**/
    @POST(infoRoot + "details/user/hate_article") Observable<Object> footArticle(@Body RequestBody params);

    /**关键字搜索资讯**/
    @POST(infoRoot + "search/keyword") Observable<InfoRecommendData> getInfoDataByKeyWord(@Body RequestBody params);

    /**获取商城产品目录**/
    @POST(dataRoot + "product/getProductMenuList") Observable<PayDataTabTitles> getPayDataTabTitles(@Body RequestBody params);

    /**获取订单列表**/
    @POST(dataRoot + "order/list") Observable<PayDataOrder> getPayDataOrderList(@Body RequestBody params);

    /**获取商品sku列表**/
    @POST(dataRoot + "product/getOrderProductSkuList") Observable<OrderProductSkuList> getOrderProductSkuList(@Body RequestBody params);

    /**获取支付宝支付数据**/
    @POST(dataRoot + "order/pay") Observable<AliPayData> getAliPayData(@Body RequestBody params);

    /**获取微信支付数据**/
    @POST(dataRoot + "order/pay") Observable<WxPayData> getWxPayData(@Body RequestBody params);

    /**点赞评论**/
    @POST(infoRoot + "details/user/like_reply") Observable<Object> praiseReply(@Body RequestBody params);

    /**踩评论**/
    @POST(infoRoot + "details/user/hate_reply") Observable<Object> footReply(@Body RequestBody params);

    /**关注**/
    @POST(infoRoot + "details/user/attention") Observable<Object> follow(@Body RequestBody params);

    /**举报标签列表**/
    @POST(infoRoot + "details/get_tag") Observable<JubaoList> getJubaoTags(@Body RequestBody params);

    /**举报**/
    @POST(infoRoot + "details/user/report") Observable<Object> jubao(@Body RequestBody params);

    /**获取评论列表**/
    @POST(infoRoot + "details/get_reply") Observable<ReplyList> getReplyList(@Body RequestBody params);

    /**添加评论**/
    @POST(infoRoot + "details/user/add_reply") Observable<Object> replyInfo(@Body RequestBody params);

    /**获取区域历史行情**/
    @POST(dataRoot + "product/getPriceDetailById") Observable<HistoryPriceArea> getHistoryPriceAreaList(@Body RequestBody params);

    /**获取卖家供货列表**/
    @POST(infoRoot + "sellerShop/get_supply_list") Observable<SellerInfoSupplyData> getSellerSupplyData(@Body RequestBody params);

    /**获取卖家用户信息**/
    @POST(userRoot + "user/get_by_id") Observable<SellerInfoData> getUserInfo(@Body RequestBody params);

    /**获取实名认证状态**/
    @POST(userRoot + "certification/get_by_user_id") Observable<QualificationState> getQualificationState(@Body RequestBody params);

    /**提交实名认证**/
    @POST(userRoot + "certification/submit") Observable<Object> commitQualification(@Body RequestBody params);

    /**获取用户所有mb**/
    @POST(dataRoot + "product/get_user_mbs") Observable<UserBuyPzs> getUserBuyPzs(@Body RequestBody params);

    /**获取用户有数据的年份**/
    @POST(dataRoot + "product/get_user_years") Observable<UserBuyYears> getUserBuyYears(@Body RequestBody params);

    /**获取用户收藏的资讯**/
    @POST(userRoot + "user/attention/get") Observable<CollectInfoList> getCollectInfo(@Body RequestBody params);

    /**获取用户关注的品种**/
    @POST(userRoot + "user/attention/get") Observable<FollowPzs> getFollowPzs(@Body RequestBody params);

    /**获取用户关注的卖家**/
    @POST(userRoot + "user/attention/get") Observable<SellerListData> getFollowSellerArr(@Body RequestBody params);

    /**获取用户收藏的求购**/
    @POST(userRoot + "user/attention/get") Observable<CollectBuyList> getCollectBuy(@Body RequestBody params);

    /**获取用户收藏的卖货**/
    @POST(userRoot + "user/attention/get") Observable<CollectSellList> getCollectSell(@Body RequestBody params);

    /**用户是否收藏**/
    @POST(userRoot + "user/has_attention") Observable<IsCollect> getIsCollect(@Body RequestBody params);

    /**根据联系人获取卖家**/
    @POST(userRoot + "user/get_seller_by_contact") Observable<ContactBusinessData> getContactBusiness(@Body RequestBody params);

    /**用户的其他求购记录**/
    @POST(sellBuyRoot + "buy/getUserBuyList") Observable<OtherLinkBuyList> getOtherBuyList(@Body RequestBody params);

    /**其他在售记录**/
    @POST(sellBuyRoot + "supply/getOtherSupplyList") Observable<OtherLinkSellList> getOtherSellList(@Body RequestBody params);

    /**相关买入记录列表**/
    @POST(sellBuyRoot + "buy/getBuyList") Observable<OtherLinkBuyList> getLinkBuyList(@Body RequestBody params);

    /**相关在售记录列表**/
    @POST(sellBuyRoot + "supply/getCorrelationSupplyList") Observable<OtherLinkSellList> getLinkSellList(@Body RequestBody params);

    /**获取收益查看列表**/
    @POST(userRoot + "user/pay_info") Observable<MoneyRecord> getMoneyRecordList(@Body RequestBody params);

    /**获取用户类型**/
    @POST(userRoot + "user/get_type") Observable<UserType> getUserType(@Body RequestBody params);

    /**获取资讯管理页面列表行数**/
    @POST(userRoot + "user/article/counts") Observable<InfoManageNum> getInfoManageNums(@Body RequestBody params);

    /**获取资讯管理页面列表内容**/
    @POST(userRoot + "user/article/get") Observable<InfoManageList> getInfoManageList(@Body RequestBody params);

    /**删除文章**/
    @POST(userRoot + "user/article/del") Observable<OnlyData> deleteInfo(@Body RequestBody params);

    /**创建订单**/
    @POST(dataRoot + "order/create_order") Observable<BuyPayDataCreateOrder> createOrder(@Body RequestBody params);

    /**用户反馈列表**/
    @POST(userRoot + "feedback/get_page") Observable<FeedBackList> getFeedBackList(@Body RequestBody params);

    /**提交用户反馈**/
    @POST(userRoot + "feedback/add") Observable<Object> feedBack(@Body RequestBody params);

    /**发布文章**/
    @POST(infoRoot + "user/article/publish") Observable<PublishInfoResponse> publishInfo(@Body RequestBody params);

    /**获取用户信息**/
    @POST(userRoot + "user/info") Observable<UserDetailsInfo> getUserDetailsInfo(@Body RequestBody params);

    /**用户信息编辑**/
    @POST(userRoot + "user/edit") Observable<OnlyData> editUserInfo(@Body RequestBody params);

    /**获取用户身份**/
    @POST(userRoot + "user/get_user_identity") Observable<IdentityData> getUserIdentity(@Body RequestBody params);

    /**删除发布的信息**/
    @POST(infoRoot + "sellerShop/user/del_article") Observable<Object> deleteInfoItem(@Body RequestBody params);

    /**添加反馈**/
    @POST(dataRoot + "feedback/add_feedback") Observable<Object> add_feedback(@Body RequestBody params);

    /**获取砍价记录**/
    @GET(dataRoot + "order/cut_price_record/{id}") Observable<CutPriceListData> getCutPriceList(@Path("id") int id);

    /**获取oss访问信息**/
    @GET(commonRoot + "aliyun/sts/get_access_token") Observable<SecurityTokenInfo> getSecurityTokenInfo();

    /**MB编号获取MB资讯**/
    @GET(infoRoot + "search/getMbInfo/{MBID}") Observable<MBInfoData> getMbInfo(@Path("MBID") int MBID);

    /**获取求购详情**/
    @POST(sellBuyRoot + "buy/getBuyDetail") Observable<BuyDetailsData> getBuyDetail(@Body RequestBody params);

    /**商城购买的sku列表**/
    @POST(dataRoot + "product/getOrderProductSkuList") Observable<SkuList> getSkuList(@Body RequestBody params);

    /**上传图片**/
    @POST(commonRoot + "common/uploadImage") Observable<UploadImage> uploadImgs(@Body RequestBody params);

    /**获取供货详情**/
    @POST(sellBuyRoot + "supply/getSupplyDetail") Observable<SellDetailsData> getSellDetail(@Body RequestBody params);

    /**搜索在售列表**/
    @POST(sellBuyRoot + "supply/getSupplyListBySearch") Observable<OtherLinkSellList> getSellListBySearch(@Body RequestBody params);

    /**获取订单详情**/
    @POST(dataRoot + "order/get_details/{order_id}") Observable<OrderDetails> getOrderDetails(@Path("order_id") int order_id);

    /**获取订单全部详情**/
    @POST(dataRoot + "order/get_details_all/{order_id}") Observable<OrderDetailsAll> getOrderDetailsAll(@Path("order_id") int order_id);
}
