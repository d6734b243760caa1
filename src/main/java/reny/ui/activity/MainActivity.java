/*
 * Hosts the app's five main tabs. A tab bar and a pager that cannot be swiped share one fragment
 * list, and index i in that list, in the title array and in both icon arrays all mean the same
 * tab. Tab changes come from the tab bar, from a launch or new intent carrying a
 * MainTabSwitchEvent.ChildPos extra, or from posted MainTabSwitchEvent events. Each path moves
 * pager and tab bar together and re-posts the child position as a MainTabChildSwitchEvent.
 * Event-bus service events are routed to MainPresenter loads, and the back key returns to the
 * default tab before sending the task to the background.
 */
package reny.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.adapter.TabPagerAdapter;
import app.net.BasePresenter;
import app.databinding.MainActivityBinding;
import app.fragment.HomeFragment;
import app.fragment.InformationFragment;
import app.fragment.MineFragment;
import app.fragment.QueryPriceFragment;
import app.fragment.SellBuyFragment;
import app.presenter.MainPresenter;
import app.state.FlagPairResultD;
import app.util.UrlRouter;
import app.util2.AppHelper;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.view.StateView;

import com.ralvavo.tdw.R;

import statusbar.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.event.UserInfoChange;
import reny.entity.other.TabEntity;
import reny.entity.response.LoginData;

/**
 * 主页
 */
public class MainActivity extends MyBaseActivity<MainActivityBinding> {
    /**
     * Created lazily in createPresenter; initView and every event handler call it without a null
     * check.
     */
    public MainPresenter presenter;

    /**
     * Static accessors that the anonymous tab listener in initView uses to reach the fragment list
     * and binding of its enclosing activity.
     */
    public static List fragments(MainActivity activity) {
        return activity.fragments;
    }
    public static ViewDataBinding binding(MainActivity activity) {
        return activity.binding;
    }

    /**
     * Field initializers run in declaration order, so tabTitles must stay above fragments and
     * tabEntities, whose initial capacities read tabTitles.length.
     */
    public String[] tabTitles = ResourceUtils.getStringArray(R.array.homeTabTitles);
    public int[] selectedIcons = new int[]{
            R.mipmap.tab_ic_info_p,
            R.mipmap.tab_ic_sell_buy_p,
            R.mipmap.tab_ic_home_p,
            R.mipmap.tab_ic_price_p,
            R.mipmap.tab_ic_user_p
    };
    public int[] unselectedIcons = new int[]{
            R.mipmap.tab_ic_info_n,
            R.mipmap.tab_ic_sell_buy_n,
            R.mipmap.tab_ic_home_n,
            R.mipmap.tab_ic_price_n,
            R.mipmap.tab_ic_user_n
    };
    public final MainTabSwitchEvent.ChildPos defaultTab = MainTabSwitchEvent.HOME;

    /**
     * Filled once in initView in tab order: InformationFragment, SellBuyFragment, HomeFragment,
     * QueryPriceFragment, MineFragment, so positions 0 to 4 line up with the icon arrays.
     */
    public List<Fragment> fragments = new ArrayList<>(tabTitles.length);
    /**
     * Key for a MainTabSwitchEvent.ChildPos parcelable naming the tab to open; MatchResultActivity
     * writes the same literal.
     */
    public static final String EXTRA_TAB_INDEX = "TAB_INDEX_KEY";
    public ArrayList<CustomTabEntity> tabEntities = new ArrayList<>(tabTitles.length);

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers these events on the main thread, so the presenter calls and toast
     * need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServiceEvent(EventServiceEnum ese) {
        switch (ese) {
            case ReadCityList:
                //导入省市区数据
                presenter.importPcaData();
                break;
            case ReadCityListNew:
                //导入省市区数据
                presenter.importPcaDataNew();
                break;
            case GetSupportCities:
                //重新加载服务城市数据
                presenter.loadCityData();
                break;
            case LoginSuc:
                presenter.loadUnreadMessageCount();
                presenter.loadQuotationCount(0, 0);
                break;
            // Login data is cleared before UserInfoChange is posted, so onUserInfoChange already
            // sees a logged-out user when it chooses the status bar.
            case LoginOut:
                //登陆过期
                LoginData.clear();
                ToastUtils.showShort("\u767b\u5f55\u8fc7\u671f,\u8bf7\u91cd\u65b0\u767b\u5f55");
                // Resets the launcher badge to zero now that no user is logged in.
                AppHelper.updateBadgeCount(this, 0);
                EventBus.getDefault().post(new UserInfoChange());
                //解绑tag和alias
                presenter.updatePushAlias();
                break;
            case UserAuth:
                //用户身份更换 刷新用户接口
                presenter.loadUserDetails();
                break;
            case QualificationAuth:
                //用户资质更换 刷新用户接口
                presenter.loadUserType();
                break;
            case SetAliasAndTags:
                presenter.updatePushAlias();
                break;
            case UserMsgCount:
                //更新未读消息数
                presenter.loadUnreadMessageCount();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitchEvent(MainTabSwitchEvent event) {
        // Drops events with no ChildPos or a parent position outside 0..tabTitles.length-1; with
        // five titles, a parentPos of 5 or -1 is ignored rather than reaching the fragment list.
        if (null == event.getTabIndex() || event.getTabIndex().getParentPos() < 0 || event.getTabIndex().getParentPos() >= tabTitles.length) {
            return;
        }
        binding.viewPager.setCurrentItem(event.getTabIndex().getParentPos(), false);
        binding.tabLayout.setCurrentTab(event.getTabIndex().getParentPos());
        // Re-posts the child position so subscribers can select the inner page of the chosen tab.
        EventBus.getDefault().post(new MainTabChildSwitchEvent(event.getTabIndex().getParentPos(), event.getTabIndex().getChildPos()));
        // Light status bar when the target fragment is a StateView reporting isLoaded, dark when
        // it is not yet loaded; other fragments leave the bar unchanged.
        if (fragments(this).get(event.getTabIndex().getParentPos()) instanceof StateView) {
            if (((StateView) fragments(this).get(event.getTabIndex().getParentPos())).isLoaded()) {
                StatusBarUtils.setLightStatusBar(getCurrentActivity());
            } else {
                StatusBarUtils.setDarkStatusBar(getCurrentActivity());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoChange(UserInfoChange change) {
        // Acts only when the pager shows its last child page, found by comparing the current index
        // with the attached child count minus one; the bar is light when logged in and dark when
        // logged out.
        if (binding.viewPager.getCurrentItem() == (binding.viewPager.getChildCount() - 1)) {
            if (LoginData.isLogin()) {
                StatusBarUtils.setLightStatusBar(Objects.requireNonNull(getCurrentActivity()));
            } else {
                StatusBarUtils.setDarkStatusBar(Objects.requireNonNull(getCurrentActivity()));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The status bar is first set for the current tab using the same loaded/not-loaded rule as
        // tab selection.
        int currentTab = binding.tabLayout.getCurrentTab();
        if (null != fragments(this).get(currentTab) && fragments(this).get(currentTab) instanceof StateView) {
            if (((StateView) fragments(this).get(currentTab)).isLoaded()) {
                StatusBarUtils.setLightStatusBar(getCurrentActivity());
            } else {
                StatusBarUtils.setDarkStatusBar(getCurrentActivity());
            }
        }
        // Away from the default tab, back switches to it without animation and asks a HomeFragment
        // there to refresh if stale, printing and ignoring any exception; on the default tab,
        // moveTaskToBack(true) replaces super, so the activity is kept rather than finished.
        if (binding.tabLayout.getCurrentTab() != defaultTab.getParentPos()) {
            binding.viewPager.setCurrentItem(defaultTab.getParentPos(), false);
            binding.tabLayout.setCurrentTab(defaultTab.getParentPos());
            if(null != fragments(this).get(defaultTab.getParentPos()) && fragments(this).get(defaultTab.getParentPos()) instanceof HomeFragment){
                try{
                    ((HomeFragment)fragments(this).get(defaultTab.getParentPos())).refreshIfStale();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        if (null != intent) {
            handleIntent(intent);
            // A missing extra falls back to defaultTab; unlike onTabSwitchEvent, this path does
            // not range-check the parent position.
            MainTabSwitchEvent.ChildPos tabIndex = intent.getParcelableExtra(EXTRA_TAB_INDEX);
            if (null == tabIndex) {
                tabIndex = defaultTab;
            }
            binding.viewPager.setCurrentItem(tabIndex.getParentPos(), false);
            binding.tabLayout.setCurrentTab(tabIndex.getParentPos());
            EventBus.getDefault().post(new MainTabChildSwitchEvent(tabIndex.getParentPos(), tabIndex.getChildPos()));
        }
        // setIntent is not called, so getIntent() keeps returning the launch intent.
        super.onNewIntent(intent);
    }

    private void handleIntent(Intent intent) {
        if (null != intent) {
            Uri uri = intent.getData();
            if (null != uri) {
                // Only the URI's query string, not the full URI, goes to UrlRouter.openLink, along
                // with a fixed title.
                UrlRouter.openLink(this, uri.getQuery(), "\u67e5\u770b\u8be6\u60c5");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the status-bar rule for the visible page, then realigns the tab bar with the
        // pager; an exception from setCurrentTab is printed and ignored.
        int currentTab = binding.viewPager.getCurrentItem();
        if (fragments(this).get(currentTab) instanceof StateView) {
            if (((StateView) fragments(this).get(currentTab)).isLoaded()) {
                StatusBarUtils.setLightStatusBar(getCurrentActivity());
            } else {
                StatusBarUtils.setDarkStatusBar(getCurrentActivity());
            }
        }
        try {
            binding.tabLayout.setCurrentTab(binding.viewPager.getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public BasePresenter createPresenter() {
        // Builds the presenter only once, so repeated calls return the instance held in the field.
        if (null == presenter) {
            presenter = new MainPresenter(this, new FlagPairResultD());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A deep-link URI in the launch intent is routed before the tabs are built.
        handleIntent(getIntent());
        tabEntities.clear();
        // One TabEntity per title; the icon arrays are read at the same index, so tabTitles must
        // have no more entries than the five icons.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], selectedIcons[i], unselectedIcons[i]));
        }
        binding.tabLayout.setTabData(tabEntities);
        fragments.add(new InformationFragment());
        fragments.add(new SellBuyFragment());
        fragments.add(new HomeFragment());
        fragments.add(new QueryPriceFragment());
        fragments.add(new MineFragment());
        // An offscreen limit of fragments.size() keeps every tab's page alive, and with scrolling
        // off the tab bar is the only way to change page.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setCanScroll(false);
        binding.viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
        // Selecting a tab refreshes a stale HomeFragment, switches the pager without animation,
        // then applies the status-bar rule for the new page; reselecting does nothing.
        binding.tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if(null != fragments(MainActivity.this).get(position) && fragments(MainActivity.this).get(position) instanceof HomeFragment){
                    ((HomeFragment)fragments(MainActivity.this).get(position)).refreshIfStale();
                }
                ((MainActivityBinding) binding(MainActivity.this)).viewPager.setCurrentItem(position, false);
                if (fragments(MainActivity.this).get(position) instanceof StateView) {
                    if (((StateView) fragments(MainActivity.this).get(position)).isLoaded()) {
                        StatusBarUtils.setLightStatusBar(getCurrentActivity());
                    } else {
                        StatusBarUtils.setDarkStatusBar(getCurrentActivity());
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // The initial tab comes from the launch intent's EXTRA_TAB_INDEX or defaultTab, and its
        // child position is posted the same way as in onNewIntent.
        if (null != getIntent()) {
            MainTabSwitchEvent.ChildPos tabIndex = getIntent().getParcelableExtra(EXTRA_TAB_INDEX);
            if (null == tabIndex) {
                tabIndex = defaultTab;
            }
            binding.viewPager.setCurrentItem(tabIndex.getParentPos(), false);
            binding.tabLayout.setCurrentTab(tabIndex.getParentPos());
            EventBus.getDefault().post(new MainTabChildSwitchEvent(tabIndex.getParentPos(), tabIndex.getChildPos()));
        }
        // User-specific loads run only when logged in; the region imports, city list, push alias
        // and splash loads run on every creation.
        if (LoginData.isLogin()) {
            presenter.loadUnreadMessageCount();
            presenter.loadUserDetails();
        }
        presenter.importPcaData();
        presenter.importPcaDataNew();
        presenter.loadCityData();
        presenter.updatePushAlias();
        presenter.loadSplashData();
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

}
