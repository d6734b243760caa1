/*
 * ViewFlow here is a FrameLayout that pages with a ViewPager inside it, unlike the library's
 * ViewFlow, which extends AdapterView and lays out and scrolls its child views itself.
 */
package org.taptwo.android.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for ViewFlow: shows the views of an Adapter one at a time, swiped sideways (a
 * ViewPager inside), telling its FlowIndicator the current one; startAutoFlowTimer turns to the
 * next view every few seconds.
 */
public class ViewFlow extends FrameLayout {
    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Adapter adapter;
    private FlowIndicator indicator;
    private int timeSpan = 3000;
    private final Runnable autoFlow = new Runnable() {
        @Override
        public void run() {
            if (getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % getCount());
            }
            handler.postDelayed(this, timeSpan);
        }
    };

    public ViewFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onSwitched(position, getCount());
                }
            }
        });
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return ViewFlow.this.getCount();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = ViewFlow.this.adapter.getView(position, null, container);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                if (pager.getAdapter() != null) {
                    pager.getAdapter().notifyDataSetChanged();
                }
            }
        });
        if (indicator != null) {
            indicator.setViewFlow(this);
        }
    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public int getSelectedItemPosition() {
        return pager.getCurrentItem();
    }

    public void setFlowIndicator(FlowIndicator indicator) {
        this.indicator = indicator;
        indicator.setViewFlow(this);
    }

    public void startAutoFlowTimer() {
        handler.removeCallbacks(autoFlow);
        handler.postDelayed(autoFlow, timeSpan);
    }

    public void stopAutoFlowTimer() {
        handler.removeCallbacks(autoFlow);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAutoFlowTimer();
    }
}
