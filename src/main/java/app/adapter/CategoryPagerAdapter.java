/*
 * Backs a fragment pager with one guide page per entry in GuideImageFragment.guideImages, each
 * page built from its index.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragment.GuideImageFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public class CategoryPagerAdapter extends FragmentPagerAdapter {

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return GuideImageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        // Page count tracks the array length, so positions 0 to length-1 reach getItem.
        return GuideImageFragment.guideImages.length;
    }
}
