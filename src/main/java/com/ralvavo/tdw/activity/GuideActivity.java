/*
 * Shows guide pages in a ViewPager and moves on to MainTabActivity when the user taps either the
 * enter control or the skip control. onCreate does all the setup itself, and the init hooks are
 * left empty. Each page change swaps which control is visible: skip on every page but the last,
 * enter on the last. SessionManager is told the guide has finished both on a click and on destroy.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralvavo.tdw.R;

import manager.SessionManager;

import app.adapter.CategoryPagerAdapter;

public class GuideActivity extends BaseMVPActivity implements ViewPager.OnPageChangeListener,
        View.OnClickListener {

    /**
     * Intent extra that is read into hideGoHome in onCreate; if the extra is missing, the value is
     * false.
     */
    public static final String EXTRA_HIDE_GO_HOME = "hide_go_home";

    private ViewPager viewPager;
    private CategoryPagerAdapter guideAdapter;
    private TextView enterButton;
    private Button skipButton;
    private boolean hideGoHome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.guide);

        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        enterButton = (TextView) findViewById(R.id.guide_into);
        enterButton.setOnClickListener(this);
        skipButton = (Button) findViewById(R.id.guide_into_jump);
        skipButton.setOnClickListener(this);

        guideAdapter = new CategoryPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(guideAdapter);
        viewPager.setOnPageChangeListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            hideGoHome = intent.getBooleanExtra(EXTRA_HIDE_GO_HOME, false);
        }

    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler, so enter and skip lead to the same screen.
        startActivity(new Intent(this, MainTabActivity.class));
        finish();
        // finish does not end this method early. onDestroy later calls onGuideFinished again, so
        // on this path it runs twice.
        SessionManager.getInstance().onGuideFinished();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
                                 int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // A page is the last one when position + 1 equals the page count. With 4 pages, only
        // position 3 shows enter and hides skip. Until the first page change, visibility is
        // whatever the guide layout sets.
        if (guideAdapter.getCount() == position + 1) {
            enterButton.setVisibility(View.VISIBLE);
            skipButton.setVisibility(View.GONE);
        } else {
            enterButton.setVisibility(View.GONE);
            skipButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Covers the activity being finished without a click, so the session still records the
        // guide as finished.
        SessionManager.getInstance().onGuideFinished();
        super.onDestroy();
    }


    @Override
    public void initTitleBar() {
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }
}
