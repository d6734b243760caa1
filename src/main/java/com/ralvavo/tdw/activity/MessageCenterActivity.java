/*
 * Shows the user's messages in a paged pull-to-refresh list loaded through MessagePresenter.
 * pageIndex is shared state: refresh resets it to 1, load-more raises it, onRequestFailed rolls it
 * back, and showMessages reads it to choose between replacing the list (page 1) and appending.
 * Tapping a row stores it in selectedMessage, asks the presenter to mark it read, opens its link
 * if there is one, and posts UserMsgCount. markSelectedAsRead later flips the stored item's
 * status. initPage calls the presenter, so initPresenter must run before it.
 */
package com.ralvavo.tdw.activity;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.alsabex.frame.view.PullListView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.MessageListData;
import com.ralvavo.tdw.event.EventServiceEnum;

import listener.OnListViewListener;

import presenterimpl.MessagePresenterImpl;

import presenter.MessagePresenter;

import ui.MessageView;

import app.util.UrlRouter;

import widget.TitleBar;

import adapter.ListAdapter;
import adapter.ViewHolder;

import listener.DebouncedClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MessageCenterActivity extends BaseMVPActivity implements MessageView {
    private PullListView listView;
    /**
     * pageIndex is 1-based; pageSize is also the page size sent with every request and used in the
     * has-more test.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * Set only by a row tap; markSelectedAsRead assumes a tap has happened.
     */
    MessageListData.DataListBean selectedMessage;
    @SuppressWarnings("deprecation")
    private ListAdapter<MessageListData.DataListBean> messageAdapter;
    private MessagePresenter presenter;
    /**
     * Maps messageType codes 0 to 2 to row titles. Any other code returns null, so the title shows
     * empty.
     */
    private SparseArray<String> typeNames = new SparseArray<>(3);
    /**
     * The adapter's backing list, cleared only when page 1 arrives.
     */
    private List<MessageListData.DataListBean> messages = new ArrayList<>(pageSize);

    @SuppressWarnings("deprecation")
    @Override
    public void initPage() {
        showLoading("加载中");
        listView.setOnListViewListener(new OnListViewListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showMessages replace the list instead of appending.
                pageIndex = 1;
                presenter.loadMessages(pageIndex, pageSize);
            }

            @Override
            public void onLoadMore() {
                // pageIndex is raised before the request and is rolled back in onRequestFailed if
                // the request fails. Until page 1 has built the adapter, page 1 is asked for again.
                if (messageAdapter == null) {
                    pageIndex = 1;
                } else {
                    pageIndex++;
                }
                presenter.loadMessages(pageIndex, pageSize);
            }
        });
        typeNames.put(0, "为您推送");
        typeNames.put(1, "报价消息");
        typeNames.put(2, "企业优先级消息");
        // The first load; pageIndex is still 1 here.
        presenter.loadMessages(pageIndex, pageSize);
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("我的消息");
        titleBar.showRightView();
        titleBar.setBackEnabled();
        setTitleBar(titleBar);
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.message);
        listView = (PullListView) findViewById(R.id.message_list);
    }

    @Override
    public void initPresenter() {
        presenter = new MessagePresenterImpl(this);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showMessages(MessageListData messageListData) {
        // Null data stops both indicators, using the same stopLoadMore argument as the
        // no-more-pages case below.
        if (messageListData == null) {
            listView.stopRefresh();
            listView.stopLoadMore(3);
            showToast("没有消息");
        } else {
            // The adapter is built lazily on the first page-1 response, which is why later pages
            // can call it without a null check.
            if (pageIndex == 1) {
                listView.stopRefresh();
                messages.clear();
                messages.addAll(messageListData.getDataList());
                if (messageAdapter == null) {
                    messageAdapter = new ListAdapter<MessageListData.DataListBean>(context, messages, R.layout.item_message) {

                        @Override
                        public void convert(ViewHolder holder, MessageListData.DataListBean item, boolean oddIndex) {
                            TextView content = (TextView) holder.getView(R.id.item_message_content);
                            TextView title = (TextView) holder.getView(R.id.item_message_title);
                            TextView link = (TextView) holder.getView(R.id.item_message_link_words);
                            View line = holder.getView(R.id.item_message_line);
                            // Status 1 is what markSelectedAsRead sets; status 0 rows get the
                            // darker colours.
                            if (item.getMessageStatus() == 0) {
                                content.setTextColor(getResColor(R.color.color333));
                                title.setTextColor(getResColor(R.color.color999));
                                link.setTextColor(getResColor(R.color.color333));
                                line.setBackgroundColor(getResColor(R.color.colore7));
                            } else if (item.getMessageStatus() == 1) {
                                content.setTextColor(getResColor(R.color.colorbbb));
                                title.setTextColor(getResColor(R.color.colorbbb));
                                link.setTextColor(getResColor(R.color.colorbbb));
                                line.setBackgroundColor(getResColor(R.color.colorf0));
                            }
                            title.setText(typeNames.get(item.getMessageType()));
                            holder.setText(R.id.item_message_time, item.getSendTimeStr());
                            holder.setText(R.id.item_message_content, item.getContent());
                            if (!TextUtils.isEmpty(item.getLinkWords())) {
                                holder.getView(R.id.item_message_line).setVisibility(View.VISIBLE);
                                holder.getView(R.id.item_message_link_).setVisibility(View.VISIBLE);
                                holder.setText(R.id.item_message_link_words, item.getLinkWords());
                            } else {
                                holder.getView(R.id.item_message_line).setVisibility(View.GONE);
                                holder.getView(R.id.item_message_link_).setVisibility(View.GONE);
                            }

                            // The listener is rebound on every convert, so a recycled row's tap
                            // always refers to the item currently shown in it.
                            holder.getConvertView().setOnClickListener(new DebouncedClickListener(MessageCenterActivity.this.context, "item") {
                                @Override
                                public void onEventClick(View v) {
                                    selectedMessage = item;
                                    List<Integer> ids = new ArrayList<>(1);
                                    ids.add(item.getID());
                                    presenter.markRead(ids);
                                    if (!TextUtils.isEmpty(item.getLinkUrl())) {
                                        UrlRouter.openLink(MessageCenterActivity.this, item.getLinkUrl(), item.getLinkWords());
                                    }
                                    EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
                                }
                            });

                        }
                    };
                    listView.setAdapter(messageAdapter);
                }
                messageAdapter.notifyDataSetChanged();
            } else {
                messages.addAll(messageListData.getDataList());
                messageAdapter.notifyDataSetChanged();
            }
            // Example with pageSize 10 and dataCount 25: page 2 gives 20 <= 25, so load-more stays
            // available; page 3 gives 30 > 25, so the end state is shown. At exactly 20 items,
            // page 2 still offers one more load.
            if (pageIndex * pageSize <= messageListData.getDataCount()) {
                listView.stopLoadMore(1);
            } else {
                listView.stopLoadMore(3);
            }
        }
    }

    @Override
    public void onRequestFailed(int code, String message) {
        // Undoes the increment from onLoadMore so a retry asks for the same page; page 1 is never
        // lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        listView.stopRefresh();
        // Uses the same argument as the has-more case, so load-more can be tried again after a
        // failure.
        listView.stopLoadMore(1);
        showToast(message);
    }

    @Override
    public void markSelectedAsRead() {
        // Changes the item object inside messages in place, so the refresh recolours that row as
        // read.
        selectedMessage.setMessageStatus(1);
        messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMarkFailed(int code, String message) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, as well as after each tap, so the message count is recalculated
        // on return to this screen.
        EventBus.getDefault().post(EventServiceEnum.UserMsgCount);
    }


}
