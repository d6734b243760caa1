package reny.ui.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import app.fragment.VideoStudyFragment;

import cn.jzvd.Jzvd;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import l8.b_2;

import reny.core.MyBaseActivity;

import app.databinding.ActivityVideoStudyBinding;

import base.BasePresenter;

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
        if (Jzvd.d()) return;
        super.onBackPressed();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        /* 模块类型列表 */
        binding.segmentTabLayout.setTabData(titles);
        /* 添加页面 */
        fragments = new ArrayList<>(titles.length);
        for (int i = 0; i < titles.length; i++)
            fragments.add(VideoStudyFragment.newInstance(i));
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(tabPagerAdapter);
        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setOffscreenPageLimit(tabPagerAdapter.getCount());
        /* 页面监听器 */
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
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
        binding.segmentTabLayout.setOnTabSelectListener(new b_2() {
            @Override
            public void b(int position) {
                /* 改变页面 */
                binding.viewPager.setCurrentItem(position);
            }
            @Override
            public void a(int position) {}
        });
        /* 返回 */
        binding.imageView.setOnClickListener(v -> super.onBackPressed());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }


}
