/*
 * Hosts a pager of InfoListFragment tabs, one per entry of the tabNamesWebTab string array, with a
 * tab strip bound to the pager. A keyword returned from SearchInfoActivity through
 * onActivityResult is pushed into every tab, but only the visible tab is refreshed at once; the
 * others refresh when the pager selects them. On recreation the child fragments are read back from
 * the instance-state bundle under index keys written by saveFragments, so the pager reuses them
 * instead of building new ones. A MainTabChildSwitchEvent posted for the information parent tab
 * selects a child page.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import app.base.BasePresenter;

import app.databinding.InformationBinding;

import app.net.BaseFragment;

import app.util.ResUtils;

import click.ClickUtils;

import app.util2.ActivityNavigator;
import app.util2.AnalyticsUtil;
import app.util2.ToastUtils;

import app.view.StateView;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.database.KeyWords;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.other.BindBean;
import reny.entity.response.LoginData;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.SearchInfoActivity;

public class InformationFragment extends BaseFragment<InformationBinding> implements StateView {
    /**
     * Request code that onActivityResult matches to recognise the result coming back from
     * SearchInfoActivity.
     */
    public static final int REQUEST_SEARCH_INFO = 3999;

    /**
     * Indexed by tab position, in the same order as the tab names; built fresh or restored in
     * initView before the adapter is created.
     */
    public List<InfoListFragment> tabFragments;

    public static int pageSize = 10;
    public FragmentManager fragmentManager;

    /**
     * Last keyword applied by search; starting as empty means clearing before any search only
     * shows the unchanged toast.
     */
    public String keyword = "";

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    /**
     * Only events for the information parent tab are handled, and positions outside the list are
     * ignored; the pager moves without animation and the tab strip is set separately to match it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildSwitchEvent(MainTabChildSwitchEvent event) {
        if (event.getParentPos() == MainTabSwitchEvent.POS_INFO) {
            if (tabFragments != null && event.getChildPos() >= 0 && event.getChildPos() < tabFragments.size()) {
                binding.viewPager.setCurrentItem(event.getChildPos(), false);
                binding.tabLayout.setCurrentTab(event.getChildPos());
            }
        }
    }

    /**
     * Rebuilds the list from the saved bundle using the key InformationFragment plus the index,
     * which must match the keys written in saveFragments; the count comes from the tab-name array.
     */
    public void restoreFragments(Bundle savedInstanceState) {
        try {
            // Reads the count from the tab names, since the list does not exist yet on a recreated
            // instance.
            int size = ResUtils.getStringArray(R.array.tabNamesWebTab).length;
            tabFragments = new ArrayList<>(size);
            fragmentManager = getChildFragmentManager();
            for (int i = 0; i < size; i++) {
                InfoListFragment fragment = (InfoListFragment) fragmentManager.getFragment(savedInstanceState, InformationFragment.class.getSimpleName() + i);
                tabFragments.add(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onSaveInstanceState; stores each tab fragment under the simple class name plus
     * its index, e.g. the third tab under InformationFragment2.
     */
    public void saveFragments(Bundle outState) {
        try {
            for (int i = 0; i < tabFragments.size(); i++) {
                fragmentManager.putFragment(outState, InformationFragment.class.getSimpleName() + i, tabFragments.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setBean(BindBean.self());
        String[] tabn = ResUtils.getStringArray(R.array.tabNamesWebTab);
        // A fresh start creates one InfoListFragment per tab name, passing its index; a recreated
        // instance reuses the fragments the framework kept.
        if (savedInstanceState == null) {
            tabFragments = new ArrayList<>(tabn.length);
            for (int i = 0; i < tabn.length; i++) {
                tabFragments.add(InfoListFragment.newInstance(i));
            }
        } else {
            restoreFragments(savedInstanceState);
        }

        // Set again here because the fresh-start path never assigns it, and saveFragments needs it
        // later.
        this.fragmentManager = getChildFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, tabFragments, tabn);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // The limit equals the page count, so with four tabs all four stay alive and keep the
        // search word set on them.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each newly selected tab gets refreshOnResume, which is how tabs other than the
                // visible one pick up a keyword set by search.
                tabFragments.get(position).refreshOnResume();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Opens the search screen for a result handled in onActivityResult, and logs the click
        // against this page's name.
        ClickUtils.setOnClick(binding.secondTab, v -> {
            startActivityForResult(new Intent(getHostContext(), SearchInfoActivity.class), REQUEST_SEARCH_INFO);
            AnalyticsUtil.onEventPair(getHostContext(), pageName, "tvSearch");
        });

        // The message screen opens only for a logged-in user, but the click is logged either way.
        ClickUtils.setOnClick(binding.firstTab, v -> {
            if (LoginData.isLogin(getHostContext())) {
                startActivity(new Intent(getHostContext(), MsgCategoryActivity.class));
            }
            AnalyticsUtil.onEventPair(getHostContext(), pageName, "flOpenMsg");
        });

        ClickUtils.setOnClick(binding.floatButton, v -> ActivityNavigator.startPublish(getHostActivity()));

        // Clears the shown keyword, hides this clear icon and applies an empty search, which
        // reloads every tab without a filter.
        ClickUtils.setOnClick(binding.image, v -> {
            binding.secondTab.setText("");
            binding.image.setVisibility(View.GONE);
            search("");
        });
    }


    /**
     * Applies a keyword only when it differs from the current one: each tab receives the word and
     * setLoaded(true), then only the visible tab refreshes; repeating the same word just shows a
     * toast saying the search content has not changed.
     */
    private void search(String word) {
        if (!word.equals(keyword)) {
            keyword = word;
            for (InfoListFragment fragment : tabFragments) {
                fragment.setSearchStr(word);
                fragment.setLoaded(true);
            }
            tabFragments.get(binding.viewPager.getCurrentItem()).refreshOnResume();
        } else {
            ToastUtils.showLong("搜索内容未发生改变");
        }
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        // When logged in, asks for the user's message count through the event bus as soon as the
        // fragment is created.
        if (LoginData.isLogin()) {
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent returns before the result code is checked, so a cancelled search changes
        // nothing.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SEARCH_INFO) {
                // The keyword travels under the simple class name of KeyWords; the clear icon is
                // shown only when the returned keyword is not empty.
                String keyword = data.getStringExtra(KeyWords.class.getSimpleName());
                binding.secondTab.setText(keyword);
                binding.image.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                search(keyword);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveFragments(outState);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
