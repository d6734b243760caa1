/*
 * Feedback history screen whose layout binds directly to a FeedBackListPresenter and its view
 * model, so data binding does the display work. initView reads the presenter field, so
 * createPresenter must have run before it.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.FeedbackHistoryBinding;
import app.presenter.FeedBackListPresenter;
import app.state.FeedBackListModel;

import reny.core.MyBaseActivity;

public class FeedBackHistoryActivity extends MyBaseActivity<FeedbackHistoryBinding> {
    public FeedBackListPresenter presenter;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setFeedbackData(presenter);
        binding.setFeedbackHandler(presenter.getViewModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback_history;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            // Built once; later calls return the cached instance.
            presenter = new FeedBackListPresenter(this, new FeedBackListModel());
        }
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarInclude.toolbar;
    }
}
