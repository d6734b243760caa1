/*
 * Hosts a pager holding one sell-list page per configured tab name, followed by one buy-info page,
 * and keeps a tab bar, a two-segment control and the pager in step. Tapping the search area opens
 * a search activity, and the keyword it returns goes to applyKeyword. applyKeyword pushes the
 * keyword to every page, flags each page for refresh and refreshes the visible page at once, while
 * the other pages refresh when onPageSelected shows them. Page fragments are saved and restored
 * under "fragment" plus their index, and a bus event can switch to a given child page.
 */
package app.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.base.BasePresenter;
import app.databinding.SellBuyBinding;
import app.net.BaseFragment;
import app.util2.ResourceUtils;
import app.util2.ToastUtils;
import app.view.StateView;

import com.google.android.material.tabs.TabLayout;
import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.database.KeyWords;
import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.SearchInfoActivity;

public class SellBuyFragment extends BaseFragment<SellBuyBinding> implements StateView {
    public static int TAB_BUY = 1;
    public static int TAB_SELL = 2;
    public static int TAB_PRICE = 3;
    public static int TAB_ALL = 4;
    public FragmentManager fragmentManager;
    public List<Fragment> pages;
    /**
     * Index of the last selected sell tab, to which segment 0 returns.
     */
    public int currentTab = 0;
    /**
     * Static, so the last applied keyword is shared by all instances and survives recreation of
     * this fragment; applyKeyword compares new keywords against it.
     */
    public static String keyword = "";
    public static final int REQUEST_SEARCH = 4040;
    public static int lastTabIndex = 0;

    /**
     * The search text and the visibility of the clear control are updated even when the keyword is
     * unchanged; the clear control is hidden when the keyword is empty.
     */
    private void applyKeyword(String k) {
        binding.actionButton.setText(k);
        binding.frameLayout2.setVisibility(TextUtils.isEmpty(k) ? View.GONE : View.VISIBLE);
        // If the keyword is the same as before, no page is touched and only a toast shows; for
        // example, tapping clear when the keyword is already empty just shows the toast.
        if (!k.equals(keyword)) {
            keyword = k;
            for (Fragment page : pages) {
                if (page instanceof SellListFragment) {
                    SellListFragment f = (SellListFragment) page;
                    f.setKeyword(k);
                    f.setNeedsRefresh(true);
                    continue;
                }
                if (page instanceof BuyInfoFragment) {
                    BuyInfoFragment buyInfo = (BuyInfoFragment) page;
                    buyInfo.setKeyword(k);
                    buyInfo.setPendingRefresh(true);
                }
            }
            // Only the visible page refreshes here; hidden pages keep their flags until
            // onPageSelected runs for them.
            if (pages.get(binding.viewPager.getCurrentItem()) instanceof SellListFragment) {
                ((SellListFragment) pages.get(binding.viewPager.getCurrentItem())).refreshIfNeeded();
            } else if (pages.get(binding.viewPager.getCurrentItem()) instanceof BuyInfoFragment) {
                ((BuyInfoFragment) pages.get(binding.viewPager.getCurrentItem())).reloadIfPending();
            }
        } else {
            ToastUtils.showLong("搜索内容未发生改变");
        }
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.segmentControl.setOnSegmentChangedListener(selectedIndex -> {
            try {
                // Segment 0 goes back to the last sell tab, and any other segment selects the
                // position one below the pager's child count.
                binding.viewPager.setCurrentItem(selectedIndex == 0 ? currentTab :
                        binding.viewPager.getChildCount() - 1);
                binding.tabLayout.setVisibility(selectedIndex == 0 ? View.VISIBLE : View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        String[] tabNames = ResourceUtils.getStringArray3(R.array.tabNamesSell);
        for (String tabName : tabNames) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabName));
        }
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentTab = tab.getPosition();
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // On a fresh start, tab i gets SellListFragment.newInstance(i) and BuyInfoFragment is
        // added last, so with three tab names the buy page sits at index 3.
        if (savedInstanceState == null) {
            pages = new ArrayList<>(tabNames.length + 1);
            for (int i = 0; i < tabNames.length; i++) {
                pages.add(SellListFragment.newInstance(i));
            }
            pages.add(new BuyInfoFragment());
        } else {
            fragmentManager = getChildFragmentManager();
            // Fills the list with nulls only to give it the right size, because restorePages reads
            // one key per slot and puts the restored fragment in that slot.
            pages = new ArrayList<>(Collections.nCopies(tabNames.length + 1, (Fragment) null));
            restorePages(savedInstanceState);
        }
        // Page titles are the tab names plus one extra title for the buy page, so the titles and
        // the pages have the same count.
        String[] allTab = Arrays.copyOf(tabNames, tabNames.length + 1);
        allTab[allTab.length - 1] = "求购";
        fragmentManager = getChildFragmentManager();
        TabPagerAdapter adapter = new TabPagerAdapter(fragmentManager, pages, allTab);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // Setting the offscreen limit to the page count keeps every page attached alongside the
        // current one.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Positions below the tab count are sell pages and select the matching tab and
                // segment 0; the last position is the buy page, which hides the tab bar and
                // selects segment 1.
                if (position < tabNames.length) {
                    currentTab = position;
                    Objects.requireNonNull(binding.tabLayout.getTabAt(position)).select();
                    binding.segmentControl.setSelectedIndex(0);
                    binding.tabLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.segmentControl.setSelectedIndex(1);
                    binding.tabLayout.setVisibility(View.GONE);
                }

                // Selecting a page gives a page flagged by applyKeyword the chance to reload now.
                if (pages.get(position) instanceof SellListFragment) {
                    ((SellListFragment) pages.get(position)).refreshIfNeeded();
                } else if (pages.get(position) instanceof BuyInfoFragment) {
                    ((BuyInfoFragment) pages.get(position)).reloadIfPending();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.frameLayout1.setOnClickListener(v -> startActivityForResult(new Intent(getHostActivity(), SearchInfoActivity.class), REQUEST_SEARCH));
        binding.imageView.setOnClickListener(v -> applyKeyword(""));
    }

    @Override
    public boolean hasTitleBar() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabChildSwitch(MainTabChildSwitchEvent event) {
        // Events for other parent tabs are ignored, and so are child positions outside the page
        // list.
        if (event.getParentPos() != MainTabSwitchEvent.POS_SELL_BUY) {
            return;
        }
        if (pages != null && event.getChildPos() >= 0 && event.getChildPos() < pages.size()) {
            binding.viewPager.setCurrentItem(event.getChildPos(), false);
            // Also update the tab layout selection
            int childPos = event.getChildPos();
            // The last index is the buy page, so only lower indexes have a matching tab in the tab
            // bar.
            if (childPos < pages.size() - 1) {
                // Regular tab
                currentTab = childPos;
                Objects.requireNonNull(binding.tabLayout.getTabAt(childPos)).select();
                binding.segmentControl.setSelectedIndex(0);
                binding.tabLayout.setVisibility(View.VISIBLE);
            } else {
                // Buy tab
                binding.segmentControl.setSelectedIndex(1);
                binding.tabLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sell_buy;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    /**
     * Reads back as many fragments as the list holds, keyed "fragment0", "fragment1" and so on,
     * matching savePages; an exception is printed and leaves the list only partly filled.
     */
    public void restorePages(Bundle savedInstanceState) {
        try {
            int size = pages.size();
            pages.clear();
            for (int i = 0; i < size; i++) {
                Fragment f = fragmentManager.getFragment(savedInstanceState, "fragment" + i);
                pages.add(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses fragmentManager, which onViewCreated always assigns; an exception is printed and stops
     * the remaining pages from being saved.
     */
    public void savePages(Bundle outState) {
        try {
            for (int i = 0; i < pages.size(); i++) {
                fragmentManager.putFragment(outState, "fragment" + i, pages.get(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent changes nothing.
        if (data == null) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_SEARCH) {
            // The keyword comes back under the simple name of the KeyWords class as the extra key.
            String k = data.getStringExtra(KeyWords.class.getSimpleName());
            applyKeyword(k);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Page references are added after the default state is saved, under the keys restorePages
        // expects.
        savePages(outState);
    }
}
