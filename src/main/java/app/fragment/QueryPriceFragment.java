/*
 * Hosts three price tabs, a market list, a price list and a rise/fall list, in a pager linked to a
 * TabLayout. A search result from SearchPriceActivity is applied to all three: the first two get
 * the returned name as keyword and the third gets the returned MBID, each with a pending-refresh
 * flag. Only the visible tab reloads at once; the others run their own refresh method from
 * refreshTab when the pager selects them. A MainTabChildSwitchEvent posted for the price parent
 * tab selects a child page.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import app.base.BasePresenter;

import app.databinding.PriceBinding;

import app.net.BaseFragment;

import app.util2.ResourceUtils;

import app.view.StateView;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.SearchPriceActivity;

public class QueryPriceFragment extends BaseFragment<PriceBinding> implements StateView {
    public static int defaultTab = 1;

    /**
     * Request code that onActivityResult matches for the SearchPriceActivity result.
     */
    public static int REQUEST_SEARCH_PRICE = 4050;
    /**
     * Fixed order of market, price and rise/fall, which must match the order of titles in
     * tabNamesQueryPrice.
     */
    public List<Fragment> fragments;

    public static int currentTab;

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_price;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    /**
     * Ignores events for other parent tabs and positions outside the list; requireNonNull throws
     * if the TabLayout has no tab at that index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildSwitchEvent(MainTabChildSwitchEvent event) {
        if (event.getParentPos() == MainTabSwitchEvent.POS_PRICE) {
            if (fragments != null && event.getChildPos() >= 0 && event.getChildPos() < fragments.size()) {
                binding.viewPager.setCurrentItem(event.getChildPos(), false);
                Objects.requireNonNull(binding.tabLayout.getTabAt(event.getChildPos())).select();
            }
        }
    }

    /**
     * Dispatches on the concrete tab type because each of the three has its own refresh method; a
     * fragment of any other type is left alone.
     */
    private void refreshTab(int position) {
        if (fragments.get(position) instanceof ShiChangPriceFragment) {
            ((ShiChangPriceFragment) fragments.get(position)).applyAreaFilter();
        } else if (fragments.get(position) instanceof PriceFragment) {
            ((PriceFragment) fragments.get(position)).loadIfVisible();
        } else if (fragments.get(position) instanceof RiseFallListFragment) {
            ((RiseFallListFragment) fragments.get(position)).reloadIfNeeded();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String[] tabn = ResourceUtils.getStringArray(R.array.tabNamesQueryPrice);
        // The capacity comes from the tab names, but exactly three fragments are added whatever
        // the array length is.
        fragments = new ArrayList<>(tabn.length);
        fragments.add(new ShiChangPriceFragment());
        fragments.add(new PriceFragment());
        fragments.add(new RiseFallListFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(this.getChildFragmentManager(), fragments, tabn);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // Keeping all three pages alive means the flags set in applySearch stay on the same
        // instances that refreshTab later calls.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                refreshTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called after the adapter is set so the TabLayout builds its tabs from the adapter's
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.actionButton.setOnClickListener(view -> {
            startActivityForResult(new Intent(getHostContext(), SearchPriceActivity.class), REQUEST_SEARCH_PRICE);
        });

        //清空搜索词
        binding.imageView.setOnClickListener(view -> applySearch(0, ""));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The search screen is expected to answer with result code 200 rather than RESULT_OK; a
        // missing MBID falls back to 0.
        if (resultCode == 200) {
            if (requestCode == REQUEST_SEARCH_PRICE) {
                int type = data.getIntExtra("MBID", 0);
                applySearch(type, data.getStringExtra("MName"));
            }
        }

    }

    /**
     * The clear icon shows only when the text is non-empty; a type of 0, as sent by the clear
     * button, becomes a null MBID in RiseFallListFragment, so that tab drops its filter.
     */
    private void applySearch(final int type, final String actionButtonText) {
        binding.actionButton.setText(actionButtonText);
        final boolean hasText = !TextUtils.isEmpty(actionButtonText);
        binding.imageView.setVisibility(hasText ? View.VISIBLE : View.GONE);
        for (Fragment fragment : fragments) {
            if (fragment instanceof ShiChangPriceFragment) {
                ((ShiChangPriceFragment) fragment)
                        .setKeyword(actionButtonText)
                        .setPendingReload(true);
            } else if (fragment instanceof PriceFragment) {
                ((PriceFragment) fragment)
                        .withKeyword(actionButtonText)
                        .setNeedsRefresh(true);
            } else if (fragment instanceof RiseFallListFragment) {
                ((RiseFallListFragment) fragment).setMbId(type).setNeedRefresh(true);
            }
        }
        // Only the current page reloads now; each other page reloads through its pending flag when
        // it is next selected.
        refreshTab(binding.viewPager.getCurrentItem());
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
