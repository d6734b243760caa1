/*
 * Shows one guide-page image per fragment instance. newInstance stores the page index in the
 * arguments bundle, and initView reads it back and loads the matching drawable from guideImages
 * into the bound image view; no presenter is involved.
 */
package app.fragment;

import android.os.Bundle;

import com.ralvavo.tdw.R;

import app.request.ImageLoader;

import app.base.BasePresenter;

import app.net.BaseFragment;

import app.databinding.GuideImgFragmentBinding;

/**
 * 引导页图片Fragment
 */
public class GuideImageFragment extends BaseFragment<GuideImgFragmentBinding> {

    // 引导页图片资源数组
    public static final int[] guideImages = {
            R.mipmap.guide55_1,
            R.mipmap.guide55_2,
            R.mipmap.guide55_3
    };

    /**
     * Use this factory instead of the constructor, because the index is kept in the arguments
     * bundle and so survives fragment re-creation.
     */
    public static GuideImageFragment newInstance(int position) {
        GuideImageFragment fragment = new GuideImageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Missing arguments fall back to page 0, and an index at or past guideImages.length loads
        // nothing, which leaves the image view blank.
        int position = 0;
        if (getArguments() != null) {
            position = getArguments().getInt("position");
        }

        // 设置对应位置的图片
        if (position < guideImages.length) {
            ImageLoader.loadImage(binding.ivGuide, guideImages[position]);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guide_img;
    }
}
