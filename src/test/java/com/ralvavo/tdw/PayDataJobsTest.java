package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.gson.JsonObject;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.fragment.HomeFragment;
import app.fragment.MineFragment;
import app.fragment.PayDataCxqFragment;
import app.fragment.PayDataFragment;
import app.fragment.PayDataHistoryPriceFragment;
import app.fragment.PayDataSchzsFragment;
import app.fragment.PayDataTjjFragment;
import app.fragment.ProductYieldFragment;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.BuyPayDataActivity;
import reny.ui.activity.CutPriceListActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MyOrderActivity;
import reny.ui.activity.OrderDetailsActivity;
import reny.ui.activity.PayActivity;
import reny.ui.activity.PayDataSCHZSListActivity;
import reny.ui.activity.PayDataTJJListActivity;
import reny.ui.activity.PayResultActivity;
import reny.ui.activity.SearchActivity;
import reny.ui.activity.SearchPayDataActivity;
import reny.ui.activity.WebActivity;
import server.DataHandler;
import server.Json;
import server.StandInServer;

/**
 * Paid data of a variety (the menu of data tabs, tables and charts of what the user
 * bought, a lock leading to buying over the rest) and buying it (the SKUs, the order, payment
 * by Alipay or WeChat, the result, the order list). The payment stand-ins answer unpaid; an order
 * becomes paid only through the test's own DataHandler.markPaid.
 */
public class PayDataJobsTest extends ScreenTestBase {

    /** The screen the activity started last, opened with the intent it was given. */
    <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return open(type, next);
    }

    /** Opens the paid-data screen for a variety (null: the screen's default, as the home grid opens it). */
    SearchPayDataActivity openPayData(String keyword) {
        Intent intent = new Intent();
        if (keyword != null) intent.putExtra(SearchPayDataActivity.EXTRA_KEY_WORD, keyword);
        SearchPayDataActivity a = open(SearchPayDataActivity.class, intent);
        waitFor(() -> a.tabAdapter != null);
        return a;
    }

    /** Shows the tab and waits until its page shows the lock or the view of its data. */
    static View showTab(SearchPayDataActivity a, int tab, int dataId) {
        a.selectTab(tab);
        View page = a.fragments.get(tab).getView();
        waitFor(() -> locked(page) || page.findViewById(dataId).isShown());
        return page;
    }

    static boolean locked(View page) {
        View lock = page.findViewById(R.id.ll_go_buy);
        return lock != null && lock.isShown();
    }

    static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown text view of that text in the tree, or null. */
    static View find(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The planting-cost tab (tab 0). */
    static PayDataFragment costs(SearchPayDataActivity a) {
        return (PayDataFragment) a.fragments.get(0);
    }

    static JsonObject lastOf(String table) {
        List<JsonObject> rows = StandInServer.store().list(table);
        return rows.get(rows.size() - 1);
    }

    // ---- paid data

    @Test
    public void unboughtDataIsLockedAndLeadsToBuying() {
        login(PHONE, PASSWORD);
        // The home tab's grid, last item (数据付费).
        MainActivity main = open(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main.fragments.get(MainTabSwitchEvent.POS_HOME);
        row(home.binding.recyclerTwo, 7).performClick();
        SearchPayDataActivity a = follow(main, SearchPayDataActivity.class);
        waitFor(() -> a.tabAdapter != null);
        assertEquals("川芎", a.binding.titleText.getText().toString());
        assertEquals(14, a.tabTitles.size());
        assertEquals("种植成本", a.tabTitles.get(0));

        View page = showTab(a, 0, R.id.card_table);
        assertTrue(locked(page));
        page.findViewById(R.id.ll_go_buy).performClick();
        Intent buy = shadowOf(a).getNextStartedActivity();
        assertEquals(BuyPayDataActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals(1, buy.getIntExtra("KEY_PRODUCTID", 0));
        assertEquals(109, buy.getIntExtra("KEY_MBID", 0));
        assertEquals("川芎", buy.getStringExtra("KEY_WORD"));

        // The harvest time (产新期) is free, the variety's related data under it.
        View free = showTab(a, 4, R.id.card_stackedBar);
        waitFor(() -> free.findViewById(R.id.card_link).isShown());
        assertFalse(locked(free));
        assertEquals("川芎相关数据", ((TextView) free.findViewById(R.id.tv_link_data)).getText().toString());
        PayDataCxqFragment harvest = (PayDataCxqFragment) a.fragments.get(4);
        waitFor(() -> harvest.mBinding.recyclerTop.getAdapter() != null);
        assertEquals("5,6", ((TextView) row(harvest.mBinding.recyclerTop, 1).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void boughtDataShowsChartAndTable() {
        // The seed user bought 当归's origin prices (product 2, tab 1) for all years.
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData("当归");
        View page = showTab(a, 1, R.id.card_lineBar);
        PayDataHistoryPriceFragment f = (PayDataHistoryPriceFragment) a.fragments.get(1);
        waitFor(() -> f.binding.chartPrice.getData() != null);
        assertFalse(locked(page));
        assertEquals("统货(甘肃岷县)", f.binding.tvTitle.getText().toString());
        assertTrue(f.binding.chartPrice.getData().getEntryCount() > 0);
        TextView january = row(f.binding.recyclerPrice, 0).findViewById(R.id.tv_month_1);
        assertFalse(january.getText().toString().equals("--"));

        // Related data: the bought item has no lock; a locked one switches to its own tab.
        RecyclerView links = page.findViewById(R.id.rv_link_data);
        View bought = row(links, 1);
        assertEquals("产地价格", ((TextView) bought.findViewById(R.id.tv_link)).getText().toString());
        assertFalse(bought.findViewById(R.id.iv_tip_no_pay).isShown());
        View cost = row(links, 0);
        assertTrue(cost.findViewById(R.id.iv_tip_no_pay).isShown());
        cost.performClick();
        assertEquals(0, a.binding.viewPager.getCurrentItem());
        assertTrue(locked(showTab(a, 0, R.id.card_table)));
    }

    @Test
    public void varietyChosenInSearchReloadsTheTabs() {
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData(null);
        View page = showTab(a, 1, R.id.card_lineBar);
        assertTrue(locked(page));
        a.binding.priceLayout.performClick();
        Intent search = shadowOf(a).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("SearchPayDataActivity", search.getStringExtra("KEY_CLASS_NAME"));

        // The search screen answers with the chosen name: the bought 当归 prices open.
        shadowOf(a).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("KEY_WORD", "当归"));
        PayDataHistoryPriceFragment f = (PayDataHistoryPriceFragment) a.fragments.get(1);
        waitFor(() -> f.binding.chartPrice.getData() != null);
        assertEquals("当归", a.binding.titleText.getText().toString());
        assertFalse(locked(page));
    }

    @Test
    public void statisticsTypeOpensItsTable() {
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData(null);
        showTab(a, 13, R.id.card_stackedBar);
        PayDataTjjFragment f = (PayDataTjjFragment) a.fragments.get(13);
        waitFor(() -> f.typeAdapter != null && f.typeAdapter.getItemCount() == 3);
        row(f.binding.listFirst, 1).performClick();
        PayDataTJJListActivity t = follow(a, PayDataTJJListActivity.class);
        waitFor(() -> t.pageList != null && !t.pageList.isEmpty());
        assertEquals("当归", t.pageList.get(0).getName());
        assertEquals(5, t.pageList.get(0).getListYearNumber().size());
    }

    @Test
    public void statisticsRowsKeepOneCellAYearWhenScrolled() {
        login(PHONE, PASSWORD);
        PayDataTJJListActivity t = open(PayDataTJJListActivity.class, new Intent().putExtra("typeId", 1));
        waitFor(() -> t.pageList != null && t.pageList.size() == 10);
        RecyclerView list = t.binding.recyclerView.recyclerView;
        // Scrolled down to the last row and back: rows scrolled out are reused for others.
        for (int step = 0; step < 20; step++) list.scrollBy(0, 20);
        for (int step = 0; step < 20; step++) list.scrollBy(0, -20);
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(5, ((ViewGroup) list.getChildAt(i).findViewById(R.id.id_move_layout)).getChildCount());
        }
    }

    @Test
    public void varietyWithoutDataOffersToReportIt() {
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData("人参");
        View page = a.fragments.get(0).getView();
        waitFor(() -> find(page, "我要上报") != null);
        find(page, "我要上报").performClick();
        waitFor(() -> "上报成功，我们会尽快处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("【人参】种植成本暂无数据", lastOf("feedbacks").get("suggestion").getAsString());
    }

    /** The seed user's order of one product of a variety, paid by the test's own call. */
    static void bought(int tcmId, String tcmName, int productId) {
        JsonObject item = Json.obj("tcmId", tcmId, "tcmName", tcmName, "productId", productId, "years", 0);
        StandInServer.store().list("orders").add(Json.obj("id", 9001, "userId", 1001, "status", 0,
                "items", Json.arr(Arrays.asList(item))));
        DataHandler.markPaid(StandInServer.store(), 9001);
    }

    @Test
    public void cooperativeSliceOpensItsList() {
        Intent list = new Intent().putExtra("productId", 4).putExtra("tcmId", 109);
        login(PHONE, PASSWORD);
        // Not bought: the list is refused and closes.
        Activity refused = open(PayDataSCHZSListActivity.class, list);
        waitFor(refused::isFinishing);
        assertEquals("没有权限查看相关数据，请购买后重试", ShadowToast.getTextOfLatestToast());

        bought(109, "川芎", 4);
        SearchPayDataActivity a = openPayData(null);
        PayDataSchzsFragment f = (PayDataSchzsFragment) a.fragments.get(3);
        showTab(a, 3, R.id.chartPieTop);
        waitFor(() -> f.binding.pieChartTwo.getData() != null);
        assertFalse(locked(f.getView()));
        f.binding.pieChartTwo.highlightValue(new Highlight(0, 0, 0), true);
        PayDataSCHZSListActivity l = follow(a, PayDataSCHZSListActivity.class);
        waitFor(() -> l.adapter != null && l.adapter.getItemCount() == 1);
        assertEquals("彭州市川芎种植专业合作社", l.adapter.getItem(0).getName());
    }

    // ---- buying paid data

    /** From the locked planting-cost tab of 川芎 to the payment of a new order for it. */
    PayActivity orderPlantingCost(SearchPayDataActivity a) {
        showTab(a, 0, R.id.card_table).findViewById(R.id.ll_go_buy).performClick();
        BuyPayDataActivity buy = follow(a, BuyPayDataActivity.class);
        waitFor(() -> buy.adapter != null);
        // The tab's product is chosen, all years: 299 less 20%.
        assertEquals("¥239.2", buy.binding.fourthText.getText().toString());
        buy.binding.secondText.performClick();
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        return follow(buy, PayActivity.class);
    }

    @Test
    public void alipayUnpaidStaysLockedAndOpensOnceMarkedPaid() {
        login(PHONE, PASSWORD);
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SearchPayDataActivity a = openPayData(null);
        PayActivity pay = orderPlantingCost(a);
        JsonObject order = lastOf("orders");
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(order.get("code").getAsString(), pay.createOrder.getOrderCode());
        assertEquals("¥ 239.2", pay.dataBinding.textTotal.getText().toString());

        // Alipay (the default choice) answers that nothing was paid.
        pay.dataBinding.buttonPay.performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        PayResultActivity result = follow(pay, PayResultActivity.class);
        assertEquals("支付失败", result.binding.messageText.getText().toString());
        assertFalse(pay.isFinishing());
        assertEquals(0, lastOf("orders").get("status").getAsInt());
        assertTrue(locked(showTab(openPayData(null), 0, R.id.card_table)));

        // Paid: Alipay answers paid and the server has the order paid (the test's own switches).
        PayTask.setPaid(true);
        pay.dataBinding.buttonPay.performClick();
        waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);
        assertEquals("支付成功", follow(pay, PayResultActivity.class).binding.messageText.getText().toString());
        assertTrue(pay.isFinishing());
        DataHandler.markPaid(StandInServer.store(), order.get("id").getAsInt());
        SearchPayDataActivity again = openPayData(null);
        waitFor(() -> costs(again).costData != null);
        assertFalse(locked(costs(again).getView()));
    }

    /** Alipay asks for its permissions; when the user declines, the loading ends. */
    @Test
    public void alipayRefusedPermissionsHideTheLoading() {
        login(PHONE, PASSWORD);
        PayActivity pay = orderPlantingCost(openPayData(null));
        // The order's details have come in (their answer ends the loading too).
        finishBackgroundWork();
        pay.dataBinding.buttonPay.performClick();
        assertTrue(pay.loadingDialog.isShowing());
        // The user declines the permissions the tip asks for.
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals("缺少支付权限，无法进行支付！", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.loadingDialog.isShowing());
    }

    @Test
    public void wechatPaymentResultOpensTheData() {
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData(null);
        PayActivity pay = orderPlantingCost(a);
        pay.dataBinding.layoutWechat.performClick();
        assertEquals(View.VISIBLE, pay.dataBinding.textHint.getVisibility());
        pay.dataBinding.buttonPay.performClick();
        // No WeChat here: nothing is paid and the screen stays.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("sendReq")));
        assertFalse(pay.isFinishing());

        // WeChat reports a cancelled payment: the result offers to pay again, the order page stays.
        PayResultActivity cancelled = follow(wxAnswers(PayResp.ErrCode.ERR_USER_CANCEL), PayResultActivity.class);
        assertFalse(cancelled.event.isPaySuc());
        assertEquals("支付已取消", cancelled.event.getErrMsg());
        assertEquals("重新支付", cancelled.binding.confirmButton.getText().toString());
        assertFalse(pay.isFinishing());

        // WeChat reports a payment the server has taken.
        DataHandler.markPaid(StandInServer.store(), lastOf("orders").get("id").getAsInt());
        PayResultActivity result = follow(wxAnswers(PayResp.ErrCode.ERR_OK), PayResultActivity.class);
        assertEquals("支付成功", result.binding.messageText.getText().toString());
        assertTrue(pay.isFinishing());
        waitFor(() -> costs(a).costData != null);
        assertFalse(locked(costs(a).getView()));
    }

    /** WeChat's answer to the payment, as it reaches the app's callback screen. */
    WXPayEntryActivity wxAnswers(int errCode) {
        WXPayEntryActivity wx = open(WXPayEntryActivity.class, null);
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        wx.onResp(resp);
        return wx;
    }

    @Test
    public void oneChosenYearIsOrderedAlone() {
        login(PHONE, PASSWORD);
        // Opened for a product without SKUs: nothing is chosen.
        Intent intent = new Intent().putExtra("KEY_PRODUCTID", 99).putExtra("KEY_MBID", 109).putExtra("KEY_WORD", "川芎");
        BuyPayDataActivity buy = open(BuyPayDataActivity.class, intent);
        waitFor(() -> buy.adapter != null);
        assertEquals("¥0.0", buy.binding.fourthText.getText().toString());
        int orders = StandInServer.store().list("orders").size();
        buy.binding.thirdText.performClick();
        assertEquals("请选择您要购买的数据项！", ShadowToast.getTextOfLatestToast());
        assertEquals(orders, StandInServer.store().list("orders").size());

        // 产量 (third product of the first card), its years unfolded, 2024 alone: 99 yuan.
        View yield = row(row(buy.binding.recyclerList, 0).findViewById(R.id.rv), 2);
        yield.findViewById(R.id.iv_arrow).performClick();
        row(yield.findViewById(R.id.rv), 1).findViewById(R.id.cb_time).performClick();
        assertEquals("¥99.0", buy.binding.fourthText.getText().toString());
        buy.binding.secondText.performClick();
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        JsonObject order = lastOf("orders");
        assertEquals(9900, order.get("totalMoney").getAsInt());
        assertEquals(1, order.getAsJsonArray("items").size());
        JsonObject item = order.getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals(3, item.get("productId").getAsInt());
        assertEquals(2024, item.get("years").getAsInt());

        // Paid, the yield tab offers that year only, and more years to buy.
        DataHandler.markPaid(StandInServer.store(), order.get("id").getAsInt());
        SearchPayDataActivity a = openPayData("川芎");
        showTab(a, 2, R.id.card_table);
        ProductYieldFragment f = (ProductYieldFragment) a.fragments.get(2);
        waitFor(() -> f.areaAdapter != null);
        assertEquals(Arrays.asList(2024), f.yearAdapter.getData());
        assertEquals("2024年", ((TextView) row(f.binding.scrollList, 0).findViewById(R.id.tv_time)).getText().toString());
        assertTrue(f.binding.avgText.isShown());
        f.binding.avgText.performClick();
        assertEquals(3, shadowOf(a).getNextStartedActivity().getIntExtra("KEY_PRODUCTID", 0));
    }

    /** Pulled down, the yield tab of a variety with no bought years ends its refresh. */
    @Test
    public void unboughtYieldTabEndsItsRefresh() {
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData("川芎");
        showTab(a, 2, R.id.card_table);
        ProductYieldFragment f = (ProductYieldFragment) a.fragments.get(2);
        assertTrue(f.binding.refreshLayout.autoRefresh());
        waitFor(() -> !f.binding.refreshLayout.isRefreshing());
    }

    @Test
    public void bargainOpensTheBargainPageOverTheOrders() {
        login(PHONE, PASSWORD);
        Intent intent = new Intent().putExtra("KEY_PRODUCTID", 3).putExtra("KEY_MBID", 109).putExtra("KEY_WORD", "川芎");
        BuyPayDataActivity buy = open(BuyPayDataActivity.class, intent);
        waitFor(() -> buy.adapter != null);
        buy.binding.thirdText.performClick();
        waitFor(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent web = shadowOf(buy).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("orderId=" + lastOf("orders").get("id").getAsInt() + "&fromApp=1"));
        Intent mine = shadowOf(buy).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), mine.getComponent().getClassName());
        assertTrue(buy.isFinishing());

        // The seed's bargain order (second, under the new one; made today, as the list counts two
        // days to pay) pays with the record of its price cuts.
        StandInServer.store().find("orders", "id", 802).addProperty("createTime", server.Store.now());
        MyOrderActivity orders = open(MyOrderActivity.class, mine);
        waitFor(() -> orders.adapter != null);
        row(orders.binding.orderList, 1).performClick();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        PayActivity pay = follow(orders, PayActivity.class);
        waitFor(() -> "¥ 40.7".equals(pay.dataBinding.textTotal.getText().toString()));
        pay.dataBinding.textTitle.performClick();
        CutPriceListActivity cuts = follow(pay, CutPriceListActivity.class);
        waitFor(() -> cuts.orderAdapter != null);
        assertEquals(2, cuts.orderAdapter.getItemCount());
        View first = row(cuts.binding.cutPriceRecycler, 0);
        assertEquals("岷县李四", ((TextView) first.findViewById(R.id.tv_userName)).getText().toString());
        assertEquals("31.5元", ((TextView) first.findViewById(R.id.tv_cut_price)).getText().toString());
    }

    @Test
    public void myOrdersReopenAnUnpaidOrderForPayment() {
        login(PHONE, PASSWORD);
        SearchPayDataActivity a = openPayData(null);
        PayActivity pay = orderPlantingCost(a);
        pay.dataBinding.textPrice.performClick();
        OrderDetailsActivity details = follow(pay, OrderDetailsActivity.class);
        waitFor(() -> details.adapter != null);
        // A header row, then the bought item.
        assertEquals(2, details.adapter.getItemCount());
        assertEquals("种植成本", ((TextView) row(details.binding.recyclerView, 1).findViewById(R.id.tv_buy_pro)).getText().toString());

        // Mine tab, 我的订单.
        MainActivity main = open(MainActivity.class, null);
        MineFragment mine = (MineFragment) main.fragments.get(MainTabSwitchEvent.POS_MINE);
        waitFor(() -> mine.getBinding() != null);
        mine.getBinding().rowLayout19.performClick();
        MyOrderActivity orders = follow(main, MyOrderActivity.class);
        waitFor(() -> orders.adapter != null);
        assertEquals(3, orders.adapter.getItemCount());
        // Newest first: the new unpaid order opens the payment over its data page.
        row(orders.binding.orderList, 0).performClick();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        Intent again = shadowOf(orders).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getBooleanExtra("isOrder", false));
        Intent data = shadowOf(orders).getNextStartedActivity();
        assertEquals("川芎", data.getStringExtra("KEY_WORD"));
        assertEquals(0, data.getIntExtra("KEY_INDEX", -1));

        // The paid seed order (under the seed's bargain) opens its data only.
        row(orders.binding.orderList, 2).performClick();
        waitFor(() -> shadowOf(orders).peekNextStartedActivity() != null);
        assertEquals("当归", shadowOf(orders).getNextStartedActivity().getStringExtra("KEY_WORD"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadowOf(orders).getNextStartedActivity());

        // Left unpaid past its time, the order is over: it no longer opens.
        lastOf("orders").addProperty("utilTime", "2020-01-01 00:00:00");
        orders.presenter.loadData(true);
        waitFor(() -> orders.adapter.getItem(0).getStatusId() == 2);
        row(orders.binding.orderList, 0).performClick();
        assertEquals("订单已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(orders).getNextStartedActivity());
    }

    @Test
    public void paidOrderStaysPaidWhenItsTimeToPayRunsOut() {
        login(PHONE, PASSWORD);
        // The seed's paid order, made two days ago less three seconds (the list counts two days to pay).
        StandInServer.store().find("orders", "id", 801).addProperty("createTime",
                server.Store.format(System.currentTimeMillis() - 2 * 24 * 3600000L + 3000));
        MyOrderActivity orders = open(MyOrderActivity.class, null);
        waitFor(() -> orders.adapter != null && orders.adapter.getItemCount() == 2);
        int paid = orders.adapter.getItem(0).getId() == 801 ? 0 : 1;
        row(orders.binding.orderList, paid);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(1, orders.adapter.getItem(paid).getStatusId());
        View row = row(orders.binding.orderList, paid);
        assertTrue(row.findViewById(R.id.tv_status_ok).isShown());
        assertFalse(row.findViewById(R.id.tv_status_timeout).isShown());
    }
}
