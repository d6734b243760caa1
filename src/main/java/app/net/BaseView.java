package app.net;

import android.content.Context;

import app.base.PageView;

/**
 * What a presenter needs from its screen (an activity on MyBaseActivity or a fragment on
 * BaseFragment): its context and the loading indicator, besides the page calls of PageView.
 */
public interface BaseView extends PageView {

    Context getContext();

    void showLoading(boolean show);
}
