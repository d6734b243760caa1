/*
 * Drives the Mine tab's follow, collection, contact, income and feedback screens through their
 * real views and checks each result both on screen and in StandInServer's store. openFromMine
 * opens the main screen, clicks a Mine row and opens whatever activity that click started. start
 * turns the last recorded intent into a running activity. texts, row and items read lists back as
 * text or counts, and follows queries the store for user 1001. Each test logs in first (or seeds
 * the store first), because the Mine rows and the store checks depend on that account.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

import java.util.function.Function;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentMineBinding;
import app.fragment.CollectBuyFragment;
import app.fragment.CollectInfoFragment;
import app.fragment.CollectSellFragment;
import app.fragment.ContactBusinessFragment;
import app.fragment.FollowPzFragment;
import app.fragment.MineFragment;
import app.fragment.SellerFollowFragment;
import app.util2.ActivityNavigator;
import reny.entity.response.LoginData;
import reny.ui.activity.BuyDetailsActivity;
import reny.ui.activity.ContactBusinessActivity;
import reny.ui.activity.FeedBackActivity;
import reny.ui.activity.FeedBackHistoryActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MoneyRecordActivity;
import reny.ui.activity.MyCollectActivity;
import reny.ui.activity.MyFollowedActivity;
import reny.ui.activity.SearchCategoryActivity;
import reny.ui.activity.SellDetailsActivity;
import server.Follows;
import server.Json;
import server.StandInServer;

/**
 * Followed varieties and sellers, collections, the businesses that
 * called me, income records, feedback and its history, each opened from the Mine
 * tab of the main screen as the program opens it.
 */
public class FollowCollectJobsTest extends ScreenTestBase {
    /**
     * Set by each openFromMine call so a test can still read the Mine tab's rows after it has
     * moved to another screen.
     */
    private MineFragment mine;

    /** Opens the Mine tab of the main screen, clicks one of its rows and opens what that starts. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A openFromMine(Function<FragmentMineBinding, View> row) {
        // Each call builds a fresh main screen, so a test that calls this twice works with two
        // separate MainActivity instances.
        MainActivity main = open(MainActivity.class, null);
        // Index 4 of the main screen's fragment list is the Mine tab.
        mine = (MineFragment) main.fragments.get(4);
        // The binding only exists once the fragment's view has been created, so clicking a row
        // before that would fail on a null binding.
        waitFor(() -> mine.getBinding() != null);
        row.apply(mine.getBinding()).performClick();
        // The click records an intent instead of launching anything, so start must turn it into a
        // running screen.
        return (A) start(main);
    }

    /** Opens the screen the given one started last, with the intent it was started with. */
    private Activity start(Activity from) {
        // getNextStartedActivity removes the intent from Robolectric's queue, so a second call
        // sees only a later start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        try {
            // asSubclass throws if the named class is not an Activity, and the original intent is
            // passed on so the screen gets its extras.
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts shown under the view, joined with '|'. */
    private static String texts(View v) {
        // A hidden or gone view adds nothing, and neither do its children, so text in collapsed
        // parts never matches.
        if (v.getVisibility() != View.VISIBLE) return "";
        StringBuilder sb = new StringBuilder();
        // Every TextView's text is followed by a '|', so a visible row holding "a" and "b" yields
        // "a|b|", and assertions can match neighbouring texts such as "求购|来电：13900000000".
        if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // getChildCount counts only the rows the RecyclerView has attached, so this finds
        // on-screen rows, while items counts everything in the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message includes the whole list's text, so a failed lookup shows what the
        // list actually held.
        throw new AssertionError("no row with " + text + " in " + texts(list));
    }

    /**
     * Returns 0 while no adapter has been set, so waits can poll a list before it is filled
     * without a null error.
     */
    private static int items(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /**
     * Presses the positive button of the most recent dialog, so call it right after the click that
     * shows a confirmation dialog.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Reads StandInServer's store directly for user 1001, the account PHONE and PASSWORD log into,
     * which checks the server side and not just the screen.
     */
    private static boolean follows(int type, String id) {
        return Follows.has(StandInServer.store(), StandInServer.store().user(1001), type, id);
    }

    /**
     * The index in hotWords is used as the child index in tagFlowLayout and in its selected list,
     * so the two must stay in the same order.
     */
    private static int hotWord(FollowPzFragment pz, String name) {
        for (int i = 0; i < pz.hotWords.size(); i++) if (name.equals(pz.hotWords.get(i).getMName())) return i;
        throw new AssertionError(name + " is no hot word");
    }

    private FollowPzFragment openFollowedVarieties() {
        // The Mine row rowLayout9 opens the followed screen, and its first fragment is the
        // varieties page.
        MyFollowedActivity followed = openFromMine(b -> b.rowLayout9);
        FollowPzFragment pz = (FollowPzFragment) followed.getSupportFragmentManager().getFragments().get(0);
        // Waits for both the hot words and at least one followed row, because the tests tap tags
        // and rows right away.
        waitFor(() -> pz.hotWords != null && items(pz.binding.recyclerView) > 0);
        return pz;
    }

    @Test
    public void followVarietyBySearchThenRemoveIt() {
        login(PHONE, PASSWORD);
        FollowPzFragment pz = openFollowedVarieties();
        // "当归" is already followed in the seeded store, and id "101" is checked as gone once it is
        // deleted below.
        waitFor(() -> texts(pz.binding.recyclerView).contains("当归"));

        pz.binding.linearLayout1.performClick();
        SearchCategoryActivity search = (SearchCategoryActivity) start(pz.getActivity());
        search.binding.searchInput.setText("党参");
        waitFor(() -> texts(search.binding.subcategoryList).contains("党参"));
        View hit = row(search.binding.subcategoryList, "党参");
        // Before the tap the hit carries the follow label, and after it the list shows "已关注".
        assertTrue(texts(hit).contains("关注品种"));
        hit.performClick();
        waitFor(() -> texts(search.binding.subcategoryList).contains("已关注"));
        // The tapped "党参" hit is expected to be stored under variety id "103".
        assertTrue(follows(Follows.VARIETY, "103"));
        // the follow event reloads the followed list behind the search screen
        waitFor(() -> texts(pz.binding.recyclerView).contains("党参"));
        // the followed name went into the category search history, which the delete button clears
        search.binding.searchInput.setText("");
        assertEquals("党参", search.historyAdapter.getItem(0).getKeyWord());
        search.binding.searchButton.performClick();
        // Once the history is cleared, the category list holds no items.
        assertEquals(0, items(search.binding.categoryList));

        row(pz.binding.recyclerView, "当归").findViewById(R.id.btn_delete).performClick();
        // Deleting from the followed list first asks for confirmation, and nothing is removed
        // until the positive button is pressed.
        confirm();
        waitFor(() -> !texts(pz.binding.recyclerView).contains("当归"));
        assertFalse(follows(Follows.VARIETY, "101"));
    }

    @Test
    public void categorySearchMarksFollowedVarietiesAndRejectsUnknownNames() {
        login(PHONE, PASSWORD);
        FollowPzFragment pz = openFollowedVarieties();
        pz.binding.linearLayout1.performClick();
        SearchCategoryActivity search = (SearchCategoryActivity) start(pz.getActivity());
        search.binding.searchInput.setText("当归");
        // No tap is needed here, because the search marks an already-followed name as soon as it
        // is listed.
        waitFor(() -> texts(search.binding.subcategoryList).contains("已关注"));

        search.binding.searchInput.setText("灵芝草");
        // Submitting a name that is not in the variety list gives only a toast and follows
        // nothing.
        search.binding.icon.performClick();
        waitFor(() -> "您输入的不是正确的品种名".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void hotWordTagFollowsAndUnfollowsTheVariety() {
        login(PHONE, PASSWORD);
        FollowPzFragment pz = openFollowedVarieties();
        int dangshen = hotWord(pz, "党参");
        View tag = pz.binding.tagFlowLayout.getChildAt(dangshen);
        tag.performClick();
        waitFor(() -> texts(pz.binding.recyclerView).contains("党参"));
        assertTrue(follows(Follows.VARIETY, "103"));
        // Selecting the tag and following the variety go together, and a second tap below undoes
        // both.
        assertTrue(pz.binding.tagFlowLayout.getSelectedList().contains(dangshen));

        tag.performClick();
        waitFor(() -> !texts(pz.binding.recyclerView).contains("党参"));
        assertFalse(follows(Follows.VARIETY, "103"));
    }

    @Test
    public void twentyFirstVarietyIsRefusedAndItsTagIsUnselectedAgain() {
        // Eighteen extra follows, ids 9000 to 9017, go straight into the store before login so the
        // first load already counts them, and the next follow is expected to exceed the limit in
        // the toast.
        for (int i = 0; i < 18; i++) {
            Follows.set(StandInServer.store(), StandInServer.store().user(1001), Follows.VARIETY, String.valueOf(9000 + i), true);
        }
        login(PHONE, PASSWORD);
        FollowPzFragment pz = openFollowedVarieties();
        int dangshen = hotWord(pz, "党参");
        pz.binding.tagFlowLayout.getChildAt(dangshen).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("超过20个"));
        assertFalse(follows(Follows.VARIETY, "103"));
        // After the refusal the tag is unselected again, so the tag state matches the store.
        assertFalse(pz.binding.tagFlowLayout.getSelectedList().contains(dangshen));
    }

    @Test
    public void sellerTabListsTheFollowedSellerAndUnfollowsIt() {
        login(PHONE, PASSWORD);
        MyFollowedActivity followed = openFromMine(b -> b.rowLayout9);
        // Paging to index 1 brings up the seller fragment, which is then taken from the fragment
        // manager at the same index.
        followed.binding.viewPager.setCurrentItem(1);
        SellerFollowFragment sellers = (SellerFollowFragment) followed.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> sellers.binding.recyclerView.getChildCount() == 1);
        View seller = sellers.binding.recyclerView.getChildAt(0);
        assertTrue(texts(seller).contains("李四当归种植基地"));

        // As with varieties, unfollowing a seller needs confirmation, and the store must lose
        // seller 1002 while the list empties.
        seller.findViewById(R.id.btn_unFollow).performClick();
        confirm();
        waitFor(() -> "取消关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(follows(Follows.SELLER, "1002"));
        assertEquals(0, items(sellers.binding.recyclerView));
    }

    @Test
    public void sellListingCollectedInItsDetailsShowsInCollectionsAndIsCancelledThere() {
        login(PHONE, PASSWORD);
        MainActivity main = open(MainActivity.class, null);
        // startSellDetails only records the intent on main, and start then opens it as the details
        // screen for S1005.
        ActivityNavigator.startSellDetails(main, "S1005");
        SellDetailsActivity details = (SellDetailsActivity) start(main);
        waitFor(() -> details.sellDetails != null);
        // Each tap on linearLayout1 toggles the collection, and imageView3's selected state shows
        // the current result, so three taps leave S1005 collected.
        details.binding.linearLayout1.performClick();
        waitFor(() -> details.binding.imageView3.isSelected());
        // a second tap un-collects, a third collects again
        details.binding.linearLayout1.performClick();
        waitFor(() -> !details.binding.imageView3.isSelected());
        assertEquals("取消收藏成功", ShadowToast.getTextOfLatestToast());
        assertFalse(follows(Follows.SUPPLY, "S1005"));
        details.binding.linearLayout1.performClick();
        waitFor(() -> details.binding.imageView3.isSelected());

        MyCollectActivity collect = openFromMine(b -> b.rowLayout6);
        collect.binding.viewPager.setCurrentItem(1);
        CollectSellFragment sell = (CollectSellFragment) collect.getSupportFragmentManager().getFragments().get(1);
        // The binding is checked for null because the fragment on page 1 may not have its view yet
        // just after the page switch; the two rows are S1005 and the already collected S1004.
        waitFor(() -> sell.binding != null && sell.binding.recyclerView.getChildCount() == 2);
        // calling its owner from the collection records me as one of the owner's contacts
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The call needs the CALL_PHONE permission granted above, otherwise no ACTION_CALL intent
        // would be started.
        row(sell.binding.recyclerView, "党参").findViewById(R.id.iv_tel).performClick();
        waitFor(() -> {
            // peekNextStartedActivity leaves the intent queued, so polling it repeatedly does not
            // consume it.
            Intent dial = shadowOf(collect).peekNextStartedActivity();
            return dial != null && Intent.ACTION_CALL.equals(dial.getAction());
        });
        // The contact record ties listing S1005 to seller 1002 and caller 1001.
        assertTrue(StandInServer.store().list("contacts").stream().anyMatch(c -> "S1005".equals(c.get("dataId").getAsString())
                && c.get("sellerId").getAsInt() == 1002 && c.get("userId").getAsInt() == 1001));
        // Unlike the followed lists, cancelling a collected listing here shows no confirmation
        // dialog, and only S1005 is removed while S1004 stays.
        row(sell.binding.recyclerView, "党参").findViewById(R.id.btn_unFollow).performClick();
        waitFor(() -> items(sell.binding.recyclerView) == 1);
        assertFalse(follows(Follows.SUPPLY, "S1005"));
        assertTrue(follows(Follows.SUPPLY, "S1004"));
    }

    @Test
    public void articleAndBuyTabsShowTheirCollectionsAndCancelThem() {
        login(PHONE, PASSWORD);
        MyCollectActivity collect = openFromMine(b -> b.rowLayout6);
        CollectInfoFragment info = (CollectInfoFragment) collect.getSupportFragmentManager().getFragments().get(0);
        // The article tab at index 0 is already showing, so no page switch is needed before
        // reading it.
        waitFor(() -> info.binding.recyclerList.getChildCount() == 1);
        assertTrue(texts(info.binding.recyclerList).contains("产地快讯宁夏枸杞采摘进入尾声"));
        info.binding.recyclerList.getChildAt(0).findViewById(R.id.btn_del).performClick();
        waitFor(() -> items(info.binding.recyclerList) == 0);
        assertFalse(follows(Follows.ARTICLE, "2003"));

        collect.binding.viewPager.setCurrentItem(2);
        CollectBuyFragment buy = (CollectBuyFragment) collect.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> buy.binding.recyclerView.getChildCount() == 1);
        // The buy collection row shows its quantity as "1000 公斤".
        assertTrue(texts(buy.binding.recyclerView).contains("1000 公斤"));
        buy.binding.recyclerView.getChildAt(0).findViewById(R.id.btn_unFollow).performClick();
        waitFor(() -> items(buy.binding.recyclerView) == 0);
        assertFalse(follows(Follows.BUY, "B1001"));
    }

    @Test
    public void whoCalledAboutMyBuyRequestShowsUnderAllAndBuyTabs() {
        // The permission is granted first so the second account's call on B1003 actually starts an
        // ACTION_CALL intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        login("13900000000", "654321");
        MainActivity main = open(MainActivity.class, null);
        ActivityNavigator.startBuyDetails(main, "B1003");
        BuyDetailsActivity buyDetails = (BuyDetailsActivity) start(main);
        waitFor(() -> buyDetails.buyDetails != null);
        buyDetails.binding.tvBuy.performClick();
        waitFor(() -> {
            Intent dial = shadowOf(buyDetails).peekNextStartedActivity();
            return dial != null && Intent.ACTION_CALL.equals(dial.getAction());
        });

        // Clearing the login data logs the caller out, so the next login switches to the account
        // that owns B1003.
        LoginData.clear();
        login(PHONE, PASSWORD);
        ContactBusinessActivity contacts = openFromMine(b -> b.rowLayout7);
        assertTrue(texts(mine.getBinding().rowLayout7).contains("联系我的商家"));
        assertTrue(texts(contacts.binding.toolbarLayout.getRoot()).contains("联系我的商家"));
        ContactBusinessFragment all = (ContactBusinessFragment) contacts.getSupportFragmentManager().getFragments().get(0);
        // The all tab expects two businesses, one of which is the call just made.
        waitFor(() -> all.binding.recyclerView.getChildCount() == 2);
        assertTrue(texts(row(all.binding.recyclerView, "品种：党参")).contains("求购|来电：13900000000"));

        // Tab index 2 lists only contacts about buy requests, so the call about "党参" shows there
        // and the "当归" contact does not.
        contacts.binding.viewPager.setCurrentItem(2);
        ContactBusinessFragment buys = (ContactBusinessFragment) contacts.getSupportFragmentManager().getFragments().get(2);
        waitFor(() -> buys.binding.recyclerView.getChildCount() == 1);
        assertTrue(texts(buys.binding.recyclerView).contains("求购数量："));
        assertFalse(texts(buys.binding.recyclerView).contains("当归"));
    }

    /** A load more past the last business ends, so the list can be pulled down again. */
    @Test
    public void contactListLoadsMorePastTheEndAndRefreshesAgain() {
        login(PHONE, PASSWORD);
        ContactBusinessActivity contacts = openFromMine(b -> b.rowLayout7);
        ContactBusinessFragment all = (ContactBusinessFragment) contacts.getSupportFragmentManager().getFragments().get(0);
        waitFor(() -> all.binding.recyclerView.getChildCount() == 1);
        // autoLoadMore returns true once it has started; after the first page pageIndex is 2, and
        // one load more past the end leaves it at 3.
        assertTrue(all.binding.refreshLayout.autoLoadMore());
        waitFor(() -> all.presenter.pageIndex == 3);
        // Pending data-binding changes are applied first so the refresh layout reflects the
        // finished load before the refresh is requested.
        all.binding.executePendingBindings();
        assertTrue(all.binding.refreshLayout.autoRefresh());
        // A refresh reloads the first page, which sets pageIndex back to 2.
        waitFor(() -> all.presenter.pageIndex == 2);
    }

    @Test
    public void incomeRecordsShowThePaidOrder() {
        login(PHONE, PASSWORD);
        MoneyRecordActivity money = openFromMine(b -> b.rowLayout24);
        waitFor(() -> money.binding.recyclerView.getChildCount() == 1);
        String record = texts(money.binding.recyclerView);
        // The gathered text is passed as the assertion message so a mismatch shows the whole
        // record.
        assertTrue(record, record.contains("打款项目：当归-数据服务|打款金额：239元"));
        assertTrue(record, record.contains("状态：已支付"));
    }

    @Test
    public void feedbackIsSentAndShowsInHistory() {
        login(PHONE, PASSWORD);
        FeedBackActivity feedback = openFromMine(b -> b.rowLayout8);
        // Input made only of spaces counts as empty and is rejected with a toast.
        feedback.binding.feedbackInput.setText("   ");
        feedback.binding.submitButton.performClick();
        assertEquals("请输入您要反馈的内容", ShadowToast.getTextOfLatestToast());
        feedback.binding.feedbackInput.setText("价格更新慢");
        // The counter shows the typed length out of 200, so the five characters of "价格更新慢" show
        // "5/200".
        assertEquals("5/200", feedback.binding.countText.getText().toString());
        feedback.binding.submitButton.performClick();
        // A successful send closes the feedback screen, and only then is the thanks toast
        // expected.
        waitFor(feedback::isFinishing);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());

        feedback.binding.hintText.performClick();
        FeedBackHistoryActivity history = (FeedBackHistoryActivity) start(feedback);
        waitFor(() -> history.binding.feedbackList.getChildCount() == 2);
        // The new feedback is listed first with its pending state, above an older one that already
        // has a reply.
        assertTrue(texts(history.binding.feedbackList.getChildAt(0)).contains("价格更新慢|待回复"));
        assertTrue(texts(history.binding.feedbackList.getChildAt(1)).contains("回复：感谢您的建议"));
    }

    @Test
    public void feedbackHistoryPagesByTen() {
        // Eleven extra feedbacks, ids 950 to 960, are added for user 1001; the test expects twelve
        // in all, ten on the first page and two after one load more.
        for (int i = 0; i < 11; i++) {
            StandInServer.store().list("feedbacks").add(Json.obj("id", 950 + i, "userId", 1001,
                    "suggestion", "反馈" + i, "state", 0, "createTime", "2025-05-07 10:00:00"));
        }
        login(PHONE, PASSWORD);
        FeedBackActivity feedback = openFromMine(b -> b.rowLayout8);
        feedback.binding.hintText.performClick();
        FeedBackHistoryActivity history = (FeedBackHistoryActivity) start(feedback);
        waitFor(() -> items(history.binding.feedbackList) == 10);
        history.binding.refreshLayout.autoLoadMore();
        waitFor(() -> items(history.binding.feedbackList) == 12);
        // After the first page and one load more, the presenter's page is expected to be 3.
        assertEquals(3, history.presenter.page);
    }
}
