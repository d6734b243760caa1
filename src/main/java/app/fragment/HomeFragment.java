/*
 * Builds a home screen from a banner carousel, an eight-entry shortcut grid, supply and buy lists,
 * two preferred-price lists, a top and a bottom ad, and recommended info items. initView wires the
 * click handlers and starts the first load through HomePresenter. The presenter then fills each
 * section through the HomeView callbacks below. Clicks either start activities, some only after a
 * login check, or post MainTabSwitchEvent on EventBus to switch the main tab. The static
 * lastRefreshTime, stamped by initView, showBanners and refreshIfStale, throttles the reload that
 * runs when the fragment becomes visible again after onInvisible.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.adapter.BannerPagerAdapter;
import app.adapter.BuyListAdapter;
import app.adapter.HomeGridAdapter;
import app.adapter.InfoListHolder;
import app.adapter.NewPriceAdapter;
import app.adapter.SupplyListAdapter;
import app.net.BaseFragment;
import click.ClickUtils;
import app.databinding.FragmentHomeBinding;
import decoration.SpaceItemDecoration;
import com.jude.rollviewpager.hintview.IconHintView;
import app.request.ImageLoader;
import app.state.LoadingFlagModel;
import app.net.BasePresenter;
import app.presenter.HomePresenter;
import app.base.BaseRecyclerAdapter;
import app.util.UrlRouter;
import app.util2.ActivityNavigator;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.ResourceUtils;
import app.view.HomeView;
import app.view.StateView;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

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
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.PublishBuyInfoActivity;
import reny.ui.activity.PublishSellInfoActivity;
import reny.ui.activity.PzsActivity;
import reny.ui.activity.SearchActivity;
import reny.ui.activity.SearchPayDataActivity;

public class HomeFragment extends BaseFragment<FragmentHomeBinding> implements HomeView, StateView {
    public enum ThemeMode {DarkMode, LightMode}
    /**
     * Static and public, so every HomeFragment instance shares it; it sets the column count of the
     * shortcut grid's StaggeredGridLayoutManager.
     */
    public static int gridSpanCount = 4;//每行显示个数
    /**
     * Static timestamp in milliseconds, shared by all instances, against which refreshIfStale
     * measures its ten-second window.
     */
    public static long lastRefreshTime = 0;

    public BannerPagerAdapter bannerAdapter;
    public List<String> bannerUrls = new ArrayList<>();
    public InfoListHolder infoRecommendAdapter;
    public int whiteColor;
    public int blackColor;
    /**
     * Fallback value that stays in use until the posted layout callback in initView reads the
     * carousel's real height.
     */
    public int bannerHeight = 360;
    public SupplyListAdapter supplyAdapter;
    public BuyListAdapter buyAdapter;
    public NewPriceAdapter youXuanSupplyAdapter;
    public NewPriceAdapter youXuanBuyAdapter;
    /**
     * Stays LightMode unless something outside this class changes it, which means isLoaded returns
     * false by default.
     */
    public ThemeMode themeMode = ThemeMode.LightMode;
    public HomePresenter homePresenter;
    /**
     * Set by onInvisible and consumed by onVisibleAgain, so a reload is attempted at most once per
     * hide/show cycle.
     */
    public boolean needsRefresh = false;

    @Override
    public boolean isLoaded() {
        return themeMode == ThemeMode.DarkMode;
    }


    @Override
    public BasePresenter createPresenter() {
        // The presenter is created lazily and then reused; initView dereferences homePresenter, so
        // this must have run before initView.
        if (homePresenter == null)
            homePresenter = new HomePresenter(this, new LoadingFlagModel());
        return homePresenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setBindBean(BindBean.self());
        binding.setLocationData(LocationData.self());
        binding.setShop(homePresenter);
        binding.setShopStats(homePresenter.getViewModel());

        whiteColor = ResourceUtils.getColor(android.R.color.white);
        blackColor = ResourceUtils.getColor(android.R.color.black);
        binding.linearFive.setOnClickListener(v -> {
            startActivity(new Intent(getHostActivity(), SearchActivity.class));
            AnalyticsUtil.onEventPair(getHostActivity(), pageName, "tvSearch");
        });

        binding.frameLayout.setOnClickListener(v -> {
            // The message screen opens only when LoginData.isLogin reports a logged-in user, but
            // the analytics event is sent on every click.
            if (LoginData.isLogin(getHostActivity()))
                startActivity(new Intent(getHostActivity(), MsgCategoryActivity.class));
            AnalyticsUtil.onEventPair(getHostActivity(), pageName, "flOpenMsg");
        });

        //设置viewPage
        bannerUrls.add(null);
        // At this point bannerUrls holds a single null placeholder, so the carousel has one empty
        // page until showBanners supplies real URLs.
        bannerAdapter = new BannerPagerAdapter(binding.rollPager, bannerUrls);
        binding.rollPager.setAdapter(bannerAdapter);
        // A single page gets no indicator and no auto-play, while two or more pages get an icon
        // indicator; showBanners repeats this choice after each update.
        if (bannerUrls.size() == 1) {
            binding.rollPager.setHintView(null);
            if (binding.rollPager.isPlaying())
                binding.rollPager.pause();
        } else {
            binding.rollPager.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n,
                    ResourceUtils.dp2px(R.dimen.x22)));
        }
        // Posting defers the read until after layout, because getHeight returns 0 before the view
        // has been measured.
        binding.rollPager.post(() -> bannerHeight = binding.rollPager.getHeight());

        final String[] titles2 = ResourceUtils.getStringArray(R.array.homeGridTitles);
        final int[] drawableIdList = {R.mipmap.ic_home_gy, R.mipmap.ic_home_cd_gy, R.mipmap.ic_home_xh_gy,
                R.mipmap.ic_home_zb_gy, R.mipmap.ic_home_qg, R.mipmap.ic_home_zhaobiao, R.mipmap.ic_home_pz,
                R.mipmap.ic_home_pay_data};
        List<HomeGridBean> gridDrawables = new ArrayList<>(titles2.length);
        HomeGridBean gridBean = null;
        // Titles and icons are paired by index, so the title array must not have more than the
        // eight icons or drawableIdList[i] throws. Only the last entry gets the "new" badge; with
        // eight titles that is index 7.
        for (int i = 0; i < titles2.length; i++) {
            gridDrawables.add(gridBean = new HomeGridBean(drawableIdList[i], titles2[i]));
            if (i == titles2.length - 1)
                gridBean.setShowNew(true);
        }
        final StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(gridSpanCount, StaggeredGridLayoutManager.VERTICAL);
        final BaseRecyclerAdapter gridAdapter = new HomeGridAdapter(binding.recyclerTwo);
        gridAdapter.setData(gridDrawables);
        // Positions follow drawableIdList order: 0 to 4 switch to the sell/buy tab with different
        // child tabs, 5 switches to the info tab, and 6 and 7 start activities. Whatever the
        // position, an event named after it is logged, so position 3 logs "click_grid_pos3".
        gridAdapter.setOnItemClickListener((parent, v, position) -> {
            switch (position) {
                case 0:
                    //供应
                    EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.lastTabIndex)));
                    break;
                case 1:
                    EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_BUY)));
                    break;
                case 2:
                    EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_SELL)));
                    break;
                case 3:
                    EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_PRICE)));
                    break;
                case 4:
                    //求购
                    EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_ALL)));
                    break;
                case 5:
                    EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_INFO, InformationFragment.pageSize)));
                    break;
                case 6:
                    //品种
                    startActivity(new Intent(getHostActivity(), PzsActivity.class));
                    break;
                case 7:
                    //数据付费
                    startActivity(new Intent(getHostActivity(), SearchPayDataActivity.class));
                    break;
                default:
            }
            String content = new StringBuilder("click_grid_pos").append(position).toString();
            AnalyticsUtil.onEventWithActivity(getHostActivity(), content);
        });
        binding.recyclerTwo.setLayoutManager(staggeredGridLayoutManager);
        // The grid's item count is fixed after setData, so its size does not depend on adapter
        // changes.
        binding.recyclerTwo.setHasFixedSize(true);
        binding.recyclerTwo.setAdapter(gridAdapter);

        //发布供应
        binding.cardTwo.setOnClickListener(v -> {
            // Publishing needs a login; the analytics event is still recorded when the check
            // fails.
            if (LoginData.isLogin(getHostActivity()))
                startActivity(new Intent(getHostActivity(), PublishSellInfoActivity.class));
            AnalyticsUtil.onEventWithActivity(getHostActivity(), "publish_sell");
        });

        //发布求购
        binding.cardOne.setOnClickListener(v -> {
            if (LoginData.isLogin(getHostActivity()))
                startActivity(new Intent(getHostActivity(), PublishBuyInfoActivity.class));
            AnalyticsUtil.onEventWithActivity(getHostActivity(), "publish_buy");
        });

        binding.roundTextThree.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.lastTabIndex)));
        });

        binding.roundTextTwo.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_SELL_BUY, SellBuyFragment.TAB_ALL)));
        });//求购列表

        //发布
        ClickUtils.setOnClick(binding.floatButton, publish -> ActivityNavigator.startPublish(getHostActivity()));

        infoRecommendAdapter = new InfoListHolder(binding.recyclerSix, 0);
        binding.recyclerSix.addItemDecoration(new SpaceItemDecoration());
        binding.recyclerSix.setAdapter(infoRecommendAdapter);

        binding.textTwo.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_PRICE, QueryPriceFragment.currentTab)));
            AnalyticsUtil.onEventPair(getHostActivity(), pageName, "onClickPriceInfo");

        });

        binding.textOne.setOnClickListener(v -> {
            EventBus.getDefault().post(new MainTabSwitchEvent(new MainTabSwitchEvent.ChildPos(MainTabSwitchEvent.POS_PRICE, QueryPriceFragment.defaultTab)));
        });
        // Stamping the time before the first load stops refreshIfStale from reloading again within
        // ten seconds of startup.
        lastRefreshTime = System.currentTimeMillis();
        homePresenter.loadData(true);
    }

    @Override
    public void showHomeLists(HomeSupplyListData homeSupplyListData, HomePurchaseListData homePurchaseListData) {
        // Both adapters are created on the first result and reused afterwards. Each call clears
        // them first, so null or empty data leaves that list empty rather than showing stale rows.
        if (supplyAdapter == null) {
            supplyAdapter = new SupplyListAdapter(binding.recyclerFour, 3);
            binding.recyclerFour.setAdapter(supplyAdapter);
        }

        if (buyAdapter == null) {
            buyAdapter = new BuyListAdapter(binding.recyclerFive, false);
            binding.recyclerFive.setAdapter(buyAdapter);
        }

        supplyAdapter.clear();
        buyAdapter.clear();

        if (homeSupplyListData != null && !CommonUtils.isEmpty(homeSupplyListData.getSupplyList()))
            supplyAdapter.setData(homeSupplyListData.getSupplyList());
        if (homePurchaseListData != null && !CommonUtils.isEmpty(homePurchaseListData.getBuyList()))
            buyAdapter.setData(homePurchaseListData.getBuyList());
    }

    @Override
    public void showBottomAds(AdListData ads) {
        // Only the first ad in the list is shown; a null or empty list hides the image entirely.
        if (ads != null && !CommonUtils.isEmpty(ads.getListData())) {
            binding.ratioImageTwo.setVisibility(View.VISIBLE);
            final AdListData.ListDataBean dataBean = ads.getListData().get(0);
            ImageLoader.load(binding.ratioImageTwo, dataBean.getImgURL());
            binding.ratioImageTwo.setOnClickListener(v -> {
                UrlRouter.openLink(getHostActivity(), dataBean.getHref(), "");
            });
        } else {
            binding.ratioImageTwo.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTopAds(AdListData ads) {
        if (ads != null && !CommonUtils.isEmpty(ads.getListData())) {
            binding.linearTwo.setVisibility(View.VISIBLE);
            final AdListData.ListDataBean dataBean = ads.getListData().get(0);
            binding.textThree.setText(dataBean.getTitle());
            ImageLoader.load(binding.ratioImageOne, dataBean.getImgURL());
            // The click listener goes on linearOne, while the visibility toggled above and below
            // is that of linearTwo.
            binding.linearOne.setOnClickListener(v -> {
                UrlRouter.openLink(getHostActivity(), dataBean.getHref(), "");
            });
        } else {
            binding.linearTwo.setVisibility(View.GONE);
        }

    }


    @Override
    public void onInvisible() {
        super.onInvisible();
        // Marking the fragment here means the next onVisibleAgain will try a throttled reload.
        needsRefresh = true;
    }

    @Override
    public void showYouXuanPrices(YouXuanPrice priceInfoMsg, YouXuanPrice priceInfoMsg2) {
        // Follows the same lazy-create, clear-then-fill pattern as showHomeLists, using one
        // adapter per list.
        if (youXuanSupplyAdapter == null) {
            youXuanSupplyAdapter = new NewPriceAdapter(binding.recyclerOne);
            binding.recyclerOne.setAdapter(youXuanSupplyAdapter);
        }

        if (youXuanBuyAdapter == null) {
            youXuanBuyAdapter = new NewPriceAdapter(binding.recyclerThree);
            binding.recyclerThree.setAdapter(youXuanBuyAdapter);
        }

        youXuanSupplyAdapter.clear();
        youXuanBuyAdapter.clear();

        if (priceInfoMsg != null && !CommonUtils.isEmpty(priceInfoMsg.getListYouXuan()))
            youXuanSupplyAdapter.setData(priceInfoMsg.getListYouXuan());
        if (priceInfoMsg2 != null && !CommonUtils.isEmpty(priceInfoMsg2.getListYouXuan()))
            youXuanBuyAdapter.setData(priceInfoMsg2.getListYouXuan());
    }

    @Override
    public void onVisibleAgain() {
        super.onVisibleAgain();
        // The flag is cleared even when refreshIfStale skips the reload. For example, if the
        // fragment is shown again 4 seconds after the last refresh, no reload happens and the flag
        // is gone.
        if (needsRefresh) {
            needsRefresh = false;
            refreshIfStale();
        }
        // On every re-show by a logged-in user, UserMsgCount is posted on EventBus for whichever
        // subscriber handles the message count.
        if (LoginData.isLogin()) {
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewVersion(CheckNewVersion checkNewVersion) {
        homePresenter.checkNewVersion();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void showRecommend(InfoRecommendData infoRecommendData) {
        // Unlike the other list callbacks, null or empty data leaves the previously shown items in
        // place instead of clearing them.
        if (infoRecommendData != null && !CommonUtils.isEmpty(infoRecommendData.getPageContent())) {
            infoRecommendAdapter.clear();
            infoRecommendAdapter.setData(infoRecommendData.getPageContent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(EventServiceEnum eventServiceEnum) {
        // Only LoginSuc is acted on; every other EventServiceEnum value, including the
        // UserMsgCount this class posts, is ignored here.
        if (eventServiceEnum == EventServiceEnum.LoginSuc) {
            homePresenter.onLoginSuccess();
        }
    }

    // Reloads the home data at most once every ten seconds
    public void refreshIfStale() {
        final long now = System.currentTimeMillis();
        // With lastRefreshTime at 100000, a call at 108000 sees 8000 ms and does nothing, while a
        // call at 110000 reloads and moves the stamp to 110000.
        if (now - lastRefreshTime >= 10 * 1000) {
            lastRefreshTime = now;
            homePresenter.refreshHome();
        }
    }

    @Override
    public void showBanners(HomeViewPagerData homeViewPagerData) {
        // The stamp is refreshed on every banner response, even an empty one, so the throttle
        // window restarts from the latest banner load.
        lastRefreshTime = System.currentTimeMillis();
        // Null or empty banner data keeps the current URLs, which on first load is the single null
        // placeholder.
        if (homeViewPagerData != null && !CommonUtils.isEmpty(homeViewPagerData.getPushDatas())) {
            bannerUrls.clear();
            for (HomeViewPagerData.PushDatasBean pushDatasBean : homeViewPagerData.getPushDatas()) {
                bannerUrls.add(pushDatasBean.getImgSrc());
            }
            bannerAdapter.setImageUrls(bannerUrls);
            if (bannerUrls.size() == 1) {
                binding.rollPager.setHintView(null);
                if (binding.rollPager.isPlaying())
                    binding.rollPager.pause();
            } else {
                binding.rollPager.setHintView(new IconHintView(getContext(), R.drawable.hint_vp_p, R.drawable.hint_vp_n,
                        ResourceUtils.dp2px(R.dimen.x22)));
                // Auto-play is resumed only when it is not already running, to undo the pause
                // applied when there was a single page.
                if (!binding.rollPager.isPlaying())
                    binding.rollPager.resume();
            }
            bannerAdapter.notifyDataSetChanged();

            // The listener captures this call's homeViewPagerData, so pos indexes the same list
            // that filled bannerUrls.
            binding.rollPager.setOnItemClickListener(pos -> {
                UrlRouter.openLink(getHostActivity(), homeViewPagerData.getPushDatas().get(pos).getUrl(), homeViewPagerData.getPushDatas().get(pos).getTitle());
                AnalyticsUtil.onEventPair(getHostActivity(), pageName, "banner_item");
            });
        }

    }


}
