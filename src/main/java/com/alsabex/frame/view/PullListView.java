/*
 * Pulling down at the top grows the header row; releasing at or past its full height starts a
 * refresh, otherwise it collapses. onTouchEvent feeds finger movement into updateHeaderHeight,
 * recoverHeader starts a Scroller animation on release, and computeScroll plays it frame by frame
 * into the header's visible height. Load-more runs through startLoadMore, from onScroll reaching
 * the last row or from a footer tap. The owner ends each operation with stopRefresh or
 * stopLoadMore, because the refreshing and loadingMore flags block a second start until then.
 */
package com.alsabex.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Scroller;

import listener.OnListViewListener;

/**
 * 下拉刷新的ListView: pull down to refresh, scroll to the end or tap the footer to load more
 * (the list form of PullExpandableListView)
 * 
 */
public class PullListView extends ListView implements AbsListView.OnScrollListener {

	/**
	 * Scroll mode in which computeScroll animates the header's visible height.
	 */
	public static final int INITIAL_STATE = 0;

	/**
	 * The decay rate of the overscroll header
	 */
	public static final float OFFSET_RATIO = 1.8f;
	/** scroll animation duration */
	public static final int SCROLL_DURATION = 200;
	/** header */
	public ListViewHeader headerView;
	/** footer */
	public ListViewFooter footerView;
	/** Header view height */
	public int headerHeight ;
	/** Last touch Y position*/
	public float lastTouchY = -1;// save event y
	/** enable refresh*/
	public boolean pullRefreshEnable = true;
	/*** 是否启用加载更多 */
	public boolean pullLoadEnable = true;
	/*** 触发事件到接口 */
	public OnListViewListener listViewListener;

	/*** 是否正在加载更多 */
	public boolean loadingMore;
	/** 正在刷新 */
	public boolean refreshing = false;
	/** 滚动模式 */
	public int scrollMode ;
	/*** 滑动 */
	public Scroller scroller;

	/**
	 * Constructor
	 */
	public PullListView(Context context) {
		super(context);
		// Both constructors must run init, since every other method assumes headerView, footerView
		// and scroller exist.
		init(context);
	}

	/**
	 * Constructor
	 */
	public PullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}


	/** init view - set header,footer. add some listener. */
	public void init(Context context) {
		// The decelerating interpolator slows each header animation as it nears its target height.
		scroller = new Scroller(context, new DecelerateInterpolator());
		// init header view
		headerView = new ListViewHeader(context);
		// Read once here; it is the pull distance at which release starts a refresh.
		headerHeight = headerView.getHeaderHeight();
		headerView.setGravity(Gravity.BOTTOM) ;
		// The header has to be added before any adapter is set, because ListView headers are
		// placed ahead of the adapter items.
		super.addHeaderView(headerView);

		// init footer view
		footerView = new ListViewFooter(context);
		footerView.getFooterHeight();
        //default enable refresh
		setPullRefreshEnable(true);
		// default enable load more
		setPullLoadEnable(true);
		
		// setOnScrollListener
		super.setOnScrollListener(this);
	}

	/**
	 * 点击footer加载更多
	 */
	public OnClickListener footerClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// footer状态为2、3时不触发加载
			if (footerView.getState() != 2 && footerView.getState() != 3) {
				// startLoadMore also ignores the tap while a load is already running.
				startLoadMore();
			}
		}
	};


	/**
	 * Method description : loadmore and scroller together change footerView's
	 */
	@Override
	public void computeScroll() {
		// Each animation frame pushes the scroller's current Y into the header height until the
		// scroll is done.
		if (scroller.computeScrollOffset()) {
			// recoverHeader always sets INITIAL_STATE before starting a scroll, so its animations
			// drive the header height.
			if (scrollMode == INITIAL_STATE) {
				headerView.setVisiableHeight(scroller.getCurrY());
			}
			// postInvalidate asks for another draw, which calls computeScroll again for the next
			// frame until computeScrollOffset returns false.
			postInvalidate();
		}
		super.computeScroll();
	}
	
	/**
	 * Method description : update header height.
	 */
	private void updateHeaderHeight(float delta) {
		// delta may be negative, so the header shrinks when the finger moves back up.
		int newHeight = (int) delta + headerView.getVisiableHeight();
		headerView.setVisiableHeight(newHeight);

		// Refresh-Release Header to trigger refresh 刷新状态 进入 释放状态.
		if (pullRefreshEnable && !refreshing) {
			// Reaching the full header height switches to state 1 (release to refresh); below that
			// it stays in state 0.
			if (headerView.getVisiableHeight() >= headerHeight) {
				headerView.setState(1);
			} else {
				headerView.setState(0);
			}
		}
		// scroll to the top so that new data is immediately visible
		setSelection(0);
	}

	/**
	 * Method description : release the headerView pull .
	 */
	private void recoverHeader() {
		// return state
		int visiable = headerView.getVisiableHeight();
		// Example with headerHeight 100: a release at 150 while refreshing animates from 150 by
		// -50 to 100; a release at 150 otherwise, or at 60 in either case, animates down to 0.
		if (visiable >= headerHeight) {
			if (refreshing) {
				// While refreshing, the header only shrinks back to headerHeight so it stays
				// visible; at exactly that height nothing moves.
				if (visiable > headerHeight || !refreshing) {
					scrollMode = INITIAL_STATE; // stop up-scroll
					// The scroll starts at the current height and moves by the negative excess, so
					// it ends at exactly headerHeight.
					scroller.startScroll(0, visiable, 0, -(visiable - headerHeight), SCROLL_DURATION);
				}
			} else {
				scrollMode = INITIAL_STATE;
				// Not refreshing: the header collapses fully to height 0.
				scroller.startScroll(0, visiable, 0, -visiable, SCROLL_DURATION);
			}
		} else {
			scrollMode = INITIAL_STATE;
			scroller.startScroll(0, visiable, 0, -visiable, SCROLL_DURATION);
		}
		invalidate();
	}
	@Override
	public boolean onTouchEvent(MotionEvent ev) {

		// -1 means no previous touch, for example when the DOWN event went to a child view.
		if (lastTouchY == -1) {
			lastTouchY = ev.getRawY();
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_DOWN:
			lastTouchY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			// deltaY is measured from the previous event, not from the DOWN point, because
			// lastTouchY is updated on every move.
			final float deltaY = ev.getRawY() - lastTouchY;
			lastTouchY = ev.getRawY();
			// The header only changes while the header row is the first visible one; once part of
			// it shows, upward moves also go through so it can shrink back.
			if (pullRefreshEnable && getFirstVisiblePosition() == 0 && (headerView.getVisiableHeight() > 0 || deltaY > 0)) {
				// Dividing by 1.8 adds drag resistance: 90px of finger movement gives 50px of
				// header.
				updateHeaderHeight(deltaY / OFFSET_RATIO);
			}
			break;
		case MotionEvent.ACTION_UP:
			lastTouchY = -1; // reset
			if (pullRefreshEnable) {
				// open refresh process when the header view is all visible 开始刷新
				if (!refreshing && headerView.getVisiableHeight() >= headerHeight) {
					// The refresh flag is set before recoverHeader, so the header snaps back to
					// headerHeight rather than to 0.
					refreshing = true;
					// State 2 is kept for the whole refresh, since updateHeaderHeight leaves the
					// state alone while refreshing is true.
					headerView.setState(2);
					if (listViewListener != null) {
						// refreshing stays true until stopRefresh, so later pulls only move the
						// header and start no second refresh.
						listViewListener.onRefresh();
					}
				}
			}
			// release the headerView
			if (pullRefreshEnable) {
				recoverHeader();
			}
			break;
		}
		// The event is always passed to ListView so normal scrolling and clicks keep
		// working.
		return super.onTouchEvent(ev);
	}

	public void setOnListViewListener(OnListViewListener l) {
		listViewListener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		pullRefreshEnable = enable;
		if (!pullRefreshEnable) {
			// INVISIBLE keeps the header row in the list while hiding it, and onTouchEvent stops
			// resizing it because pullRefreshEnable is false.
			headerView.setVisibility(View.INVISIBLE);
		} else {
			headerView.setVisibility(View.VISIBLE);
		}
	}

	public void setPullLoadEnable(boolean enable) {
		pullLoadEnable = enable;
		if (!pullLoadEnable) {
			// The footer is detached and its click listener cleared, so no load-more can start.
			removeFooterView(footerView);
			footerView.setOnClickListener(null);
		} else {
			// Re-enabling clears loadingMore and sets footer state 1, which onScroll requires and
			// which makes startLoadMore add the footer back to the list.
			loadingMore = false;
			footerView.setState(1);
			// both "pull up" and "click" will invoke load more.
			footerView.setOnClickListener(footerClickListener);
		}
	}

	/**
	 * Method description : start loadmore add footerView.
	 */
	private void startLoadMore() {
		if (!loadingMore) {
			Log.d("TAG" , "startLoadMore") ;
			// State 1 means the footer is not in the list at that point, so it is added back
			// before loading.
			if (footerView.getState() == 1) {
				addFooterView(footerView);
			}
			// loadingMore is set before the listener is called, so a scroll event during
			// onLoadMore cannot start a second load.
			loadingMore = true;
			footerView.setState(2);
			if (listViewListener != null) {
				listViewListener.onLoadMore();
			}
		}
	}

	/**
	 * Method description : stop refresh . release the headerView;
	 */
	public void stopRefresh() {
		// Without an active refresh this does nothing, so the screens below can call it after
		// every response.
		if (refreshing) {
			refreshing = false;
			recoverHeader();
		}
	}

	/**
	 * Method description : stop load more
	 */
	public void stopLoadMore(int state) {
		// State 1 removes the footer, which startLoadMore then adds again on the next trigger.
		if (state == 1) {
			removeFooterView(footerView);
		}
		// loadingMore is cleared for every state, but state 3 still blocks further loads, because
		// onScroll needs state 1 and the footer click ignores 3.
		loadingMore = false;
		footerView.setState(state);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// onScroll can run before any adapter is set, for example when init registers the
		// listener.
		if (getAdapter() == null) {
			return;
		}
		if (pullLoadEnable && !loadingMore) {
			// The load only fires when the last item is visible and the list is taller than the
			// screen, so a short list never loads automatically.
			if (getLastVisiblePosition() == totalItemCount - 1	&& footerView.getState() == 1
					&& totalItemCount > visibleItemCount) {
				// Example: 10 rows plus the header give totalItemCount 11; with 6 rows visible,
				// reaching position 10 starts loading, but with all 11 visible nothing happens.
				startLoadMore();
			}
		}
	}
}
