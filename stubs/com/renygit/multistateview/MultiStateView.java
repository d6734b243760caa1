package com.renygit.multistateview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the maker's multistateview MultiStateView: a FrameLayout that shows either its
 * content (the children from the layout) or one of four state pages it builds itself: loading (a
 * progress bar), empty (a tip, plus a button when an empty-button listener is set), error and no
 * network (a tip; tapping it calls the retry listener).
 */
public class MultiStateView extends FrameLayout {
    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_LOADING = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_ERROR = 3;
    public static final int VIEW_STATE_NO_NETWORK = 4;

    /** Called when the user taps the error or no-network page. */
    public interface OnRetryListener {
        void onRetry();
    }

    /** Called when the user taps the button of the empty page. */
    public interface OnEmptyBtnListener {
        void onEmptyBtnClick();
    }

    private final List<View> stateViews = new ArrayList<>();
    private final View loadingView;
    private final TextView emptyText;
    private final Button emptyButton;
    private final View emptyView;
    private final TextView errorView;
    private final TextView noNetworkView;
    private OnRetryListener retryListener;
    private OnEmptyBtnListener emptyBtnListener;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progress = new ProgressBar(context);
        loadingView = progress;

        LinearLayout empty = new LinearLayout(context);
        empty.setOrientation(LinearLayout.VERTICAL);
        empty.setGravity(Gravity.CENTER);
        emptyText = tip(context, "暂无数据");
        empty.addView(emptyText);
        emptyButton = new Button(context);
        emptyButton.setText("我要上报");
        emptyButton.setVisibility(View.GONE);
        emptyButton.setOnClickListener(v -> {
            if (emptyBtnListener != null) {
                emptyBtnListener.onEmptyBtnClick();
            }
        });
        empty.addView(emptyButton);
        emptyView = empty;

        errorView = tip(context, "加载失败，点击重试");
        noNetworkView = tip(context, "网络不可用，点击重试");
        OnClickListener retry = v -> {
            if (retryListener != null) {
                retryListener.onRetry();
            }
        };
        errorView.setOnClickListener(retry);
        noNetworkView.setOnClickListener(retry);
    }

    private static TextView tip(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public void setOnRetryListener(OnRetryListener listener) {
        retryListener = listener;
    }

    public void setOnEmptyBtnListener(OnEmptyBtnListener listener) {
        emptyBtnListener = listener;
        emptyButton.setVisibility(listener != null ? View.VISIBLE : View.GONE);
    }

    public void setTipEmpty(String tip) {
        emptyText.setText(tip);
    }

    public void showContent() {
        show(VIEW_STATE_CONTENT, null);
    }

    public void showLoading() {
        show(VIEW_STATE_LOADING, loadingView);
    }

    public void showEmpty() {
        show(VIEW_STATE_EMPTY, emptyView);
    }

    public void showError() {
        show(VIEW_STATE_ERROR, errorView);
    }

    public void showNoNetwork() {
        show(VIEW_STATE_NO_NETWORK, noNetworkView);
    }

    private void show(int state, View stateView) {
        viewState = state;
        if (stateView != null && !stateViews.contains(stateView)) {
            stateViews.add(stateView);
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            if (stateView == loadingView) {
                lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            }
            addView(stateView, lp);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (stateViews.contains(child)) {
                child.setVisibility(child == stateView ? View.VISIBLE : View.GONE);
            } else {
                child.setVisibility(stateView == null ? View.VISIBLE : View.GONE);
            }
        }
    }
}
