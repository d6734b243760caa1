package pager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TabPagerAdapter;
import app.fragment.InfoListFragment;
import app.util2.ResourceUtils;

/**
 * Pages of the older information screen: one article list a channel, the same channels
 * (R.array.tabNamesWebTab) and lists as the real program's information tab.
 */
public class InformationPagerAdapter extends TabPagerAdapter {

    public InformationPagerAdapter(FragmentManager fm) {
        // Pages and titles come from the same array, so their counts always match.
        super(fm, pages(), ResourceUtils.getStringArray(R.array.tabNamesWebTab));
    }

    private static List<Fragment> pages() {
        String[] titles = ResourceUtils.getStringArray(R.array.tabNamesWebTab);
        List<Fragment> pages = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++) {
            // The index is the channel, so the array's order decides which list each tab shows.
            pages.add(InfoListFragment.newInstance(i));
        }
        return pages;
    }
}
