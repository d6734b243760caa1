/*
 * Shows the messages of one category. MessageListPresenter loads them with a MessageListModel, and
 * the layout binds the title extra, the presenter as its handler and the presenter's view model as
 * its state.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.databinding.MsgCenterBinding;
import app.net.BasePresenter;
import app.presenter.MessageListPresenter;
import app.state.MessageListModel;

import reny.core.MyBaseActivity;

/**
 * The messages of one category, opened from MsgCategoryActivity (extras: the message type and
 * the category's name as the title).
 */
public class MsgCenterActivity extends MyBaseActivity<MsgCenterBinding> {
    public static final String EXTRA_MESSAGE_TYPE = "messageType";
    public static final String EXTRA_TITLE = "title";
    public MessageListPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new MessageListPresenter(this, new MessageListModel());
            // The message type is read once, when the presenter is created; an intent without it
            // gives 0.
            presenter.messageType = getIntent().getIntExtra(EXTRA_MESSAGE_TYPE, 0);
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_center;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing title extra binds null.
        binding.setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        binding.setHandler(presenter);
        binding.setState(presenter.getViewModel());
    }
}
