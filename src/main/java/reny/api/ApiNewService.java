package reny.api;

import ik.d0_2;

import jh.x_2;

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

import wm.Body;
import wm.GET;
import wm.POST;
import wm.Path;

/**
 * Endpoint declarations resolved against BASE_URL. Each method's path is a root prefix joined to a
 * relative path. Every root ends in "/" and no relative path starts with one, so the plain
 * concatenation yields a single separator. Keep that shape when adding entries; a leading "/" on a
 * relative path would be taken from the host root and drop BASE_URL's own path.
 */
public interface ApiNewService {

    String BASE_URL = "https://api.tradeapp.example/";

    /**
     * Each root names one backend service and is shared by every endpoint of that service.
     * Renaming a root moves all of its endpoints at once.
     */
    String commonRoot = "common-api/";
    String dataRoot = "data-service/api/v1/";
    String infoRoot = "info-api/";
    String sellBuyRoot = "exchange-api/";
    String userRoot = "zyctd-user/";

    /**
     * This duplicates the relative path written literally on uploadImgs. The two must be changed
     * together, or the absolute uploadImgAllUrl and the annotated call will point at different
     * places.
     */
    String uploadImgUrl = "common/uploadImage";
    /**
     * Built once at interface initialisation as an absolute address, for callers that need the
     * full URL rather than a path resolved by the annotation.
     */
    String uploadImgAllUrl = BASE_URL + commonRoot + uploadImgUrl;

    /** 获取广告推送数据 */
    @POST(commonRoot + "ad/getAdPushDataList") x_2<AdListData> getAdPushDataList(@Body d0_2 params);

    /** 搜索药材厂家 */
    @POST(commonRoot + "medicine/getCodexNameByKey") x_2<CodexNameSearch> getCodexNameByKey(@Body d0_2 params);

    /** 收藏页面搜索药材厂家 */
    @POST(commonRoot + "medicine/getCodexNameByKey") x_2<CodexNameSearchHasCollect> getCodexNameByKeyHasCollect(@Body d0_2 params);

    /** 行情项目列表 */
    @POST(dataRoot + "product/getStatisticalTypeList") x_2<StatisticalTypeList> getStatisticalTypeList(@Body d0_2 params);

    /** 行情列表数据 */
    @POST(dataRoot + "product/getStatisticalPage") x_2<StatisticalPage> getStatisticalPage(@Body d0_2 params);

    /** 图表规格列表 */
    @POST(dataRoot + "product/getSpecByAreaId") x_2<SpecByAreaIdData> getSpecByAreaId(@Body d0_2 params);

    /** 图表数据 */
    @POST(dataRoot + "product/getSpecPrice") x_2<PriceChartData> getSpecPrice(@Body d0_2 params);

    /** 药材功效 */
    @POST(dataRoot + "product/getTcmEffect") x_2<EffectData> getTcmEffect(@Body d0_2 params);

    /** 合作社产区列表 */
    @POST(dataRoot + "product/getTcmCooperativeAreaList") x_2<CooperativeAreaList> getTcmCooperativeAreaList(@Body d0_2 params);

    /** 药典数据 */
    @POST(dataRoot + "product/getTcmPharmacopeia") x_2<Pharmacopeia> getTcmPharmacopeia(@Body d0_2 params);

    /** 合作社页面列表 */
    @POST(dataRoot + "product/auth/getTcmCooperativePage") x_2<CooperativePage> getTcmCooperativePage(@Body d0_2 params);

    /** 企业详情 */
    @POST(dataRoot + "product/auth/getMedicineEnterpriseById") x_2<QyDetails> getQyDetails(@Body d0_2 params);

    /** 相关连接数据 */
    @POST(dataRoot + "product/getTcmRelated") x_2<RelatedLinkData> getTcmRelatedLinkData(@Body d0_2 params);

    /** 合作社产出 */
    @POST(dataRoot + "product/getTcmOutputList") x_2<OutputList> getTcmOutputList(@Body d0_2 params);

    /** 合作社产量 */
    @POST(dataRoot + "product/auth/getTcmYieldList") x_2<YieldList> getTcmYieldList(@Body d0_2 params);

    /** 合作社产量之产区 */
    @POST(dataRoot + "product/getTcmYieldAreaList") x_2<YieldAreaList> getTcmYieldAreaList(@Body d0_2 params);

    /** 合作社之成本 */
    @POST(dataRoot + "product/auth/getTcmPlantingCostList") x_2<PlantingCostList> getTcmPlantingCostList(@Body d0_2 params);

    /** 合作社图片 */
    @POST(dataRoot + "product/auth/getTcmCooperativeImg") x_2<CooperativeImg> getTcmCooperativeImg(@Body d0_2 params);

    /** 合作社之折干率 */
    @POST(dataRoot + "product/getTcmDryingRateList") x_2<DryingRateList> getTcmDryingRateList(@Body d0_2 params);

    /** 企业页面列表 */
    @POST(dataRoot + "product/auth/getMedicineEnterprisePage") x_2<MedicineEnterprise> getMedicineEnterprisePage(@Body d0_2 params);

    /** 中成药页面列表 */
    @POST(dataRoot + "product/auth/getPatentMedicinePage") x_2<PatentMedicinePage> getPatentMedicinePage(@Body d0_2 params);

    /** 经验方页面列表 */
    @POST(dataRoot + "product/getTcmPrescriptionPage") x_2<PrescriptionPage> getTcmPrescriptionPage(@Body d0_2 params);

    /** 药材鉴别 */
    @POST(dataRoot + "product/getTcmDistinguish") x_2<DistinguishData> getTcmDistinguish(@Body d0_2 params);

    /** 中成药详情 */
    @POST(dataRoot + "product/auth/getPatentMedicineById") x_2<DrugDetails> getDrugDetails(@Body d0_2 params);

    /** 获取地区列表 */
    @POST(commonRoot + "area/get_area_page_by_parentid") x_2<ChandiList> getChandiList(@Body d0_2 params);

    /**首页推荐资讯列表**/
    @POST(infoRoot + "articles/push_recommend") x_2<InfoRecommendData> getHomeInfoListData(@Body d0_2 params);

    /**相关文章列表**/
    @POST(infoRoot + "details/relateArticles") x_2<InfoListData> getPushInfoListData(@Body d0_2 params);

    /**热榜列表数据**/
    @POST(infoRoot + "details/hot") x_2<InfoListData> getHotInfoListData(@Body d0_2 params);

    /**资讯文章列表**/
    @POST(infoRoot + "articles/list") x_2<InfoRecommendData> getInfoListData(@Body d0_2 params);

    /**相关企业文章列表**/
    @POST(infoRoot + "articles/get_article_by_enterprise") x_2<InfoRecommendData> getEnterpriseList(@Body d0_2 params);

    /**实名认证**/
    @POST(infoRoot + "user/confirmAuth") x_2<Object> validateRealName(@Body d0_2 params);

    /**点赞**/
    @POST(infoRoot + "details/user/like_article") x_2<Object> praiseArticle(@Body d0_2 params);

    /**文章详情**/
    @POST(infoRoot + "details/article") x_2<InfoDetailsData> getInfoDetailsData(@Body d0_2 params);

    /**点踩**/
    @POST(infoRoot + "details/user/hate_article") x_2<Object> footArticle(@Body d0_2 params);

    /**关键字搜索资讯**/
    @POST(infoRoot + "search/keyword") x_2<InfoRecommendData> getInfoDataByKeyWord(@Body d0_2 params);

    /**获取商城产品目录**/
    @POST(dataRoot + "product/getProductMenuList") x_2<PayDataTabTitles> getPayDataTabTitles(@Body d0_2 params);

    /**获取订单列表**/
    @POST(dataRoot + "order/list") x_2<PayDataOrder> getPayDataOrderList(@Body d0_2 params);

    /**获取商品sku列表**/
    @POST(dataRoot + "product/getOrderProductSkuList") x_2<OrderProductSkuList> getOrderProductSkuList(@Body d0_2 params);

    /**获取支付宝支付数据**/
    @POST(dataRoot + "order/pay") x_2<AliPayData> getAliPayData(@Body d0_2 params);

    /**获取微信支付数据**/
    @POST(dataRoot + "order/pay") x_2<WxPayData> getWxPayData(@Body d0_2 params);

    /**点赞评论**/
    @POST(infoRoot + "details/user/like_reply") x_2<Object> praiseReply(@Body d0_2 params);

    /**踩评论**/
    @POST(infoRoot + "details/user/hate_reply") x_2<Object> footReply(@Body d0_2 params);

    /**关注**/
    @POST(infoRoot + "details/user/attention") x_2<Object> follow(@Body d0_2 params);

    /**举报标签列表**/
    @POST(infoRoot + "details/get_tag") x_2<JubaoList> getJubaoTags(@Body d0_2 params);

    /**举报**/
    @POST(infoRoot + "details/user/report") x_2<Object> jubao(@Body d0_2 params);

    /**获取评论列表**/
    @POST(infoRoot + "details/get_reply") x_2<ReplyList> getReplyList(@Body d0_2 params);

    /**添加评论**/
    @POST(infoRoot + "details/user/add_reply") x_2<Object> replyInfo(@Body d0_2 params);

    /**获取区域历史行情**/
    @POST(dataRoot + "product/getPriceDetailById") x_2<HistoryPriceArea> getHistoryPriceAreaList(@Body d0_2 params);

    /**获取卖家供货列表**/
    @POST(infoRoot + "sellerShop/get_supply_list") x_2<SellerInfoSupplyData> getSellerSupplyData(@Body d0_2 params);

    /**获取卖家用户信息**/
    @POST(userRoot + "user/get_by_id") x_2<SellerInfoData> getUserInfo(@Body d0_2 params);

    /**获取实名认证状态**/
    @POST(userRoot + "certification/get_by_user_id") x_2<QualificationState> getQualificationState(@Body d0_2 params);

    /**提交实名认证**/
    @POST(userRoot + "certification/submit") x_2<Object> commitQualification(@Body d0_2 params);

    /**获取用户所有mb**/
    @POST(dataRoot + "product/get_user_mbs") x_2<UserBuyPzs> getUserBuyPzs(@Body d0_2 params);

    /**获取用户有数据的年份**/
    @POST(dataRoot + "product/get_user_years") x_2<UserBuyYears> getUserBuyYears(@Body d0_2 params);

    /**获取用户收藏的资讯**/
    @POST(userRoot + "user/attention/get") x_2<CollectInfoList> getCollectInfo(@Body d0_2 params);

    /**获取用户关注的品种**/
    @POST(userRoot + "user/attention/get") x_2<FollowPzs> getFollowPzs(@Body d0_2 params);

    /**获取用户关注的卖家**/
    @POST(userRoot + "user/attention/get") x_2<SellerListData> getFollowSellerArr(@Body d0_2 params);

    /**获取用户收藏的求购**/
    @POST(userRoot + "user/attention/get") x_2<CollectBuyList> getCollectBuy(@Body d0_2 params);

    /**获取用户收藏的卖货**/
    @POST(userRoot + "user/attention/get") x_2<CollectSellList> getCollectSell(@Body d0_2 params);

    /**用户是否收藏**/
    @POST(userRoot + "user/has_attention") x_2<IsCollect> getIsCollect(@Body d0_2 params);

    /**根据联系人获取卖家**/
    @POST(userRoot + "user/get_seller_by_contact") x_2<ContactBusinessData> getContactBusiness(@Body d0_2 params);

    /**用户的其他求购记录**/
    @POST(sellBuyRoot + "buy/getUserBuyList") x_2<OtherLinkBuyList> getOtherBuyList(@Body d0_2 params);

    /**其他在售记录**/
    @POST(sellBuyRoot + "supply/getOtherSupplyList") x_2<OtherLinkSellList> getOtherSellList(@Body d0_2 params);

    /**相关买入记录列表**/
    @POST(sellBuyRoot + "buy/getBuyList") x_2<OtherLinkBuyList> getLinkBuyList(@Body d0_2 params);

    /**相关在售记录列表**/
    @POST(sellBuyRoot + "supply/getCorrelationSupplyList") x_2<OtherLinkSellList> getLinkSellList(@Body d0_2 params);

    /**获取收益查看列表**/
    @POST(userRoot + "user/pay_info") x_2<MoneyRecord> getMoneyRecordList(@Body d0_2 params);

    /**获取用户类型**/
    @POST(userRoot + "user/get_type") x_2<UserType> getUserType(@Body d0_2 params);

    /**获取资讯管理页面列表行数**/
    @POST(userRoot + "user/article/counts") x_2<InfoManageNum> getInfoManageNums(@Body d0_2 params);

    /**获取资讯管理页面列表内容**/
    @POST(userRoot + "user/article/get") x_2<InfoManageList> getInfoManageList(@Body d0_2 params);

    /**删除文章**/
    @POST(userRoot + "user/article/del") x_2<OnlyData> deleteInfo(@Body d0_2 params);

    /**创建订单**/
    @POST(dataRoot + "order/create_order") x_2<BuyPayDataCreateOrder> createOrder(@Body d0_2 params);

    /**用户反馈列表**/
    @POST(userRoot + "feedback/get_page") x_2<FeedBackList> getFeedBackList(@Body d0_2 params);

    /**提交用户反馈**/
    @POST(userRoot + "feedback/add") x_2<Object> feedBack(@Body d0_2 params);

    /**发布文章**/
    @POST(infoRoot + "user/article/publish") x_2<PublishInfoResponse> publishInfo(@Body d0_2 params);

    /**获取用户信息**/
    @POST(userRoot + "user/info") x_2<UserDetailsInfo> getUserDetailsInfo(@Body d0_2 params);

    /**用户信息编辑**/
    @POST(userRoot + "user/edit") x_2<OnlyData> editUserInfo(@Body d0_2 params);

    /**获取用户身份**/
    @POST(userRoot + "user/get_user_identity") x_2<IdentityData> getUserIdentity(@Body d0_2 params);

    /**删除发布的信息**/
    @POST(infoRoot + "sellerShop/user/del_article") x_2<Object> deleteInfoItem(@Body d0_2 params);

    /**添加反馈**/
    @POST(dataRoot + "feedback/add_feedback") x_2<Object> add_feedback(@Body d0_2 params);

    /**获取砍价记录**/
    @GET(dataRoot + "order/cut_price_record/{id}") x_2<CutPriceListData> getCutPriceList(@Path("id") int id);

    /**获取oss访问信息**/
    @GET(commonRoot + "aliyun/sts/get_access_token") x_2<SecurityTokenInfo> getSecurityTokenInfo();

    /**MB编号获取MB资讯**/
    @GET(infoRoot + "search/getMbInfo/{MBID}") x_2<MBInfoData> getMbInfo(@Path("MBID") int MBID);

    /**获取求购详情**/
    @POST(sellBuyRoot + "buy/getBuyDetail") x_2<BuyDetailsData> getBuyDetail(@Body d0_2 params);

    /**商城购买的sku列表**/
    @POST(dataRoot + "product/getOrderProductSkuList") x_2<SkuList> getSkuList(@Body d0_2 params);

    /**上传图片**/
    @POST(commonRoot + "common/uploadImage") x_2<UploadImage> uploadImgs(@Body d0_2 params);

    /**获取供货详情**/
    @POST(sellBuyRoot + "supply/getSupplyDetail") x_2<SellDetailsData> getSellDetail(@Body d0_2 params);

    /**搜索在售列表**/
    @POST(sellBuyRoot + "supply/getSupplyListBySearch") x_2<OtherLinkSellList> getSellListBySearch(@Body d0_2 params);

    /**获取订单详情**/
    @POST(dataRoot + "order/get_details/{order_id}") x_2<OrderDetails> getOrderDetails(@Path("order_id") int order_id);

    /**获取订单全部详情**/
    @POST(dataRoot + "order/get_details_all/{order_id}") x_2<OrderDetailsAll> getOrderDetailsAll(@Path("order_id") int order_id);
}
