/*
 * Drives the home screen: it shows a promoted header, up to three topic entries and a recommended
 * supply list, and it links to the other screens of the app. initView binds the views and sets up
 * pull-to-refresh. initPage then wires the click listeners, calls loadData and starts the
 * presenter. loadData asks the presenter for each section. The presenter answers through the
 * HomeView callbacks, which fill the views and set one flag per section so the refresh spinner
 * stops only after all three have replied. EventBus handlers update the stored coordinates, the
 * city label and the message badge, and the presenter can also trigger a once-a-day popup ad or an
 * update dialog.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.HomePageSupplyListData;
import com.ralvavo.tdw.entity.HomeTopicHeaderData;
import com.ralvavo.tdw.entity.HomeTopicsData;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.UpPackage;
import com.ralvavo.tdw.event.EventServiceEnum;
import com.ralvavo.tdw.event.LetterDataListBean;
import com.ralvavo.tdw.event.LocationInfo;
import com.ralvavo.tdw.event.MainTabSwitchEvent;
import com.ralvavo.tdw.event.UserMsgCountEvent;
import com.ralvavo.tdw.service.LocationService;
import com.ralvavo.tdw.service.UpdateVersionService;
import com.ralvavo.tdw.view.ConfirmDialog;

import reny.ui.activity.WebActivity;

import dm.StatusBarConfig;

import config.BuildConfig;

import fa.CityPrefs;
import app.util2.DateUtil;
import app.util3.Logger;
import app.util3.PermissionChecker;

import app.util2.MapHolder;

import presenter.HomePresenterImpl;

import contract.HomePresenter;

import ui.HomeView;

import helper.RefreshHelper;
import app.util2.ResourceUtils;
import app.util.UrlRouter;

import app.request.ImageLoader;

import app.popup2.HomeAdPopup;

import listener.DebouncedClickListener;

import adapter.ListAdapter;
import adapter.ViewHolder;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class HomeActivity extends BaseMVPActivity
        implements HomeView {

    /**
     * Runtime permissions that onResume checks on API 23 and above; only fine location is
     * requested.
     */
    static final String[] locationPermissions = {
            android.Manifest.permission.ACCESS_FINE_LOCATION};

    private HomePresenter presenter;
    private PermissionChecker permissionChecker;
    private HomeAdPopup pushPopup;
    private ConfirmDialog updateDialog;
    /**
     * Preference key under the "FirstToday" group that holds the date the popup ad was last shown,
     * as "yyyy-MM-dd". loadData compares today's date with this value.
     */
    private static final String firstTodayAdFlagKey = "first_today_ad_flag";

    private PtrClassicFrameLayout refreshLayout;

    ListView supplyListView;
    private View publishSupplyView;
    private View headerView;
    private ImageView headerImage;
    private TextView headerTitle, headerSubTitle;

    private View topic1View, topic2View, topic3View;

    private TextView topic1Tip, topic1Title, topic2Tip, topic2Title, topic3Tip, topic3Title;

    private LinearLayout buyTab, sellerTab;

    private View supplyIcon, askToBuyIcon;

    private View recommendView;

    private TextView cityText;

    private TextView msgDot;
    private TextView msgCountText;
    private View noMsgView;
    /**
     * Created lazily in showTopicHeaderPopup to delay the popup. onDestroy clears its queue, which
     * is why it may still be null there.
     */
    private Handler handler;

    /**
     * setListener dereferences views that initView assigns, so initView must already have run.
     * loadData is called before presenter.start so that the three loaded flags are reset before
     * any answer can arrive.
     */
    @Override
    public void initPage() {
        setListener();
        loadData();
        presenter.start();
    }

    @Override
    public void initPresenter() {
        presenter = new HomePresenterImpl(this);
    }

    @Override
    public void onPresenterReady() {

    }

    @Override
    public void onPresenterDetached() {

    }

    @Override
    public void onDestroy() {
        // The presenter is detached after the base teardown, so later presenter callbacks no
        // longer reach this view. A popup still waiting on the handler is dropped.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
        presenter.detach();
    }

    /**
     * Keeps the coordinates sent with the next supply-list request current. The list already shown
     * is not reloaded; the new position takes effect on the next loadData, for example after a
     * pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationInfo locationInfo) {
        if (locationInfo != null) {
            userLongitude = locationInfo.getLatLng().longitude;
            userLatitude = locationInfo.getLatLng().latitude;
        }
    }

    /**
     * The event's contents are ignored. The label is re-read from the "city"/"PCAName" preference,
     * so whoever posts this event must save the new city first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChanged(LetterDataListBean letterDataListBean) {
        if (letterDataListBean != null) {
            cityText.setText(CityPrefs.getString(context, "city", "PCAName"));
        }
    }

    /**
     * A positive count shows the dot and the count text and hides the no-message view. Zero or a
     * negative count does the reverse.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserMsgCount(UserMsgCountEvent event){
        if(event.getCount() > 0){
            msgDot.setVisibility(View.VISIBLE);
            msgCountText.setVisibility(View.VISIBLE);
            // Caps the text at two digits: a count of 150 shows "99+", and a count of 7 shows "7".
            String num = event.getCount() > 99 ? "99+" : "" + event.getCount();
            msgCountText.setText("您有" + num + "条动态通知");
            noMsgView.setVisibility(View.GONE);
        }else{
            msgDot.setVisibility(View.GONE);
            msgCountText.setVisibility(View.GONE);
            noMsgView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Seeded from the LocationInfo singleton when the activity is constructed, so the first
     * loadData has a position even before any location event arrives.
     */
    private double userLongitude = LocationInfo.getInstance().getLatLng().longitude;
    private double userLatitude = LocationInfo.getInstance().getLatLng().latitude;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // The location service starts here on every creation, before any permission prompt.
        // requestPermission starts it again once the user grants access.
        startService(new Intent(context, LocationService.class));
        permissionChecker = new PermissionChecker(this);
        // The layout must be set before any findViewById below, or each lookup returns null.
        setContentLayout(R.layout.home);

        refreshLayout = (PtrClassicFrameLayout) findViewById(R.id.pfl);
        headerView = findViewById(R.id.ll_header);

        topic1View = findViewById(R.id.ll_topic1);
        topic2View = findViewById(R.id.ll_topic2);
        topic3View = findViewById(R.id.ll_topic3);

        headerImage = (ImageView) findViewById(R.id.riv_header_img);
        headerTitle = (TextView) findViewById(R.id.tv_header_title);
        headerSubTitle = (TextView) findViewById(R.id.tv_header_msg);

        topic1Tip = (TextView) findViewById(R.id.tv_topic_tip1);
        topic1Title = (TextView) findViewById(R.id.tv_topic_title1);

        topic2Tip = (TextView) findViewById(R.id.tv_topic_tip2);
        topic2Title = (TextView) findViewById(R.id.tv_topic_title2);

        topic3Tip = (TextView) findViewById(R.id.tv_topic_tip3);
        topic3Title = (TextView) findViewById(R.id.tv_topic_title3);

        publishSupplyView = findViewById(R.id.publish_supply);

        supplyListView = (ListView) findViewById(R.id.home_list);
        supplyIcon = findViewById(R.id.home_suppy_icon);
        askToBuyIcon = findViewById(R.id.home_ask_to_buy_icon);
        buyTab = (LinearLayout) findViewById(R.id.ll_buy);
        // The buy tab starts selected. The click listeners in setListener then keep exactly one of
        // the two tabs selected.
        buyTab.setSelected(true);

        sellerTab = (LinearLayout) findViewById(R.id.ll_seller);

        recommendView = findViewById(R.id.home_recommend);

        cityText = (TextView) findViewById(R.id.home_city);

        msgDot = (TextView) findViewById(R.id.tv_dot_msg);
        msgCountText = (TextView) findViewById(R.id.tv_msgCount);
        noMsgView = findViewById(R.id.v_isShowMsgCount);

        // The header and topic slots stay hidden until their presenter callbacks have data to put
        // in them.
        headerView.setVisibility(View.GONE);
        topic1View.setVisibility(View.GONE);
        topic2View.setVisibility(View.GONE);
        topic3View.setVisibility(View.GONE);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            setTranslucentStatus(true);
        }
        StatusBarConfig _StatusBarConfig=new StatusBarConfig(this);
        _StatusBarConfig.setStatusBarTintEnabled(true);
        _StatusBarConfig.setNavigationBarTintEnabled(true);
        _StatusBarConfig.setStatusBarTintResource(R.mipmap.tab_home_status);

        // Applies the shared pull-to-refresh setup before this screen installs its own handler.
        RefreshHelper.init(refreshLayout);

        refreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits the refresh_delay integer resource before reloading. It then reposts the
                // message-count request, so a pull refreshes the badge as well as the three
                // sections.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadData();
                        EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
                    }
                }, ResourceUtils.getInteger(R.integer.refresh_delay));
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Allows the pull only when the content cannot scroll further up, so a normal
                // scroll of the list does not start a refresh.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }


    /**
     * The flag is set and the refresh is checked before the views are filled. A header answer that
     * arrives with no data still counts toward ending the refresh.
     */
    @Override
    public void onTopicHeaderLoaded(final HomeTopicHeaderData data) {
        headerLoaded = true;
        finishRefreshIfReady();
        // Only the first push entry is used. When the list is null or empty the view keeps
        // whatever visibility it had, which is GONE on the first load.
        if (data != null && data.getPushDatas() != null && data.getPushDatas().size() > 0) {
            headerView.setVisibility(View.VISIBLE);
            final HomeTopicHeaderData.PushDatasBean pushData = data.getPushDatas().get(0);
            ImageLoader.load(headerImage, pushData.getImgSrc());
            headerTitle.setText(pushData.getTitle());
            headerSubTitle.setText(pushData.getSubTitle());
            headerView.setOnClickListener(new DebouncedClickListener(context, "clickTopicHeader") {
                @Override
                public void onEventClick(View v) {
                    UrlRouter.openLink(HomeActivity.this.context,
                            pushData.getUrl(), "详情");
                }
            });
        }
    }

    @Override
    public void onTopicHeaderError(int code, String msg) {
        headerLoaded = true;
        finishRefreshIfReady();
    }

    /**
     * All three slots are hidden first, so a refresh that returns fewer topics does not leave
     * older entries on screen.
     */
    @Override
    public void onTopicsLoaded(HomeTopicsData data) {
        topicsLoaded = true;
        finishRefreshIfReady();
        topic1View.setVisibility(View.GONE);
        topic2View.setVisibility(View.GONE);
        topic3View.setVisibility(View.GONE);
        if (data != null && data.getTopicList() != null) {
            // List position picks the slot: index 0 fills topic1, index 1 fills topic2, index 2
            // fills topic3. Entries at index 3 and above match no case and are ignored. A null
            // entry leaves its slot hidden. For example, a list of [A, null, C] shows slots 1 and
            // 3 only.
            for (int i = 0; i < data.getTopicList().size(); i++) {
                final HomeTopicsData.TopicListBean topic = data.getTopicList().get(i);
                if (topic != null) {
                    switch (i) {
                        case 0:
                            topic1View.setVisibility(View.VISIBLE);
                            topic1Tip.setText(topic.getCataName());
                            topic1Title.setText(topic.getTitle());
                            topic1View.setOnClickListener(new DebouncedClickListener(context, "ll_topic1") {
                                @Override
                                public void onEventClick(View v) {
                                    UrlRouter.openLink(HomeActivity.this.context,
                                            topic.getUrl(), topic.getCataName());
                                }
                            });
                            break;
                        case 1:
                            topic2View.setVisibility(View.VISIBLE);
                            topic2Tip.setText(topic.getCataName());
                            topic2Title.setText(topic.getTitle());
                            topic2View.setOnClickListener(new DebouncedClickListener(context, "ll_topic2") {
                                @Override
                                public void onEventClick(View v) {
                                    UrlRouter.openLink(HomeActivity.this.context,
                                            topic.getUrl(), topic.getCataName());
                                }
                            });
                            break;
                        case 2:
                            topic3View.setVisibility(View.VISIBLE);
                            topic3Tip.setText(topic.getCataName());
                            topic3Title.setText(topic.getTitle());
                            topic3View.setOnClickListener(new DebouncedClickListener(context, "ll_topic3") {
                                @Override
                                public void onEventClick(View v) {
                                    UrlRouter.openLink(HomeActivity.this.context,
                                            topic.getUrl(), topic.getCataName());
                                }
                            });
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onTopicsError(int code, String msg) {
        topicsLoaded = true;
        finishRefreshIfReady();
    }

    /**
     * Each load installs a new adapter over the returned list. An empty or null list hides both
     * the "recommend" heading and the list.
     */
    @Override
    public void onSupplyListLoaded(HomePageSupplyListData data) {
        supplyLoaded = true;
        finishRefreshIfReady();
        List<HomePageSupplyListData.SupplyListBean> supplyList = data.getSupplyList();
        if (supplyList != null && supplyList.size() > 0) {
            recommendView.setVisibility(View.VISIBLE);
            supplyListView.setVisibility(View.VISIBLE);
            supplyListView.setAdapter(new ListAdapter<HomePageSupplyListData.SupplyListBean>(context, supplyList, R.layout.item_home) {
                @Override
                public void convert(ViewHolder holder, final HomePageSupplyListData.SupplyListBean supply, boolean large) {
                    // The promote tag is hidden for dataType 0 and shown for any other value.
                    holder.getView(R.id.tv_promote).setVisibility(supply.getDataType() == 0 ? View.GONE : View.VISIBLE);
                    holder.setText(R.id.tv_title, supply.getMaterialsName());
                    holder.setText(R.id.tv_subTitle, supply.getStandard());
                    // A price of 0 shows a fixed text in place of a number and blanks the unit.
                    // Any other price goes through the format2decimal string resource, for example
                    // 12.5 with its unit.
                    holder.setText(R.id.tv_price, supply.getPrice() != 0 ? String.format(ResourceUtils.getString(R.string.format2decimal)
                            , supply.getPrice()) : "电议");
                    holder.setText(R.id.tv_unit, supply.getPrice() != 0 ? supply.getPriceUnit() : "");
                    TextView textView = (TextView) holder.getView(R.id.tv_htmlTxt);
                    StringBuffer stringBuffer = new StringBuffer();
                    // The detail line is built in stages. oneStr and twoStr record where each
                    // colour span ends. The origin line is present only when an origin name
                    // exists. The "/" separator after the quality value, and the storage label,
                    // appear only when an inventory county is present.
                    stringBuffer.append(TextUtils.isEmpty(supply.getProductPlaceName()) ? "" : ("产地：" + supply.getProductPlaceName() + "\n"));
                    boolean storageStr = !TextUtils.isEmpty(supply.getInventoryCountyName());
                    stringBuffer.append("质量：" + MapHolder.getQualityStandardMap().getValue(supply.getQualityType()) + (storageStr ? "/\t" : ""));
                    // Worked example with origin "X", quality text "Q", county "C" and distance
                    // "D". oneStr is the origin line plus the quality part ending in "/\t". twoStr
                    // adds the storage label. threeStr adds "C\tD".
                    String oneStr = stringBuffer.toString();
                    stringBuffer.append(storageStr ? "库存地：" : "");
                    String twoStr = stringBuffer.toString();
                    stringBuffer.append(storageStr ? supply.getInventoryCountyName() + "\t" : "");
                    stringBuffer.append(TextUtils.isEmpty(supply.getDistance()) ? "" : supply.getDistance());
                    String threeStr = stringBuffer.toString();
                    // Three adjacent spans cover the whole text: [0, oneStr) uses color999,
                    // [oneStr, twoStr) uses color333 so that only the storage label stands out,
                    // and [twoStr, end) uses color999. Without a county, twoStr equals oneStr and
                    // the middle span is empty.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(threeStr);
                    ForegroundColorSpan oneSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color999));
                    spannableStringBuilder.setSpan(oneSpan, 0, oneStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan twoSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color333));
                    spannableStringBuilder.setSpan(twoSpan, oneStr.length(), twoStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ForegroundColorSpan threeSpan = new ForegroundColorSpan(ResourceUtils.getColor(R.color.color999));
                    spannableStringBuilder.setSpan(threeSpan, twoStr.length(), threeStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    textView.setText(spannableStringBuilder);
                    // The item's id goes into the bundle under "supplyId", with "From" set to
                    // "other", before SupplyDetailsActivity opens.
                    holder.getView(R.id.ll_item).setOnClickListener(new DebouncedClickListener(HomeActivity.this.context, "Supply") {
                        @Override
                        public void onEventClick(View v) {
                            getBundle().putString("supplyId", supply.getId());
                            getBundle().putString("From", "other");
                            openActivity(SupplyDetailsActivity.class, getBundle());
                        }
                    });
                }
            });
        } else {
            recommendView.setVisibility(View.GONE);
            supplyListView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSupplyListError(int code, String msg) {
        supplyLoaded = true;
        finishRefreshIfReady();
    }

    /**
     * The popup is built only after the image has loaded into a non-null bitmap. If loading fails,
     * nothing is shown and no date is stored.
     */
    @Override
    public void showTopicHeaderPopup(HomeTopicHeaderData data) {
        if (data.getPushDatas() != null && data.getPushDatas().size() > 0) {
            final String imgSrc = data.getPushDatas().get(0).getImgSrc();
            final String url = data.getPushDatas().get(0).getUrl();
            ImageLoader.loadBitmap(context, imgSrc, new ImageLoader.SimpleImageLoadCallback() {
                @Override
                public void onResourceReady(final Bitmap bitmap) {
                    if (null != bitmap) {
                        pushPopup = new HomeAdPopup(HomeActivity.this, imgSrc, url);
                        pushPopup.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                // The bitmap stays with the image loader (Glide), which reuses it
                                // itself, so nothing is handed back here.
                            }
                        });
                        // Reuses one handler for every popup so that onDestroy can cancel them all
                        // at once.
                        if (null == handler) {
                            handler = new Handler();
                        }
                        // The popup appears one second after the image is ready. If the activity
                        // is destroyed first, onDestroy removes this runnable.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pushPopup.showPopupWindow();
                                // Today's date is stored only when the popup actually appears.
                                // loadData then skips loadPopup for the rest of the day. If the
                                // popup never shows, it is requested again on the next load or
                                // refresh.
                                CityPrefs.putString(context, "FirstToday",
                                        firstTodayAdFlagKey, DateUtil.formatDate(new Date(), "yyyy-MM-dd"));
                            }
                        }, 1000);

                    }
                }
            });
        }
    }

    /**
     * The update URL is logged, and the dialog is built only on the first call. Later calls show
     * that same dialog with the first package's text and listeners, even if a newer package is
     * passed in.
     */
    @Override
    public void showUpdateDialog(final UpPackage upPackage) {
        if (upPackage != null) {
            Logger.logUrl(upPackage.getAppUrl());
            if (updateDialog == null) {
                updateDialog = new ConfirmDialog(this, upPackage.getDescribe());
                updateDialog.setMessage(upPackage.getDescribe());
                updateDialog.setButtonCount(3);
                updateDialog.setPositiveText("立即更新");
                // With a constraint, the negative button finishes this activity, so the only way
                // to stay is to update. Otherwise it just dismisses the dialog.
                if (upPackage.isConstraint()) {
                    updateDialog.setNegativeText("关闭");
                    updateDialog.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HomeActivity.this.finish();
                        }
                    });
                } else {
                    updateDialog.setNegativeText("暂不更新");
                    updateDialog.setNegativeListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            updateDialog.dismiss();
                        }
                    });
                }
                // The package goes to UpdateVersionService as the "upPackage" extra, and the
                // dialog closes once the service has been started.
                updateDialog.setPositiveListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(HomeActivity.this, UpdateVersionService.class);
                        intent.putExtra("upPackage", upPackage);
                        startService(intent);
                        updateDialog.dismiss();
                    }
                });
            }
            updateDialog.show();
        }
    }

    /**
     * Below API 23 permissions are granted at install, so no check runs there. On newer versions a
     * missing permission is requested each time the screen resumes until it is granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissionChecker.hasMissingPermission(locationPermissions)) {
                requestPermission(locationPermissions);
            } else {
                onLocationPermissionDenied();
            }
        }
        // The city label changes only when a non-empty city has been saved; otherwise it keeps its
        // current text.
        String city = CityPrefs.getString(context, "city", "PCAName");
        if (!TextUtils.isEmpty(city)) {
            cityText.setText(city);
        }
        // Asks, through the bus, for the message count again every time the screen comes back to
        // the foreground.
        EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
    }

    /** Asks for the location permission; once granted, a fix is taken. */
    private void requestPermission(String[] permissions) {
        requestPermissions(permissions, "获取附近货源需要定位权限", new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // The service starts only when every requested permission was granted. A partial
                // grant or a refusal leaves location off until the next resume asks again.
                if (all) {
                    startService(new Intent(context, LocationService.class));
                }
            }
        });
    }

    /** The permission is there: nothing to ask (LocationService, started in initView, locates). */
    private void onLocationPermissionDenied() {
    }

    /**
     * The flags are reset before the requests are sent, so answers from an earlier round cannot
     * end the current refresh early.
     */
    private void loadData() {
        headerLoaded = false;
        topicsLoaded = false;
        supplyLoaded = false;
        // The arguments to loadHeader, loadTopics and loadSupplyList set how many header, topic
        // and supply entries are requested.
        presenter.loadHeader(1);
        presenter.loadTopics(3);
        presenter.loadSupplyList(20, userLongitude, userLatitude);
        // Compares today's "yyyy-MM-dd" string with the stored show date. Any mismatch, including
        // an empty stored value, requests the popup. The popup's answer is not part of the refresh
        // flags.
        if(!DateUtil.formatDate(new Date(), "yyyy-MM-dd").equals(CityPrefs.getString(context, "FirstToday",
                firstTodayAdFlagKey))){
            //弹出广告
            presenter.loadPopup(1);
        }
    }

    /**
     * One flag per section, set by both the success and the error callback. Any new presenter
     * callback for these sections has to set its flag too, or the spinner never stops.
     */
    boolean headerLoaded = false;
    boolean topicsLoaded = false;
    boolean supplyLoaded = false;


    // Ends the pull-to-refresh once header, topics and supply list have all answered
    public void finishRefreshIfReady() {
        // isRefreshing keeps the first load, which the user did not pull, from calling
        // refreshComplete on an idle layout.
        if (headerLoaded && topicsLoaded && supplyLoaded && refreshLayout.isRefreshing()) {
            refreshLayout.refreshComplete();
        }
    }

    /**
     * Most handlers use DebouncedClickListener with an event tag. The buy and seller tabs use a
     * plain listener.
     */
    private void setListener() {
        cityText.setOnClickListener(new DebouncedClickListener(context, "cityTv") {
            @Override
            public void onEventClick(View v) {
                openActivity(CityActivity.class);
            }
        });

        findViewById(R.id.ll_look_information).setOnClickListener(
                new DebouncedClickListener(context,"lookMarket") {
                    @Override public void onEventClick(View v) {
                        // BuildConfig.DEBUG picks the test market site or the production one. The
                        // title extra labels the WebActivity page.
                        if (BuildConfig.DEBUG) {
                            getBundle().putString("url", "http://m.market-test.example/");
                        } else {
                            getBundle().putString("url", "http://m.market.example/");
                        }
                        getBundle().putString("title", "看行情");
                        openActivity(WebActivity.class, getBundle());
                    }
                });

        findViewById(R.id.riv_look_price).setOnClickListener(
                new DebouncedClickListener(context,"queryPrice") {
                    @Override public void onEventClick(View v) {
                        if (BuildConfig.DEBUG) {
                            getBundle().putString("url", "http://m.market-test.example/jiage/1-0-0.html");
                        } else {
                            getBundle().putString("url", "http://m.market.example/jiage/1-0-0.html");
                        }
                        getBundle().putString("title", "查价格");
                        openActivity(WebActivity.class, getBundle());
                    }
                });

        findViewById(R.id.home_all_supply).setOnClickListener(new DebouncedClickListener(context, "all_supply") {
            @Override
            public void onEventClick(View v) {
                openActivity(AllSupplyActivity.class);
            }
        });
        // Opens PublishPurchaseActivity for a user with a login token. Without one, it shows a
        // toast and opens LoginActivity. The same check guards the next three publish entries and
        // both message entries.
        publishSupplyView.setOnClickListener(new DebouncedClickListener(context, "publishSupply") {
            @Override
            public void onEventClick(View v) {
                if (LoginData.hasToken()) {
                    openActivity(PublishPurchaseActivity.class);
                } else {
                    showToast("您未登录或登录过期，请重新登录");
                    openActivity(LoginActivity.class);
                }
            }
        });

        // Opens PublishSupplyActivity behind the same login check.
        findViewById(R.id.publish_purchase).setOnClickListener(new DebouncedClickListener(context, "publish_purchase") {
            @Override
            public void onEventClick(View v) {
                if (LoginData.hasToken()) {
                    openActivity(PublishSupplyActivity.class);
                } else {
                    showToast("您未登录或登录信息已过期，请重新登录");
                    openActivity(LoginActivity.class);
                }
            }
        });

        findViewById(R.id.publish_price_feedback).setOnClickListener(new DebouncedClickListener(context, "publish_price_feedback") {
            @Override
            public void onEventClick(View v) {
                if (LoginData.hasToken()) {
                    openActivity(BuyerFeedBackActivity.class);
                } else {
                    showToast("您未登录或登录信息已过期，请重新登录");
                    openActivity(LoginActivity.class);
                }
            }
        });

        findViewById(R.id.publish_purchase_).setOnClickListener(new DebouncedClickListener(context, "publish_purchase_") {
            @Override
            public void onEventClick(View v) {
                if (LoginData.hasToken()) {
                    openActivity(MySupplyActivity.class);
                } else {
                    showToast("您未登录或登录信息已过期，请重新登录");
                    openActivity(LoginActivity.class);
                }
            }
        });

        // Does not open a screen. It asks the main screen, through the bus, to switch to tab index
        // 1.
        findViewById(R.id.ask_buy_info).setOnClickListener(new DebouncedClickListener(context, "ask_buy_info") {
            @Override
            public void onEventClick(View v) {
                EventBus.getDefault().post(new MainTabSwitchEvent(1));
            }
        });

        // These only swap the selected state and which icon is visible. They fetch no data and do
        // not change the list.
        buyTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyTab.setSelected(true);
                sellerTab.setSelected(false);
                supplyIcon.setVisibility(View.VISIBLE);
                askToBuyIcon.setVisibility(View.GONE);
            }
        });
        sellerTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sellerTab.setSelected(true);
                buyTab.setSelected(false);
                supplyIcon.setVisibility(View.GONE);
                askToBuyIcon.setVisibility(View.VISIBLE);
            }
        });

        findViewById(R.id.home_origin_supply).setOnClickListener(new DebouncedClickListener(context, "origin_supply") {
            @Override
            public void onEventClick(View v) {
                openActivity(OriginSupplyActivity.class);
            }
        });
        findViewById(R.id.home_spot_supply).setOnClickListener(new DebouncedClickListener(context, "spot_supply") {
            @Override
            public void onEventClick(View v) {
                openActivity(SpotSupplyActivity.class);
            }
        });
        findViewById(R.id.home_nearby_supply).setOnClickListener(new DebouncedClickListener(context, "nearby_supply") {
            @Override
            public void onEventClick(View v) {
                openActivity(NearbySupplyActivity.class);
            }
        });
        findViewById(R.id.home_title_search).setOnClickListener(new DebouncedClickListener(context, "title_search") {
            @Override
            public void onEventClick(View v) {
                openActivity(SearchActivity.class);
            }
        });
        findViewById(R.id.home_message).setOnClickListener(new DebouncedClickListener(context, "message") {
            @Override
            public void onEventClick(View v) {
                if (LoginData.hasToken()){
                    openActivity(MessageCenterActivity.class);
                } else {
                    showToast("您未登录或登录信息已过期，请重新登录");
                    openActivity(LoginActivity.class);
                }
            }
        });
        // The count text leads to the same place as the message icon, with the same login check.
        msgCountText.setOnClickListener(new DebouncedClickListener(context, "message"){
            @Override
            public void onEventClick(View v) {
                if (LoginData.hasToken()){
                    openActivity(MessageCenterActivity.class);
                } else {
                    showToast("您未登录或登录信息已过期，请重新登录");
                    openActivity(LoginActivity.class);
                }

            }
        });
    }
}
