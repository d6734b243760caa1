/*
 * Hosts the supply-and-demand screen. It is a ViewPager holding one SellFragment per tab title,
 * with a single BuyFragment last. A TabLayout picks among the sell pages, and a two-index segment
 * control switches between the sell pages and the buy page. Tabs, pager and segment are kept in
 * step by listeners, and currentPosition remembers the last sell tab. A search runs through
 * SearchInfoActivity; applySearch gives the keyword and a pending-refresh flag to every child,
 * then refreshes the visible page, and the other pages refresh when onPageSelected calls their
 * dismissDialog. The children are saved and restored through the child FragmentManager, and an
 * EventBus event can jump straight to a page.
 */
package reny.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.SellBuyBinding;

import java.util.ArrayList;
import java.util.List;

import kf.InformationPagerAdapter;

import kg.InformationView;

import kh.ResourceUtils;
import kh.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.database.KeyWords;
import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.SearchInfoActivity;

/**
 * 供求页面
 */

public class SellBuyFragment extends MyBaseFragment<SellBuyBinding> implements InformationView {
    public static int TAB_ALL = 0;
    public static int TAB_SUPPLY = 1;
    public static int TAB_DEMAND = 2;
    public static int TAB_PRICE = 3;
    public static int TAB_NEWS = 4;

    /**
     * Matches the search screen's reply in onActivityResult.
     */
    private static final int REQUEST_CODE_SEARCH = 4040;

    /**
     * The pages in pager order, with the BuyFragment always last. The index matches both the
     * adapter position and the "fragment"+i keys used to save state.
     */
    private List<Fragment> fragments;
    private FragmentManager fragmentManager;

    private String searchText = "";

    /**
     * The last selected sell tab, so switching the segment back to 0 returns to it rather than to
     * page 0.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sell_buy;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainTabChildSwitchEvent event) {
        // Only events aimed at the POS_SELL_BUY parent are handled. Child indexes outside
        // 0..size-1, or events that arrive before the page list exists, are ignored.
        if (event.getParentPos() != MainTabSwitchEvent.POS_SELL_BUY) {
            return;
        }
        if (fragments == null || event.getChildPos() < 0 || event.getChildPos() >= fragments.size()) {
            return;
        }
        // Jumps without animation, then syncs the same way onPageSelected does. Example: with 4
        // titles there are 5 pages, so index 4 is the buy page, which selects segment 1 and hides
        // the tabs.
        binding.viewPager.setCurrentItem(event.getChildPos(), false);
        int index = event.getChildPos();
        if (index < fragments.size() - 1) {
            currentPosition = index;
            binding.tabLayout.getTabAt(index).select();
            binding.segmentView.setSelectedIndex(0);
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.segmentView.setSelectedIndex(1);
            binding.tabLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Segment index 0 means the sell pages; any other index means the buy page.
        binding.segmentView.setOnSegmentChangedListener(index -> {
            selectTab(index);
        });
        // Each title gives one tab here and one SellFragment below, so the tab and sell-page
        // indexes line up.
        String[] titles = ResourceUtils.getStringArray(R.array.tabNamesSell);
        for (String title : titles) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(title));
        }
        //Add Listeners
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Remembers the tab so selectTab can return to it later.
                currentPosition = tab.getPosition();
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One SellFragment per tab title, with the sort mode taken from the tab
        // index, then one BuyFragment last. So pages number titles.length + 1.
        fragments = new ArrayList<>(titles.length + 1);
        for (int i = 0; i < titles.length; i++) {
            // The tab index is the sort-mode argument; SellFragment maps it to its own internal
            // mode.
            fragments.add(new SellFragment().setSortMode(i));
        }
        fragments.add(new BuyFragment());
        if (savedInstanceState != null) {
            // On restore the list above gives the page count; its entries are replaced by the
            // saved child fragments.
            fragmentManager = getChildFragmentManager();
            restoreFragments(savedInstanceState);
        }

        //Add fragments's title
        String[] path = new String[titles.length + 1];
        System.arraycopy(titles, 0, path, 0, titles.length);
        path[path.length - 1] = "求购";
        fragmentManager = getChildFragmentManager();
        InformationPagerAdapter adapter = new InformationPagerAdapter(fragmentManager, fragments, path);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // The offscreen limit equals the page count, so every page stays attached once created and
        // keeps its keyword and pending-refresh state while swiping.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions below titles.length are sell pages and sync the tab and segment 0; the
                // last position is the buy page, which hides the tab bar.
                if (position < titles.length) {
                    currentPosition = position;
                    binding.tabLayout.getTabAt(position).select();
                    binding.segmentView.setSelectedIndex(0);
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.segmentView.setSelectedIndex(1);
                    binding.tabLayout.setVisibility(View.GONE);
                }
                // Selecting a page calls its dismissDialog, which applies any pending refresh that
                // applySearch left for pages not visible at the time.
                if (fragments.get(position) instanceof SellFragment) {
                    ((SellFragment) fragments.get(position)).dismissDialog();
                } else if (fragments.get(position) instanceof BuyFragment) {
                    ((BuyFragment) fragments.get(position)).dismissDialog();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //搜索点击事件
        binding.searchLayout.setOnClickListener(this::onSearchClick);
        binding.clearSearch.setOnClickListener(this::onResetClick);
    }

    @Override
    public boolean dismissDialog() {
        return false;
    }

    private void selectTab(int index) {
        try {
            // Segment 0 goes back to the remembered sell tab; the other index targets the pager's
            // child view count minus one. Any exception is printed and ignored.
            binding.viewPager.setCurrentItem(index == 0 ? currentPosition : binding.viewPager.getChildCount() - 1);
            binding.tabLayout.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onSearchClick(View unused) {
        // The chosen keyword comes back through onActivityResult under REQUEST_CODE_SEARCH.
        startActivityForResult(new Intent(getActivity(), SearchInfoActivity.class), REQUEST_CODE_SEARCH);
    }

    private void onResetClick(View unused) {
        // Clearing the search means applying the empty string, which hides the result bar and, if
        // a keyword was set, reloads the children with no keyword.
        applySearch("");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveFragments(outState);
    }

    /**
     * Stores each child under "fragment"+index through the child FragmentManager set up in
     * initView; failures are printed, not rethrown.
     */
    public void saveFragments(Bundle outState) {
        try {
            for (int i = 0; i < fragments.size(); ++i) {
                fragmentManager.putFragment(outState, "fragment" + i, fragments.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the size of the freshly built list as the page count, so it must run after that list is
     * filled. The entries are then replaced in order from the bundle.
     */
    public void restoreFragments(Bundle savedInstanceState) {
        try {
            int size = fragments.size();
            fragments.clear();
            for (int i = 0; i < size; ++i) {
                Fragment temp = fragmentManager.getFragment(savedInstanceState, "fragment" + i);
                fragments.add(temp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The label and result bar always update. Reloading happens only when the text differs from
     * searchText; for example, applying "" while searchText is already "" only shows the
     * unchanged-search toast.
     */
    private void applySearch(String newSearch) {
        binding.searchTextView.setText(newSearch);
        binding.searchResultLayout.setVisibility(TextUtils.isEmpty(newSearch) ? View.GONE : View.VISIBLE);
        if (!newSearch.equals(searchText)) {
            searchText = newSearch;

            //更新供求两页
            for (Fragment fragment : fragments) {
                if (fragment instanceof SellFragment) {
                    SellFragment sellFragment = ((SellFragment) fragment);
                    sellFragment.setKeyword(searchText);
                    sellFragment.setPendingRefresh(true);//标记刷新请求
                } else if (fragment instanceof BuyFragment) {
                    BuyFragment buyFragment = ((BuyFragment) fragment);
                    buyFragment.setKeyword(searchText);
                    buyFragment.setPendingRefresh(true);//标记刷新请求
                }
            }
            //刷新当前显示的页面
            if (fragments.get(binding.viewPager.getCurrentItem()) instanceof SellFragment) {
                ((SellFragment) fragments.get(binding.viewPager.getCurrentItem())).dismissDialog();
            } else if (fragments.get(binding.viewPager.getCurrentItem()) instanceof BuyFragment) {
                ((BuyFragment) fragments.get(binding.viewPager.getCurrentItem())).dismissDialog();
            }
        } else {
            ToastUtil.show("搜索内容未发生改变");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reply with no Intent is ignored before the result code is checked.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_SEARCH) {
            // The keyword is read from the extra named by KeyWords' simple class name.
            applySearch(data.getStringExtra(KeyWords.class.getSimpleName()));
        }
    }
}
