package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.databinding.ItemMyMsgBinding;
import reny.entity.other.BindBean;
import reny.entity.response.LoginData;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.MsgCenterActivity;
import reny.ui.activity.WebActivity;
import server.StandInServer;

/** J41, the message centre (opened from the tabs' message icon, see HomeJobsTest). */
public class MessageJobsTest extends TestBase {

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * J41: the categories show their latest message and unread count; a category lists its
     * messages, reading them marks them read (the counts follow) and a message's link opens.
     */
    @Test
    public void categoriesShowUnreadAndReadingClearsThem() {
        login(PHONE, PASSWORD);
        StandInServer.store().find("messages", "id", 4002).addProperty("linkUrl", "https://topics.example/q.html");
        MsgCategoryActivity centre = Robolectric.buildActivity(MsgCategoryActivity.class).setup().get();
        waitFor(() -> centre.adapter.getItemCount() == 3 && BindBean.self().getUserMsgCount() == 2);
        View quotes = row(centre.binding.recyclerView, 1);
        assertEquals("报价消息", text(quotes, R.id.tv_title));
        assertEquals("李四对您的党参求购报价 56 元/公斤。", text(quotes, R.id.tv_content));
        assertEquals("1", text(quotes, R.id.tv_count));

        quotes.performClick();
        Intent open = shadowOf(centre).getNextStartedActivity();
        assertEquals(1, open.getIntExtra(MsgCenterActivity.EXTRA_MESSAGE_TYPE, -1));
        MsgCenterActivity list = Robolectric.buildActivity(MsgCenterActivity.class, open).setup().get();
        waitFor(() -> list.presenter.getModel().adapter.getItemCount() == 1
                && BindBean.self().getUserMsgCount() == 1
                && row(centre.binding.recyclerView, 1).findViewById(R.id.tv_count).getVisibility() == View.GONE);
        ItemMyMsgBinding message = DataBindingUtil.getBinding(row(list.binding.recyclerView, 0));
        message.actionButton.performClick();
        Intent page = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://topics.example/q.html", page.getStringExtra("url"));
    }

    /** J41: with an expired session the centre loads nothing and the app logs out. */
    @Test
    public void expiredSessionLogsOut() {
        login(PHONE, PASSWORD);
        StandInServer.reset();
        MsgCategoryActivity centre = Robolectric.buildActivity(MsgCategoryActivity.class).setup().get();
        waitFor(() -> !LoginData.isLogin());
        assertEquals(0, centre.adapter.getItemCount());
        assertFalse(centre.binding.refreshLayout.isRefreshing());
    }
}
