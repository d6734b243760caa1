/*
 * Shows one full-screen guide image picked by the "position" argument that newInstance stores,
 * with no presenter. initView reads that argument, falls back to 0 when no arguments are set, and
 * loads nothing for positions at or beyond the array length.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import databinding.FragmentGuideImgBinding;

import reny.core.MyBaseFragment;
import app.request.ImageLoader;

public class GuideImageFragment extends MyBaseFragment<FragmentGuideImgBinding> {
    /**
     * Array order is page order; the position given to newInstance indexes into it, so valid
     * positions are 0 to 2.
     */
    public static final int[] guideImages = {
            R.mipmap.guide55_1,
            R.mipmap.guide55_2,
            R.mipmap.guide55_3
    };

    public static GuideImageFragment newInstance(int position) {
        GuideImageFragment fragment = new GuideImageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_guide_img;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        int position = 0;
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }

        // Position 3 or more loads nothing, leaving ivGuide as the layout defines it.
        if (position < guideImages.length) {
            ImageLoader.load(binding.ivGuide, guideImages[position]);
        }
    }
}
