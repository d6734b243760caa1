package com.jude.rollviewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * Stand-in for RollViewPager 1.4's RollPagerView: a ViewPager that turns to the next page every
 * few seconds while playing (with more than one page), shows a hint view (page dots) at the
 * bottom, and reports taps on a page to its item-click listener with the real position.
 */
public class RollPagerView extends RelativeLayout {

    /** Told which (real) page was tapped. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GestureDetector gestureDetector;
    private View hintView;
    private OnItemClickListener onItemClickListener;
    private int delay = 3000;
    private boolean playing;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (playing && adapter != null && realCount() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                handler.postDelayed(this, delay);
            }
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    public RollPagerView(Context context, AttributeSet attrs) {
        // Only attrs reaches RelativeLayout here: the view's custom XML attributes are not read,
        // so the play delay stays at 3000 ms and no hint view shows until setHintView is called,
        // unlike RollViewPager, which reads those attributes.
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (hintView instanceof HintView && realCount() > 0) {
                    ((HintView) hintView).setCurrent(position % realCount());
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (onItemClickListener != null && realCount() > 0) {
                    onItemClickListener.onItemClick(viewPager.getCurrentItem() % realCount());
                }
                return super.onSingleTapUp(e);
            }
        });
    }

    private int realCount() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof LoopPagerAdapter) {
            return ((LoopPagerAdapter) adapter).getRealCount();
        }
        return adapter == null ? 0 : adapter.getCount();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        int count = realCount();
        if (adapter instanceof LoopPagerAdapter && count > 1) {
            viewPager.setCurrentItem(count * 100, false);
        }
        initHint();
        resume();
    }

    /** Sets the page indicator; null shows none. */
    public void setHintView(HintView hint) {
        if (hintView != null) {
            removeView(hintView);
        }
        hintView = (View) hint;
        if (hintView != null) {
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.addRule(ALIGN_PARENT_BOTTOM);
            addView(hintView, lp);
            initHint();
        }
    }

    private void initHint() {
        if (hintView instanceof HintView) {
            ((HintView) hintView).initView(realCount(), Gravity.CENTER);
            if (realCount() > 0) {
                ((HintView) hintView).setCurrent(viewPager.getCurrentItem() % realCount());
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(turn);
    }

    public void resume() {
        handler.removeCallbacks(turn);
        playing = realCount() > 1;
        if (playing) {
            handler.postDelayed(turn, delay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(turn);
        } else if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && playing) {
            handler.postDelayed(turn, delay);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        handler.removeCallbacks(turn);
    }
}
