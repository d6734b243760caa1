/*
 * Works the user's sell listings and buy requests through MySellActivity and MyBuyActivity,
 * reached from rows of the Mine page, and a seller's shop through SellerHomeActivity. Each action
 * follows one pattern: tap a row's checkbox or button, answer the dialog with confirm, and wait
 * for the toast with waitForToast. The record is then read back from StandInServer through record,
 * and the test waits for the list to follow. Seed records are moved between states before a screen
 * opens, so they land in the wanted page; state 1 is on shelf and 3 is off shelf, as the
 * assertions show.
 */
package com.ralvavo.tdw;

import static com.ralvavo.tdw.MineTabTest.openMineTab;
import static com.ralvavo.tdw.SellBuyJobsTest.clickOpens;
import static com.ralvavo.tdw.SellBuyJobsTest.startMain;
import static com.ralvavo.tdw.SellBuyJobsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvavo.tdw.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.fragment.MyBuyFragment;
import app.fragment.MySellFragment;
import app.fragment.SellerHomeArticleFragment;
import app.fragment.SellerHomeFragment;
import app.fragment.SellerInfoSearchSupplyFragment;
import app.fragment.SupplyListFragment;
import reny.ui.activity.BuyDetailsActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MyBuyActivity;
import reny.ui.activity.MySellActivity;
import reny.ui.activity.PublishBuyInfoActivity;
import reny.ui.activity.PublishSellInfoActivity;
import reny.ui.activity.SellDetailsActivity;
import reny.ui.activity.SellerHomeActivity;
import reny.ui.activity.SellerInfoPzSearchActivity;
import server.Follows;
import server.StandInServer;

/**
 * The user's own sell listings and buy requests (from the Mine tab) with
 * their actions, and a seller's shop, against the server stand-in.
 */
public class MyListingsJobsTest extends TestBase {

    /** The row of the list whose text view (id) shows this text. */
    static View row(RecyclerView list, int id, String text) {
        // Scans only the rows currently attached to the RecyclerView, so a row that is scrolled
        // out or not yet bound is not found. The error lists what that column does show.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null && text.contentEquals(t.getText())) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text + " in " + texts(list, id));
    }

    /** Presses OK on the confirmation the screen shows. */
    static void confirm() {
        java.util.List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // Searches from the newest dialog backwards and presses the first AlertDialog still
        // showing, so older dismissed confirmations are skipped.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof AlertDialog && shown.get(i).isShowing()) {
                ((AlertDialog) shown.get(i)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                return;
            }
        }
        throw new AssertionError("no confirmation shown");
    }

    /**
     * Only the latest toast is compared, so a later toast that appears before the wait ends hides
     * an earlier match.
     */
    static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Looks a record up by its string id. After a delete it returns null, which the delete cases
     * assert.
     */
    static JsonObject record(String table, String id) {
        return StandInServer.store().find(table, "id", id);
    }

    // ---- my sell listings

    @Test
    public void publishedListingIsManagedInMySell() {
        login(PHONE, PASSWORD);
        MySellActivity mySell = clickOpens(
                openMineTab(Robolectric.buildActivity(MainActivity.class).setup()).binding.rowLayout27, MySellActivity.class);
        MySellFragment onShelf = mySell.fragments.get(0);
        // The list must have loaded before publishing, so the new listing arrives through a reload
        // and not through the first load.
        waitFor(() -> onShelf.binding.recyclerList.getChildCount() > 0);

        PublishSellInfoActivity form = clickOpens(mySell.dataBinding.cancelButton, PublishSellInfoActivity.class);
        SellBuyJobsTest.publishSell(form, "黄芪", "蜜炙片");
        // The newest supplies record is the one just published, and its id is used to check the
        // server after each action.
        String id = SellBuyJobsTest.lastRecord("supplies").get("id").getAsString();
        waitFor(() -> texts(onShelf.binding.recyclerList, R.id.tv_guige).contains("规格：蜜炙片"));
        View mine = row(onShelf.binding.recyclerList, R.id.tv_guige, "规格：蜜炙片");

        // top in the shop
        mine.findViewById(R.id.tv_setTop).performClick();
        waitForToast("置顶成功");
        // stick 1 marks the top on the server record.
        assertEquals(1, record("supplies", id).get("stick").getAsInt());

        // refresh the selected listing
        mine.findViewById(R.id.checkbox).performClick();
        mySell.dataBinding.editButton.performClick();
        confirm();
        waitForToast("刷新成功");
        // A refresh reloads the list, which empties the selection. Waiting for that means the row
        // found next belongs to the reloaded list.
        waitFor(() -> onShelf.getSelectedIdList().isEmpty());

        // take it off the shelf: the server asks to confirm (a topped listing loses its top)
        mine = row(onShelf.binding.recyclerList, R.id.tv_guige, "规格：蜜炙片");
        // The row is looked up again because the reload may have bound the listing to another row
        // view.
        mine.findViewById(R.id.checkbox).performClick();
        mySell.dataBinding.submitButton.performClick();
        // The off-shelf dialog comes from the server's answer, so it is awaited before confirm
        // looks for it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        waitForToast("下架成功");
        assertEquals(3, record("supplies", id).get("state").getAsInt());
        // Taking the listing off the shelf also clears stick from 1 to 0.
        assertEquals(0, record("supplies", id).get("stick").getAsInt());
        waitFor(() -> !texts(onShelf.binding.recyclerList, R.id.tv_guige).contains("规格：蜜炙片"));
    }

    @Test
    public void offShelfListingsArePutBackOrDeleted() {
        login(PHONE, PASSWORD);
        // S1001 and S1002 are moved to state 3 before the screen opens, so the off-shelf page's
        // first load lists both.
        record("supplies", "S1001").addProperty("state", 3);
        record("supplies", "S1002").addProperty("state", 3);
        MySellActivity mySell = clickOpens(
                openMineTab(Robolectric.buildActivity(MainActivity.class).setup()).binding.rowLayout30, MySellActivity.class);
        MySellFragment offShelf = mySell.fragments.get(1);
        waitFor(() -> texts(offShelf.binding.recyclerList, R.id.tv_name).contains("当归"));

        row(offShelf.binding.recyclerList, R.id.tv_name, "当归").findViewById(R.id.checkbox).performClick();
        // On the off-shelf page this button puts the selected listing back on shelf, which gives
        // state 1.
        mySell.dataBinding.deleteButton.performClick();
        confirm();
        waitForToast("上架成功");
        assertEquals(1, record("supplies", "S1001").get("state").getAsInt());

        row(offShelf.binding.recyclerList, R.id.tv_name, "黄芪").findViewById(R.id.btn_del).performClick();
        confirm();
        waitForToast("删除成功");
        assertNull(record("supplies", "S1002"));
        // One listing put back and one deleted leave the page's adapter empty.
        waitFor(() -> offShelf.presenter.getViewModel().adapter.getItemCount() == 0);
    }

    @Test
    public void ownerTakesAListingOffShelfFromItsDetail() {
        login(PHONE, PASSWORD);
        MySellActivity mySell = clickOpens(
                openMineTab(Robolectric.buildActivity(MainActivity.class).setup()).binding.rowLayout27, MySellActivity.class);
        MySellFragment onShelf = mySell.fragments.get(0);
        waitFor(() -> texts(onShelf.binding.recyclerList, R.id.tv_name).contains("白术"));
        SellDetailsActivity detail = clickOpens(row(onShelf.binding.recyclerList, R.id.tv_name, "白术")
                .findViewById(R.id.ll_item), SellDetailsActivity.class);
        waitFor(() -> detail.sellDetails != null);
        // linearLayout8 is shown because the logged-in user owns S1003, and roundLinearLayout3
        // inside it takes the listing off.
        assertEquals(View.VISIBLE, detail.binding.linearLayout8.getVisibility());

        detail.binding.roundLinearLayout3.performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        confirm();
        waitForToast("下架成功");
        // The detail screen closes itself once the listing is off the shelf.
        assertTrue(detail.isFinishing());
        assertEquals(3, record("supplies", "S1003").get("state").getAsInt());
        waitFor(() -> !texts(onShelf.binding.recyclerList, R.id.tv_name).contains("白术"));
    }

    // ---- my buy requests

    @Test
    public void publishedRequestIsRefreshedClosedAndDeleted() {
        login(PHONE, PASSWORD);
        MyBuyActivity myBuy = clickOpens(
                openMineTab(Robolectric.buildActivity(MainActivity.class).setup()).binding.rowLayout3, MyBuyActivity.class);
        MyBuyFragment onShelf = myBuy.fragments.get(0);
        // Waits for the first load before publishing, as in the sell case.
        waitFor(() -> onShelf.binding.recyclerView.getChildCount() > 0);

        PublishBuyInfoActivity form = clickOpens(myBuy.binding.roundTextView2, PublishBuyInfoActivity.class);
        SellBuyJobsTest.publishBuy(form, "党参", "中条");
        String id = SellBuyJobsTest.lastRecord("buys").get("id").getAsString();
        waitFor(() -> texts(onShelf.binding.recyclerView, R.id.tv_guige).contains("中条"));

        row(onShelf.binding.recyclerView, R.id.tv_guige, "中条").findViewById(R.id.checkbox).performClick();
        // roundTextView3 refreshes the selected requests, and roundTextView1 below takes them off
        // the shelf.
        myBuy.binding.roundTextView3.performClick();
        confirm();
        waitForToast("刷新成功");
        // the list reloads (the selection goes)
        waitFor(() -> onShelf.getSelectedIds().isEmpty());

        row(onShelf.binding.recyclerView, R.id.tv_guige, "中条").findViewById(R.id.checkbox).performClick();
        myBuy.binding.roundTextView1.performClick();
        confirm();
        waitForToast("下架成功");
        assertEquals(3, record("buys", id).get("state").getAsInt());
        waitFor(() -> !texts(onShelf.binding.recyclerView, R.id.tv_guige).contains("中条"));

        // Switches to the off-shelf page, where the closed request is awaited.
        myBuy.binding.sViewPager.setCurrentItem(1);
        MyBuyFragment offShelf = myBuy.fragments.get(1);
        waitFor(() -> texts(offShelf.binding.recyclerView, R.id.tv_guige).contains("中条"));
        row(offShelf.binding.recyclerView, R.id.tv_guige, "中条").findViewById(R.id.btn_del).performClick();
        confirm();
        waitForToast("删除成功");
        assertNull(record("buys", id));
    }

    @Test
    public void ownerPutsARequestBackOnShelfFromItsDetail() {
        login(PHONE, PASSWORD);
        // B1003 is moved off shelf first, so rowLayout5 opens the off-shelf page with it listed.
        record("buys", "B1003").addProperty("state", 3);
        MyBuyActivity myBuy = clickOpens(
                openMineTab(Robolectric.buildActivity(MainActivity.class).setup()).binding.rowLayout5, MyBuyActivity.class);
        MyBuyFragment offShelf = myBuy.fragments.get(1);
        waitFor(() -> texts(offShelf.binding.recyclerView, R.id.tv_title).contains("党参"));
        BuyDetailsActivity detail = clickOpens(row(offShelf.binding.recyclerView, R.id.tv_title, "党参")
                .findViewById(R.id.ll_item), BuyDetailsActivity.class);
        waitFor(() -> detail.buyDetails != null);
        // llTotal shows for the owner, and rllSubmit puts the request back on shelf.
        assertEquals(View.VISIBLE, detail.binding.llTotal.getVisibility());

        detail.binding.rllSubmit.performClick();
        confirm();
        waitForToast("上架成功");
        assertTrue(detail.isFinishing());
        assertEquals(1, record("buys", "B1003").get("state").getAsInt());
        // The page's only off-shelf request is back on shelf, so the page empties.
        waitFor(() -> offShelf.presenter.getViewModel().adapter.getItemCount() == 0);
    }

    // ---- a seller's shop

    @SuppressWarnings("unchecked")
    static <T> T page(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // Searches only the fragments held directly by the activity's support manager. The cast is
        // guarded by isInstance, and a missing page fails with its class name.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    @Test
    public void shopShowsProfileSuppliesArticlesAndSearchesInIt() {
        login(PHONE, PASSWORD);
        startMain();
        // A sell form is built directly and a 当归 listing is published, so the shop's supply page
        // has a new spec to show.
        PublishSellInfoActivity form = Robolectric.buildActivity(PublishSellInfoActivity.class).setup().get();
        SellBuyJobsTest.publishSell(form, "当归", "归尾");

        // the seller's card on a listing opens the shop
        SellDetailsActivity detail = Robolectric.buildActivity(SellDetailsActivity.class,
                new Intent().putExtra("id", "S1001")).setup().get();
        waitFor(() -> detail.sellDetails != null);
        SellerHomeActivity shop = clickOpens(detail.binding.textView16, SellerHomeActivity.class);
        SellerHomeFragment home = page(shop, SellerHomeFragment.class);
        // The seller's home page lists three main varieties. The first of them, tapped later, is
        // the one the search opens on.
        waitFor(() -> home.mBinding.homeRecycler.getChildCount() == 3);
        assertEquals("张三药材行", home.mBinding.homeLabelFour.getText().toString());
        assertEquals("13800000000", home.mBinding.homeLabelFive.getText().toString());

        // Pager pages 1 and 2 hold the supply list and the articles, and each is fetched by type
        // once it is selected.
        shop.binding.viewPager.setCurrentItem(1);
        SupplyListFragment supplies = page(shop, SupplyListFragment.class);
        waitFor(() -> texts(supplies.mBinding.recyclerView, R.id.tv_subTitle).contains("规格：归尾"));

        shop.binding.viewPager.setCurrentItem(2);
        SellerHomeArticleFragment articles = page(shop, SellerHomeArticleFragment.class);
        waitFor(() -> articles.binding.recyclerView.getChildCount() > 0);

        // a main variety opens the search in the shop, on that variety
        SellerInfoPzSearchActivity search = clickOpens(home.mBinding.homeRecycler.getChildAt(0), SellerInfoPzSearchActivity.class);
        assertEquals("当归", search.viewBinding.searchEdit.getText().toString());
        SellerInfoSearchSupplyFragment found = page(search, SellerInfoSearchSupplyFragment.class);
        // Two supplies match: the seed's S1001 and the one published above.
        waitFor(() -> texts(found.binding.supplyList, R.id.tv_title).size() == 2);
        assertEquals(java.util.Arrays.asList("当归", "当归"), texts(found.binding.supplyList, R.id.tv_title));

        // a variety the shop doesn't sell shows "nothing found", not the last results
        search.viewBinding.searchEdit.setText("人参");
        search.viewBinding.backIcon.performClick();
        // Waits for viewState 3, and then refreshLayout must be hidden, so the earlier two results
        // cannot stay on screen for a variety with none.
        waitFor(() -> found.presenter.getViewModel().viewState.get() == 3);
        assertEquals(View.GONE, found.binding.refreshLayout.getVisibility());
    }

    @Test
    public void followingASellerCountsOnce() {
        login(PHONE, PASSWORD);
        // Opens the shop of seller 1003 while logged in as user 1001; the shop's follow count
        // starts at 0.
        SellerHomeActivity shop = Robolectric.buildActivity(SellerHomeActivity.class,
                new Intent().putExtra("authorId", 1003L)).setup().get();
        SellerHomeFragment home = page(shop, SellerHomeFragment.class);
        waitFor(() -> "0关注度".contentEquals(home.mBinding.homeLabelOne.getText()));
        home.mBinding.homeButtonOne.performClick();
        waitFor(() -> "1关注度".contentEquals(home.mBinding.homeLabelOne.getText()));
        // The follow is stored on the server for user 1001 and seller 1003, and the label moved
        // from 0 to 1 only once.
        assertTrue(Follows.has(StandInServer.store(), StandInServer.store().user(1001), Follows.SELLER, "1003"));
    }
}
