/*
 * Intro pager shown without immersion under a light status bar; swiping left on the last page, or
 * calling jumpStart, opens MainActivity and closes the guide. Every key press is consumed, so back
 * cannot leave this screen.
 */
package reny.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.ralvavo.tdw.R;

import app.adapter.CategoryPagerAdapter;
import app.net.BasePresenter;
import app.databinding.GuideBinding;

import reny.core.MyBaseActivity;

/**
 * 引导页
 */
public class GuideActivity extends MyBaseActivity<GuideBinding> {
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView(Bundle savedInstanceState) {
        CategoryPagerAdapter adapter = new CategoryPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // Page count is read once; the swipe-out check applies only at the last index, count - 1.
        final int count = adapter.getCount();

        //最后一页左滑时跳转主页面
        binding.viewPager.setOnTouchListener(new View.OnTouchListener() {
            // Touch-down x is kept in the listener between events so the up event can measure the
            // drag.
            public float downX;
            public float upX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                final int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        downX = event.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                        upX = event.getX();
                        if (binding.viewPager.getCurrentItem() == count - 1) {
                            // A positive delX means the finger moved left, e.g. down at 600 and up
                            // at 200 gives 400; a tap with no movement gives 0 and also passes the
                            // >= 0 test.
                            float delX = downX - upX;
                            if (delX >= 0) {
                                jumpStart(null);
                            }
                        }
                        break;
                }
                // Returning false leaves the event to the ViewPager, so normal paging still works
                // alongside this check.
                return false;
            }
        });
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The View parameter lets this serve as a click handler; the touch listener passes null.
     */
    public void jumpStart(View view) {
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming every key, back included, keeps the user on the guide until they swipe past
        // the last page.
        return true;
    }
}
