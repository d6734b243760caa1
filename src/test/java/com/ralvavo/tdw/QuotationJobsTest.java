/*
 * Drives the quotation flow through the app's own activities and fragments under Robolectric, with
 * StandInServer's store as the backend that the assertions read and that some tests alter before
 * signing in. Every test starts with signIn, which drops the previous session and the shared click
 * time, then reaches screens through helpers that follow a user's path: openQuoteForm from a buy
 * request's details, and myQuotes and quotesReceived for the tabbed lists. Screens the app starts
 * are taken off the application's queue of started intents by started, and each is then built from
 * that intent, since nothing launches it on its own. Loads that finish later are awaited with the
 * inherited waitFor, not by fixed pauses.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvavo.tdw.activity.MyPublishPriceDetailActivity;
import com.ralvavo.tdw.activity.PublishPriceActivity;
import com.ralvavo.tdw.activity.PublishPriceSucActivity;
import com.ralvavo.tdw.activity.SellerPublishPriceDetailActivity;
import com.ralvavo.tdw.view.EmptyStateView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.Predicate;

import app.adapter.TabPagerAdapter;
import app.databinding.SellerPublishPriceDetailBinding2;
import app.fragment.MyPayForSellFragment;
import app.fragment.SellerPayMeFragment;
import click.ClickUtils;
import listener.DebouncedClickListener;
import reny.entity.response.LoginData;
import reny.ui.activity.BuyDetailsActivity;
import reny.ui.activity.MyPayForSellActivity;
import reny.ui.activity.SellerPayMeActivity;
import server.StandInServer;

/**
 * Quotations on buy requests: a seller quotes a price on a buy request, the
 * quoter's quotes and the buyers' replies, the quotes a buyer received and the answer to them.
 * Seed: 13800000000 (1001), 13900000000 (1002), 13700000000 (1003); quote 1 by 1002 on 1003's
 * B1001 waits, quote 2 by 1002 on 1001's B1003 is answered 有意向, quote 3 by 1001 on B1002 waits.
 */
public class QuotationJobsTest extends TestBase {
    /** From a buy request's details the seller quotes a price with a picture; the success page counts it. */
    @Test
    public void quotePriceOnBuyRequest() throws Exception {
        // PHONE signs in as the seed's user 1001, the maker of quote 3.
        signIn(PHONE, PASSWORD);
        // B1006 carries no quotation in the seed, so the count checked below is exactly the one
        // made here.
        PublishPriceActivity page = openQuoteForm("B1006");
        // The form shows the request's origin, carried over from the buy details.
        assertEquals("河南封丘", page.binding.labelTwelve.getText().toString());
        // The permissions are granted before the tap, so the next intent to look for is the
        // picker's ACTION_GET_CONTENT.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        page.binding.imageFive.performClick();
        Intent picker = started(i -> Intent.ACTION_GET_CONTENT.equals(i.getAction()));
        // The picked file is handed back as the picker's result, and the form handles it as a
        // choice made by the user.
        shadowOf(page).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(AccountJobsTest.picture("pick.png"))));
        // imageTwo becomes visible only once the chosen picture has been taken in.
        waitFor(() -> page.binding.imageTwo.getVisibility() == View.VISIBLE);

        // The price 95.5 and the amount 80 must come back unchanged in the stored record.
        submit(page, "95.5", "80");
        // The form closes itself only after the server accepts the quote.
        waitFor(page::isFinishing);
        List<JsonObject> quotes = StandInServer.store().where("quotations", "buyId", "B1006");
        assertEquals(1, quotes.size());
        // A delta of 0 requires the stored price to be exactly 95.5.
        assertEquals(95.5, quotes.get(0).get("price").getAsDouble(), 0);
        assertEquals(80, quotes.get(0).get("amount").getAsInt());
        // imgUrl holds the server path of the uploaded picture, not the local file.
        assertTrue(quotes.get(0).get("imgUrl").getAsString().contains("/img/"));

        // The success page is taken from the started intents and built by hand, with that intent.
        Intent suc = started(PublishPriceSucActivity.class);
        PublishPriceSucActivity sucPage = Robolectric.buildActivity(PublishPriceSucActivity.class, suc).setup().get();
        // "1次" is this user's quote count as the success page reports it.
        waitFor(() -> "1次".equals(sucPage.binding.messageText.getText().toString()));
    }

    /**
     * The quoter's tabs list by reply: 无意向 (none yet) shows the empty page, 有意向 opens a
     * quote's detail; calling the buyer logs the contact, then dials.
     */
    @Test
    public void myQuotesOpenDetailAndCallBuyer() {
        // User 1002 made quotes 1 and 2.
        signIn("13900000000", "654321");
        MyPayForSellFragment refused = myQuotes(3);
        // Tab 3 holds none of 1002's quotes, so its view model settles on state 3, the empty page.
        waitFor(() -> refused.presenter.getViewModel().state.get() == 3);
        // Tab 2 lists only quote 2, the one answered 有意向.
        MyPayForSellFragment tab = myQuotes(2);
        waitFor(() -> tab.adapter != null && tab.adapter.getItemCount() == 1);
        // A tap on the first laid-out row opens that quote's detail.
        tab.binding.recyclerView.getChildAt(0).performClick();
        Intent detailIntent = started(MyPublishPriceDetailActivity.class);
        MyPublishPriceDetailActivity detail = Robolectric.buildActivity(MyPublishPriceDetailActivity.class, detailIntent).setup().get();
        // The detail is fetched after setup, so it is null until the reply arrives.
        waitFor(() -> detail.presenter.getModel().getDetail() != null);
        // The price is shown with two decimals and its unit; the binding is cast to
        // SellerPublishPriceDetailBinding2 to reach priceText.
        assertEquals("56.00元/公斤", ((SellerPublishPriceDetailBinding2) detail.binding).priceText.getText().toString());

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The tap first logs the contact on the server and then dials quote 2's buyer, the owner
        // of B1003.
        detail.binding.primaryButton.performClick();
        // userLinkTime appears on quote 2 once the contact has been logged.
        waitFor(() -> StandInServer.store().find("quotations", "id", 2).has("userLinkTime"));
        // Only an ACTION_CALL to the buyer's number passes; other intents started before it are
        // discarded.
        started(i -> Intent.ACTION_CALL.equals(i.getAction()) && "tel:13800000000".equals(i.getDataString()));
    }

    /** The buyer sees the quotes received, opens one and answers 请联系我 (interested). */
    @Test
    public void buyerAnswersQuoteReceived() {
        // User 1003 owns B1001 and so receives quote 1.
        signIn("13700000000", "111111");
        SellerPayMeFragment tab = quotesReceived(0);
        // Tab 0 lists both quotes this buyer has received.
        waitFor(() -> tab.sellerAdapter != null && tab.sellerAdapter.getItemCount() == 2);
        // With a non-empty list the view model's state is 4.
        assertEquals(4, tab.presenter.getViewModel().state.get());
        // The second laid-out row is quote 1, as the id extra checked next confirms.
        tab.binding.list.getChildAt(1).performClick();
        Intent detailIntent = started(SellerPublishPriceDetailActivity.class);
        // The quote id travels as a string extra.
        assertEquals("1", detailIntent.getStringExtra("id"));
        SellerPublishPriceDetailActivity detail = Robolectric.buildActivity(SellerPublishPriceDetailActivity.class, detailIntent).setup().get();
        waitFor(() -> detail.presenter.getModel().getDetail() != null);
        // The detail carries the quote's text from the seed.
        assertEquals("岷县自产当归，可送样", detail.presenter.getModel().getDetail().getQuotation().getQuotationInfo());

        // button2 answers 请联系我, which the server stores on the quote as backType 2.
        detail.binding.button2.performClick();
        waitFor(() -> StandInServer.store().find("quotations", "id", 1).get("backType").getAsInt() == 2);
        // The toast is matched by its start only.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("您的反馈和联系方式已经发送给卖家"));

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        // layout1 logs customerLinkTime and then dials the quoter, user 1002.
        detail.binding.layout1.performClick();
        waitFor(() -> StandInServer.store().find("quotations", "id", 1).has("customerLinkTime"));
        started(i -> Intent.ACTION_CALL.equals(i.getAction()) && "tel:13900000000".equals(i.getDataString()));
    }

    /** The quoter's detail of a quote that is neither the user's nor on the user's request: the server refuses, the page shows the error state. */
    @Test
    public void detailOfOthersQuoteShowsError() {
        // User 1003 neither made quote 2 nor owns its request B1003.
        signIn("13700000000", "111111");
        // The detail is opened directly, as the quoter's own list would open it.
        Intent open = new Intent(app(), MyPublishPriceDetailActivity.class).putExtra("id", "2");
        MyPublishPriceDetailActivity detail = Robolectric.buildActivity(MyPublishPriceDetailActivity.class, open).setup().get();
        // The server's refusal puts the page into the error state.
        waitFor(() -> detail.presenter.getModel().state.get() == EmptyStateView.ViewState.error);
        // No detail is kept after a refusal.
        assertNull(detail.presenter.getModel().getDetail());
    }

    /** 重新报价 on a quote answered 不合适 whose buy request is gone: the page asks to retry and opens no form. */
    @Test
    public void quoteAgainOnRemovedBuyRequestAsksToRetry() {
        // Quote 1 is made to carry the answer 不合适, which its detail page offers 重新报价 for.
        StandInServer.store().find("quotations", "id", 1).addProperty("backType", 1);
        // B1001 is taken out of the buys table while quote 1 stays.
        StandInServer.store().list("buys").remove(StandInServer.store().find("buys", "id", "B1001"));
        signIn("13900000000", "654321");
        Intent open = new Intent(app(), MyPublishPriceDetailActivity.class).putExtra("id", "1");
        // The quote's detail still loads, because the quote itself remains.
        MyPublishPriceDetailActivity detail = Robolectric.buildActivity(MyPublishPriceDetailActivity.class, open).setup().get();
        waitFor(() -> detail.presenter.getModel().getDetail() != null);
        ((SellerPublishPriceDetailBinding2) detail.binding).secondaryButton.performClick();
        // With the request gone, the page only shows 请重试.
        waitFor(() -> "请重试".equals(ShadowToast.getTextOfLatestToast()));
        // Nothing was started, so no quote form opened.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A quote made shows among its maker's quotes (待回复) and among the quotes the buyer received (等待回复). */
    @Test
    public void quoteShowsToItsMakerAndToTheBuyer() {
        // User 1001 quotes on B1010, a request with no quotations in the seed.
        signIn(PHONE, PASSWORD);
        PublishPriceActivity page = openQuoteForm("B1010");
        submit(page, "42", "600");
        waitFor(page::isFinishing);

        // Tab 1, 待回复, now lists quote 3 and the new one: two rows.
        MyPayForSellFragment mine = myQuotes(1);
        waitFor(() -> mine.adapter != null && mine.adapter.getItemCount() == 2);
        // Row 0 is the newest quote, with its price formatted as 42.00元/公斤.
        assertEquals("白术", text(mine.binding.recyclerView, 0, R.id.tv_name));
        assertEquals("42.00元/公斤", text(mine.binding.recyclerView, 0, R.id.tv_price));

        // User 1003 signs in to see the same quote among those received.
        signIn("13700000000", "111111");
        SellerPayMeFragment received = quotesReceived(1);
        // Tab 1 then holds three rows, the new quote at the top.
        waitFor(() -> received.sellerAdapter != null && received.sellerAdapter.getItemCount() == 3);
        assertEquals("白术", text(received.binding.list, 0, R.id.tv_name));
        // tv_wait_reply is visible on a quote that has no answer yet.
        assertEquals(View.VISIBLE, received.binding.list.getChildAt(0).findViewById(R.id.tv_wait_reply).getVisibility());
    }

    /** The form stops at the first bad field; the server refuses a second quote on the same request. */
    @Test
    public void quoteFormChecksAndSecondQuoteRefused() {
        // B1002 already holds quote 3 by this same user.
        signIn(PHONE, PASSWORD);
        PublishPriceActivity page = openQuoteForm("B1002");
        // The checks run on the device before any request, so the toast is there at once without
        // waiting; an empty price fails first.
        submit(page, "", "100");
        assertEquals("请检查价格填写是否正确", ShadowToast.getTextOfLatestToast());
        // A price of 0 fails with a different message from an empty one.
        submit(page, "0", "100");
        assertEquals("请检查我的报价填写是否正确", ShadowToast.getTextOfLatestToast());
        // With a valid price, an empty amount is the next field refused.
        submit(page, "30", "");
        assertEquals("请填写有效的供应数量", ShadowToast.getTextOfLatestToast());
        // A valid form reaches the server, which refuses it because quote 3 already exists.
        submit(page, "30", "100");
        waitFor(() -> "您已对该求购报过价".equals(ShadowToast.getTextOfLatestToast()));
        // A refused quote leaves the form open.
        assertFalse(page.isFinishing());
        // Only quote 3 remains on B1002.
        assertEquals(1, StandInServer.store().where("quotations", "buyId", "B1002").size());
    }

    /** The buyer's 不合适 with reasons reaches the quoter's tab 无意向, whose 重新报价 quotes the request again. */
    @Test
    public void notSuitableAnswerLetsTheSellerQuoteAgain() {
        signIn("13700000000", "111111");
        Intent open = new Intent(app(), SellerPublishPriceDetailActivity.class).putExtra("id", "1");
        SellerPublishPriceDetailActivity detail = Robolectric.buildActivity(SellerPublishPriceDetailActivity.class, open).setup().get();
        waitFor(() -> detail.presenter.getModel().getDetail() != null);
        // button1, 不合适, opens backPopup with its reasons.
        detail.binding.button1.performClick();
        ((CheckBox) detail.backPopup.findViewById(R.id.cb_1)).setChecked(true);
        ((CheckBox) detail.backPopup.findViewById(R.id.cb_3)).setChecked(true);
        ((EditText) detail.backPopup.findViewById(R.id.et_info)).setText("价格偏高");
        // The popup closes only after the server has stored the answer.
        detail.backPopup.findViewById(R.id.tv_commit).performClick();
        waitFor(() -> !detail.backPopup.isShowing());
        JsonObject q = StandInServer.store().find("quotations", "id", 1);
        assertEquals(1, q.get("backType").getAsInt());
        // The two boxes ticked here, cb_1 and cb_3, are stored as unSatisfactionType 5.
        assertEquals(5, q.get("unSatisfactionType").getAsInt());

        // The quoter, user 1002, now finds the answer under 无意向.
        signIn("13900000000", "654321");
        MyPayForSellFragment tab = myQuotes(3);
        waitFor(() -> tab.adapter != null && tab.adapter.getItemCount() == 1);
        // The reason typed in the popup is shown on the quoter's row.
        assertEquals("价格偏高", text(tab.binding.recyclerView, 0, R.id.tv_feedback));
        // 重新报价 on the row starts a new quote form for the same request.
        tab.binding.recyclerView.getChildAt(0).findViewById(R.id.tv_publish_price_again).performClick();
        Intent again = started(PublishPriceActivity.class);
        PublishPriceActivity page = Robolectric.buildActivity(PublishPriceActivity.class, again).setup().get();
        // Unlike the second quote refused on B1002, this one is accepted once the first quote has
        // been answered 不合适.
        submit(page, "60", "1000");
        waitFor(page::isFinishing);
        // B1001 now has the original quote and the new one.
        assertEquals(2, StandInServer.store().where("quotations", "buyId", "B1001").size());
    }

    // ---- the program's ways in ----

    /** The buy request's details (as the buy list opens them) and its 我要报价 button. */
    static PublishPriceActivity openQuoteForm(String buyId) {
        // The id extra is the buy request's id, as the buy list passes it.
        Intent open = new Intent(app(), BuyDetailsActivity.class).putExtra("id", buyId);
        BuyDetailsActivity details = Robolectric.buildActivity(BuyDetailsActivity.class, open).setup().get();
        // The button is tapped only after the request's details have loaded.
        waitFor(() -> details.buyDetails != null);
        // tvPay is the 我要报价 button, which starts the quote form.
        details.binding.tvPay.performClick();
        Intent quote = started(PublishPriceActivity.class);
        return Robolectric.buildActivity(PublishPriceActivity.class, quote).setup().get();
    }

    /**
     * Types price and amount and taps 提交报价; the button ignores a tap within a second of the last
     * one by the wall clock, so that is set back as a second's wait would.
     */
    static void submit(PublishPriceActivity page, String price, String amount) {
        ((DebouncedClickListener) shadowOf(page.binding.roundTextView).getOnClickListener()).lastClickTime = 0;
        // quantityEdit takes the price and priceEdit the amount.
        page.binding.quantityEdit.setText(price);
        page.binding.priceEdit.setText(amount);
        page.binding.roundTextView.performClick();
    }

    /** 我的报价 (Mine tab), opened on the given tab as MineFragment's entries do. */
    static MyPayForSellFragment myQuotes(int index) {
        // The index extra chooses the tab that opens first.
        Intent open = new Intent(app(), MyPayForSellActivity.class).putExtra("index", index);
        MyPayForSellActivity list = Robolectric.buildActivity(MyPayForSellActivity.class, open).setup().get();
        // The fragment comes from the pager's adapter at the same index, so index must be within
        // the tabs' range.
        return (MyPayForSellFragment) pages(list).getItem(index);
    }

    /** 收到的报价 (Mine tab), opened on the given tab. */
    static SellerPayMeFragment quotesReceived(int index) {
        Intent open = new Intent(app(), SellerPayMeActivity.class).putExtra("index", index);
        SellerPayMeActivity list = Robolectric.buildActivity(SellerPayMeActivity.class, open).setup().get();
        // This screen's binding is reached through viewBinding, not binding.
        return (SellerPayMeFragment) ((TabPagerAdapter) list.viewBinding.viewPager.getAdapter()).getItem(index);
    }

    static TabPagerAdapter pages(Activity list) {
        // The cast accepts only a MyPayForSellActivity, even though the parameter is any Activity.
        return (TabPagerAdapter) ((MyPayForSellActivity) list).binding.viewPager.getAdapter();
    }

    /** The next screen the app starts of the given class (others started before it are passed over). */
    static Intent started(Class<? extends Activity> screen) {
        // Intents without a component, such as ACTION_CALL, never match.
        return started(i -> i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName()));
    }

    static Intent started(Predicate<Intent> wanted) {
        // A one-element array carries the intent out of the lambda.
        Intent[] next = new Intent[1];
        // Each poll takes the next intent off the queue, so intents that fail the test are used up
        // and lost.
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null && wanted.test(next[0]));
        return next[0];
    }

    static String text(RecyclerView list, int row, int id) {
        // row is the index of a laid-out child view, not an adapter position.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Logs in afresh as the given user (the session of another user is dropped first, and so is
     * the wall-clock time of the last tap that ClickUtils keeps across screens).
     */
    static void signIn(String phone, String password) {
        // The previous user's session is cleared first, so the login below starts from no session.
        LoginData.clear();
        // Resetting this time lets the first tap on the new user's screens go through.
        ClickUtils.lastClickTime = 0;
        login(phone, password);
    }
}
