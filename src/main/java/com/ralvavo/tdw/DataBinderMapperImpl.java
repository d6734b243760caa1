/*
 * Maps this module's layout resources to the binding classes that the Android data binding runtime
 * asks for when it binds a tagged layout. A request arrives as an R.layout id. The layoutCodes
 * table turns that id into a local code from 1 to 155. getDataBinder splits the code into groups
 * of fifty and passes it to one of four bindLayouts methods, whose matching case checks the root
 * view's tag before it constructs the binding. LayoutIdMap runs the other way, from a tag string
 * to an R.layout id for getLayoutId, and BrNameMap turns a binding variable id into its name for
 * convertBrIdToString. All three tables are static, are filled once when their class is
 * initialised and are only read afterwards, while collectDependencies names two further mappers.
 */
package com.ralvavo.tdw;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.AboutUsBinding;
import app.databinding.ViewPagerBindingImpl;
import app.databinding.IdentitySelectBinding;
import app.databinding.ViewPagerIndicatorBinding;
import app.databinding.NewsCategoryBinding;
import app.databinding.ActivityInfoDetailBinding;
import app.databinding.ActivityInfoDetailBinding2;
import app.databinding.TabPagerActivityBinding;
import app.databinding.PublishFormBinding;
import app.databinding.TextTabsBinding;
import app.databinding.FragmentPublishBinding;
import app.databinding.PublishPostBinding;
import app.databinding.RefreshListBinding6;
import app.databinding.ReportBinding;
import app.databinding.LoginBinding2;
import app.databinding.TabPagerBinding;
import app.databinding.FragmentSearchBinding;
import app.databinding.MatchResultBinding;
import app.databinding.ListLayoutBinding;
import app.databinding.ActivityMyMessageBinding;
import app.databinding.ProductListBinding;
import app.databinding.PurchaseManageBinding;
import app.databinding.TabPagerBinding3;
import app.databinding.FragmentFollowTabBinding;
import app.databinding.SearchBinding7;
import app.databinding.TabPagerBinding4;
import app.databinding.SellerPublishPriceDetailBinding2;
import app.databinding.SearchTabBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.ActivityPayBinding;
import app.databinding.RefreshListBinding;
import app.databinding.CloseListBinding;
import app.databinding.ActivityCertifyTipBinding;
import app.databinding.PayResultBinding;
import app.databinding.PriceCompareBinding;
import app.databinding.PrivacyBinding;
import app.databinding.FragmentPromoteBinding;
import app.databinding.PublishBuyInfoBinding2;
import app.databinding.ActivityPublishPriceBindingImpl;
import app.databinding.ConfirmBinding;
import app.databinding.SimpleRelativeBinding;
import app.databinding.PublishSellBinding;
import app.databinding.VarietyBinding;
import app.databinding.CompanyQualificationBinding;
import app.databinding.ViewPagerTabBinding;
import app.databinding.ViewDetailBinding;
import app.databinding.ActivityRealNameAuthBinding;
import app.databinding.RegisterBinding2;
import app.databinding.ReplyDetailBinding;
import app.databinding.FragmentSearchResultBinding;
import app.databinding.ProductFilterBinding;
import app.databinding.SearchBinding8;
import app.databinding.SearchBinding9;
import app.databinding.KeywordSearchBinding;
import app.databinding.SearchHomeBinding;
import app.databinding.SearchBinding2;
import app.databinding.SearchBinding4;
import app.databinding.SearchBinding5;
import app.databinding.ShareSearchBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.SearchBinding6;
import app.databinding.ShareTabBinding;
import app.databinding.UserProfileBinding;
import app.databinding.ProductSearchBinding;
import app.databinding.RulesBinding;
import app.databinding.PriceDetailBinding2;
import app.databinding.AgreementBinding;
import app.databinding.GoodsDetailBinding;
import app.databinding.SettingsBinding;
import app.databinding.WebViewBinding;
import app.databinding.InstallProgressBinding;
import app.databinding.AuthResultBinding;
import app.databinding.VideoDetailBinding;
import app.databinding.VideoDetailBinding2;
import app.databinding.VideoRecordBinding;
import app.databinding.CommentBinding;
import app.databinding.TabPageBinding;
import app.databinding.ShareWebViewBinding;
import app.databinding.ItemBinding;
import app.databinding.FrameLayoutDataBinding;
import app.bindings.AdapterItemBinding;
import app.databinding.PublishListBinding;
import app.databinding.FlowSearchBinding;
import app.databinding.StateRefreshBinding;
import app.databinding.ListPageBindingImpl;
import app.databinding.RefreshListBinding2;
import app.databinding.RefreshListBinding3;
import app.databinding.TagSearchBinding;
import app.databinding.PageListBinding;
import app.databinding.ImageBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.FlowLayoutBinding;
import app.databinding.ListBinding;
import app.databinding.SearchTabDataBinding;
import app.databinding.SearchActivityBinding;
import app.databinding.UserCenterBinding;
import app.databinding.LinkListBinding;
import app.databinding.LinkPanelBinding;
import app.databinding.ListPageAltBindingImpl;
import app.databinding.ChartPageBinding;
import app.databinding.StatisticsBinding;
import app.databinding.LinkDataBinding;
import app.databinding.LinkSearchBinding;
import app.databinding.PriceCompareBinding2;
import app.databinding.LinkDataBinding2;
import app.databinding.StatsDetailBinding;
import app.databinding.DetailBinding2;
import app.databinding.LinkDataBinding3;
import app.databinding.InviteLinkBinding;
import app.databinding.StackedBarBinding;
import app.databinding.DetailBinding;
import app.databinding.SearchPageBindingImpl;
import app.databinding.SearchTabBinding2;
import app.databinding.RiseFallBinding;
import app.databinding.MarketRiseFallBinding;
import app.databinding.PriceRiseFallBinding;
import app.databinding.MultiStateListBinding;
import app.databinding.MoreListBinding;
import app.databinding.MoreTipBinding;
import app.databinding.PriceTrendBindingImpl;
import app.databinding.MarketInfoDataBinding;
import app.databinding.CitySelectBinding;
import app.databinding.StateListBinding;
import app.databinding.SimpleLinearBinding;
import app.databinding.ListPanelBinding;
import app.databinding.PriceTrendBinding;
import app.databinding.SegmentSearchBinding;
import app.databinding.ListPageBinding;
import app.databinding.ShopInfoBinding;
import app.databinding.ListRefreshBindingImpl;
import app.databinding.MultiStateRecyclerBinding;
import app.databinding.RefreshListBinding4;
import app.databinding.RefreshListBinding5;
import app.databinding.PriceListBindingImpl;
import app.databinding.SellerPayMeBindingImpl;
import app.databinding.SearchBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.PriceItemBinding;
import app.databinding.FeedBackItemBinding;
import app.databinding.MessageItemBinding;
import app.databinding.YouXuanItemBinding;
import app.databinding.YouXuanItemBinding2;
import app.databinding.UserMarkBindingImpl;
import app.databinding.ToolbarTitleBinding;
import app.databinding.ToolbarTitleBinding2;
import app.databinding.ToolbarTitleBinding3;
import app.databinding.RecommendSettingBinding;
import app.databinding.TabPagerBinding2;
import app.databinding.ProductListBinding2;
import app.databinding.ProfileEditBindingImpl;
import app.databinding.SurfaceBinding;
import app.databinding.FeedbackBinding;
import app.databinding.MultiStateListBinding2;
import app.databinding.SearchBindingImpl;
import app.databinding.FollowSellerBinding2Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes must stay contiguous from 1 to 155. The grouping in getDataBinder and the
   * split of cases across the four bindLayouts methods depend on that. Renumbering a code means
   * moving its case into the method that covers its new group.
   */
  private static final int LAYOUT_ACTIVITY_ABOUT_US = 1;

  private static final int LAYOUT_ACTIVITY_APP_START = 2;

  /**
   * These constants are private to this class. The runtime passes R.layout ids into getDataBinder,
   * and only the layoutCodes table turns those ids into these local numbers. The numbers never
   * travel outside this mapper.
   */
  private static final int LAYOUT_ACTIVITY_BUY_DETAILS = 3;

  private static final int LAYOUT_ACTIVITY_BUY_PAY_DATA = 4;

  private static final int LAYOUT_ACTIVITY_CITY = 5;

  private static final int LAYOUT_ACTIVITY_CONTACT_BUSINESS = 6;

  private static final int LAYOUT_ACTIVITY_CUT_PRICE_LIST = 7;

  private static final int LAYOUT_ACTIVITY_EDIT_USER_INFO = 8;

  private static final int LAYOUT_ACTIVITY_EXTRA_ONE = 9;

  private static final int LAYOUT_ACTIVITY_FEED_BACK = 10;

  private static final int LAYOUT_ACTIVITY_FEEDBACK_HISTORY = 11;

  private static final int LAYOUT_ACTIVITY_FOLLOW_CATEGORY = 12;

  private static final int LAYOUT_ACTIVITY_FOLLOW_SELLER = 13;

  private static final int LAYOUT_ACTIVITY_GUIDE = 14;

  private static final int LAYOUT_ACTIVITY_IDENTITY_CHOSE = 15;

  private static final int LAYOUT_ACTIVITY_IMAGES = 16;

  private static final int LAYOUT_ACTIVITY_INFO_CATEGORY = 17;

  private static final int LAYOUT_ACTIVITY_INFO_DETAILS = 18;

  private static final int LAYOUT_ACTIVITY_INFO_DETAILS_REVIEW = 19;

  private static final int LAYOUT_ACTIVITY_INFO_MANAGE = 20;

  private static final int LAYOUT_ACTIVITY_INFO_PUBLISH = 21;

  private static final int LAYOUT_ACTIVITY_INFO_PUBLISH_CHOSE_VIDEO = 22;

  private static final int LAYOUT_ACTIVITY_INFO_PUBLISH_SUC = 23;

  private static final int LAYOUT_ACTIVITY_INFO_VIDEO_PUBLISH = 24;

  private static final int LAYOUT_ACTIVITY_INFO_YQJC_LIST = 25;

  private static final int LAYOUT_ACTIVITY_JUBAO = 26;

  private static final int LAYOUT_ACTIVITY_LOGIN = 27;

  private static final int LAYOUT_ACTIVITY_MAIN = 28;

  private static final int LAYOUT_ACTIVITY_MAP = 29;

  private static final int LAYOUT_ACTIVITY_MATCH_RESULT = 30;

  private static final int LAYOUT_ACTIVITY_MONEY_RECORD = 31;

  private static final int LAYOUT_ACTIVITY_MSG_CATEGORY = 32;

  private static final int LAYOUT_ACTIVITY_MSG_CENTER = 33;

  private static final int LAYOUT_ACTIVITY_MY_BUY = 34;

  private static final int LAYOUT_ACTIVITY_MY_COLLECT = 35;

  private static final int LAYOUT_ACTIVITY_MY_FOLLOWED = 36;

  private static final int LAYOUT_ACTIVITY_MY_ORDER = 37;

  private static final int LAYOUT_ACTIVITY_MY_PAY_FOR_SELL = 38;

  private static final int LAYOUT_ACTIVITY_MY_PUBLISH_PRICE_DETAIL = 39;

  private static final int LAYOUT_ACTIVITY_MY_SELL = 40;

  private static final int LAYOUT_ACTIVITY_ORDER_DETAILS = 41;

  private static final int LAYOUT_ACTIVITY_PAY = 42;

  private static final int LAYOUT_ACTIVITY_PAY_DATA_SCHZS_LIST = 43;

  private static final int LAYOUT_ACTIVITY_PAY_DATA_TJJ_LIST = 44;

  private static final int LAYOUT_ACTIVITY_PAY_RESULT = 45;

  private static final int LAYOUT_ACTIVITY_PAY_WX_SUC = 46;

  private static final int LAYOUT_ACTIVITY_PRICE_DETAIL = 47;

  private static final int LAYOUT_ACTIVITY_PRIVACY = 48;

  private static final int LAYOUT_ACTIVITY_PROMOTE = 49;

  /**
   * Code 50 is the highest code in the first group, since (50 − 1) / 50 = 0 in integer division.
   * Its case therefore sits in bindLayouts1To50.
   */
  private static final int LAYOUT_ACTIVITY_PUBLISH_BUYINFO = 50;

  /**
   * Code 51 starts the second group: (51 − 1) / 50 = 1, so getDataBinder sends it to
   * bindLayouts51To100.
   */
  private static final int LAYOUT_ACTIVITY_PUBLISH_PRICE = 51;

  private static final int LAYOUT_ACTIVITY_PUBLISH_PRICE_SUC = 52;

  private static final int LAYOUT_ACTIVITY_PUBLISH_SELLINFO = 53;

  private static final int LAYOUT_ACTIVITY_PZS = 54;

  private static final int LAYOUT_ACTIVITY_QUALIFICATION_STATE = 55;

  private static final int LAYOUT_ACTIVITY_QUERY_PRICE = 56;

  private static final int LAYOUT_ACTIVITY_READ_DOC = 57;

  private static final int LAYOUT_ACTIVITY_REAL_NAME = 58;

  private static final int LAYOUT_ACTIVITY_REGISTER = 59;

  private static final int LAYOUT_ACTIVITY_REPLY_LIST = 60;

  private static final int LAYOUT_ACTIVITY_RV = 61;

  private static final int LAYOUT_ACTIVITY_SCREEN = 62;

  private static final int LAYOUT_ACTIVITY_SEARCH = 63;

  private static final int LAYOUT_ACTIVITY_SEARCH_CATEGORY = 64;

  private static final int LAYOUT_ACTIVITY_SEARCH_INFO = 65;

  private static final int LAYOUT_ACTIVITY_SEARCH_PAY_DATA = 66;

  private static final int LAYOUT_ACTIVITY_SEARCH_PRICE = 67;

  private static final int LAYOUT_ACTIVITY_SEARCH_PZ = 68;

  private static final int LAYOUT_ACTIVITY_SEARCH_RESULT = 69;

  private static final int LAYOUT_ACTIVITY_SEARCH_RESULT_NEW = 70;

  private static final int LAYOUT_ACTIVITY_SELL_DETAILS = 71;

  private static final int LAYOUT_ACTIVITY_SELL_PZ = 72;

  private static final int LAYOUT_ACTIVITY_SELLER_HOME = 73;

  private static final int LAYOUT_ACTIVITY_SELLER_INFO = 74;

  private static final int LAYOUT_ACTIVITY_SELLER_INFO_PZ_SEARCH = 75;

  private static final int LAYOUT_ACTIVITY_SELLER_PAY_ME = 76;

  private static final int LAYOUT_ACTIVITY_SELLER_PUBLISH_PRICE_DETAIL = 77;

  private static final int LAYOUT_ACTIVITY_SERVICE_TERMS = 78;

  private static final int LAYOUT_ACTIVITY_SETTING = 79;

  private static final int LAYOUT_ACTIVITY_SOFT_USE_AGREEMENT = 80;

  private static final int LAYOUT_ACTIVITY_UPDATE = 81;

  private static final int LAYOUT_ACTIVITY_VALIDATE_RESULT = 82;

  private static final int LAYOUT_ACTIVITY_VIDEO_INFO_DETAILS = 83;

  private static final int LAYOUT_ACTIVITY_VIDEO_INFO_DETAILS_REVIEW = 84;

  private static final int LAYOUT_ACTIVITY_VIDEO_PREVIEW = 85;

  private static final int LAYOUT_ACTIVITY_VIDEO_REPLY_LIST = 86;

  private static final int LAYOUT_ACTIVITY_VIDEO_STUDY = 87;

  private static final int LAYOUT_ACTIVITY_WEB = 88;

  private static final int LAYOUT_ACTIVITY_WELCOME = 89;

  private static final int LAYOUT_ACTIVITY_WRAP_FRAGMENT = 90;

  /**
   * Code 91 falls inside the second group by number alone. Its case therefore sits in
   * bindLayouts51To100, next to the activity layouts around it.
   */
  private static final int LAYOUT_BGA_ADAPTER_ITEM_DATABINDING_DUMMY = 91;

  private static final int LAYOUT_FRAGMENT_BUY = 92;

  private static final int LAYOUT_FRAGMENT_CHANDI_PRICE = 93;

  private static final int LAYOUT_FRAGMENT_COLLECT_BUY = 94;

  private static final int LAYOUT_FRAGMENT_COLLECT_INFO = 95;

  private static final int LAYOUT_FRAGMENT_COLLECT_SELL = 96;

  private static final int LAYOUT_FRAGMENT_CONTACT_BUSINESS = 97;

  private static final int LAYOUT_FRAGMENT_FOLLOW_PZ = 98;

  private static final int LAYOUT_FRAGMENT_FOLLOW_SELLER = 99;

  /**
   * (100 − 1) / 50 = 1, so code 100 is still handled by bindLayouts51To100 and not by the third
   * method.
   */
  private static final int LAYOUT_FRAGMENT_GUIDE_IMG = 100;

  /**
   * (101 − 1) / 50 = 2, which makes code 101 the first code that bindLayouts101To150 handles.
   */
  private static final int LAYOUT_FRAGMENT_HOME = 101;

  private static final int LAYOUT_FRAGMENT_INFO_LIST = 102;

  private static final int LAYOUT_FRAGMENT_INFO_MANAGE = 103;

  private static final int LAYOUT_FRAGMENT_INFORMATION = 104;

  private static final int LAYOUT_FRAGMENT_MINE = 105;

  private static final int LAYOUT_FRAGMENT_MY_BUY = 106;

  private static final int LAYOUT_FRAGMENT_MY_PAY_FOR_SELL = 107;

  private static final int LAYOUT_FRAGMENT_MY_SELL = 108;

  private static final int LAYOUT_FRAGMENT_PAY_DATA = 109;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_CLSJ = 110;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_CXQ = 111;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_CYCP = 112;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_HISTORY_PRICE = 113;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_SCHZS = 114;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_TJJ = 115;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_YCGX = 116;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_YDBZ = 117;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_YQXX = 118;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_ZGL = 119;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_ZWJB = 120;

  private static final int LAYOUT_FRAGMENT_PAY_DATA_ZZJDF = 121;

  private static final int LAYOUT_FRAGMENT_PRICE = 122;

  private static final int LAYOUT_FRAGMENT_PRICE_CHANDI = 123;

  private static final int LAYOUT_FRAGMENT_PRICE_RISEFALL = 124;

  private static final int LAYOUT_FRAGMENT_PRICE_SHICHANG = 125;

  private static final int LAYOUT_FRAGMENT_PRICEDETAIL_BUY = 126;

  private static final int LAYOUT_FRAGMENT_PRICEDETAIL_INFORMATION = 127;

  private static final int LAYOUT_FRAGMENT_PRICEDETAIL_SELL = 128;

  private static final int LAYOUT_FRAGMENT_RISEFALL_PRICE = 129;

  private static final int LAYOUT_FRAGMENT_SEARCH_ALL_RESULT = 130;

  private static final int LAYOUT_FRAGMENT_SEARCH_BUY = 131;

  private static final int LAYOUT_FRAGMENT_SEARCH_EMPTY_RESULT = 132;

  private static final int LAYOUT_FRAGMENT_SEARCH_SELL = 133;

  private static final int LAYOUT_FRAGMENT_SELL = 134;

  private static final int LAYOUT_FRAGMENT_SELL_BUY = 135;

  private static final int LAYOUT_FRAGMENT_SELLER_HOME = 136;

  private static final int LAYOUT_FRAGMENT_SELLER_HOME_ARTICLE = 137;

  private static final int LAYOUT_FRAGMENT_SELLER_HOME_SELL = 138;

  private static final int LAYOUT_FRAGMENT_SELLER_INFO_ARTICLE = 139;

  private static final int LAYOUT_FRAGMENT_SELLER_INFO_SEARCH_ARTICLE = 140;

  private static final int LAYOUT_FRAGMENT_SELLER_INFO_SEARCH_SUPPLY = 141;

  private static final int LAYOUT_FRAGMENT_SELLER_INFO_SUPPLY = 142;

  private static final int LAYOUT_FRAGMENT_SELLER_PAY_ME = 143;

  private static final int LAYOUT_FRAGMENT_SHICHANG_PRICE = 144;

  private static final int LAYOUT_FRAGMENT_VIDEO_STUDY = 145;

  private static final int LAYOUT_ITEM_CHANDI_PRICE = 146;

  private static final int LAYOUT_ITEM_FEEDBACK_HISTORY = 147;

  private static final int LAYOUT_ITEM_MY_MSG = 148;

  private static final int LAYOUT_ITEM_RISEFALL_PRICE = 149;

  /**
   * (150 − 1) / 50 = 2 keeps code 150 in bindLayouts101To150, the last code of that group.
   */
  private static final int LAYOUT_ITEM_SHICHANG_PRICE = 150;

  /**
   * (151 − 1) / 50 = 3, so code 151 is the first code routed to the last bind method.
   */
  private static final int LAYOUT_VIEW_MARK = 151;

  private static final int LAYOUT_VIEW_TOOLBAR = 152;

  private static final int LAYOUT_VIEW_TOOLBAR_BLUE = 153;

  private static final int LAYOUT_VIEW_TOOLBAR_THEME = 154;

  /**
   * Code 155 gives (155 − 1) / 50 = 3, the same group as codes 151 to 154. Its case therefore sits
   * with the toolbar layouts even though its layout is an activity. Any code from 201 up would
   * give group 4, which getDataBinder has no case for, so that code would come back as null.
   */
  private static final int LAYOUT_ACTIVITY_RECOMMEND = 155;

  /**
   * The initial capacity of 155 equals the number of layouts put in the block below. Add a layout
   * there and here together, along with its constant, its case and its LayoutIdMap entry.
   */
  private static final SparseIntArray layoutCodes = new SparseIntArray(155);

  static {
    // Keys are R.layout resource ids and values are local codes. SparseIntArray keeps its keys
    // sorted and finds them by binary search, so the order of these puts does not affect lookups.
    // A second put with the same key would replace the first value.
    layoutCodes.put(R.layout.activity_about_us, LAYOUT_ACTIVITY_ABOUT_US);
    layoutCodes.put(R.layout.activity_app_start, LAYOUT_ACTIVITY_APP_START);
    layoutCodes.put(R.layout.activity_buy_details, LAYOUT_ACTIVITY_BUY_DETAILS);
    layoutCodes.put(R.layout.activity_buy_pay_data, LAYOUT_ACTIVITY_BUY_PAY_DATA);
    layoutCodes.put(R.layout.activity_city, LAYOUT_ACTIVITY_CITY);
    layoutCodes.put(R.layout.activity_contact_business, LAYOUT_ACTIVITY_CONTACT_BUSINESS);
    layoutCodes.put(R.layout.activity_cut_price_list, LAYOUT_ACTIVITY_CUT_PRICE_LIST);
    layoutCodes.put(R.layout.activity_edit_user_info, LAYOUT_ACTIVITY_EDIT_USER_INFO);
    layoutCodes.put(R.layout.activity_extra_one, LAYOUT_ACTIVITY_EXTRA_ONE);
    layoutCodes.put(R.layout.activity_feed_back, LAYOUT_ACTIVITY_FEED_BACK);
    layoutCodes.put(R.layout.activity_feedback_history, LAYOUT_ACTIVITY_FEEDBACK_HISTORY);
    layoutCodes.put(R.layout.activity_follow_category, LAYOUT_ACTIVITY_FOLLOW_CATEGORY);
    layoutCodes.put(R.layout.activity_follow_seller, LAYOUT_ACTIVITY_FOLLOW_SELLER);
    layoutCodes.put(R.layout.activity_guide, LAYOUT_ACTIVITY_GUIDE);
    layoutCodes.put(R.layout.activity_identity_chose, LAYOUT_ACTIVITY_IDENTITY_CHOSE);
    layoutCodes.put(R.layout.activity_images, LAYOUT_ACTIVITY_IMAGES);
    layoutCodes.put(R.layout.activity_info_category, LAYOUT_ACTIVITY_INFO_CATEGORY);
    layoutCodes.put(R.layout.activity_info_details, LAYOUT_ACTIVITY_INFO_DETAILS);
    layoutCodes.put(R.layout.activity_info_details_review, LAYOUT_ACTIVITY_INFO_DETAILS_REVIEW);
    layoutCodes.put(R.layout.activity_info_manage, LAYOUT_ACTIVITY_INFO_MANAGE);
    layoutCodes.put(R.layout.activity_info_publish, LAYOUT_ACTIVITY_INFO_PUBLISH);
    layoutCodes.put(R.layout.activity_info_publish_chose_video, LAYOUT_ACTIVITY_INFO_PUBLISH_CHOSE_VIDEO);
    layoutCodes.put(R.layout.activity_info_publish_suc, LAYOUT_ACTIVITY_INFO_PUBLISH_SUC);
    layoutCodes.put(R.layout.activity_info_video_publish, LAYOUT_ACTIVITY_INFO_VIDEO_PUBLISH);
    layoutCodes.put(R.layout.activity_info_yqjc_list, LAYOUT_ACTIVITY_INFO_YQJC_LIST);
    layoutCodes.put(R.layout.activity_jubao, LAYOUT_ACTIVITY_JUBAO);
    layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
    layoutCodes.put(R.layout.activity_map, LAYOUT_ACTIVITY_MAP);
    layoutCodes.put(R.layout.activity_match_result, LAYOUT_ACTIVITY_MATCH_RESULT);
    layoutCodes.put(R.layout.activity_money_record, LAYOUT_ACTIVITY_MONEY_RECORD);
    layoutCodes.put(R.layout.activity_msg_category, LAYOUT_ACTIVITY_MSG_CATEGORY);
    layoutCodes.put(R.layout.activity_msg_center, LAYOUT_ACTIVITY_MSG_CENTER);
    layoutCodes.put(R.layout.activity_my_buy, LAYOUT_ACTIVITY_MY_BUY);
    layoutCodes.put(R.layout.activity_my_collect, LAYOUT_ACTIVITY_MY_COLLECT);
    layoutCodes.put(R.layout.activity_my_followed, LAYOUT_ACTIVITY_MY_FOLLOWED);
    layoutCodes.put(R.layout.activity_my_order, LAYOUT_ACTIVITY_MY_ORDER);
    layoutCodes.put(R.layout.activity_my_pay_for_sell, LAYOUT_ACTIVITY_MY_PAY_FOR_SELL);
    layoutCodes.put(R.layout.activity_my_publish_price_detail, LAYOUT_ACTIVITY_MY_PUBLISH_PRICE_DETAIL);
    layoutCodes.put(R.layout.activity_my_sell, LAYOUT_ACTIVITY_MY_SELL);
    layoutCodes.put(R.layout.activity_order_details, LAYOUT_ACTIVITY_ORDER_DETAILS);
    layoutCodes.put(R.layout.activity_pay, LAYOUT_ACTIVITY_PAY);
    layoutCodes.put(R.layout.activity_pay_data_schzs_list, LAYOUT_ACTIVITY_PAY_DATA_SCHZS_LIST);
    layoutCodes.put(R.layout.activity_pay_data_tjj_list, LAYOUT_ACTIVITY_PAY_DATA_TJJ_LIST);
    layoutCodes.put(R.layout.activity_pay_result, LAYOUT_ACTIVITY_PAY_RESULT);
    layoutCodes.put(R.layout.activity_pay_wx_suc, LAYOUT_ACTIVITY_PAY_WX_SUC);
    layoutCodes.put(R.layout.activity_price_detail, LAYOUT_ACTIVITY_PRICE_DETAIL);
    layoutCodes.put(R.layout.activity_privacy, LAYOUT_ACTIVITY_PRIVACY);
    layoutCodes.put(R.layout.activity_promote, LAYOUT_ACTIVITY_PROMOTE);
    layoutCodes.put(R.layout.activity_publish_buyinfo, LAYOUT_ACTIVITY_PUBLISH_BUYINFO);
    layoutCodes.put(R.layout.activity_publish_price, LAYOUT_ACTIVITY_PUBLISH_PRICE);
    layoutCodes.put(R.layout.activity_publish_price_suc, LAYOUT_ACTIVITY_PUBLISH_PRICE_SUC);
    layoutCodes.put(R.layout.activity_publish_sellinfo, LAYOUT_ACTIVITY_PUBLISH_SELLINFO);
    layoutCodes.put(R.layout.activity_pzs, LAYOUT_ACTIVITY_PZS);
    layoutCodes.put(R.layout.activity_qualification_state, LAYOUT_ACTIVITY_QUALIFICATION_STATE);
    layoutCodes.put(R.layout.activity_query_price, LAYOUT_ACTIVITY_QUERY_PRICE);
    layoutCodes.put(R.layout.activity_read_doc, LAYOUT_ACTIVITY_READ_DOC);
    layoutCodes.put(R.layout.activity_real_name, LAYOUT_ACTIVITY_REAL_NAME);
    layoutCodes.put(R.layout.activity_register, LAYOUT_ACTIVITY_REGISTER);
    layoutCodes.put(R.layout.activity_reply_list, LAYOUT_ACTIVITY_REPLY_LIST);
    layoutCodes.put(R.layout.activity_rv, LAYOUT_ACTIVITY_RV);
    layoutCodes.put(R.layout.activity_screen, LAYOUT_ACTIVITY_SCREEN);
    layoutCodes.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
    layoutCodes.put(R.layout.activity_search_category, LAYOUT_ACTIVITY_SEARCH_CATEGORY);
    layoutCodes.put(R.layout.activity_search_info, LAYOUT_ACTIVITY_SEARCH_INFO);
    layoutCodes.put(R.layout.activity_search_pay_data, LAYOUT_ACTIVITY_SEARCH_PAY_DATA);
    layoutCodes.put(R.layout.activity_search_price, LAYOUT_ACTIVITY_SEARCH_PRICE);
    layoutCodes.put(R.layout.activity_search_pz, LAYOUT_ACTIVITY_SEARCH_PZ);
    layoutCodes.put(R.layout.activity_search_result, LAYOUT_ACTIVITY_SEARCH_RESULT);
    layoutCodes.put(R.layout.activity_search_result_new, LAYOUT_ACTIVITY_SEARCH_RESULT_NEW);
    layoutCodes.put(R.layout.activity_sell_details, LAYOUT_ACTIVITY_SELL_DETAILS);
    layoutCodes.put(R.layout.activity_sell_pz, LAYOUT_ACTIVITY_SELL_PZ);
    layoutCodes.put(R.layout.activity_seller_home, LAYOUT_ACTIVITY_SELLER_HOME);
    layoutCodes.put(R.layout.activity_seller_info, LAYOUT_ACTIVITY_SELLER_INFO);
    layoutCodes.put(R.layout.activity_seller_info_pz_search, LAYOUT_ACTIVITY_SELLER_INFO_PZ_SEARCH);
    layoutCodes.put(R.layout.activity_seller_pay_me, LAYOUT_ACTIVITY_SELLER_PAY_ME);
    layoutCodes.put(R.layout.activity_seller_publish_price_detail, LAYOUT_ACTIVITY_SELLER_PUBLISH_PRICE_DETAIL);
    layoutCodes.put(R.layout.activity_service_terms, LAYOUT_ACTIVITY_SERVICE_TERMS);
    layoutCodes.put(R.layout.activity_setting, LAYOUT_ACTIVITY_SETTING);
    layoutCodes.put(R.layout.activity_soft_use_agreement, LAYOUT_ACTIVITY_SOFT_USE_AGREEMENT);
    layoutCodes.put(R.layout.activity_update, LAYOUT_ACTIVITY_UPDATE);
    layoutCodes.put(R.layout.activity_validate_result, LAYOUT_ACTIVITY_VALIDATE_RESULT);
    layoutCodes.put(R.layout.activity_video_info_details, LAYOUT_ACTIVITY_VIDEO_INFO_DETAILS);
    layoutCodes.put(R.layout.activity_video_info_details_review, LAYOUT_ACTIVITY_VIDEO_INFO_DETAILS_REVIEW);
    layoutCodes.put(R.layout.activity_video_preview, LAYOUT_ACTIVITY_VIDEO_PREVIEW);
    layoutCodes.put(R.layout.activity_video_reply_list, LAYOUT_ACTIVITY_VIDEO_REPLY_LIST);
    layoutCodes.put(R.layout.activity_video_study, LAYOUT_ACTIVITY_VIDEO_STUDY);
    layoutCodes.put(R.layout.activity_web, LAYOUT_ACTIVITY_WEB);
    layoutCodes.put(R.layout.activity_welcome, LAYOUT_ACTIVITY_WELCOME);
    layoutCodes.put(R.layout.activity_wrap_fragment, LAYOUT_ACTIVITY_WRAP_FRAGMENT);
    // This layout is registered like the others, with code 91. Its binding class is the only one
    // imported from app.bindings; all the other binding classes come from app.databinding.
    layoutCodes.put(R.layout.bga_adapter_item_databinding_dummy, LAYOUT_BGA_ADAPTER_ITEM_DATABINDING_DUMMY);
    layoutCodes.put(R.layout.fragment_buy, LAYOUT_FRAGMENT_BUY);
    layoutCodes.put(R.layout.fragment_chandi_price, LAYOUT_FRAGMENT_CHANDI_PRICE);
    layoutCodes.put(R.layout.fragment_collect_buy, LAYOUT_FRAGMENT_COLLECT_BUY);
    layoutCodes.put(R.layout.fragment_collect_info, LAYOUT_FRAGMENT_COLLECT_INFO);
    layoutCodes.put(R.layout.fragment_collect_sell, LAYOUT_FRAGMENT_COLLECT_SELL);
    layoutCodes.put(R.layout.fragment_contact_business, LAYOUT_FRAGMENT_CONTACT_BUSINESS);
    layoutCodes.put(R.layout.fragment_follow_pz, LAYOUT_FRAGMENT_FOLLOW_PZ);
    layoutCodes.put(R.layout.fragment_follow_seller, LAYOUT_FRAGMENT_FOLLOW_SELLER);
    layoutCodes.put(R.layout.fragment_guide_img, LAYOUT_FRAGMENT_GUIDE_IMG);
    layoutCodes.put(R.layout.fragment_home, LAYOUT_FRAGMENT_HOME);
    layoutCodes.put(R.layout.fragment_info_list, LAYOUT_FRAGMENT_INFO_LIST);
    layoutCodes.put(R.layout.fragment_info_manage, LAYOUT_FRAGMENT_INFO_MANAGE);
    layoutCodes.put(R.layout.fragment_information, LAYOUT_FRAGMENT_INFORMATION);
    layoutCodes.put(R.layout.fragment_mine, LAYOUT_FRAGMENT_MINE);
    layoutCodes.put(R.layout.fragment_my_buy, LAYOUT_FRAGMENT_MY_BUY);
    layoutCodes.put(R.layout.fragment_my_pay_for_sell, LAYOUT_FRAGMENT_MY_PAY_FOR_SELL);
    layoutCodes.put(R.layout.fragment_my_sell, LAYOUT_FRAGMENT_MY_SELL);
    layoutCodes.put(R.layout.fragment_pay_data, LAYOUT_FRAGMENT_PAY_DATA);
    layoutCodes.put(R.layout.fragment_pay_data_clsj, LAYOUT_FRAGMENT_PAY_DATA_CLSJ);
    layoutCodes.put(R.layout.fragment_pay_data_cxq, LAYOUT_FRAGMENT_PAY_DATA_CXQ);
    layoutCodes.put(R.layout.fragment_pay_data_cycp, LAYOUT_FRAGMENT_PAY_DATA_CYCP);
    layoutCodes.put(R.layout.fragment_pay_data_history_price, LAYOUT_FRAGMENT_PAY_DATA_HISTORY_PRICE);
    layoutCodes.put(R.layout.fragment_pay_data_schzs, LAYOUT_FRAGMENT_PAY_DATA_SCHZS);
    layoutCodes.put(R.layout.fragment_pay_data_tjj, LAYOUT_FRAGMENT_PAY_DATA_TJJ);
    layoutCodes.put(R.layout.fragment_pay_data_ycgx, LAYOUT_FRAGMENT_PAY_DATA_YCGX);
    layoutCodes.put(R.layout.fragment_pay_data_ydbz, LAYOUT_FRAGMENT_PAY_DATA_YDBZ);
    layoutCodes.put(R.layout.fragment_pay_data_yqxx, LAYOUT_FRAGMENT_PAY_DATA_YQXX);
    layoutCodes.put(R.layout.fragment_pay_data_zgl, LAYOUT_FRAGMENT_PAY_DATA_ZGL);
    layoutCodes.put(R.layout.fragment_pay_data_zwjb, LAYOUT_FRAGMENT_PAY_DATA_ZWJB);
    layoutCodes.put(R.layout.fragment_pay_data_zzjdf, LAYOUT_FRAGMENT_PAY_DATA_ZZJDF);
    layoutCodes.put(R.layout.fragment_price, LAYOUT_FRAGMENT_PRICE);
    layoutCodes.put(R.layout.fragment_price_chandi, LAYOUT_FRAGMENT_PRICE_CHANDI);
    layoutCodes.put(R.layout.fragment_price_risefall, LAYOUT_FRAGMENT_PRICE_RISEFALL);
    layoutCodes.put(R.layout.fragment_price_shichang, LAYOUT_FRAGMENT_PRICE_SHICHANG);
    layoutCodes.put(R.layout.fragment_pricedetail_buy, LAYOUT_FRAGMENT_PRICEDETAIL_BUY);
    layoutCodes.put(R.layout.fragment_pricedetail_information, LAYOUT_FRAGMENT_PRICEDETAIL_INFORMATION);
    layoutCodes.put(R.layout.fragment_pricedetail_sell, LAYOUT_FRAGMENT_PRICEDETAIL_SELL);
    layoutCodes.put(R.layout.fragment_risefall_price, LAYOUT_FRAGMENT_RISEFALL_PRICE);
    layoutCodes.put(R.layout.fragment_search_all_result, LAYOUT_FRAGMENT_SEARCH_ALL_RESULT);
    layoutCodes.put(R.layout.fragment_search_buy, LAYOUT_FRAGMENT_SEARCH_BUY);
    layoutCodes.put(R.layout.fragment_search_empty_result, LAYOUT_FRAGMENT_SEARCH_EMPTY_RESULT);
    layoutCodes.put(R.layout.fragment_search_sell, LAYOUT_FRAGMENT_SEARCH_SELL);
    layoutCodes.put(R.layout.fragment_sell, LAYOUT_FRAGMENT_SELL);
    layoutCodes.put(R.layout.fragment_sell_buy, LAYOUT_FRAGMENT_SELL_BUY);
    layoutCodes.put(R.layout.fragment_seller_home, LAYOUT_FRAGMENT_SELLER_HOME);
    layoutCodes.put(R.layout.fragment_seller_home_article, LAYOUT_FRAGMENT_SELLER_HOME_ARTICLE);
    layoutCodes.put(R.layout.fragment_seller_home_sell, LAYOUT_FRAGMENT_SELLER_HOME_SELL);
    layoutCodes.put(R.layout.fragment_seller_info_article, LAYOUT_FRAGMENT_SELLER_INFO_ARTICLE);
    layoutCodes.put(R.layout.fragment_seller_info_search_article, LAYOUT_FRAGMENT_SELLER_INFO_SEARCH_ARTICLE);
    layoutCodes.put(R.layout.fragment_seller_info_search_supply, LAYOUT_FRAGMENT_SELLER_INFO_SEARCH_SUPPLY);
    layoutCodes.put(R.layout.fragment_seller_info_supply, LAYOUT_FRAGMENT_SELLER_INFO_SUPPLY);
    layoutCodes.put(R.layout.fragment_seller_pay_me, LAYOUT_FRAGMENT_SELLER_PAY_ME);
    layoutCodes.put(R.layout.fragment_shichang_price, LAYOUT_FRAGMENT_SHICHANG_PRICE);
    layoutCodes.put(R.layout.fragment_video_study, LAYOUT_FRAGMENT_VIDEO_STUDY);
    // The item_ layouts take codes 146 to 150, the tail of the third group. They go through the
    // same single-view getDataBinder path as the screen layouts.
    layoutCodes.put(R.layout.item_chandi_price, LAYOUT_ITEM_CHANDI_PRICE);
    layoutCodes.put(R.layout.item_feedback_history, LAYOUT_ITEM_FEEDBACK_HISTORY);
    layoutCodes.put(R.layout.item_my_msg, LAYOUT_ITEM_MY_MSG);
    layoutCodes.put(R.layout.item_risefall_price, LAYOUT_ITEM_RISEFALL_PRICE);
    layoutCodes.put(R.layout.item_shichang_price, LAYOUT_ITEM_SHICHANG_PRICE);
    // The view_ layouts take codes 151 to 154, which together with code 155 make up the whole last
    // group.
    layoutCodes.put(R.layout.view_mark, LAYOUT_VIEW_MARK);
    layoutCodes.put(R.layout.view_toolbar, LAYOUT_VIEW_TOOLBAR);
    layoutCodes.put(R.layout.view_toolbar_blue, LAYOUT_VIEW_TOOLBAR_BLUE);
    layoutCodes.put(R.layout.view_toolbar_theme, LAYOUT_VIEW_TOOLBAR_THEME);
    // activity_recommend is put last, with code 155. SparseIntArray.get returns 0 for any layout
    // missing from this block. getDataBinder treats 0 as unknown and returns null without looking
    // at the view's tag.
    layoutCodes.put(R.layout.activity_recommend, LAYOUT_ACTIVITY_RECOMMEND);
  }

  /**
   * Builds the binding for local codes 1 to 50. Each case compares the root view's tag with one
   * expected string, then either returns a new binding of the matching class or throws. For the
   * codes getDataBinder sends here, the method never returns null.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The switch is on the local code, not on the R.layout id. getDataBinder has already
    // translated the id and rejected a null tag before calling this method.
    switch (layoutId) {
      // For example, code 1 with the tag "layout/activity_about_us_0" returns an AboutUsBinding. A
      // tag such as "layout/activity_about_us_1", or an Integer tag, fails equals and reaches the
      // throw below.
      case  LAYOUT_ACTIVITY_ABOUT_US: {
        // equals is called on the string literal, so the comparison cannot itself throw a
        // NullPointerException, whatever the tag holds.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new AboutUsBinding(bindingComponent, view);
        }
        // The message appends the tag through string concatenation, which uses the tag's toString,
        // so a tag from a different layout shows up by name in the exception.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_APP_START: {
        if ("layout/activity_app_start_0".equals(tag)) {
          // The binding is built on the same view that carried the tag. This mapper keeps no
          // reference to the new object, so a second call for the same view builds a second
          // binding.
          return new SimpleRelativeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_BUY_DETAILS: {
        if ("layout/activity_buy_details_0".equals(tag)) {
          return new GoodsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_details is invalid. Received: " + tag);
      }
      // Code 4 reaches this case because (4 − 1) / 50 = 0 in getDataBinder. Its tag must match
      // this layout's name character for character.
      case  LAYOUT_ACTIVITY_BUY_PAY_DATA: {
        if ("layout/activity_buy_pay_data_0".equals(tag)) {
          return new SearchActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_pay_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CITY: {
        if ("layout/activity_city_0".equals(tag)) {
          return new CitySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_city is invalid. Received: " + tag);
      }
      // The binding class name need not echo the layout name. When tracing which binding a layout
      // gets, follow these cases rather than the names: here activity_contact_business yields
      // TabPagerBinding2.
      case  LAYOUT_ACTIVITY_CONTACT_BUSINESS: {
        if ("layout/activity_contact_business_0".equals(tag)) {
          return new TabPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_business is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_CUT_PRICE_LIST: {
        if ("layout/activity_cut_price_list_0".equals(tag)) {
          return new ProductListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_cut_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_EDIT_USER_INFO: {
        if ("layout/activity_edit_user_info_0".equals(tag)) {
          return new ProfileEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_EXTRA_ONE: {
        if ("layout/activity_extra_one_0".equals(tag)) {
          return new SurfaceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_extra_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FEED_BACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new FeedbackBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      // Routing uses the layoutId argument, not the view. A view inflated from another layout but
      // passed with R.layout.activity_feedback_history still arrives at this case, and its foreign
      // tag then fails the check and throws.
      case  LAYOUT_ACTIVITY_FEEDBACK_HISTORY: {
        if ("layout/activity_feedback_history_0".equals(tag)) {
          return new MultiStateListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FOLLOW_CATEGORY: {
        if ("layout/activity_follow_category_0".equals(tag)) {
          return new SearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_FOLLOW_SELLER: {
        if ("layout/activity_follow_seller_0".equals(tag)) {
          return new FollowSellerBinding2Impl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_seller is invalid. Received: " + tag);
      }
      // Code 14 arrives through group (14 − 1) / 50 = 0. The expected tag is the layout name
      // wrapped in layout/ and _0, the same string LayoutIdMap uses as the key for
      // R.layout.activity_guide.
      case  LAYOUT_ACTIVITY_GUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ViewPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_IDENTITY_CHOSE: {
        if ("layout/activity_identity_chose_0".equals(tag)) {
          return new IdentitySelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_IMAGES: {
        if ("layout/activity_images_0".equals(tag)) {
          return new ViewPagerIndicatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_CATEGORY: {
        if ("layout/activity_info_category_0".equals(tag)) {
          return new NewsCategoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_category is invalid. Received: " + tag);
      }
      // activity_info_details and activity_info_details_review have separate codes, 18 and 19, and
      // separate binding classes. The comparison is exact, so "layout/activity_info_details_0"
      // never matches the review case, and the review tag never matches this one.
      case  LAYOUT_ACTIVITY_INFO_DETAILS: {
        if ("layout/activity_info_details_0".equals(tag)) {
          return new ActivityInfoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_DETAILS_REVIEW: {
        if ("layout/activity_info_details_review_0".equals(tag)) {
          return new ActivityInfoDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_details_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_MANAGE: {
        if ("layout/activity_info_manage_0".equals(tag)) {
          return new TabPagerActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_PUBLISH: {
        if ("layout/activity_info_publish_0".equals(tag)) {
          return new PublishFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_PUBLISH_CHOSE_VIDEO: {
        if ("layout/activity_info_publish_chose_video_0".equals(tag)) {
          return new TextTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_publish_chose_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_PUBLISH_SUC: {
        if ("layout/activity_info_publish_suc_0".equals(tag)) {
          return new FragmentPublishBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_publish_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_VIDEO_PUBLISH: {
        if ("layout/activity_info_video_publish_0".equals(tag)) {
          return new PublishPostBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_video_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_INFO_YQJC_LIST: {
        if ("layout/activity_info_yqjc_list_0".equals(tag)) {
          return new RefreshListBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_info_yqjc_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_JUBAO: {
        if ("layout/activity_jubao_0".equals(tag)) {
          return new ReportBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_jubao is invalid. Received: " + tag);
      }
      // Code 27: (27 − 1) / 50 = 0 routes it here. A tag left over from another layout, such as
      // activity_main's, would throw here instead of building a LoginBinding2.
      case  LAYOUT_ACTIVITY_LOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Code 28. The switch jumps straight to this case by value, so the order of the cases has no
      // effect on which one runs.
      case  LAYOUT_ACTIVITY_MAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new TabPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MAP: {
        if ("layout/activity_map_0".equals(tag)) {
          return new FragmentSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MATCH_RESULT: {
        if ("layout/activity_match_result_0".equals(tag)) {
          return new MatchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MONEY_RECORD: {
        if ("layout/activity_money_record_0".equals(tag)) {
          return new ListLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_money_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MSG_CATEGORY: {
        if ("layout/activity_msg_category_0".equals(tag)) {
          return new ActivityMyMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MSG_CENTER: {
        if ("layout/activity_msg_center_0".equals(tag)) {
          return new ProductListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_BUY: {
        if ("layout/activity_my_buy_0".equals(tag)) {
          return new PurchaseManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_COLLECT: {
        if ("layout/activity_my_collect_0".equals(tag)) {
          return new TabPagerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_FOLLOWED: {
        if ("layout/activity_my_followed_0".equals(tag)) {
          return new FragmentFollowTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_followed is invalid. Received: " + tag);
      }
      // Code 37 builds a SearchBinding7. Like every case in this method, it returns a binding or
      // throws and never falls through to the next case.
      case  LAYOUT_ACTIVITY_MY_ORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new SearchBinding7(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_PAY_FOR_SELL: {
        if ("layout/activity_my_pay_for_sell_0".equals(tag)) {
          return new TabPagerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_pay_for_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_PUBLISH_PRICE_DETAIL: {
        if ("layout/activity_my_publish_price_detail_0".equals(tag)) {
          return new SellerPublishPriceDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_publish_price_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_MY_SELL: {
        if ("layout/activity_my_sell_0".equals(tag)) {
          return new SearchTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_ORDER_DETAILS: {
        if ("layout/activity_order_details_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PAY: {
        if ("layout/activity_pay_0".equals(tag)) {
          return new ActivityPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
      }
      // Codes 43 and 44 belong to two list layouts whose tags differ only in the middle part of
      // the name. Each tag is compared in full, so neither can stand in for the other.
      case  LAYOUT_ACTIVITY_PAY_DATA_SCHZS_LIST: {
        if ("layout/activity_pay_data_schzs_list_0".equals(tag)) {
          return new RefreshListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_data_schzs_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PAY_DATA_TJJ_LIST: {
        if ("layout/activity_pay_data_tjj_list_0".equals(tag)) {
          return new CloseListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_data_tjj_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PAY_RESULT: {
        if ("layout/activity_pay_result_0".equals(tag)) {
          return new ActivityCertifyTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PAY_WX_SUC: {
        if ("layout/activity_pay_wx_suc_0".equals(tag)) {
          return new PayResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_wx_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PRICE_DETAIL: {
        if ("layout/activity_price_detail_0".equals(tag)) {
          return new PriceCompareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PRIVACY: {
        if ("layout/activity_privacy_0".equals(tag)) {
          return new PrivacyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PROMOTE: {
        if ("layout/activity_promote_0".equals(tag)) {
          return new FragmentPromoteBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote is invalid. Received: " + tag);
      }
      // Code 50 is the last case of this method. Code 51 is not handled here but in
      // bindLayouts51To100.
      case  LAYOUT_ACTIVITY_PUBLISH_BUYINFO: {
        if ("layout/activity_publish_buyinfo_0".equals(tag)) {
          return new PublishBuyInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_buyinfo is invalid. Received: " + tag);
      }
    }
    // Each code from 1 to 50 has a case above. getDataBinder's calls into this method therefore
    // return a binding or throw, and this line is reached only for a code outside that range.
    return null;
  }

  /**
   * Builds bindings for codes 51 to 100, the group for which (code − 1) / 50 = 1. As in the first
   * group, each case checks one tag and then returns or throws.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Code 51 gets (51 − 1) / 50 = 1 in getDataBinder and lands here. Its tag must be exactly
      // "layout/activity_publish_price_0".
      case  LAYOUT_ACTIVITY_PUBLISH_PRICE: {
        if ("layout/activity_publish_price_0".equals(tag)) {
          return new ActivityPublishPriceBindingImpl(bindingComponent, view);
        }
        // Throwing instead of returning null makes a mismatched tag fail at once. Null stays
        // reserved for layouts this mapper does not register.
        throw new IllegalArgumentException("The tag for activity_publish_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PUBLISH_PRICE_SUC: {
        if ("layout/activity_publish_price_suc_0".equals(tag)) {
          return new ConfirmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_price_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PUBLISH_SELLINFO: {
        if ("layout/activity_publish_sellinfo_0".equals(tag)) {
          return new PublishSellBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_sellinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_PZS: {
        if ("layout/activity_pzs_0".equals(tag)) {
          return new VarietyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pzs is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_QUALIFICATION_STATE: {
        if ("layout/activity_qualification_state_0".equals(tag)) {
          return new CompanyQualificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_qualification_state is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_QUERY_PRICE: {
        if ("layout/activity_query_price_0".equals(tag)) {
          return new ViewPagerTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_query_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_READ_DOC: {
        if ("layout/activity_read_doc_0".equals(tag)) {
          return new ViewDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_read_doc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REAL_NAME: {
        if ("layout/activity_real_name_0".equals(tag)) {
          return new ActivityRealNameAuthBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new RegisterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_REPLY_LIST: {
        if ("layout/activity_reply_list_0".equals(tag)) {
          return new ReplyDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_RV: {
        if ("layout/activity_rv_0".equals(tag)) {
          return new FragmentSearchResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SCREEN: {
        if ("layout/activity_screen_0".equals(tag)) {
          return new ProductFilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen is invalid. Received: " + tag);
      }
      // activity_search and activity_search_category are distinct codes, 63 and 64. Because equals
      // compares the whole tag, "layout/activity_search_0" never matches the category case.
      case  LAYOUT_ACTIVITY_SEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new SearchBinding8(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH_CATEGORY: {
        if ("layout/activity_search_category_0".equals(tag)) {
          return new SearchBinding9(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH_INFO: {
        if ("layout/activity_search_info_0".equals(tag)) {
          return new KeywordSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH_PAY_DATA: {
        if ("layout/activity_search_pay_data_0".equals(tag)) {
          return new SearchHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_pay_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH_PRICE: {
        if ("layout/activity_search_price_0".equals(tag)) {
          return new SearchBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH_PZ: {
        if ("layout/activity_search_pz_0".equals(tag)) {
          return new SearchBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_pz is invalid. Received: " + tag);
      }
      // Codes 69 and 70 differ only by the _new part of the layout name. The _0 suffix comes right
      // after the name, so each tag matches only its own case.
      case  LAYOUT_ACTIVITY_SEARCH_RESULT: {
        if ("layout/activity_search_result_0".equals(tag)) {
          return new SearchBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SEARCH_RESULT_NEW: {
        if ("layout/activity_search_result_new_0".equals(tag)) {
          return new ShareSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_result_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELL_DETAILS: {
        if ("layout/activity_sell_details_0".equals(tag)) {
          return new ProductDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELL_PZ: {
        if ("layout/activity_sell_pz_0".equals(tag)) {
          return new SearchBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_pz is invalid. Received: " + tag);
      }
      // Code 73: (73 − 1) / 50 = 1 routes it here. The seller layouts that follow, codes 73 to 77,
      // each carry their own tag and binding class.
      case  LAYOUT_ACTIVITY_SELLER_HOME: {
        if ("layout/activity_seller_home_0".equals(tag)) {
          return new ShareTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELLER_INFO: {
        if ("layout/activity_seller_info_0".equals(tag)) {
          return new UserProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELLER_INFO_PZ_SEARCH: {
        if ("layout/activity_seller_info_pz_search_0".equals(tag)) {
          return new ProductSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_info_pz_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELLER_PAY_ME: {
        if ("layout/activity_seller_pay_me_0".equals(tag)) {
          return new RulesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_pay_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SELLER_PUBLISH_PRICE_DETAIL: {
        if ("layout/activity_seller_publish_price_detail_0".equals(tag)) {
          return new PriceDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seller_publish_price_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SERVICE_TERMS: {
        if ("layout/activity_service_terms_0".equals(tag)) {
          return new AgreementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_terms is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_SOFT_USE_AGREEMENT: {
        if ("layout/activity_soft_use_agreement_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_soft_use_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_UPDATE: {
        if ("layout/activity_update_0".equals(tag)) {
          return new InstallProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VALIDATE_RESULT: {
        if ("layout/activity_validate_result_0".equals(tag)) {
          return new AuthResultBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_validate_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VIDEO_INFO_DETAILS: {
        if ("layout/activity_video_info_details_0".equals(tag)) {
          return new VideoDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_info_details is invalid. Received: " + tag);
      }
      // Code 84 is the review variant of code 83. As with the non-video pair at 18 and 19, each
      // has its own case and class.
      case  LAYOUT_ACTIVITY_VIDEO_INFO_DETAILS_REVIEW: {
        if ("layout/activity_video_info_details_review_0".equals(tag)) {
          return new VideoDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_info_details_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VIDEO_PREVIEW: {
        if ("layout/activity_video_preview_0".equals(tag)) {
          return new VideoRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VIDEO_REPLY_LIST: {
        if ("layout/activity_video_reply_list_0".equals(tag)) {
          return new CommentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_reply_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_VIDEO_STUDY: {
        if ("layout/activity_video_study_0".equals(tag)) {
          return new TabPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_study is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ShareWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITY_WRAP_FRAGMENT: {
        if ("layout/activity_wrap_fragment_0".equals(tag)) {
          return new FrameLayoutDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_wrap_fragment is invalid. Received: " + tag);
      }
      // Code 91 takes the same path as the activity codes around it. Only the number decides which
      // bind method holds a case.
      case  LAYOUT_BGA_ADAPTER_ITEM_DATABINDING_DUMMY: {
        if ("layout/bga_adapter_item_databinding_dummy_0".equals(tag)) {
          return new AdapterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bga_adapter_item_databinding_dummy is invalid. Received: " + tag);
      }
      // Code 92 begins the fragment_ layouts, which run on into the third group up to code 145.
      case  LAYOUT_FRAGMENT_BUY: {
        if ("layout/fragment_buy_0".equals(tag)) {
          return new PublishListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CHANDI_PRICE: {
        if ("layout/fragment_chandi_price_0".equals(tag)) {
          return new FlowSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chandi_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COLLECT_BUY: {
        if ("layout/fragment_collect_buy_0".equals(tag)) {
          return new StateRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COLLECT_INFO: {
        if ("layout/fragment_collect_info_0".equals(tag)) {
          return new ListPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_COLLECT_SELL: {
        if ("layout/fragment_collect_sell_0".equals(tag)) {
          return new RefreshListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_CONTACT_BUSINESS: {
        if ("layout/fragment_contact_business_0".equals(tag)) {
          return new RefreshListBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_FOLLOW_PZ: {
        if ("layout/fragment_follow_pz_0".equals(tag)) {
          return new TagSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_pz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_FOLLOW_SELLER: {
        if ("layout/fragment_follow_seller_0".equals(tag)) {
          return new PageListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_seller is invalid. Received: " + tag);
      }
      // Code 100 is the last of this group: (100 − 1) / 50 = 1, so it lives here and not in
      // bindLayouts101To150.
      case  LAYOUT_FRAGMENT_GUIDE_IMG: {
        if ("layout/fragment_guide_img_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_img is invalid. Received: " + tag);
      }
    }
    // Each code from 51 to 100 has a case above, so this null is reached only when the method gets
    // a code outside that range.
    return null;
  }

  /**
   * Builds bindings for codes 101 to 150, the group for which (code − 1) / 50 = 2. Each case
   * returns a new binding or throws for a wrong tag.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Code 101 is the first code of this group, since (101 − 1) / 50 = 2.
      case  LAYOUT_FRAGMENT_HOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new HomeFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_INFO_LIST: {
        if ("layout/fragment_info_list_0".equals(tag)) {
          return new FlowLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_INFO_MANAGE: {
        if ("layout/fragment_info_manage_0".equals(tag)) {
          return new ListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_info_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_INFORMATION: {
        if ("layout/fragment_information_0".equals(tag)) {
          return new SearchTabDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new UserCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MY_BUY: {
        if ("layout/fragment_my_buy_0".equals(tag)) {
          return new LinkListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MY_PAY_FOR_SELL: {
        if ("layout/fragment_my_pay_for_sell_0".equals(tag)) {
          return new LinkPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_pay_for_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_MY_SELL: {
        if ("layout/fragment_my_sell_0".equals(tag)) {
          return new ListPageAltBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_sell is invalid. Received: " + tag);
      }
      // Codes 109 to 121 are a run of fragment_pay_data layouts, each with its own tag and class.
      // In the base tag, _0 follows directly after "data", so it cannot equal any of the longer
      // tags below.
      case  LAYOUT_FRAGMENT_PAY_DATA: {
        if ("layout/fragment_pay_data_0".equals(tag)) {
          return new ChartPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_CLSJ: {
        if ("layout/fragment_pay_data_clsj_0".equals(tag)) {
          return new StatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_clsj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_CXQ: {
        if ("layout/fragment_pay_data_cxq_0".equals(tag)) {
          return new LinkDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_cxq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_CYCP: {
        if ("layout/fragment_pay_data_cycp_0".equals(tag)) {
          return new LinkSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_cycp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_HISTORY_PRICE: {
        if ("layout/fragment_pay_data_history_price_0".equals(tag)) {
          return new PriceCompareBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_history_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_SCHZS: {
        if ("layout/fragment_pay_data_schzs_0".equals(tag)) {
          return new LinkDataBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_schzs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_TJJ: {
        if ("layout/fragment_pay_data_tjj_0".equals(tag)) {
          return new StatsDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_tjj is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_YCGX: {
        if ("layout/fragment_pay_data_ycgx_0".equals(tag)) {
          return new DetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_ycgx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_YDBZ: {
        if ("layout/fragment_pay_data_ydbz_0".equals(tag)) {
          return new LinkDataBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_ydbz is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_YQXX: {
        if ("layout/fragment_pay_data_yqxx_0".equals(tag)) {
          return new InviteLinkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_yqxx is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_ZGL: {
        if ("layout/fragment_pay_data_zgl_0".equals(tag)) {
          return new StackedBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_zgl is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_ZWJB: {
        if ("layout/fragment_pay_data_zwjb_0".equals(tag)) {
          return new DetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_zwjb is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PAY_DATA_ZZJDF: {
        if ("layout/fragment_pay_data_zzjdf_0".equals(tag)) {
          return new SearchPageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pay_data_zzjdf is invalid. Received: " + tag);
      }
      // Code 122. fragment_price and the fragment_price_ layouts after it (codes 123 to 125) are
      // told apart only by their full tag strings.
      case  LAYOUT_FRAGMENT_PRICE: {
        if ("layout/fragment_price_0".equals(tag)) {
          return new SearchTabBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PRICE_CHANDI: {
        if ("layout/fragment_price_chandi_0".equals(tag)) {
          return new RiseFallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_chandi is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PRICE_RISEFALL: {
        if ("layout/fragment_price_risefall_0".equals(tag)) {
          return new MarketRiseFallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_risefall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PRICE_SHICHANG: {
        if ("layout/fragment_price_shichang_0".equals(tag)) {
          return new PriceRiseFallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_shichang is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PRICEDETAIL_BUY: {
        if ("layout/fragment_pricedetail_buy_0".equals(tag)) {
          return new MultiStateListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricedetail_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PRICEDETAIL_INFORMATION: {
        if ("layout/fragment_pricedetail_information_0".equals(tag)) {
          return new MoreListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricedetail_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_PRICEDETAIL_SELL: {
        if ("layout/fragment_pricedetail_sell_0".equals(tag)) {
          return new MoreTipBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pricedetail_sell is invalid. Received: " + tag);
      }
      // Code 129 builds PriceTrendBindingImpl. Code 134 further down builds the separate class
      // PriceTrendBinding, so check the case and not the class name when changing either one.
      case  LAYOUT_FRAGMENT_RISEFALL_PRICE: {
        if ("layout/fragment_risefall_price_0".equals(tag)) {
          return new PriceTrendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_risefall_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCH_ALL_RESULT: {
        if ("layout/fragment_search_all_result_0".equals(tag)) {
          return new MarketInfoDataBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_all_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCH_BUY: {
        if ("layout/fragment_search_buy_0".equals(tag)) {
          return new StateListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCH_EMPTY_RESULT: {
        if ("layout/fragment_search_empty_result_0".equals(tag)) {
          return new SimpleLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_empty_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SEARCH_SELL: {
        if ("layout/fragment_search_sell_0".equals(tag)) {
          return new ListPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_sell is invalid. Received: " + tag);
      }
      // fragment_sell is code 134 and fragment_sell_buy is code 135. The exact comparison keeps
      // each tag bound to its own case.
      case  LAYOUT_FRAGMENT_SELL: {
        if ("layout/fragment_sell_0".equals(tag)) {
          return new PriceTrendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELL_BUY: {
        if ("layout/fragment_sell_buy_0".equals(tag)) {
          return new SegmentSearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sell_buy is invalid. Received: " + tag);
      }
      // Codes 136 to 142 are the seller fragments. Several of their names share long prefixes,
      // which is harmless because only a full-string match succeeds.
      case  LAYOUT_FRAGMENT_SELLER_HOME: {
        if ("layout/fragment_seller_home_0".equals(tag)) {
          return new ShopInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_HOME_ARTICLE: {
        if ("layout/fragment_seller_home_article_0".equals(tag)) {
          return new ListPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_home_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_HOME_SELL: {
        if ("layout/fragment_seller_home_sell_0".equals(tag)) {
          return new ListRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_home_sell is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_INFO_ARTICLE: {
        if ("layout/fragment_seller_info_article_0".equals(tag)) {
          return new MultiStateRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_info_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_INFO_SEARCH_ARTICLE: {
        if ("layout/fragment_seller_info_search_article_0".equals(tag)) {
          return new RefreshListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_info_search_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_INFO_SEARCH_SUPPLY: {
        if ("layout/fragment_seller_info_search_supply_0".equals(tag)) {
          return new RefreshListBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_info_search_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_INFO_SUPPLY: {
        if ("layout/fragment_seller_info_supply_0".equals(tag)) {
          return new PriceListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_info_supply is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SELLER_PAY_ME: {
        if ("layout/fragment_seller_pay_me_0".equals(tag)) {
          return new SellerPayMeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seller_pay_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_SHICHANG_PRICE: {
        if ("layout/fragment_shichang_price_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shichang_price is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENT_VIDEO_STUDY: {
        if ("layout/fragment_video_study_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_study is invalid. Received: " + tag);
      }
      // Code 146 is the first of the item_ layouts. They are bound through the same single-view
      // path, with the same tag rule, as the screens above.
      case  LAYOUT_ITEM_CHANDI_PRICE: {
        if ("layout/item_chandi_price_0".equals(tag)) {
          return new PriceItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_chandi_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_FEEDBACK_HISTORY: {
        if ("layout/item_feedback_history_0".equals(tag)) {
          return new FeedBackItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_feedback_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_MY_MSG: {
        if ("layout/item_my_msg_0".equals(tag)) {
          return new MessageItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEM_RISEFALL_PRICE: {
        if ("layout/item_risefall_price_0".equals(tag)) {
          return new YouXuanItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_risefall_price is invalid. Received: " + tag);
      }
      // Code 150: (150 − 1) / 50 = 2 keeps it here, and code 151 goes to the last method.
      case  LAYOUT_ITEM_SHICHANG_PRICE: {
        if ("layout/item_shichang_price_0".equals(tag)) {
          return new YouXuanItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shichang_price is invalid. Received: " + tag);
      }
    }
    // Each code from 101 to 150 has a case above, so getDataBinder never receives null from this
    // line.
    return null;
  }

  /**
   * The last group holds only codes 151 to 155, because 155 layouts don't fill a fourth group of
   * fifty.
   */
  private final ViewDataBinding bindLayouts151To154(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // The cases here cover view_mark, the three toolbar layouts and activity_recommend.
    // activity_recommend sits here only because its code falls in this group.
    switch (layoutId) {
      // Code 151: (151 − 1) / 50 = 3 routes it here. Its tag must be exactly "layout/view_mark_0".
      case  LAYOUT_VIEW_MARK: {
        if ("layout/view_mark_0".equals(tag)) {
          return new UserMarkBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_mark is invalid. Received: " + tag);
      }
      // view_toolbar, view_toolbar_blue and view_toolbar_theme are told apart only by the full tag
      // string, and each builds its own binding class.
      case  LAYOUT_VIEW_TOOLBAR: {
        if ("layout/view_toolbar_0".equals(tag)) {
          return new ToolbarTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_TOOLBAR_BLUE: {
        if ("layout/view_toolbar_blue_0".equals(tag)) {
          return new ToolbarTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_blue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEW_TOOLBAR_THEME: {
        if ("layout/view_toolbar_theme_0".equals(tag)) {
          return new ToolbarTitleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_toolbar_theme is invalid. Received: " + tag);
      }
      // Code 155 gives (155 − 1) / 50 = 3, so this case has to stay in this method. If it were
      // moved to another method, getDataBinder would still route code 155 here and would return
      // null for activity_recommend.
      case  LAYOUT_ACTIVITY_RECOMMEND: {
        if ("layout/activity_recommend_0".equals(tag)) {
          return new RecommendSettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommend is invalid. Received: " + tag);
      }
    }
    // This is reached only for a code outside 151 to 155.
    return null;
  }

  /**
   * Translates the layout id, requires a tag on the root view and hands off to the bind method for
   * the code's group of fifty. It returns null for any layout id not in layoutCodes, and it throws
   * when a registered layout's view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key. Because local codes start at 1, 0 also
    // serves as the answer for layouts this mapper does not handle.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the code is known to be registered. An untagged view of an
      // unknown layout therefore gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A registered layout whose root view has no tag cannot be checked against its case, so
        // the call fails here before any bind method runs.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division sorts the codes into groups: codes 1 and 50 give 0, 51 and 100 give 1,
      // 101 and 150 give 2, and 151 and 155 give 3. Subtracting one keeps each multiple of fifty
      // in the lower group. Without it, 50 / 50 = 1 would send code 50 to bindLayouts51To100,
      // which has no case for it and would return null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return bindLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // Group 3 holds only codes 151 to 155, so this call covers the remainder after three full
        // groups of fifty.
        case 3: {
          return bindLayouts151To154(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids absent from layoutCodes, and for any group number above 3.
    return null;
  }

  /**
   * Overload for a layout that is bound through an array of root views. A null or empty array
   * returns null before any lookup is made.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The same code translation as the single-view overload is done, and an unregistered layout
    // leads to null.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. A registered layout whose first root view has no
      // tag throws here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several roots, so each path through this overload ends in
    // null or in the exception above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. For example, "layout/view_mark_0" gives
   * R.layout.view_mark, while a null or unknown tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. HashMap would accept a null key, but no null
    // key is stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The ternary guards against auto-unboxing. Returning a missing Integer directly would throw a
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id. For example, 44 gives "viewModel" and 0
   * gives "_all", while an id with no entry gives null because SparseArray.get returns null for
   * missing keys.
   */
  @Override
  public String convertBrIdToString(int id) {
    String tmpVal = BrNameMap.brNames.get(id);
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult. Each call builds a new list and new
   * mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper generated for com.reny.mvpvmlib is listed as a dependency in the same way as the
    // androidx one.
    result.add(new com.reny.mvpvmlib.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder class is initialised only on first use, so this table is built the first time
   * convertBrIdToString runs rather than when the outer class loads.
   */
  private static class BrNameMap {
    /**
     * Ids 0 to 46 make 47 entries, so a capacity of 48 holds them all without growing.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(48);

    static {
      // Id 0 maps to "_all", the name data binding uses for a change to every property.
      brNames.put(0, "_all");
      // The puts are not in id order, which does not matter because SparseArray keeps its keys
      // sorted. Read in id order, ids 1 to 46 follow the alphabetical order of their names, from
      // "adapter" at 1 to "vipDays" at 46.
      brNames.put(43, "viewHolder");
      brNames.put(17, "itemEventHandler");
      brNames.put(24, "model");
      brNames.put(36, "standard");
      brNames.put(46, "vipDays");
      brNames.put(30, "productPlaceId");
      brNames.put(35, "rv");
      brNames.put(11, "imgId");
      brNames.put(10, "data");
      brNames.put(14, "inventoryPlaceId");
      brNames.put(32, "publishPriceWaitReply");
      brNames.put(31, "productPlaceName");
      brNames.put(38, "tabIndex");
      brNames.put(40, "title");
      brNames.put(18, "linkTel");
      brNames.put(19, "linkUserName");
      brNames.put(26, "payType");
      brNames.put(15, "inventoryPlaceName");
      brNames.put(20, "locData");
      brNames.put(4, "bdLocation");
      brNames.put(28, "price");
      brNames.put(9, "codeBase64");
      brNames.put(42, "userMsgCount");
      brNames.put(7, "buyId");
      // The name is returned exactly as stored, spelling included, so any caller matching on it
      // must use this exact string.
      brNames.put(25, "pakageType");
      brNames.put(37, "state");
      brNames.put(45, "vip");
      brNames.put(23, "materialsName");
      brNames.put(29, "priceUnit");
      brNames.put(2, "amount");
      brNames.put(1, "adapter");
      brNames.put(27, "presenter");
      brNames.put(5, "billType");
      brNames.put(12, "imgId2");
      brNames.put(13, "imgId3");
      brNames.put(3, "backType");
      brNames.put(34, "quotationInfo");
      brNames.put(22, "materialsId");
      brNames.put(16, "isSendSamples");
      brNames.put(41, "unit");
      brNames.put(8, "chooseCity");
      brNames.put(39, "themeColor");
      brNames.put(44, "viewModel");
      brNames.put(6, "bindBean");
      brNames.put(33, "qualityType");
      brNames.put(21, "locType");
    }
  }

  /**
   * Like BrNameMap, a holder class, built when getLayoutId first reads it. Each key is the exact
   * string the matching bind case compares against, so the two must change together.
   */
  private static class LayoutIdMap {
    /**
     * A requested capacity of 155 rounds up to 256 buckets. With the default load factor of 0.75
     * the resize threshold is 192, so the 155 entries fit without rehashing.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(155);

    static {
      // Example entry: the tag that the code 1 case expects maps back to
      // R.layout.activity_about_us, the same id that layoutCodes maps to code 1.
      layoutIds.put("layout/activity_about_us_0", R.layout.activity_about_us);
      layoutIds.put("layout/activity_app_start_0", R.layout.activity_app_start);
      layoutIds.put("layout/activity_buy_details_0", R.layout.activity_buy_details);
      layoutIds.put("layout/activity_buy_pay_data_0", R.layout.activity_buy_pay_data);
      layoutIds.put("layout/activity_city_0", R.layout.activity_city);
      layoutIds.put("layout/activity_contact_business_0", R.layout.activity_contact_business);
      layoutIds.put("layout/activity_cut_price_list_0", R.layout.activity_cut_price_list);
      layoutIds.put("layout/activity_edit_user_info_0", R.layout.activity_edit_user_info);
      layoutIds.put("layout/activity_extra_one_0", R.layout.activity_extra_one);
      layoutIds.put("layout/activity_feed_back_0", R.layout.activity_feed_back);
      layoutIds.put("layout/activity_feedback_history_0", R.layout.activity_feedback_history);
      layoutIds.put("layout/activity_follow_category_0", R.layout.activity_follow_category);
      layoutIds.put("layout/activity_follow_seller_0", R.layout.activity_follow_seller);
      layoutIds.put("layout/activity_guide_0", R.layout.activity_guide);
      layoutIds.put("layout/activity_identity_chose_0", R.layout.activity_identity_chose);
      layoutIds.put("layout/activity_images_0", R.layout.activity_images);
      layoutIds.put("layout/activity_info_category_0", R.layout.activity_info_category);
      layoutIds.put("layout/activity_info_details_0", R.layout.activity_info_details);
      layoutIds.put("layout/activity_info_details_review_0", R.layout.activity_info_details_review);
      layoutIds.put("layout/activity_info_manage_0", R.layout.activity_info_manage);
      layoutIds.put("layout/activity_info_publish_0", R.layout.activity_info_publish);
      layoutIds.put("layout/activity_info_publish_chose_video_0", R.layout.activity_info_publish_chose_video);
      layoutIds.put("layout/activity_info_publish_suc_0", R.layout.activity_info_publish_suc);
      layoutIds.put("layout/activity_info_video_publish_0", R.layout.activity_info_video_publish);
      layoutIds.put("layout/activity_info_yqjc_list_0", R.layout.activity_info_yqjc_list);
      layoutIds.put("layout/activity_jubao_0", R.layout.activity_jubao);
      layoutIds.put("layout/activity_login_0", R.layout.activity_login);
      layoutIds.put("layout/activity_main_0", R.layout.activity_main);
      layoutIds.put("layout/activity_map_0", R.layout.activity_map);
      layoutIds.put("layout/activity_match_result_0", R.layout.activity_match_result);
      layoutIds.put("layout/activity_money_record_0", R.layout.activity_money_record);
      layoutIds.put("layout/activity_msg_category_0", R.layout.activity_msg_category);
      layoutIds.put("layout/activity_msg_center_0", R.layout.activity_msg_center);
      layoutIds.put("layout/activity_my_buy_0", R.layout.activity_my_buy);
      layoutIds.put("layout/activity_my_collect_0", R.layout.activity_my_collect);
      layoutIds.put("layout/activity_my_followed_0", R.layout.activity_my_followed);
      layoutIds.put("layout/activity_my_order_0", R.layout.activity_my_order);
      layoutIds.put("layout/activity_my_pay_for_sell_0", R.layout.activity_my_pay_for_sell);
      layoutIds.put("layout/activity_my_publish_price_detail_0", R.layout.activity_my_publish_price_detail);
      layoutIds.put("layout/activity_my_sell_0", R.layout.activity_my_sell);
      layoutIds.put("layout/activity_order_details_0", R.layout.activity_order_details);
      layoutIds.put("layout/activity_pay_0", R.layout.activity_pay);
      layoutIds.put("layout/activity_pay_data_schzs_list_0", R.layout.activity_pay_data_schzs_list);
      layoutIds.put("layout/activity_pay_data_tjj_list_0", R.layout.activity_pay_data_tjj_list);
      layoutIds.put("layout/activity_pay_result_0", R.layout.activity_pay_result);
      layoutIds.put("layout/activity_pay_wx_suc_0", R.layout.activity_pay_wx_suc);
      layoutIds.put("layout/activity_price_detail_0", R.layout.activity_price_detail);
      layoutIds.put("layout/activity_privacy_0", R.layout.activity_privacy);
      layoutIds.put("layout/activity_promote_0", R.layout.activity_promote);
      layoutIds.put("layout/activity_publish_buyinfo_0", R.layout.activity_publish_buyinfo);
      layoutIds.put("layout/activity_publish_price_0", R.layout.activity_publish_price);
      layoutIds.put("layout/activity_publish_price_suc_0", R.layout.activity_publish_price_suc);
      layoutIds.put("layout/activity_publish_sellinfo_0", R.layout.activity_publish_sellinfo);
      layoutIds.put("layout/activity_pzs_0", R.layout.activity_pzs);
      layoutIds.put("layout/activity_qualification_state_0", R.layout.activity_qualification_state);
      layoutIds.put("layout/activity_query_price_0", R.layout.activity_query_price);
      layoutIds.put("layout/activity_read_doc_0", R.layout.activity_read_doc);
      layoutIds.put("layout/activity_real_name_0", R.layout.activity_real_name);
      layoutIds.put("layout/activity_register_0", R.layout.activity_register);
      layoutIds.put("layout/activity_reply_list_0", R.layout.activity_reply_list);
      layoutIds.put("layout/activity_rv_0", R.layout.activity_rv);
      layoutIds.put("layout/activity_screen_0", R.layout.activity_screen);
      layoutIds.put("layout/activity_search_0", R.layout.activity_search);
      layoutIds.put("layout/activity_search_category_0", R.layout.activity_search_category);
      layoutIds.put("layout/activity_search_info_0", R.layout.activity_search_info);
      layoutIds.put("layout/activity_search_pay_data_0", R.layout.activity_search_pay_data);
      layoutIds.put("layout/activity_search_price_0", R.layout.activity_search_price);
      layoutIds.put("layout/activity_search_pz_0", R.layout.activity_search_pz);
      layoutIds.put("layout/activity_search_result_0", R.layout.activity_search_result);
      layoutIds.put("layout/activity_search_result_new_0", R.layout.activity_search_result_new);
      layoutIds.put("layout/activity_sell_details_0", R.layout.activity_sell_details);
      layoutIds.put("layout/activity_sell_pz_0", R.layout.activity_sell_pz);
      layoutIds.put("layout/activity_seller_home_0", R.layout.activity_seller_home);
      layoutIds.put("layout/activity_seller_info_0", R.layout.activity_seller_info);
      layoutIds.put("layout/activity_seller_info_pz_search_0", R.layout.activity_seller_info_pz_search);
      layoutIds.put("layout/activity_seller_pay_me_0", R.layout.activity_seller_pay_me);
      layoutIds.put("layout/activity_seller_publish_price_detail_0", R.layout.activity_seller_publish_price_detail);
      layoutIds.put("layout/activity_service_terms_0", R.layout.activity_service_terms);
      layoutIds.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutIds.put("layout/activity_soft_use_agreement_0", R.layout.activity_soft_use_agreement);
      layoutIds.put("layout/activity_update_0", R.layout.activity_update);
      layoutIds.put("layout/activity_validate_result_0", R.layout.activity_validate_result);
      layoutIds.put("layout/activity_video_info_details_0", R.layout.activity_video_info_details);
      layoutIds.put("layout/activity_video_info_details_review_0", R.layout.activity_video_info_details_review);
      layoutIds.put("layout/activity_video_preview_0", R.layout.activity_video_preview);
      layoutIds.put("layout/activity_video_reply_list_0", R.layout.activity_video_reply_list);
      layoutIds.put("layout/activity_video_study_0", R.layout.activity_video_study);
      layoutIds.put("layout/activity_web_0", R.layout.activity_web);
      layoutIds.put("layout/activity_welcome_0", R.layout.activity_welcome);
      layoutIds.put("layout/activity_wrap_fragment_0", R.layout.activity_wrap_fragment);
      // The entry for code 91 follows the same tag pattern as every other entry, layout/ plus the
      // layout name plus _0.
      layoutIds.put("layout/bga_adapter_item_databinding_dummy_0", R.layout.bga_adapter_item_databinding_dummy);
      layoutIds.put("layout/fragment_buy_0", R.layout.fragment_buy);
      layoutIds.put("layout/fragment_chandi_price_0", R.layout.fragment_chandi_price);
      layoutIds.put("layout/fragment_collect_buy_0", R.layout.fragment_collect_buy);
      layoutIds.put("layout/fragment_collect_info_0", R.layout.fragment_collect_info);
      layoutIds.put("layout/fragment_collect_sell_0", R.layout.fragment_collect_sell);
      layoutIds.put("layout/fragment_contact_business_0", R.layout.fragment_contact_business);
      layoutIds.put("layout/fragment_follow_pz_0", R.layout.fragment_follow_pz);
      layoutIds.put("layout/fragment_follow_seller_0", R.layout.fragment_follow_seller);
      layoutIds.put("layout/fragment_guide_img_0", R.layout.fragment_guide_img);
      layoutIds.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutIds.put("layout/fragment_info_list_0", R.layout.fragment_info_list);
      layoutIds.put("layout/fragment_info_manage_0", R.layout.fragment_info_manage);
      layoutIds.put("layout/fragment_information_0", R.layout.fragment_information);
      layoutIds.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutIds.put("layout/fragment_my_buy_0", R.layout.fragment_my_buy);
      layoutIds.put("layout/fragment_my_pay_for_sell_0", R.layout.fragment_my_pay_for_sell);
      layoutIds.put("layout/fragment_my_sell_0", R.layout.fragment_my_sell);
      layoutIds.put("layout/fragment_pay_data_0", R.layout.fragment_pay_data);
      layoutIds.put("layout/fragment_pay_data_clsj_0", R.layout.fragment_pay_data_clsj);
      layoutIds.put("layout/fragment_pay_data_cxq_0", R.layout.fragment_pay_data_cxq);
      layoutIds.put("layout/fragment_pay_data_cycp_0", R.layout.fragment_pay_data_cycp);
      layoutIds.put("layout/fragment_pay_data_history_price_0", R.layout.fragment_pay_data_history_price);
      layoutIds.put("layout/fragment_pay_data_schzs_0", R.layout.fragment_pay_data_schzs);
      layoutIds.put("layout/fragment_pay_data_tjj_0", R.layout.fragment_pay_data_tjj);
      layoutIds.put("layout/fragment_pay_data_ycgx_0", R.layout.fragment_pay_data_ycgx);
      layoutIds.put("layout/fragment_pay_data_ydbz_0", R.layout.fragment_pay_data_ydbz);
      layoutIds.put("layout/fragment_pay_data_yqxx_0", R.layout.fragment_pay_data_yqxx);
      layoutIds.put("layout/fragment_pay_data_zgl_0", R.layout.fragment_pay_data_zgl);
      layoutIds.put("layout/fragment_pay_data_zwjb_0", R.layout.fragment_pay_data_zwjb);
      layoutIds.put("layout/fragment_pay_data_zzjdf_0", R.layout.fragment_pay_data_zzjdf);
      layoutIds.put("layout/fragment_price_0", R.layout.fragment_price);
      layoutIds.put("layout/fragment_price_chandi_0", R.layout.fragment_price_chandi);
      layoutIds.put("layout/fragment_price_risefall_0", R.layout.fragment_price_risefall);
      layoutIds.put("layout/fragment_price_shichang_0", R.layout.fragment_price_shichang);
      layoutIds.put("layout/fragment_pricedetail_buy_0", R.layout.fragment_pricedetail_buy);
      layoutIds.put("layout/fragment_pricedetail_information_0", R.layout.fragment_pricedetail_information);
      layoutIds.put("layout/fragment_pricedetail_sell_0", R.layout.fragment_pricedetail_sell);
      layoutIds.put("layout/fragment_risefall_price_0", R.layout.fragment_risefall_price);
      layoutIds.put("layout/fragment_search_all_result_0", R.layout.fragment_search_all_result);
      layoutIds.put("layout/fragment_search_buy_0", R.layout.fragment_search_buy);
      layoutIds.put("layout/fragment_search_empty_result_0", R.layout.fragment_search_empty_result);
      layoutIds.put("layout/fragment_search_sell_0", R.layout.fragment_search_sell);
      layoutIds.put("layout/fragment_sell_0", R.layout.fragment_sell);
      layoutIds.put("layout/fragment_sell_buy_0", R.layout.fragment_sell_buy);
      layoutIds.put("layout/fragment_seller_home_0", R.layout.fragment_seller_home);
      layoutIds.put("layout/fragment_seller_home_article_0", R.layout.fragment_seller_home_article);
      layoutIds.put("layout/fragment_seller_home_sell_0", R.layout.fragment_seller_home_sell);
      layoutIds.put("layout/fragment_seller_info_article_0", R.layout.fragment_seller_info_article);
      layoutIds.put("layout/fragment_seller_info_search_article_0", R.layout.fragment_seller_info_search_article);
      layoutIds.put("layout/fragment_seller_info_search_supply_0", R.layout.fragment_seller_info_search_supply);
      layoutIds.put("layout/fragment_seller_info_supply_0", R.layout.fragment_seller_info_supply);
      layoutIds.put("layout/fragment_seller_pay_me_0", R.layout.fragment_seller_pay_me);
      layoutIds.put("layout/fragment_shichang_price_0", R.layout.fragment_shichang_price);
      layoutIds.put("layout/fragment_video_study_0", R.layout.fragment_video_study);
      layoutIds.put("layout/item_chandi_price_0", R.layout.item_chandi_price);
      layoutIds.put("layout/item_feedback_history_0", R.layout.item_feedback_history);
      layoutIds.put("layout/item_my_msg_0", R.layout.item_my_msg);
      layoutIds.put("layout/item_risefall_price_0", R.layout.item_risefall_price);
      layoutIds.put("layout/item_shichang_price_0", R.layout.item_shichang_price);
      layoutIds.put("layout/view_mark_0", R.layout.view_mark);
      layoutIds.put("layout/view_toolbar_0", R.layout.view_toolbar);
      layoutIds.put("layout/view_toolbar_blue_0", R.layout.view_toolbar_blue);
      layoutIds.put("layout/view_toolbar_theme_0", R.layout.view_toolbar_theme);
      // activity_recommend comes last here, as it does in layoutCodes. A layout added to
      // layoutCodes without a matching entry here would make getLayoutId return 0 for its tag.
      layoutIds.put("layout/activity_recommend_0", R.layout.activity_recommend);
    }
  }
}
