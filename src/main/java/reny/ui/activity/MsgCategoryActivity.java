/*
 * Shows the message categories in a pull-to-refresh list. MessageCategoryPresenter loads them and
 * calls back through MsgCategoryView. A successful load ends in showMsgCategories and a failed one
 * in showLoadError, and both stop the refresh spinner. showUnreadCount pushes the total unread
 * count to the shared BindBean and the launcher badge. initView binds the presenter and clicks
 * call it, so createPresenter must have run first.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.BaseRecyclerAdapter;
import app.base.BaseViewHolder;
import app.databinding.ActivityMsgCategoryBinding;
import app.net.BasePresenter;
import app.net.RequestViewModel;
import app.presenter.MessageCategoryPresenter;
import app.util2.AppHelper;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.view.MsgCategoryView;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.event.MsgCategoryRefreshEvent;
import reny.entity.other.BindBean;
import reny.entity.response.MsgCategoryData;

/**
 * 我的消息 (opened from the message icons of the tabs, logged in): the message categories, each
 * with its latest message and unread count; pull to refresh; a category opens its messages, and
 * MsgCategoryRefreshEvent (messages were read) loads the categories again.
 */
public class MsgCategoryActivity extends MyBaseActivity<ActivityMsgCategoryBinding> implements MsgCategoryView {
    public MessageCategoryPresenter presenter;
    public BaseRecyclerAdapter<MsgCategoryData.DataListBean> adapter;

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created once and then reused, so every call returns the instance that
        // the binding, the adapter clicks and the callbacks share.
        if (presenter == null) {
            presenter = new MessageCategoryPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_category;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The presenter doubles as the layout's data-binding view model.
        binding.setViewModel(presenter);
        adapter = new BaseRecyclerAdapter<MsgCategoryData.DataListBean>(binding.recyclerView, R.layout.item_msg_category) {
            @Override
            public void convert(BaseViewHolder holder, int position, MsgCategoryData.DataListBean item) {
                MsgCategoryData.DataListBean.MessageBean message = item.getMessage();
                holder.setText(R.id.tv_title, TextFormat.pushSourceText(item.getMessageType()));
                // A category with no message, or with an empty message, shows placeholder text
                // instead of a blank line.
                holder.setText(R.id.tv_content, message == null || TextUtils.isEmpty(message.getContent()) ? "暂无消息" : message.getContent());
                // The time is left blank when the category has no message.
                holder.setText(R.id.tv_time, message == null ? "" : message.getSendTimeStr());
                holder.setText(R.id.tv_count, TextFormat.formatBadge99(item.getUnreadCount()));
                // The count is hidden at 0 or below, so a fully read category shows no badge.
                holder.setVisibility(R.id.tv_count, item.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        // The item is looked up by position at click time, so the click follows the adapter's
        // current data after a refresh.
        adapter.setOnItemClickListener((parent, itemView, position) -> presenter.openCategory(adapter.getItem(position)));
        binding.recyclerView.setAdapter(adapter);
        // The list loads only through pull-down refresh; there is no paging.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> presenter.loadData(true));
    }

    @Override
    public void showMsgCategories(MsgCategoryData data) {
        // Stops the refresh spinner as successful before showing the new data.
        binding.refreshLayout.finishRefresh();
        adapter.setData(data.getDataList());
    }

    /**
     * Unlike showLoadError, this leaves the refresh state alone and only reports the message.
     */
    @Override
    public void showError(ResultException e) {
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void showLoadError(ResultException e) {
        // finishRefresh(false) ends the spinner as failed. setData is not called, so the previous
        // list stays on screen.
        binding.refreshLayout.finishRefresh(false);
        ToastUtils.showShort(e.getMessage());
    }

    /**
     * The unread count also goes to the tabs' message badges and the launcher badge.
     */
    @Override
    public void showUnreadCount(int count) {
        BindBean.self().setUserMsgCount(count);
        AppHelper.updateBadgeCount(this, count);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(MsgCategoryRefreshEvent event) {
        // Reloads with true, the same argument that pull-to-refresh passes.
        presenter.loadData(true);
    }
}
