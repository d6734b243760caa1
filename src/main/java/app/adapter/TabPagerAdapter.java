/*
 * Pager adapter backed by a list of fragments and a parallel array of titles, where each position
 * indexes both.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import pager.BaseFragmentPagerAdapter;

public class TabPagerAdapter extends BaseFragmentPagerAdapter {

    public List<? extends Fragment> fragments;
    public String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<? extends Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from titles, so fragments needs at least titles.length entries, or
        // getItem throws for the last pages.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
