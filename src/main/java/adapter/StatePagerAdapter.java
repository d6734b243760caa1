/*
 * Builds the pager for the user's own buy requests: one list fragment per state in TAB_STATES,
 * each told its state, with a tab title that adds that state's count. Counts arrive through the
 * constructor and later through setStates, while the four fragments stay fixed for the adapter's
 * life. Subclasses swap the fragment type and the title array through createFragment and
 * getTabNames.
 */
package adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuyStateCountData;

import java.util.ArrayList;
import java.util.List;

import app.util2.ResourceUtils;
import fragment.ListingListFragment;
import fragment.PurchaseListFragment;

/**
 * Tabs of the user's own buy requests (MyPurchaseActivity): on shelf, off shelf, in review and
 * rejected (states 1, 3, 0, 2, as the real program's MyBuyActivity), each titled with its count
 * from the state counts. A tab's fragment is made once and kept.
 */
public class StatePagerAdapter extends FragmentPagerAdapter {
    public static final int[] TAB_STATES = {1, 3, 0, 2};

    public final String keyword;
    public List<BuyStateCountData.StateListBean> states;
    public final List<ListingListFragment<?>> fragments = new ArrayList<>();

    public StatePagerAdapter(FragmentManager fm, String keyword, List<BuyStateCountData.StateListBean> states) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.keyword = keyword;
        this.states = states;
        for (int state : TAB_STATES) {
            // createFragment is called here, before any subclass constructor body has run, so an
            // override must not rely on the subclass's own fields.
            ListingListFragment<?> fragment = createFragment();
            fragment.setState(state);
            fragments.add(fragment);
        }
    }

    public ListingListFragment<?> createFragment() {
        return new PurchaseListFragment();
    }

    public int getTabNames() {
        return R.array.tabNamesMyBuy;
    }

    public void setStates(List<BuyStateCountData.StateListBean> states) {
        this.states = states;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        int count = 0;
        // Scans every count: a state with no entry keeps 0, and if a key repeats, the last one
        // wins. With states [{key 3, value 5}], position 1 gives "name(5)" and position 0 gives
        // "name(0)". states must not be null here.
        for (BuyStateCountData.StateListBean state : states) {
            if (state.getKey() == TAB_STATES[position]) {
                count = state.getValue();
            }
        }
        return ResourceUtils.getStringArray(getTabNames())[position] + "(" + count + ")";
    }
}
