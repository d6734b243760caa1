package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.fragment.GuideImageFragment;

import l2.t_2;

/**
 * Builds one guide page per entry in GuideImageFragment.guideImages.
 */
public class CategoryPagerAdapter extends t_2 {

    public CategoryPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment a(int position) {
        // Creates a new fragment for each position.
        return GuideImageFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return GuideImageFragment.guideImages.length;
    }
}
