/*
 * Hosts three bottom tabs (home, ask-to-buy and user center), each running its own activity inside
 * a TabHost. The selected tab comes from saved state on creation, from the tabIndex extra of a new
 * Intent, or from a MainTabSwitchEvent posted on EventBus, and the current index is saved again
 * with the instance state. Every tab change runs updateTabStyles, which resets all three
 * indicators, highlights the one whose tag matches and reconfigures the status bar tint. The
 * activity registers with EventBus on create or on a new intent and unregisters when destroyed.
 */
package com.ralvavo.tdw.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.event.MainTabSwitchEvent;

import dm.StatusBarConfig;

import util.DensityUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主选项卡界面
 */
public class MainTabActivity extends TabActivity implements TabHost.OnTabChangeListener{

    /**
     * 根据该值来选择当前选项卡
     */
    public static final String TAB_INDEX_KEY = "tabIndex";
    /**
     * 主页选项卡索引
     */
    public static final int TAB_HOME = 0;
    /**
     * 求购选项卡索引
     */
    public static final int TAB_ASK_TO_BUY = 1;
    /**
     * 个人中心选项卡索引
     */
    public static final int TAB_USER_CENTER = 2;

    //选项卡切换辅助类
    private TabHost tabHost;

    /**
     * The event is delivered on the main thread so the TabHost can be changed directly, and it is
     * ignored while tabHost is still null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabSwitchEvent(MainTabSwitchEvent event) {
        if(null == tabHost) return;

        if(event.getTabIndex() >= 0 || event.getTabIndex() < 3)
            tabHost.setCurrentTab(event.getTabIndex());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_tabs);

        // A recreated activity reopens the tab saved by onSaveInstanceState, while a fresh start
        // opens home.
        initTabs(null != savedInstanceState?
                savedInstanceState.getInt(TAB_INDEX_KEY,TAB_HOME) : TAB_HOME);

        //注册事件总线
        if(!EventBus.getDefault().isRegistered(this)) {
            // isRegistered is checked first because EventBus throws when the same subscriber
            // registers twice, and onNewIntent repeats this registration.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if(null != intent && null != tabHost){
            // A missing extra falls back to TAB_HOME, so any Intent that reaches this running
            // instance without tabIndex switches to home.
            int tabIndex = intent.getIntExtra(TAB_INDEX_KEY, TAB_HOME);

            tabHost.setCurrentTab(tabIndex);
        }

        //注册事件总线
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        //反注册事件总线
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        if(null != outState) {
            // The current index is stored under the same key that onCreate reads back on
            // recreation.
            outState.putInt(TAB_INDEX_KEY, tabHost.getCurrentTab());
        }
    }

    /**
     * 初始化选项卡
     */
    private void initTabs(int selectIndex) {
        tabHost = getTabHost();
        // Tab tags are the label string resources, and updateTabStyles identifies the selected tab
        // by comparing against these same strings. Tabs are added in index order, so positions 0,
        // 1 and 2 match TAB_HOME, TAB_ASK_TO_BUY and TAB_USER_CENTER and the child indexes read in
        // updateTabStyles.
        String tabTag = getString(R.string.tab_home);

        // 第一个Tab,把建立好的View赋值给第一个Tab
        tabHost.addTab(tabHost.newTabSpec(tabTag)
                .setIndicator(createTabIndicator(tabTag, R.mipmap.tab_home_indicator))
                .setContent(new Intent(this, HomeActivity.class)));

        tabTag = getString(R.string.tab_ask_to_buy);
        tabHost.addTab(tabHost.newTabSpec(tabTag).setIndicator(createTabIndicator(tabTag, R.mipmap.tab_ask_to_buy_indicator))
                .setContent(new Intent(this, PurchaseActivity.class)));

        tabTag = getString(R.string.tab_user_center);
        tabHost.addTab(tabHost.newTabSpec(tabTag)
                .setIndicator(createTabIndicator(tabTag, R.mipmap.tab_user_center_indicator))
                .setContent(new Intent(this, UserCenterActivity.class)));

        //选项卡改变样式
        tabHost.setOnTabChangedListener(this);
        // The listener is installed before selecting, and updateTabStyles is also called directly
        // so that the initial styles are applied even when no tab change is reported.
        tabHost.setCurrentTab(selectIndex);
        updateTabStyles(tabHost.getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        //选项卡改变样式
        updateTabStyles(tabId);
    }

    private void startTabActivity(Class<? extends Activity> cls) {
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    private void updateTabStyles(String tabId) {
        TabWidget tabWidget = getTabWidget();
        // These casts hold because createTabIndicator builds each indicator as a TextView, and
        // children 0 to 2 are in the order initTabs added them.
        TextView homeTab = (TextView) tabWidget.getChildTabViewAt(0);
        TextView askToBuyTab = (TextView) tabWidget.getChildTabViewAt(1);
        TextView userCenterTab = (TextView) tabWidget.getChildTabViewAt(2);

        // All three tabs are first reset to the unselected color and icon, so only the branch that
        // matches below leaves a tab highlighted.
        int disableColor = getResources().getColor(R.color.main_text_color);
        homeTab.setTextColor(disableColor);
        homeTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tab_home_indicator, 0, 0);
        askToBuyTab.setTextColor(disableColor);
        askToBuyTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tab_ask_to_buy_indicator, 0, 0);
        userCenterTab.setTextColor(disableColor);
        userCenterTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tab_user_center_indicator, 0, 0);

        // Matching uses the tag strings from initTabs. A tag that matches none of them leaves
        // every tab unselected and the status bar unchanged.
        if(tabId.equals(getString(R.string.tab_home))) {
            homeTab.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            homeTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tab_home_indicator_selected, 0, 0);

            // On API 19 and above, the home and ask-to-buy branches add the translucent-status
            // flag directly and again through setTranslucentStatus, while user center uses only
            // setTranslucentStatus.
            if(Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                setTranslucentStatus(true);
            }

            // A new StatusBarConfig is created on every tab change. Home tints with a drawable,
            // ask-to-buy with a fixed ARGB color and user center with none, each at alpha 0.
            StatusBarConfig tintManager = new StatusBarConfig(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setStatusBarTintResource(R.mipmap.tab_home_status);
            tintManager.setTintAlpha(0.0f);
        }else if(tabId.equals(getString(R.string.tab_ask_to_buy))) {
            askToBuyTab.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            askToBuyTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tab_ask_to_buy_indicator_selected, 0, 0);

            if(Build.VERSION.SDK_INT >= 19) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                setTranslucentStatus(true);
            }

            StatusBarConfig tintManager = new StatusBarConfig(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setStatusBarTintColor(0xff64b07d);
            tintManager.setTintAlpha(0.0f);
        }else if(tabId.equals(getString(R.string.tab_user_center))) {
            userCenterTab.setTextColor(ContextCompat.getColor(this, R.color.main_color));
            userCenterTab.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.tab_user_center_indicator_selected, 0, 0);

            if(Build.VERSION.SDK_INT >= 19) {
                setTranslucentStatus(true);
            }

            StatusBarConfig tintManager = new StatusBarConfig(this);
            tintManager.setStatusBarTintEnabled(true);
            tintManager.setNavigationBarTintEnabled(true);
            tintManager.setTintAlpha(0.0f);
        }
    }

    private View createTabIndicator(String tabText, int iconResId) {
        TextView tabView = new TextView(this);
        tabView.setGravity(Gravity.CENTER_HORIZONTAL);
        tabView.setSingleLine(true);

        tabView.setText(tabText);
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        tabView.setTextColor(ContextCompat.getColor(this, R.color.main_text_color));

        // The label gets 3 dp of padding above and below, and its icon sits 1 dp above the text.
        tabView.setPadding(0,(int)DensityUtil.dpToPx(this,3),0,(int)DensityUtil.dpToPx(this,3));
        tabView.setCompoundDrawablePadding((int)DensityUtil.dpToPx(this,1));
        tabView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);

        // Width and height match the parent with weight 1, so the three indicators split the tab
        // bar equally.
        LinearLayout.LayoutParams params =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,1);
        tabView.setLayoutParams(params);

        return tabView;
    }

    /**
     * 设置沉浸式标题栏模式
     * @param on 是否设置为沉浸式
     */
    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        // Turning the mode on ORs the translucent-status bit into the window flags, and turning it
        // off clears only that bit, leaving other flags intact. The attributes are then written
        // back so the change takes effect.
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }
}
