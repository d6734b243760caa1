package pager;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import app.adapter.TabPagerAdapter;
import app.fragment.FollowPzFragment;
import app.fragment.SellerFollowFragment;

/**
 * Pages of the older "关注资源" screen: the followed varieties and the followed sellers, the same
 * pages as the real program's followed-items screen.
 */
public class ResourcePagerAdapter extends TabPagerAdapter {

    public ResourcePagerAdapter(FragmentManager fm) {
        // Titles are in the same order as the fragments: varieties, then sellers.
        super(fm, Arrays.asList(new FollowPzFragment(), new SellerFollowFragment()), new String[]{"品种", "商家"});
    }
}
