/*
 * Drives the app's home screen: it builds the banner, the grid menu and the recommendation, price,
 * supply, purchase and ad lists, then fills them as the HomePresenter calls back through the
 * InformationView methods. initView wires the listeners, sets lastRefreshTime and asks the
 * presenter for data; the show* callbacks then replace the content of each section. Pausing sets
 * needRefresh, and the next resume refreshes only if at least 10 seconds have passed since
 * lastRefreshTime. Scrolling fades the toolbar over the banner and switches between two status bar
 * modes, which the toolbar's tag tracks so the switch runs once per change.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.jaeger.library.StatusBarUtil;
import com.jude.rollviewpager.hintview.IconHintView;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.HomeBinding;

import java.util.ArrayList;
import java.util.List;

import listener.RefreshListenerAdapter;

import presenter.HomePresenter;

import model.ChipsTextProvider;

import adapter.PriceAdapter;
import adapter.SellAdapter;
import adapter.BuyAdapter;
import adapter.GridMenuAdapter;
import adapter.BannerAdapter;
import adapter.InfoListAdapter;

import contract.InformationView;
import contract.DismissableView;

import util.Analytics;
import util.ToastUtil;
import util.ListUtils;
import util.ResourceUtils;
import util.SearchNavigator;

import decoration.SpaceItemDecoration;

import click.ViewClickUtils;
import web.WebNavigator;
import db.DbManager;
import refresh.RefreshLayout;
import refreshstate.RefreshState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.event.CheckNewVersion;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.other.BindBean;
import reny.entity.other.HomeGridBean;
import reny.entity.other.LocationData;
import reny.entity.response.AdListData;
import reny.entity.response.HomePurchaseListData;
import reny.entity.response.HomeSupplyListData;
import reny.entity.response.HomeViewPagerData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.LoginData;
import reny.entity.response.YouXuanPrice;
import reny.ui.activity.CityActivity;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.PublishBuyInfoActivity;
import reny.ui.activity.PublishSellInfoActivity;
import reny.ui.activity.PzsActivity;
import reny.ui.activity.SearchActivity;
import reny.ui.activity.SearchPayDataActivity;
import app.request.ImageLoader;

public class HomeFragment extends MyBaseFragment<HomeBinding> implements InformationView, DismissableView {
    /**
     * Column count of the staggered grid menu; with the eight icons below that gives two rows of
     * four.
     */
    private static int spanCount = 4;

    private HomePresenter presenter;

    private BannerAdapter bannerAdapter;
    private List<String> bannerImages = new ArrayList<>();
    private InfoListAdapter infoAdapter;

    private PriceAdapter youXuanAdapter1, youXuanAdapter2;
    private SellAdapter supplyAdapter;
    private BuyAdapter purchaseAdapter;

    /**
     * Used until updateBannerHeight measures the laid-out banner; the scroll thresholds in
     * onScrollChanged are derived from it.
     */
    private int bannerHeight = 360; // just default height
    /**
     * Current toolbar mode as computed from the scroll position; the toolbar's tag holds the mode
     * last actually applied.
     */
    private StatusBarMode statusBarMode = StatusBarMode.DarkMode;
    private int whiteColor, blackColor;

    @Override
    public boolean dismissDialog() {
        // Returns true only while the toolbar is in DarkMode, i.e. the page is scrolled to the top
        // or near it.
        return statusBarMode == StatusBarMode.DarkMode;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CheckNewVersion event) {
        presenter.checkNewVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventServiceEnum event) {
        if (event == EventServiceEnum.LoginSuc) {
            presenter.loadLoginData();
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new HomePresenter(this, new ChipsTextProvider());
        }
        return presenter;
    }

    /**
     * Set on every pause and consumed on the next resume, so a refresh check runs once per return
     * to this page.
     */
    public boolean needRefresh = false;

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        if (needRefresh) {
            needRefresh = false;
            // Refreshes only if the 10 second interval in refreshIfExpired has passed.
            refreshIfExpired();
        }
        // 如果已经登录，获取未读消息数
        if (LoginData.isLogin()) {
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The version check runs only on a first load, not when the presenter already holds or has
        // loaded data, e.g. after the view is recreated.
        if (!presenter.isDataReady() && !presenter.loaded)
            // 检查版本更新
            presenter.checkNewVersion();

        binding.setBindBean(BindBean.self());
        binding.setLocationData(LocationData.self());
        binding.setPresenter(presenter);
        binding.setHomeData(presenter.getHomeData());

        whiteColor = ResourceUtils.getColor(android.R.color.white);
        blackColor = ResourceUtils.getColor(android.R.color.black);

        binding.tvCity.setOnClickListener(this::onCityClick);
        binding.tvSearch.setOnClickListener(this::onSearchClick);
        binding.flOpenMsg.setOnClickListener(this::onMsgClick);

        // 初始化 banner
        bannerImages.add(null);
        bannerAdapter = new BannerAdapter(binding.banner, bannerImages);
        binding.banner.setAdapter(bannerAdapter);

        // 初始化 banner 指示器
        if (bannerImages.size() == 1) {
            binding.banner.setHintView(null);
            if (binding.banner.isPlaying())
                binding.banner.pause();
        } else
            binding.banner.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimen(R.dimen.x22)));

        // 测量 banner 高度
        binding.banner.post(this::updateBannerHeight);

        // 监听刷新状态
        binding.refreshLayout.setRefreshListener(new RefreshListenerAdapter(
                (refreshLayout, oldState, newState) -> HomeFragment.this.onRefreshStateChanged(refreshLayout, oldState, newState)));
        // 设置scrollView监听
        binding.toolbar.setTag(statusBarMode); // 初始化默认状态
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            HomeFragment.this.onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });

        // 初始化首页功能列表
        String[] titles = ResourceUtils.getStringArray(R.array.homeGridTitles);
        // Indexed in step with the titles resource: the loop below reads icons[i], so that array
        // must not have more than eight entries or it throws ArrayIndexOutOfBoundsException.
        int[] icons = {
                R.mipmap.ic_home_gy,
                R.mipmap.ic_home_cd_gy,
                R.mipmap.ic_home_xh_gy,
                R.mipmap.ic_home_zb_gy,
                R.mipmap.ic_home_qg,
                R.mipmap.ic_home_zhaobiao,
                R.mipmap.ic_home_pz,
                R.mipmap.ic_home_pay_data};

        List<HomeGridBean> gridBeans = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            HomeGridBean bean = new HomeGridBean(icons[i], titles[i]);
            // Only the last grid entry gets the "new" badge; with eight titles that is position 7,
            // the paid data search.
            if (i == titles.length - 1)
                bean.setShowNew(true);
            gridBeans.add(bean);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        GridMenuAdapter menuAdapter = new GridMenuAdapter(binding.rvGrid);
        menuAdapter.setData(gridBeans);
        menuAdapter.setOnRVItemClickListener(this::onGridItemClick);
        binding.rvGrid.setLayoutManager(layoutManager);
        binding.rvGrid.setHasFixedSize(true);
        binding.rvGrid.setAdapter(menuAdapter);

        binding.publishSell.setOnClickListener(this::onPublishSellClick);
        binding.publishBuy.setOnClickListener(this::onPublishBuyClick);
        binding.supplyMore.setOnClickListener(HomeFragment::onSupplyClick);
        binding.purchaseMore.setOnClickListener(HomeFragment::onPurchaseClick);
        ViewClickUtils.setOnClick(binding.help, this::onHelpClick);

        // 为你优选
        infoAdapter = new InfoListAdapter(binding.rvInfo, 0);
        binding.rvInfo.addItemDecoration(new SpaceItemDecoration());
        binding.rvInfo.setAdapter(infoAdapter);

        // 点击价格信息
        binding.priceInfo.setOnClickListener(this::onPriceInfoClick);
        binding.priceMore.setOnClickListener(HomeFragment::onPriceTabClick);

        // 更新刷新时间，用于下次进入时判断是否需要刷新
        lastRefreshTime = System.currentTimeMillis();
        presenter.loadData(true);
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    private void onCityClick(View view) {
        // A count of 0 means the city table has not been filled yet, so the city picker would have
        // nothing to show.
        long count = DbManager.getDaoSession().getCityDao().count();
        if (count > 0)
            startActivity(new Intent(getActivity(), CityActivity.class));
        else {
            ToastUtil.show("正在获取城市列表，请稍后重试");
            // Asks elsewhere for the supported cities to be fetched; the user is told to try again
            // once they are stored.
            EventBus.getDefault().post(EventServiceEnum.GetSupportCities);
        }
        // Logged on every tap, whether or not the picker opened.
        Analytics.onPageEvent(getActivity(), tag, "tvCity");
    }

    private void onSearchClick(View view) {
        startActivity(new Intent(getActivity(), SearchActivity.class));
        Analytics.onPageEvent(getActivity(), tag, "tvSearch");
    }

    private void onMsgClick(View view) {
        // The screen opens only when isLogin returns true; the analytics event is sent either way.
        if (LoginData.isLogin(getActivity()))
            startActivity(new Intent(getActivity(), MsgCategoryActivity.class));
        Analytics.onPageEvent(getActivity(), tag, "flOpenMsg");
    }

    private void updateBannerHeight() {
        // Stays 0 if the banner has not been laid out, which makes every scrollY above 1 fall into
        // the fully opaque branch of onScrollChanged.
        bannerHeight = binding.banner.getHeight();
    }

    private void onRefreshStateChanged(RefreshLayout refreshLayout,
                                       RefreshState oldState, RefreshState newState) {
        // The top layout is hidden while pulling down and restored when the refresh state returns
        // to None; onScrollChanged also restores it once the content scrolls.
        if (newState == RefreshState.PullDownToRefresh) {
            // 下拉时隐藏
            binding.topLayout.setVisibility(View.GONE);
        } else if (newState == RefreshState.None) {
            // 恢复正常，重新显示
            binding.topLayout.setVisibility(View.VISIBLE);
        }
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Covers a pull that ends in a scroll without passing through None, which would otherwise
        // leave the top layout hidden.
        if (scrollY > 0 && binding.topLayout.getVisibility() == View.GONE) {
            binding.topLayout.setVisibility(View.VISIBLE);
        }

        // Worked case with bannerHeight 360: scrollY 0 or 1 keeps the toolbar background and
        // DarkMode; 2 to 179 uses a white background with alpha scrollY/180, so 90 gives 0.5, and
        // switches to LightMode from 36 (360/10) upward; 180 and above stays opaque in LightMode.
        // The divisions are integer divisions.
        if (scrollY <= 1) {
            binding.toolbar.setBackgroundResource(R.drawable.bg_home_tool);
            binding.toolbar.setAlpha(1);
            statusBarMode = StatusBarMode.DarkMode;
        } else if (scrollY < bannerHeight / 2) {
            binding.toolbar.setBackgroundColor(ResourceUtils.getColor(R.color.tool_bg_color_white));
            binding.toolbar.setAlpha(scrollY / (float) (bannerHeight / 2));
            statusBarMode = scrollY >= bannerHeight / 10 ? StatusBarMode.LightMode : StatusBarMode.DarkMode;
        } else {
            binding.toolbar.setAlpha(1);
            statusBarMode = StatusBarMode.LightMode;
        }

        // Icon and status bar changes run only on Android 6.0 (API 23) and above; below that only
        // the toolbar alpha and background change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarMode mode = (StatusBarMode) binding.toolbar.getTag();
            // Compares against the mode stored in the tag so the status bar and icons are updated
            // only when the mode flips, not on every scroll pixel.
            if (statusBarMode != mode) {
                binding.toolbar.setTag(statusBarMode);
                if (statusBarMode == StatusBarMode.DarkMode) {
                    StatusBarUtil.f(getActivity());
                    binding.tvTitle.setTextColor(whiteColor);
                    binding.darkModeIcon.setVisibility(View.VISIBLE);
                    binding.lightModeIcon.setVisibility(View.GONE);
                    binding.darkModeExtraIcon.setVisibility(View.VISIBLE);
                    binding.lightModeExtraIcon.setVisibility(View.GONE);
                } else if (statusBarMode == StatusBarMode.LightMode) {
                    StatusBarUtil.e(getActivity());
                    binding.tvTitle.setTextColor(blackColor);
                    binding.darkModeIcon.setVisibility(View.GONE);
                    binding.lightModeIcon.setVisibility(View.VISIBLE);
                    binding.darkModeExtraIcon.setVisibility(View.GONE);
                    binding.lightModeExtraIcon.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Positions 0 to 7 follow the order of the icons array; positions 0 to 5 switch the main tab
     * and child tab through MainTabSwitchEvent, 6 and 7 open activities, and any other position
     * only logs the event.
     */
    private void onGridItemClick(ViewGroup parent, View view, int pos) {
        switch (pos) {
            case 0:
                EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_ALL)));
                break;
            case 1:
                EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_SUPPLY)));
                break;
            case 2:
                EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_DEMAND)));
                break;
            case 3:
                EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_PRICE)));
                break;
            case 4:
                EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_NEWS)));
                break;
            case 5:
                EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_INFO, InformationFragment.maxTabCount)));
                break;
            case 6:
                startActivity(new Intent(getActivity(), PzsActivity.class));
                break;
            case 7:
                startActivity(new Intent(getActivity(), SearchPayDataActivity.class));
                break;
        }
        // The event name includes the position, e.g. "click_grid_pos3" for the price tab.
        Analytics.onEvent(getActivity(), "click_grid_pos" + pos);
    }

    private void onPublishSellClick(View view) {
        // Nothing opens unless isLogin returns true; the click is logged regardless.
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), PublishSellInfoActivity.class));
        }
        Analytics.onEvent(getActivity(), "publish_sell");
    }

    private void onPublishBuyClick(View view) {
        if (LoginData.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), PublishBuyInfoActivity.class));
        }
        Analytics.onEvent(getActivity(), "publish_buy");
    }

    /**
     * Static because it uses no fragment state; it leads to the same child tab as grid position 0.
     */
    private static void onSupplyClick(View view) {
        EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_ALL)));
    }

    /**
     * Leads to the same child tab as grid position 4.
     */
    private static void onPurchaseClick(View view) {
        EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_NEWS)));
    }

    private void onHelpClick(View view) {
        SearchNavigator.open(getActivity());
    }

    private void onPriceInfoClick(View view) {
        // Uses whatever tab PriceFragment.selectedTab holds at click time, whereas onPriceTabClick
        // always goes to PriceFragment.defaultTab.
        EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_PRICE, PriceFragment.selectedTab)));
        Analytics.onPageEvent(getActivity(), tag, "onClickPriceInfo");
    }

    private static void onPriceTabClick(View view) {
        EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_PRICE, PriceFragment.defaultTab)));
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        // Marks the page so the next onFragmentResume checks whether the data is stale.
        needRefresh = true;
    }

    /**
     * Static, so the timestamp is shared by every HomeFragment instance and survives recreating
     * the fragment.
     */
    private static long lastRefreshTime = 0;

    public void refreshIfExpired() {
        long now = System.currentTimeMillis();
        // Example: after a refresh at time t, a resume at t+4000 ms does nothing, while one at
        // t+12000 ms refreshes and moves lastRefreshTime to t+12000.
        if ((now - lastRefreshTime) >= 10000) {//间隔达到10秒才刷新页面
            lastRefreshTime = now;
            presenter.refreshData();
        }
    }

    @Override
    public void showBanner(HomeViewPagerData pagerData) {
        // A banner arriving from any load also counts as a refresh, restarting the 10 second
        // interval.
        lastRefreshTime = System.currentTimeMillis();
        // Null or empty data leaves the current banner and its click listener unchanged.
        if (pagerData != null && !ListUtils.isEmpty(pagerData.getPushDatas())) {
            bannerImages.clear();
            for (HomeViewPagerData.PushDatasBean bean : pagerData.getPushDatas())
                bannerImages.add(bean.getImgSrc());

            // bannerImages is rebuilt from the push data, so adapter position i maps to
            // getPushDatas().get(i), which the click listener below relies on.
            bannerAdapter.setImages(bannerImages);
            if (bannerImages.size() == 1) {
                // 只有一张图片，则隐藏指示器
                binding.banner.setHintView(null);
                if (binding.banner.isPlaying())
                    binding.banner.pause();
            } else {
                binding.banner.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n, ResourceUtils.getDimen(R.dimen.x22)));
                if (!binding.banner.isPlaying()) {
                    binding.banner.resume();
                }
            }

            bannerAdapter.notifyDataSetChanged();

            // The listener captures this pagerData, so it always opens the URL and title from the
            // latest non-empty banner data.
            binding.banner.setOnItemClickListener((position) -> {
                WebNavigator.open(getActivity(), pagerData.getPushDatas().get(position).getUrl(),
                        pagerData.getPushDatas().get(position).getTitle());
                Analytics.onPageEvent(getActivity(), tag, "banner_item");
            });
        }
    }

    @Override
    public void showInfoRecommend(InfoRecommendData infoRecommendData) {
        // Unlike the price and list sections, empty or null data keeps the previous
        // recommendations instead of clearing them.
        if (infoRecommendData != null && !ListUtils.isEmpty(infoRecommendData.getPageContent())) {
            infoAdapter.clear();
            infoAdapter.setData(infoRecommendData.getPageContent());
        }
    }

    @Override
    public void showYouXuanPrices(YouXuanPrice price1, YouXuanPrice price2) {
        // Both price adapters are created on the first call and reused afterwards.
        if (youXuanAdapter1 == null) {
            youXuanAdapter1 = new PriceAdapter(binding.rvYouXuanFirst);
            binding.rvYouXuanFirst.setAdapter(youXuanAdapter1);
        }

        if (youXuanAdapter2 == null) {
            youXuanAdapter2 = new PriceAdapter(binding.rvYouXuanSecond);
            binding.rvYouXuanSecond.setAdapter(youXuanAdapter2);
        }

        // Cleared on every call, so a null or empty price input leaves its list empty rather than
        // showing old entries.
        youXuanAdapter1.clear();
        youXuanAdapter2.clear();

        if (price1 != null && !ListUtils.isEmpty(price1.getListYouXuan()))
            youXuanAdapter1.setData(price1.getListYouXuan());
        if (price2 != null && !ListUtils.isEmpty(price2.getListYouXuan()))
            youXuanAdapter2.setData(price2.getListYouXuan());
    }

    @Override
    public void showSupplyAndPurchase(HomeSupplyListData supplyData, HomePurchaseListData purchaseData) {
        // Adapters are created lazily on the first call and kept; the 3 and false arguments are
        // passed to their constructors as given.
        if (supplyAdapter == null) {
            supplyAdapter = new SellAdapter(binding.rvSupply, 3);
            binding.rvSupply.setAdapter(supplyAdapter);
        }
        if (purchaseAdapter == null) {
            purchaseAdapter = new BuyAdapter(binding.rvPurchase, false);
            binding.rvPurchase.setAdapter(purchaseAdapter);
        }

        // Both lists are cleared first, so missing supply or purchase data shows an empty list.
        supplyAdapter.clear();
        purchaseAdapter.clear();

        if (supplyData != null && !ListUtils.isEmpty(supplyData.getSupplyList()))
            supplyAdapter.setData(supplyData.getSupplyList());
        if (purchaseData != null && !ListUtils.isEmpty(purchaseData.getBuyList()))
            purchaseAdapter.setData(purchaseData.getBuyList());
    }

    @Override
    public void showTopAd(AdListData adListDataForOne) {
        // Only the first ad in the list is shown; with no ads the whole top ad layout is hidden.
        if (adListDataForOne != null && !ListUtils.isEmpty(adListDataForOne.getListData())) {
            binding.topAdLayout.setVisibility(View.VISIBLE);
            AdListData.ListDataBean adTopData = adListDataForOne.getListData().get(0);
            binding.tvTopAdTitle.setText(adTopData.getTitle());
            ImageLoader.load(binding.ivTopAd, adTopData.getImgURL());
            // The lambda captures this call's ad, so the click follows the most recently shown
            // one.
            binding.topAdContent.setOnClickListener(v -> onTopAdClick(adTopData, v));
        } else
            binding.topAdLayout.setVisibility(View.GONE);
    }

    private void onTopAdClick(AdListData.ListDataBean adTopData, View v) {
        // 跳转到广告页面
        WebNavigator.open(getActivity(), adTopData.getHref(), "");
    }

    @Override
    public void showBottomAd(AdListData adListDataForSecond) {
        // Shows only the first ad's image; with no ads the image view is hidden.
        if (adListDataForSecond != null && !ListUtils.isEmpty(adListDataForSecond.getListData())) {
            binding.ivBottomAd.setVisibility(View.VISIBLE);
            AdListData.ListDataBean adBottomData = adListDataForSecond.getListData().get(0);
            ImageLoader.load(binding.ivBottomAd, adBottomData.getImgURL());

            binding.ivBottomAd.setOnClickListener(v -> onBottomAdClick(adBottomData, v));
        } else
            binding.ivBottomAd.setVisibility(View.GONE);
    }

    private void onBottomAdClick(AdListData.ListDataBean adBottomData, View v) {
        // 跳转到广告页面
        WebNavigator.open(getActivity(), adBottomData.getHref(), "");
    }

    /**
     * Stored in statusBarMode and in the toolbar's tag; DarkMode uses white title text and the
     * dark mode icons, LightMode black text and the light mode icons.
     */
    private enum StatusBarMode {DarkMode, LightMode}
}
