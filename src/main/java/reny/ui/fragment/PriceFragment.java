/*
 * Hosts three price tab fragments in a ViewPager with a tab strip and a shared search filter above
 * them. A pick returned from SearchPriceActivity, or the clear button, goes through applyFilter,
 * which hands the filter to each tab by type and flags it for reload. Only the visible tab reloads
 * at once; every other tab runs its pending reload through refreshTab when its page is selected.
 * An event bus message can also switch the visible tab from outside.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.PriceFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import kf.InformationPagerAdapter;

import kg.InformationView;

import kh.ResourceUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.event.MainTabChildSwitchEvent;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.SearchPriceActivity;

/**
 * 首页 - 价格Fragment
 */
public class PriceFragment extends MyBaseFragment<PriceFragmentBinding> implements InformationView {

    public static int defaultTab;
    public static int selectedTab = 1;
    private static int requestCode = 4050;
    private List<Fragment> tabFragments;

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Acts only on events for the price parent tab with a child index inside the tab list; the
     * pager moves without animation and the matching tab is selected as well.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MainTabChildSwitchEvent message) {
        if (message.getParentPos() == MainTabSwitchEvent.POS_PRICE && null != tabFragments
                && message.getChildPos() >= 0 && message.getChildPos() < tabFragments.size()) {
            binding.viewPager.setCurrentItem(message.getChildPos(), false);
            binding.tabLayout.getTabAt(message.getChildPos()).select();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_price;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        String[] tabNames = ResourceUtils.getStringArray(R.array.tabNamesQueryPrice);
        // Tab names come from a resource array, and the fragments are added in the same order as
        // those names.
        tabFragments = new ArrayList<>(tabNames.length);

        tabFragments.add(new PriceShichangFragment());
        tabFragments.add(new PriceChandiFragment());
        tabFragments.add(new PriceRiseAndFallFragment());

        InformationPagerAdapter pagerAdapter = new InformationPagerAdapter(getChildFragmentManager(), tabFragments, tabNames);
        binding.viewPager.setCanScroll(true);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Keeping as many offscreen pages as the adapter holds keeps all three tab fragments
        // alive, so their flags and loaded data survive page swipes.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page selection calls refreshTab, which lets that tab carry out a filter
                // reload flagged while it was hidden.
                refreshTab(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.tvSearch.setOnClickListener(this::openSearchPrice);
        binding.ivClear.setOnClickListener(this::resetFilter);
    }

    private void openSearchPrice(View view) {
        // The same requestCode is matched in onActivityResult.
        startActivityForResult(new Intent(getActivity(), SearchPriceActivity.class), requestCode);
    }

    private void resetFilter(View view) {
        // Clearing passes id 0 and an empty name: the label empties, the clear button hides, and
        // every tab receives the empty filter.
        applyFilter(0, "");
    }

    @Override
    public boolean dismissDialog() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Applies only a result code of 200 for this fragment's own request; the id falls back to
        // 0 when the extra is missing.
        if (resultCode == 200 && requestCode == PriceFragment.requestCode) {
            int MBID = data.getIntExtra("MBID", 0);
            String MName = data.getStringExtra("MName");
            applyFilter(MBID, MName);
        }

    }

    /**
     * Sets the search label, shows the clear button only for a non-empty name, then passes the
     * name or id to each tab by its type and flags it.
     */
    private void applyFilter(int MBID, String MName) {
        binding.tvSearch.setText(MName);
        binding.ivClear.setVisibility(TextUtils.isEmpty(MName) ? View.GONE : View.VISIBLE);

        for (Fragment fragment : tabFragments) {
            if (fragment instanceof PriceShichangFragment) {
                ((PriceShichangFragment) fragment).setAreaName(MName).setNeedsScrollReset(true);
            } else if (fragment instanceof PriceChandiFragment) {
                ((PriceChandiFragment) fragment).setName(MName).setPendingLoad(true);
            } else if (fragment instanceof PriceRiseAndFallFragment) {
                ((PriceRiseAndFallFragment) fragment).setMbid(MBID).setNeedsScrollReset(true);
            }
        }

        // Only the current tab reloads now. For example, with page 0 showing, the first tab
        // reloads here, and the other two wait for onPageSelected.
        int index = binding.viewPager.getCurrentItem();
        refreshTab(index);
    }

    private void refreshTab(int index) {
        // Calls dismissDialog on whichever of the three types sits at the index; a fragment of any
        // other type is ignored.
        if (tabFragments.get(index) instanceof PriceShichangFragment) {
            ((PriceShichangFragment) tabFragments.get(index)).dismissDialog();
        } else if (tabFragments.get(index) instanceof PriceChandiFragment) {
            ((PriceChandiFragment) tabFragments.get(index)).dismissDialog();
        } else if (tabFragments.get(index) instanceof PriceRiseAndFallFragment) {
            ((PriceRiseAndFallFragment) tabFragments.get(index)).dismissDialog();
        }
    }
}
