/*
 * Gives the same four state tabs as StatePagerAdapter, with supply list fragments and the sell tab
 * names.
 */
package adapter;

import androidx.fragment.app.FragmentManager;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuyStateCountData;

import java.util.List;

import fragment.ListingListFragment;
import fragment.SupplyListFragment;

/**
 * Tabs of the user's own supplies (MySupplyActivity), as StatePagerAdapter.
 */
public class SupplyStatePagerAdapter extends StatePagerAdapter {

    public SupplyStatePagerAdapter(FragmentManager fm, String keyword, List<BuyStateCountData.StateListBean> states) {
        super(fm, keyword, states);
    }

    @Override
    public ListingListFragment<?> createFragment() {
        // Runs from the parent constructor once per tab, before this constructor body, so it uses
        // no fields.
        return new SupplyListFragment();
    }

    @Override
    public int getTabNames() {
        return R.array.tabNamesMySell;
    }
}
