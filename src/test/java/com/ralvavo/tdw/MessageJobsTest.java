/*
 * Opens the message centre after logging in, waits for its categories and for the unread total
 * kept in BindBean, then follows a category row's started intent into its message list, and a
 * message's action into a web page. A second case resets StandInServer after login, so the centre
 * meets a session the server no longer knows.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static com.ralvavo.tdw.HomeJobsTest.row;
import static com.ralvavo.tdw.QuotationJobsTest.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;

import app.databinding.ItemMyMsgBinding;
import reny.entity.other.BindBean;
import reny.entity.response.LoginData;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.MsgCenterActivity;
import reny.ui.activity.WebActivity;
import server.StandInServer;

/** The message centre (opened from the tabs' message icon, see HomeJobsTest). */
public class MessageJobsTest extends ScreenTestBase {

    /**
     * The categories show their latest message and unread count; a category lists its
     * messages, reading them marks them read (the counts follow) and a message's link opens.
     */
    @Test
    public void categoriesShowUnreadAndReadingClearsThem() {
        login(PHONE, PASSWORD);
        // Gives message 4002 a link before the centre loads, so that message's action opens
        // WebActivity with that url.
        StandInServer.store().find("messages", "id", 4002).addProperty("linkUrl", "https://topics.example/q.html");
        MsgCategoryActivity centre = open(MsgCategoryActivity.class, null);
        // Waits for both conditions, because the rows and the unread total in BindBean are updated
        // separately and either one could lag.
        waitFor(() -> centre.adapter.getItemCount() == 3 && BindBean.self().getUserMsgCount() == 2);
        View quotes = row(centre.binding.recyclerView, 1);
        assertEquals("欢迎使用药材买卖平台。", text(centre.binding.recyclerView, 0, R.id.tv_content));
        assertEquals("报价消息", text(centre.binding.recyclerView, 1, R.id.tv_title));
        assertEquals("李四对您的党参求购报价 56 元/公斤。", text(centre.binding.recyclerView, 1, R.id.tv_content));
        assertEquals("1", text(centre.binding.recyclerView, 1, R.id.tv_count));

        quotes.performClick();
        Intent category = shadowOf(centre).getNextStartedActivity();
        assertEquals(1, category.getIntExtra(MsgCenterActivity.EXTRA_MESSAGE_TYPE, -1));
        MsgCenterActivity list = open(MsgCenterActivity.class, category);
        // Reading the one message drops the total from 2 to 1. The centre is still open
        // underneath, and it hides the count on that row without being reopened.
        waitFor(() -> list.presenter.getModel().adapter.getItemCount() == 1
                && BindBean.self().getUserMsgCount() == 1
                && row(centre.binding.recyclerView, 1).findViewById(R.id.tv_count).getVisibility() == View.GONE);
        ItemMyMsgBinding message = DataBindingUtil.getBinding(row(list.binding.recyclerView, 0));
        message.actionButton.performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://topics.example/q.html", page.getStringExtra("url"));
    }

    /** With an expired session the centre loads nothing and the app logs out. */
    @Test
    public void expiredSessionLogsOut() {
        login(PHONE, PASSWORD);
        // The app keeps its saved token while the server starts over, so the centre's first
        // request fails as an expired session.
        StandInServer.reset();
        MsgCategoryActivity centre = open(MsgCategoryActivity.class, null);
        waitFor(() -> !LoginData.isLogin());
        assertEquals(0, centre.adapter.getItemCount());
        // A failed load must also stop the refresh indicator.
        assertFalse(centre.binding.refreshLayout.isRefreshing());
    }
}
