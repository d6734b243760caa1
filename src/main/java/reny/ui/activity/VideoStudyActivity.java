/*
 * Hosts four video pages inside a ViewPager under a segmented tab bar, with one VideoStudyFragment
 * for each title index. The tab bar and the pager stay in step: picking a tab moves the pager, and
 * each page change updates the tab, pauses the video of the page left behind and restarts the
 * video of the page now shown. currentPos carries the previously shown index from one page change
 * to the next.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import app.fragment.VideoStudyFragment;

import cn.jzvd.Jzvd;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import com.flyco.tablayout.listener.OnTabSelectListener;

import reny.core.MyBaseActivity;

import app.databinding.ActivityVideoStudyBinding;

import app.net.BasePresenter;

public class VideoStudyActivity extends MyBaseActivity<ActivityVideoStudyBinding> {
    /** 页面 */
    public List<VideoStudyFragment> fragments;
    /** 当前位置 */
    public int currentPos = 0;
    /** 栏目名称 */
    public String[] titles = new String[]{"拍交易", "拍长势", "拍产品", "综合拍摄"};

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress() returns true when the player took the press itself, and only otherwise
        // does the activity handle back as usual.
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    /**
     * The back image calls super.onBackPressed() directly, so it skips the player check in
     * onBackPressed and always leaves the screen.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        /* 模块类型列表 */
        binding.segmentTabLayout.setTabData(titles);
        /* 添加页面 */
        fragments = new ArrayList<>(titles.length);
        // Fragment i gets index i, so the pages run 0 to 3 in tab order and each list position
        // equals its pager position.
        for (int i = 0; i < titles.length; i++)
            fragments.add(VideoStudyFragment.newInstance(i));
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // The offscreen limit equals the page count (4), so every page stays created and the
        // fragment at currentPos is still live when pauseVideo is called on it.
        binding.viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        /* 页面监听器 */
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // For example, moving from page 0 to page 2 pauses fragments.get(0), sets currentPos
            // to 2, then restarts fragments.get(2); the pause must come before currentPos is
            // overwritten or the old index is lost.
            @Override
            public void onPageSelected(int i) {
                /* 改变标签 */
                binding.segmentTabLayout.setCurrentTab(i);
                /* 暂停上个页面 */
                fragments.get(currentPos).pauseVideo();
                /* 当前位置改变 */
                currentPos = i;
                /* 开始当前页面 */
                fragments.get(i).restartVideo();
            }
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        /* tab切换监听器 */
        binding.segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            // Changing the pager item fires onPageSelected, which switches the videos and sets the
            // same tab again.
            @Override
            public void onTabSelect(int position) {
                /* 改变页面 */
                binding.viewPager.setCurrentItem(position);
            }
            @Override
            public void onTabReselect(int position) {}
        });
        /* 返回 */
        binding.imageView.setOnClickListener(v -> super.onBackPressed());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }


}
