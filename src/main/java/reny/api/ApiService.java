/*
 * Declares the Retrofit interface for the app's main backend: each method is an HTTP POST whose
 * only argument is a caller-built RequestBody. The reply is parsed into the method's declared
 * response type and delivered through an RxJava Observable. All methods post to the
 * RequestAjax.ashx path except the image upload, which goes to RequestImage.ashx, so the request
 * body is the only thing these declarations leave to tell one operation from another. The
 * interface holds no state of its own, and its methods need no particular call order.
 */
package reny.api;

import com.ralvavo.tdw.entity.BuyStateCountData;
import com.ralvavo.tdw.entity.EditSupplyData;
import com.ralvavo.tdw.entity.HotKeyData;
import com.ralvavo.tdw.entity.MessageListData;
import com.ralvavo.tdw.entity.PurchaseDetailsData;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;
import com.ralvavo.tdw.entity.SplashPushData;
import com.ralvavo.tdw.entity.SupplyDetailsData;
import com.ralvavo.tdw.entity.UnitData;
import com.ralvavo.tdw.entity.UserBuyListData;
import com.ralvavo.tdw.entity.UserSupplyListData;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import reny.entity.response.BuyListData;
import reny.entity.response.CategoryHotWords;
import reny.entity.response.CategorySearchLike;
import reny.entity.response.CountBean;
import reny.entity.response.FollowCategory;
import reny.entity.response.HomePurchaseListData;
import reny.entity.response.HomeSupplyListData;
import reny.entity.response.HomeTopicHeaderData;
import reny.entity.response.HomeTopicsData;
import reny.entity.response.HomeViewPagerData;
import reny.entity.response.LoginCodeData;
import reny.entity.response.LoginData;
import reny.entity.response.MBIDData;
import reny.entity.response.MatchBuyData;
import reny.entity.response.MatchSellData;
import reny.entity.response.MsgCategoryData;
import reny.entity.response.MyPayForSellList;
import reny.entity.response.PriceChartData;
import reny.entity.response.PriceDetailData;
import reny.entity.response.PublishBuySellSucData;
import reny.entity.response.PzsActivityPzData;
import reny.entity.response.SearchAllResultMainData;
import reny.entity.response.SearchListPrice;
import reny.entity.response.SearchPriceDetailResponse;
import reny.entity.response.SearchSellBuyResult;
import reny.entity.response.SpecByAreaIdData;
import reny.entity.response.SupplyListData;
import reny.entity.response.SupportCityList;
import reny.entity.response.UploadImgResult;
import reny.entity.response.WeekMonthYearPrice;
import reny.entity.response.YouXuanPrice;
import reny.entity.response.ZhiMuData;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit generates the implementation at run time. With the RxJava 2 call adapter, every
 * subscription to a returned Observable sends a fresh request, so subscribing twice posts twice
 * and not subscribing sends nothing. Callers must set the body's media type themselves, because a
 * RequestBody parameter is sent as given.
 */
public interface ApiService {
     /**
      * Interface fields are implicitly public static final. Relative paths such as
      * RequestAjax.ashx resolve against this base, and Retrofit rejects a base URL that does not
      * end in a slash, so the trailing slash must stay.
      */
     String BASE_URL="https://android.app.example/";

    //---------------------------------首页
    //首页获取广告
    @POST("RequestAjax.ashx")
    Observable<HomeViewPagerData> getHomeViewPagerData(@Body RequestBody params);

    //首页获取供应信息
    @POST("RequestAjax.ashx")
    Observable<HomeSupplyListData> getHomeSupply(@Body RequestBody params);

    //首页获取求购信息
    @POST("RequestAjax.ashx")
    Observable<HomePurchaseListData> getHomePurchase(@Body RequestBody params);


    //---------------------------------价格类
    //供应
    @POST("RequestAjax.ashx")
    Observable<SupplyListData> getSupplyListData(@Body RequestBody params);

    //求购
    @POST("RequestAjax.ashx")
    Observable<BuyListData> getBuyList(@Body RequestBody params);

    //----------------------------------登录
    //获取验证码
    @POST("RequestAjax.ashx")
    Observable<LoginCodeData> getLoginCodeData(@Body RequestBody params);

    //登录
    @POST("RequestAjax.ashx")
    Observable<LoginData> goLogin(@Body RequestBody params);

    //--------------------------------供应求购
    //发布供应
     @POST("RequestAjax.ashx")
    Observable<PublishBuySellSucData> publishSellInfo(@Body RequestBody params);

     //编辑供应
    @POST("RequestAjax.ashx")
    Observable<EditSupplyData> editSellInfo(@Body RequestBody params);

     //发布求购
     @POST("RequestAjax.ashx")
    Observable<PublishBuySellSucData> publishBuyInfo(@Body RequestBody params);

     //编辑求购
      @POST("RequestAjax.ashx")
    Observable<EditSupplyData> editBuyInfo(@Body RequestBody params);


    //-------------------------------上传图片
    @POST("RequestImage.ashx")
    Observable<UploadImgResult> upLoadImg(@Body RequestBody params);

    /**
     * Like its neighbours, this call is told apart from the other RequestAjax.ashx posts only by
     * what the caller puts in the body; the reply is parsed into MBIDData.
     */
    @POST("RequestAjax.ashx")
    Observable<MBIDData> getMBIDData(@Body RequestBody params);

    /**
     * Shares the endpoint and body-only argument of the other calls; its reply becomes
     * MsgCategoryData, a different type from the MessageListData returned by the message-list call
     * below.
     */
    @POST("RequestAjax.ashx")
    Observable<MsgCategoryData> getMsgCategoryData(@Body RequestBody params);

    //-------------------------------消息列表
    @POST("RequestAjax.ashx")
    Observable<MessageListData> getMessageListData(@Body RequestBody params);


    // ----------------------------------获取主题列表
    @POST("RequestAjax.ashx")
    Observable<HomeTopicsData> getTopics(@Body RequestBody params);

    // ----------------------------------获取主题头部
    @POST("RequestAjax.ashx")
    Observable<HomeTopicHeaderData> getTopicHeader(
            @Body RequestBody params
    );

    //---------------------------------获取启动页活动消息
    @POST("RequestAjax.ashx")
    Observable<SplashPushData> getSplashData(@Body RequestBody params);

    //-------------------------------查询规格
    @POST("RequestAjax.ashx")
    Observable<SpecByAreaIdData> getSpecByAreaIdData(@Body RequestBody params);

    //-------------------------------查询单位
    @POST("RequestAjax.ashx")
    Observable<UnitData> getUnitData(@Body RequestBody params);

    //-------------------------------查询周 月 年
    @POST("RequestAjax.ashx")
    Observable<WeekMonthYearPrice> getWeekMonthYearPrice(@Body RequestBody params);

    //-------------------------------查询小编优选
    @POST("RequestAjax.ashx")
    Observable<YouXuanPrice> getYouXuanPrice(@Body RequestBody params);
    /**
     * Sits under the same section comment as the preceding query but is its own request, parsed
     * into ZhiMuData, so a caller wanting both results needs two subscriptions.
     */
    @POST("RequestAjax.ashx")
    Observable<ZhiMuData> getZhiMuData(@Body RequestBody params);

    //-------------------------------查询走势图
     @POST("RequestAjax.ashx")
    Observable<PriceChartData> getPriceChartData(@Body RequestBody params);

      //-------------------------------查询价格详情
     @POST("RequestAjax.ashx")
    Observable<PriceDetailData> getPriceDetailData(@Body RequestBody params);

      /**
       * Returns SearchListPrice, which differs from the SearchPriceDetailResponse of the next
       * call; both go to the same path, so only the body separates them.
       */
      @POST("RequestAjax.ashx")
    Observable<SearchListPrice> getSearchListPrice(@Body RequestBody params);
      //获取价格明细
      @POST("RequestAjax.ashx")
    Observable<SearchPriceDetailResponse> getSearchPriceDetail(@Body RequestBody params);
      //获取搜索结果
     @POST("RequestAjax.ashx")
    Observable<SearchSellBuyResult> getSearchData(@Body RequestBody params);
   //查询供应
    @POST("RequestAjax.ashx")
    Observable<UserSupplyListData> getMySellList(@Body RequestBody params);
      /**
       * Declared with Object as its reply type, so the response is not mapped onto any entity
       * class and callers receive only an untyped value.
       */
      @POST("RequestAjax.ashx")
    Observable<Object> getEmptyData(@Body RequestBody params);
    //获取供应明细
      @POST("RequestAjax.ashx")
    Observable<SellerPublishPriceDetailBean> getPublishPriceDetail(@Body RequestBody params);
       //查询求购
    @POST("RequestAjax.ashx")
    Observable<UserBuyListData> getMyBuyList(@Body RequestBody params);

      //获取求购明细
      @POST("RequestAjax.ashx")
    Observable<PurchaseDetailsData> loadBuyInfo(@Body RequestBody params);
      //获取供应明细
      @POST("RequestAjax.ashx")
    Observable<SupplyDetailsData> loadSellInfo(@Body RequestBody params);

     //查询求购状态数量
    @POST("RequestAjax.ashx")
    Observable<BuyStateCountData> getMyBuyStateCountData(@Body RequestBody params);

     //查询我的供应匹配中列表
    @POST("RequestAjax.ashx")
    Observable<MyPayForSellList> getMyPayForSellList(@Body RequestBody params);
     //查询匹配供应 数据
     @POST("RequestAjax.ashx")
    Observable<MatchSellData> matchSellInfo(@Body RequestBody params);
     //查询匹配求购 数据
       @POST("RequestAjax.ashx")
    Observable<MatchBuyData> matchBuyInfo(@Body RequestBody params);
    //---------------------------------热词
    @POST("RequestAjax.ashx")
    Observable<CategoryHotWords> getCategoryHotWords(@Body RequestBody params);

     //---------------------------------查询支持城市列表
    @POST("RequestAjax.ashx")
    Observable<SupportCityList> getSupportCities(@Body RequestBody params);

     //---------------------------------关注类别
    @POST("RequestAjax.ashx")
    Observable<FollowCategory> followCategory(@Body RequestBody params);

     /**
      * Separate from getCategoryHotWords above: it uses the same path, but its reply is parsed
      * into HotKeyData, so the two are not interchangeable.
      */
     @POST("RequestAjax.ashx")
    Observable<HotKeyData> getHotKeyData(@Body RequestBody params);

    //----------------------------------查询
     @POST("RequestAjax.ashx")
    Observable<SearchAllResultMainData> getSearchAllResultMainData(@Body RequestBody params);
     /**
      * The reply is parsed into CategorySearchLike; as with every call here, the search terms must
      * travel inside the body, since the method has no query or path parameters.
      */
     @POST("RequestAjax.ashx")
    Observable<CategorySearchLike> getCategorySearchLike(@Body RequestBody params);

     /**
      * Posts to the shared endpoint and parses the reply into PzsActivityPzData; the body alone
      * selects this request.
      */
     @POST("RequestAjax.ashx")
    Observable<PzsActivityPzData> getPzsData(@Body RequestBody params);
     //----------------------------------获取数量
     @POST("RequestAjax.ashx")
    Observable<CountBean> getCount(@Body RequestBody params);
}
