/*
 * Drives the Sell/Buy flows end to end under Robolectric against StandInServer. Static helpers
 * open MainActivity and its Sell/Buy tab, click a view and build the activity whose Intent that
 * click started, and hand a chooser's result back to the form that opened it. Each test logs in
 * through TestBase.login when it needs a session, acts on the screens' bindings, then polls with
 * waitFor until the app's background work lands. Its checks cover both the views and the records
 * in StandInServer.store(). Within a form, chooser results must be returned before the send button
 * is pressed, since the form reads them in onActivityResult.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.PublishSupplyChooseActivity;
import com.ralvavo.tdw.entity.ImgsInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.fragment.BuyInfoFragment;
import app.fragment.SellBuyFragment;
import app.fragment.SellListFragment;
import reny.entity.other.LocationData;
import reny.ui.activity.BuyDetailsActivity;
import reny.ui.activity.ImagesActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MatchResultActivity;
import reny.ui.activity.PublishBuyInfoActivity;
import reny.ui.activity.PublishSellInfoActivity;
import reny.ui.activity.SearchPzActivity;
import reny.ui.activity.SellDetailsActivity;
import server.Follows;
import server.StandInServer;

/**
 * Browsing sell listings and buy requests from the main screen's Sell/Buy
 * tab, their details, and publishing a listing or a request, against the server stand-in.
 */
public class SellBuyJobsTest extends TestBase {

    // ---- helpers: the program's screens as a user reaches them

    /** The program's main screen (it imports the area tables the pickers read). */
    static MainActivity startMain() {
        // setup() runs the create, start and resume steps. Only the activity is returned; the
        // controller is dropped, so the helper never pauses or destroys the screen.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** MainActivity with its Sell/Buy tab chosen on the bottom bar. */
    static SellBuyFragment openSellBuyTab() {
        MainActivity main = startMain();
        ((ViewGroup) ((ViewGroup) main.binding.tabLayout).getChildAt(0)).getChildAt(1).performClick();
        return (SellBuyFragment) main.fragments.get(1);
    }

    /** Opens the Sell/Buy tab on its last page, the buy requests. */
    static BuyInfoFragment openBuyRequests() {
        SellBuyFragment tab = openSellBuyTab();
        // Both the pager and the returned page use size() - 1, so they stay in step if pages
        // grows.
        tab.binding.viewPager.setCurrentItem(tab.pages.size() - 1);
        return (BuyInfoFragment) tab.pages.get(tab.pages.size() - 1);
    }

    /** Clicks the view and returns the screen its activity opened, started and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T clickOpens(View view, Class<T> screen) {
        // getNextStartedActivity removes the Intent from the host's queue, so a later call sees
        // only what a later click starts. Building the target with that Intent passes its extras,
        // such as an id, to the new screen.
        view.performClick();
        Activity host = hostOf(view);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * A view's context can be a ContextWrapper, such as a themed one, around the Activity, so the
     * chain of base contexts is walked until an Activity turns up. A chain that ends in a context
     * that is neither a wrapper nor an Activity fails the cast with ClassCastException.
     */
    static Activity hostOf(View view) {
        android.content.Context c = view.getContext();
        while (!(c instanceof Activity)) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return (Activity) c;
    }

    /** Hands a finished chooser's result back to the screen that started it. */
    static void returnResult(Activity chooser, Activity opener) {
        // The chooser must already have set its result and finished.
        // peekNextStartedActivityForResult leaves the opener's queue as it is. receiveResult then
        // matches that Intent's request code and calls the opener's onActivityResult with the
        // chooser's code and data.
        assertTrue(chooser.isFinishing());
        Intent started = shadowOf(opener).peekNextStartedActivityForResult().intent;
        shadowOf(opener).receiveResult(started, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Texts of the TextViews with this id in the list's rows. */
    static List<String> texts(RecyclerView list, int id) {
        // Only rows attached to the RecyclerView are visited, so rows scrolled out and recycled
        // are missing. Rows without the id, such as a header, are skipped, so the result can be
        // shorter than getChildCount().
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(id);
            if (t != null) out.add(t.getText().toString());
        }
        return out;
    }

    static JsonObject lastRecord(String table) {
        // The newest record is taken to be the last in the store's list. An empty table throws
        // IndexOutOfBoundsException.
        List<JsonObject> rows = StandInServer.store().list(table);
        return rows.get(rows.size() - 1);
    }

    /** Chooses a variety in SearchPzActivity, opened from the form's variety row. */
    static void chooseVariety(Activity form, View row, String name) {
        SearchPzActivity search = clickOpens(row, SearchPzActivity.class);
        // Typing fills the search's list. The first row is clicked once one appears, so the first
        // match wins when several names fit.
        search.binding.searchInput.setText(name);
        waitFor(() -> search.binding.historyList.getChildCount() > 0);
        search.binding.historyList.getChildAt(0).performClick();
        returnResult(search, form);
    }

    /** Chooses the first unit in the unit chooser opened from the form's row. */
    static void chooseUnit(Activity form, View row) {
        PublishSupplyChooseActivity unit = clickOpens(row, PublishSupplyChooseActivity.class);
        // In the sell form this first unit is what yields pakageType 2 in
        // publishSellListingShowsMatchedBuyersAndTheList.
        unit.binding.recyclerView.getChildAt(0).performClick();
        returnResult(unit, form);
    }

    /**
     * Fills and sends the sell form as a user does; returns the match screen it opens (it closes
     * itself on success).
     */
    static MatchResultActivity publishSell(PublishSellInfoActivity form, String variety, String spec) {
        // priceLayout opens the variety search. descEdit carries the spec, which the store saves
        // as standard, and contactEdit the amount, as the edit test's S1001 checks show.
        chooseVariety(form, form.binding.priceLayout, variety);
        form.binding.descEdit.setText(spec);
        form.binding.contactEdit.setText("500");
        chooseUnit(form, form.binding.typeLayout);
        form.binding.priceEdit.setText("66");
        // contentLayout opens the area picker that AreaJobsTest.pick answers.
        form.binding.contentLayout.performClick();
        AreaJobsTest.pick("甘肃省");
        form.binding.radioOption11.performClick();
        form.binding.submitButton.performClick();
        // The form finishes itself only after a successful send. The Intent it started is read
        // only after that, so a refused send times out here rather than building a screen from
        // null.
        waitFor(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(MatchResultActivity.class, next).setup().get();
    }

    // ---- publish a sell listing

    @Test
    public void publishSellListingShowsMatchedBuyersAndTheList() {
        // Publishing needs a session, so the login comes before the tab is opened.
        login(PHONE, PASSWORD);
        // Page 0 is the full listing whose list is refreshed at the end to find the new listing.
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        PublishSellInfoActivity form = clickOpens(all.binding.roundText, PublishSellInfoActivity.class);
        MatchResultActivity match = publishSell(form, "当归", "全归片");

        // The listing just sent is the newest supplies record; its pakageType of 2 comes from
        // chooseUnit's first row.
        JsonObject s = lastRecord("supplies");
        assertEquals("当归", s.get("materialsName").getAsString());
        assertEquals("全归片", s.get("standard").getAsString());
        assertEquals(2, s.get("pakageType").getAsInt());
        // the buy requests for 当归 of other users
        waitFor(() -> match.binding.recyclerView.getChildCount() > 0);
        // Exactly one matched row, titled with the same variety, is expected.
        assertEquals(Collections.singletonList("当归"), texts(match.binding.recyclerView, R.id.tv_title));

        // autoRefresh reloads the list from the server; the subtitle shows the spec after its
        // label prefix.
        all.binding.refreshLayout.autoRefresh();
        waitFor(() -> texts(all.binding.recyclerList, R.id.tv_subTitle).contains("规格：全归片"));
    }

    @Test
    public void draftIsKeptUntilPublished() {
        login(PHONE, PASSWORD);
        startMain();
        ActivityController<PublishSellInfoActivity> first = Robolectric.buildActivity(PublishSellInfoActivity.class).setup();
        chooseVariety(first.get(), first.get().binding.priceLayout, "黄芪");
        first.get().binding.descEdit.setText("切片");
        // The form is torn down without sending. The next form then reads back the variety in
        // labelText5 and the spec in descEdit.
        first.pause().stop().destroy();

        PublishSellInfoActivity again = Robolectric.buildActivity(PublishSellInfoActivity.class).setup().get();
        assertEquals("黄芪", again.binding.labelText5.getText().toString());
        assertEquals("切片", again.binding.descEdit.getText().toString());
        // A successful send clears the draft, so the form built after it starts with an empty
        // variety.
        publishSell(again, "黄芪", "切片");

        PublishSellInfoActivity fresh = Robolectric.buildActivity(PublishSellInfoActivity.class).setup().get();
        assertEquals("", fresh.binding.labelText5.getText().toString());
    }

    @Test
    public void formRefusesMissingFieldsAndForbiddenWords() {
        login(PHONE, PASSWORD);
        startMain();
        // The supplies count taken here must be unchanged at the end, so no refused try is stored.
        int before = StandInServer.store().list("supplies").size();
        // the send button takes one tap a second: each try is a new form
        PublishSellInfoActivity form = Robolectric.buildActivity(PublishSellInfoActivity.class).setup().get();
        // An empty form is refused with the variety prompt before any other check.
        form.binding.submitButton.performClick();
        assertEquals("请选择药材名称", ShadowToast.getTextOfLatestToast());

        // With a zero amount, and then a spec containing a refused word, the same form flow gives
        // a different toast each time.
        assertEquals("供应数量不能为零", trySell("归头", "0"));
        assertEquals("规格包含违禁词，请修改", trySell("最好的归头", "10"));
        assertEquals(before, StandInServer.store().list("supplies").size());
    }

    /**
     * Fills variety, spec, amount and area but no unit or price, and returns the toast the send
     * produced.
     */
    private static String trySell(String spec, String amount) {
        PublishSellInfoActivity form = Robolectric.buildActivity(PublishSellInfoActivity.class).setup().get();
        chooseVariety(form, form.binding.priceLayout, "当归");
        form.binding.descEdit.setText(spec);
        form.binding.contactEdit.setText(amount);
        form.binding.contentLayout.performClick();
        AreaJobsTest.pick("甘肃省");
        // Clearing the toasts first means the waitFor below sees only this send's toast, not one
        // left by an earlier try.
        ShadowToast.reset();
        form.binding.submitButton.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void editLoadsTheListingAndSavesTheChange() {
        login(PHONE, PASSWORD);
        startMain();
        // The "id" extra makes the form load that listing instead of starting empty or from a
        // draft.
        PublishSellInfoActivity form = Robolectric.buildActivity(PublishSellInfoActivity.class,
                new Intent().putExtra("id", "S1001")).setup().get();
        // The listing arrives from background work, so the other fields are checked only once the
        // variety is shown.
        waitFor(() -> "当归".contentEquals(form.binding.labelText5.getText()));
        assertEquals("统货", form.binding.descEdit.getText().toString());
        assertEquals("2000", form.binding.contactEdit.getText().toString());
        assertTrue(form.binding.radioOption11.isChecked());

        form.binding.descEdit.setText("归头");
        form.binding.submitButton.performClick();
        waitFor(form::isFinishing);
        assertEquals("修改成功，请稍后查看", ShadowToast.getTextOfLatestToast());
        JsonObject s = StandInServer.store().find("supplies", "id", "S1001");
        assertEquals("归头", s.get("standard").getAsString());
        // Only the spec was changed, so the amount of 2000 must survive the save.
        assertEquals(2000, s.get("amount").getAsInt());
    }

    // ---- browse sell listings

    @Test
    public void browseSellListingsAndOpenOne() {
        login(PHONE, PASSWORD);
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        // More than one row means the first page of listings has arrived.
        waitFor(() -> all.binding.recyclerList.getChildCount() > 1);
        assertTrue(texts(all.binding.recyclerList, R.id.tv_title).contains("茯苓"));

        View row = all.binding.recyclerList.getChildAt(0);
        String name = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        // The first row's title is kept so it can be compared with the detail screen's title.
        SellDetailsActivity detail = clickOpens(row, SellDetailsActivity.class);
        waitFor(() -> detail.sellDetails != null);
        assertEquals(name, detail.binding.textView13.getText().toString());
        assertEquals("麻袋", detail.binding.textView8.getText().toString());
        assertEquals("产地交货", detail.binding.textView14.getText().toString());
        // the seller's other listings
        waitFor(() -> detail.binding.recyclerView2.getChildCount() > 0);

        // a tap on the pictures opens them full screen
        HomeJobsTest.tap(detail.binding.rollPagerView);
        // The tap starts the full-screen viewer, whose ImgsInfo extra must start with the
        // listing's own picture.
        Intent images = shadowOf(detail).getNextStartedActivity();
        assertEquals(ImagesActivity.class.getName(), images.getComponent().getClassName());
        ImgsInfo info = (ImgsInfo) images.getSerializableExtra(ImgsInfo.KEY);
        assertEquals(detail.sellDetails.getImgUrl(), info.getImgsList().get(0));
        // Building the viewer with that Intent checks that it starts with the extra it was given.
        Robolectric.buildActivity(ImagesActivity.class, images).setup();

        // share is called with a null view. Its link is built from sellId, and the toast for a
        // missing link must not appear.
        detail.share(null);
        assertTrue(detail.sellDetails.getH5Url().endsWith("/m/supply/" + detail.sellId + ".html"));
        assertTrue(!"未获取到分享链接，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A load more that brings no listings ends the list: pulling up loads nothing more. */
    @Test
    public void sellListStopsLoadingMoreAfterTheLastPage() {
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        waitFor(() -> all.binding.recyclerList.getChildCount() > 1);
        // The first load more is accepted. Loading then runs until pageIndex reaches 3, where the
        // server brings no more listings.
        assertTrue(all.binding.refreshLayout.autoLoadMore());
        waitFor(() -> all.presenter.pageIndex == 3);
        // Pending data bindings are applied first, so the refresh layout's no-more state is in
        // place before the second try is refused.
        all.binding.executePendingBindings();
        assertFalse(all.binding.refreshLayout.autoLoadMore());
    }

    @Test
    public void picturesInTheViewerFollowTheFinger() {
        // Copying each supply's imgUrl into imgUrl2 gives the viewer more than one picture, so the
        // pager has a page to move to.
        for (JsonObject supply : StandInServer.store().list("supplies")) {
            supply.addProperty("imgUrl2", supply.get("imgUrl").getAsString());
        }
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        waitFor(() -> all.binding.recyclerList.getChildCount() > 1);
        SellDetailsActivity detail = clickOpens(all.binding.recyclerList.getChildAt(0), SellDetailsActivity.class);
        waitFor(() -> detail.sellDetails != null);
        HomeJobsTest.tap(detail.binding.rollPagerView);
        View pager = Robolectric.buildActivity(ImagesActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get().binding.viewPager;

        // a drag towards the second picture: once it has begun, the pictures move as far as the finger
        long t = SystemClock.uptimeMillis();
        // The first move, from x 300 to 200, is 100 px and starts the drag. The scroll position is
        // recorded after it.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 100, 0));
        int dragged = pager.getScrollX();
        // A further move from 200 to 150 is 50 px, so the pager must scroll exactly 50 more, to
        // dragged + 50.
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 150, 100, 0));
        assertEquals(dragged + 50, pager.getScrollX());
    }

    @Test
    public void areaFilterShowsOnlyListingsFromThatProvince() {
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        waitFor(() -> all.binding.recyclerList.getChildCount() > 1);
        // actionText opens the area picker; its label then shows the chosen province.
        all.binding.actionText.performClick();
        AreaJobsTest.pick("云南省");
        assertEquals("云南省", all.binding.actionText.getText().toString());
        // Every attached row's place must start with the chosen province's prefix, and the seed
        // data gives exactly two such rows.
        waitFor(() -> texts(all.binding.recyclerList, R.id.tv_place).stream().allMatch(p -> p.startsWith("产地：云南")));
        assertEquals(2, texts(all.binding.recyclerList, R.id.tv_place).size());

        all.binding.actionText.performClick();
        // Choosing 全国 clears the filter: the label returns to its default and listings from other
        // provinces come back.
        AreaJobsTest.pick("全国");
        assertEquals("区域筛选", all.binding.actionText.getText().toString());
        waitFor(() -> texts(all.binding.recyclerList, R.id.tv_title).contains("甘草"));
    }

    @Test
    public void priceSortTurnsFromRisingToFalling() {
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        waitFor(() -> all.binding.recyclerList.getChildCount() > 1);
        // The first tap on topLayout sorts by price, putting 甘草 first in the seed data. The second
        // tap reverses the order, putting 三七 first.
        all.binding.topLayout.performClick();
        waitFor(() -> "甘草".equals(texts(all.binding.recyclerList, R.id.tv_title).get(0)));
        all.binding.topLayout.performClick();
        waitFor(() -> "三七".equals(texts(all.binding.recyclerList, R.id.tv_title).get(0)));
    }

    /** The Sell/Buy tab made again from its saved state (a turn of the screen) keeps its pages. */
    @Test
    public void sellBuyTabKeepsItsPagesWhenMadeAgain() {
        // The try-with-resources closes the controller when the test ends.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            ((ViewGroup) ((ViewGroup) c.get().binding.tabLayout).getChildAt(0)).getChildAt(1).performClick();
            // After recreate, c.get() is the new activity, so the tab is looked up again among the
            // fragment manager's fragments.
            c.recreate();
            SellBuyFragment tab = (SellBuyFragment) c.get().getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof SellBuyFragment).findFirst().get();
            tab.binding.viewPager.setCurrentItem(1);
            // Page 1 must exist on the restored tab and load its rows.
            SellListFragment direct = (SellListFragment) tab.pages.get(1);
            waitFor(() -> direct.binding.recyclerList.getChildCount() > 1);
        }
    }

    @Test
    public void nearbyListUsesTheLastLocation() {
        Application app = RuntimeEnvironment.getApplication();
        // The location permissions are granted, and GPS is enabled on the shadow manager, before a
        // fix is simulated. Without them the app gets no location to store.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.37);
        here.setLongitude(104.24);
        here.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(here);

        // the first visit finds the location; the next start of the program lists by distance from it
        SellBuyFragment first = openSellBuyTab();
        // Tab 3 is the nearby list. Opening it makes the app read the location into LocationData,
        // which the waitFor checks by latitude.
        first.binding.tabLayout.getTabAt(3).select();
        waitFor(() -> LocationData.self().getBdLocation().getLatitude() > 23);
        // A second MainActivity lists by distance from the location stored on the first visit.
        SellBuyFragment tab = openSellBuyTab();
        tab.binding.tabLayout.getTabAt(3).select();
        SellListFragment nearby = (SellListFragment) tab.pages.get(3);
        waitFor(() -> texts(nearby.binding.recyclerList, R.id.tv_inventoryAddr_distance).size() > 1);
        assertEquals("距离", nearby.binding.infoText.getText().toString());
        // nearest first: the listings stored in Wenshan, a few hundred metres away
        assertTrue(texts(nearby.binding.recyclerList, R.id.tv_inventoryAddr).get(0).startsWith("交货地：云南"));
        List<String> distances = texts(nearby.binding.recyclerList, R.id.tv_inventoryAddr_distance);
        // The pattern accepts one decimal under 1 km, so the nearest listing must be under a
        // kilometre away.
        assertTrue(distances.get(0), distances.get(0).matches("距离：0\\.\\dkm"));
        List<String> sorted = new ArrayList<>(distances);
        // Each distance is reduced to its number, for example "距离：0.4km" becomes 0.4. The texts
        // sorted ascending must equal the shown order, so the list runs nearest first.
        sorted.sort(Comparator.comparingDouble(d -> Double.parseDouble(d.replaceAll("[^0-9.]", ""))));
        assertEquals(sorted, distances);
    }

    @Test
    public void callCollectAndEvaluateAListing() {
        login(PHONE, PASSWORD);
        startMain();
        Intent in = new Intent().putExtra("id", "S1006");
        SellDetailsActivity detail = Robolectric.buildActivity(SellDetailsActivity.class, in).setup().get();
        waitFor(() -> detail.sellDetails != null);

        // linearLayout1 follows the listing. The selected icon and the server's follow record for
        // user 1001, the seed user logged in above, both show it.
        detail.binding.linearLayout1.performClick();
        waitFor(() -> detail.binding.imageView3.isSelected());
        assertTrue(Follows.has(StandInServer.store(), StandInServer.store().user(1001), Follows.SUPPLY, "S1006"));

        // a call is logged before the dialler opens
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // roundTextView1 calls the seller. The dialler Intent appears only after the call is
        // logged, which raises relationCount to 1.
        detail.binding.roundTextView1.performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals("tel:13700000000", shadowOf(detail).getNextStartedActivity().getDataString());
        assertEquals("S1006", lastRecord("telLogs").get("dataId").getAsString());
        assertEquals(1, StandInServer.store().find("supplies", "id", "S1006").get("relationCount").getAsInt());

        // linearLayout5 opens the rating popup. Its two radio choices and submit send one
        // evaluation, stored with isStock 1 and isDescribe 1.
        detail.binding.linearLayout5.performClick();
        View popup = detail.popupWindow.getPopupWindowView();
        popup.findViewById(R.id.rb_has_res).performClick();
        popup.findViewById(R.id.rb_describe_no).performClick();
        popup.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "感谢您的反馈！".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject evaluation = lastRecord("evaluations");
        assertEquals("S1006", evaluation.get("supplyId").getAsString());
        assertEquals(1, evaluation.get("isStock").getAsInt());
        assertEquals(1, evaluation.get("isDescribe").getAsInt());
    }

    /** After a sort under the list's banner, a listing's phone icon still calls its seller. */
    @Test
    public void callFromTheListWorksAfterASortUnderTheBanner() {
        // A copy of the first seeded ad is added under new ids, so the list carries a banner
        // header. The waitFor below checks that with getHeaderCount.
        JsonObject ad = StandInServer.store().list("ads").get(0).deepCopy();
        ad.addProperty("ID", 5999);
        ad.addProperty("PushBlockID", 826);
        StandInServer.store().list("ads").add(ad);
        login(PHONE, PASSWORD);
        SellListFragment all = (SellListFragment) openSellBuyTab().pages.get(0);
        waitFor(() -> all.adapter != null && all.adapter.getHeaderCount() > 0 && all.binding.recyclerList.getChildCount() > 1);
        // The sort runs with the header still in place; the waitFor checks both before the call.
        all.binding.topLayout.performClick();
        waitFor(() -> all.adapter.getHeaderCount() > 0 && "甘草".equals(texts(all.binding.recyclerList, R.id.tv_title).get(0)));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        View tel = null;
        // The first attached row with a phone icon is used, which skips the header. If no row has
        // one, getChildAt returns null and the loop throws.
        for (int i = 0; tel == null; i++) tel = all.binding.recyclerList.getChildAt(i).findViewById(R.id.iv_tel);
        tel.performClick();
        Activity host = hostOf(tel);
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        assertTrue(shadowOf(host).getNextStartedActivity().getDataString().startsWith("tel:"));
        // The count of 1 holds because the store is reseeded before each test, and this test logs
        // one call.
        assertEquals(1, StandInServer.store().list("telLogs").size());
    }

    // ---- browse buy requests

    @Test
    public void browseBuyRequestsAndOpenOne() {
        login(PHONE, PASSWORD);
        BuyInfoFragment buys = openBuyRequests();
        waitFor(() -> texts(buys.binding.recyclerView, R.id.tv_title).contains("白术"));

        // The row is found by its title rather than its position. The click goes to its item view,
        // which carries the click listener.
        View row = MyListingsJobsTest.row(buys.binding.recyclerView, R.id.tv_title, "白术");
        BuyDetailsActivity detail = clickOpens(row.findViewById(R.id.item), BuyDetailsActivity.class);
        waitFor(() -> detail.buyDetails != null);
        // tvTotal shows the variety and tvPayTime the packaging, whatever their names say.
        assertEquals("白术", detail.binding.tvTotal.getText().toString());
        assertEquals("麻袋", detail.binding.tvPayTime.getText().toString());
        // the buyer's other requests
        waitFor(() -> detail.binding.rvSpecs.getChildCount() > 0);
        detail.share(null);
        assertTrue(!"未获取到分享链接，请重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- publish a buy request

    /** Fills and sends the buy request form; returns the match screen it opens. */
    static MatchResultActivity publishBuy(PublishBuyInfoActivity form, String variety, String spec) {
        // sectionTwo opens the variety search, priceEdit takes the spec, titleEdit the amount,
        // sectionOne the unit and sectionSix the area.
        chooseVariety(form, form.binding.sectionTwo, variety);
        form.binding.priceEdit.setText(spec);
        form.binding.titleEdit.setText("300");
        chooseUnit(form, form.binding.sectionOne);
        form.binding.sectionSix.performClick();
        AreaJobsTest.pick("安徽省");
        form.binding.submitButton.performClick();
        // As in publishSell, the Intent is read only after the form has closed itself after a
        // successful send.
        waitFor(form::isFinishing);
        Intent next = shadowOf(form).getNextStartedActivity();
        return Robolectric.buildActivity(MatchResultActivity.class, next).setup().get();
    }

    @Test
    public void publishBuyRequestShowsMatchedSellersAndTheList() {
        login(PHONE, PASSWORD);
        BuyInfoFragment buys = openBuyRequests();
        // filterButton on the buy page opens the request form.
        PublishBuyInfoActivity form = clickOpens(buys.binding.filterButton, PublishBuyInfoActivity.class);
        MatchResultActivity match = publishBuy(form, "三七", "120头");

        JsonObject b = lastRecord("buys");
        assertEquals("三七", b.get("materialsName").getAsString());
        assertEquals("120头", b.get("standard").getAsString());
        // 1001 is the id of the seed user behind PHONE.
        assertEquals(1001, b.get("userId").getAsInt());
        // the sell listings of 三七 by other users
        waitFor(() -> match.binding.recyclerView.getChildCount() > 0);
        assertEquals(Collections.singletonList("三七"), texts(match.binding.recyclerView, R.id.tv_title));

        buys.binding.refreshLayout.autoRefresh();
        // After a refresh, the new request's spec appears in a row's tv_guige.
        waitFor(() -> texts(buys.binding.recyclerView, R.id.tv_guige).contains("120头"));
    }

    /** The verdict on a buy request's matches goes back with the recommend ids the match gave. */
    @Test
    public void matchVerdictCarriesTheRecommendIds() {
        login(PHONE, PASSWORD);
        BuyInfoFragment buys = openBuyRequests();
        MatchResultActivity match = publishBuy(clickOpens(buys.binding.filterButton, PublishBuyInfoActivity.class), "三七", "120头");
        waitFor(() -> match.binding.recyclerView.getChildCount() > 0);
        // tvMatchTime sends the verdict on the matches. The waitFor holds until the server has
        // stored one.
        match.binding.tvMatchTime.performClick();
        waitFor(() -> !StandInServer.store().list("recommendVerdicts").isEmpty());
        JsonObject verdict = lastRecord("recommendVerdicts");
        // The verdict carries the new request's id as buyRecommendId and an empty
        // supplyRecommendId.
        assertEquals(lastRecord("buys").get("id").getAsString(), verdict.get("buyRecommendId").getAsString());
        assertEquals("", verdict.get("supplyRecommendId").getAsString());
    }
}
