/*
 * Hosts a pager of InfoListFragment pages, one per tab name, under a search bar whose keyword
 * applies to every page. A new keyword is pushed into each page and each page is flagged for
 * reload, but only the visible page reloads at once. The others reload when selected, because
 * onPageSelected calls their dismissDialog. Child pages are saved to and restored from the
 * instance state by index, and event-bus messages can switch the visible tab.
 */
package reny.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import hg.ViewClickUtils;

import ia.FragmentInformationBinding;

import ij.TabResUtils;

import java.util.ArrayList;
import java.util.List;

import kf.InformationPagerAdapter;

import kg.InformationView;

import kh.Analytics;
import kh.SearchNavigator;
import kh.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.database.KeyWords;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.other.BindBean;
import reny.entity.response.LoginData;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.SearchInfoActivity;

public class InformationFragment extends MyBaseFragment<FragmentInformationBinding> implements InformationView {
    public static int maxTabCount = 10;
    /**
     * Request code that identifies the search activity's result in onActivityResult.
     */
    private static final int REQUEST_SEARCH = 3999;

    private List<InfoListFragment> infoFragments;
    private FragmentManager childFragments;

    /**
     * Starts empty, so clearing the search before any search only shows the unchanged-content
     * toast.
     */
    private String keyword = "";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainTabChildSwitchEvent event) {
        // Handles only events aimed at the info tab and ignores out-of-range child positions; the
        // pager switch is not animated.
        if (event.getParentPos() == MainTabSwitchEvent.POS_INFO) {
            if (infoFragments != null && event.getChildPos() >= 0 && event.getChildPos() < infoFragments.size()) {
                binding.viewPager.setCurrentItem(event.getChildPos(), false);
                binding.tabLayout.setCurrentTab(event.getChildPos());
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setBindBean(BindBean.self());
        String[] tabNames = TabResUtils.getStringArray(R.array.tabNamesWebTab);

        infoFragments = new ArrayList<>(tabNames.length);
        for (int i = 0, size = tabNames.length; i < size; i++) {
            // Page i gets tab type i, so the order of the tab names decides which page shows topic
            // tabs (1) or the area filter (2).
            infoFragments.add(new InfoListFragment().setTabType(i));
        }
        childFragments = getChildFragmentManager();
        if (savedInstanceState != null) {
            // Restoring reads infoFragments.size() and replaces the fresh pages with the saved
            // ones, one per tab.
            restoreFragments(savedInstanceState);
        }
        InformationPagerAdapter adapter = new InformationPagerAdapter(childFragments, infoFragments, tabNames);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());//缓存count大的，防止被销毁导致数据丢失
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Applies any reload that was flagged while the page was off screen.
                infoFragments.get(position).dismissDialog();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        ViewClickUtils.setOnClick(binding.tvSearch, v -> openSearch(v));
        ViewClickUtils.setOnClick(binding.flOpenMsg, v -> openMessages(v));
        ViewClickUtils.setOnClick(binding.ivHelp, v -> openHelp(v));
        ViewClickUtils.setOnClick(binding.ivClear, v -> clearSearch(v));
    }

    private void openSearch(View v) {
        Intent intent = new Intent(getActivity(), SearchInfoActivity.class);
        startActivityForResult(intent, REQUEST_SEARCH);
        Analytics.onEvent(getActivity(), pageName, "tvSearch");
    }

    private void openMessages(View v) {
        // When the user is not logged in the tap does nothing, but the analytics event is still
        // recorded.
        if (LoginData.isLogin(getActivity())) {
            Intent intent = new Intent(getActivity(), MsgCategoryActivity.class);
            startActivity(intent);
        }
        Analytics.onEvent(getActivity(), pageName, "flOpenMsg");
    }

    private void openHelp(View v) {
        SearchNavigator.open(getActivity());
    }

    private void clearSearch(View v) {
        binding.tvSearch.setText("");
        binding.ivClear.setVisibility(View.GONE);
        applyKeyword("");
    }

    private void applyKeyword(String keyword) {
        // An unchanged keyword only shows a toast and triggers no reload.
        if (!keyword.equals(this.keyword)) {
            this.keyword = keyword;
            //所有数据页面重刷
            for (InfoListFragment fragment : infoFragments) {
                fragment.setKeyword(keyword);
                fragment.setNeedReload(true);
            }
            //只重刷显示的Page，其他的在切换页面时自动刷新
            infoFragments.get(binding.viewPager.getCurrentItem()).dismissDialog();
        } else {
            ToastUtil.showMessage("搜索内容未发生改变");
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Posts the message-count request only for logged-in users.
        if (LoginData.isLogin()) {
            EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveFragments(outState);
    }

    /**
     * 保存子Fragment，重建时由restoreFragments取回
     *
     * @param outState
     */
    public void saveFragments(Bundle outState) {
        try {
            // Keys are the class simple name plus the page index, the same keys restoreFragments
            // reads. A failure is only logged, and pages after the failing one are not saved.
            for (int i = 0; i < infoFragments.size(); i++) {
                //注意：保存fragment
                childFragments.putFragment(outState, InformationFragment.class.getSimpleName() + i, infoFragments.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restoreFragments(Bundle savedInstanceState) {
        try {
            int size = infoFragments.size();
            // The list is emptied before reading, so if a lookup throws partway, the list keeps
            // only the pages read so far.
            infoFragments.clear();
            for (int i = 0; i < size; i++) {
                //注意：获取fragment
                InfoListFragment fragment = (InfoListFragment) childFragments.getFragment(savedInstanceState, InformationFragment.class.getSimpleName() + i);
                infoFragments.add(fragment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful search result updates the bar, and the clear icon shows only for a
        // non-empty keyword.
        if (data != null) {
            if (resultCode == Activity.RESULT_OK) {
                if (requestCode == REQUEST_SEARCH) {
                    String keyword = data.getStringExtra(KeyWords.class.getSimpleName());
                    binding.tvSearch.setText(keyword);
                    binding.ivClear.setVisibility(TextUtils.isEmpty(keyword) ? View.GONE : View.VISIBLE);
                    applyKeyword(keyword);
                }
            }
        }
    }

    @Override
    public boolean dismissDialog() {
        return false;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
