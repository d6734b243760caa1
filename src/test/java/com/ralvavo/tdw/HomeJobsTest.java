package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;

import app.fragment.HomeFragment;
import app.state.LoadingFlagModel;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MsgCategoryActivity;
import reny.ui.activity.PzsActivity;
import reny.ui.activity.WebActivity;
import server.StandInServer;

/** The Home tab of the main screen. */
public class HomeJobsTest extends ScreenTestBase {

    /** Opens the main screen (Home by default) and waits until the Home tab has loaded. */
    HomeFragment openHome(MainActivity[] main) {
        main[0] = open(MainActivity.class, null);
        HomeFragment home = (HomeFragment) main[0].fragments.get(MainTabSwitchEvent.POS_HOME);
        waitFor(() -> home.buyAdapter != null && home.buyAdapter.getItemCount() > 0
                && home.infoRecommendAdapter.getItemCount() > 0 && home.youXuanBuyAdapter != null
                && home.bannerUrls.size() == 3 && home.binding.linearTwo.getVisibility() == View.VISIBLE);
        return home;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /**
     * The Home tab shows the banners, the grid, the ads, the picked market and origin prices,
     * the newest sell and buy listings and the recommended articles; the version check (no update
     * URL is configured) fails quietly.
     */
    @Test
    public void homeTabShowsTheServersContent() {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openHome(main);
        assertTrue(home.bannerUrls.get(0).endsWith("/img/banner1.jpg"));
        assertEquals(8, home.binding.recyclerTwo.getAdapter().getItemCount());
        assertEquals("道地药材专场", home.binding.textThree.getText().toString());
        waitFor(() -> home.binding.ratioImageTwo.getVisibility() == View.VISIBLE);
        assertEquals(5, home.youXuanSupplyAdapter.getItemCount());
        assertEquals(3, home.youXuanBuyAdapter.getItemCount());
        assertEquals(5, home.supplyAdapter.getItemCount());
        assertEquals(5, home.buyAdapter.getItemCount());
        assertEquals(6, home.infoRecommendAdapter.getItemCount());
        assertEquals(View.VISIBLE, home.binding.linearFour.getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A banner and the ad open their page; the grid and the message icon open their screens. */
    @Test
    public void tapsOpenTheirScreens() {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openHome(main);
        tap(home.binding.rollPager);
        Intent page = shadowOf(main[0]).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("岷县当归产新", page.getStringExtra("title"));
        home.binding.linearOne.performClick();
        assertEquals("https://topics.example/ZT201901B/m/", shadowOf(main[0]).getNextStartedActivity().getStringExtra("url"));

        row(home.binding.recyclerTwo, 6).performClick();
        assertEquals(PzsActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
        row(home.binding.recyclerTwo, 1).performClick();
        assertEquals(MainTabSwitchEvent.POS_SELL_BUY, main[0].binding.viewPager.getCurrentItem());

        home.binding.frameLayout.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
        login(PHONE, PASSWORD);
        home.binding.frameLayout.performClick();
        assertEquals(MsgCategoryActivity.class.getName(), shadowOf(main[0]).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A revisit reloads the tab only ten seconds after the last load; the articles page on
     * load more until all are shown.
     */
    @Test
    public void refreshIsThrottledAndArticlesPage() {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openHome(main);
        JsonObject banner = StandInServer.store().list("banners").get(0).deepCopy();
        banner.addProperty("DCID", 14);
        StandInServer.store().list("banners").add(banner);
        home.refreshIfStale();
        waitFor(() -> true);
        assertEquals(3, home.bannerUrls.size());
        HomeFragment.lastRefreshTime -= 10_000;
        home.refreshIfStale();
        waitFor(() -> home.bannerUrls.size() == 4 && !home.homePresenter.getModel().refreshing.get());

        home.homePresenter.pageSize = 4;
        home.homePresenter.loadData(true);
        waitFor(() -> home.infoRecommendAdapter.getItemCount() == 4);
        assertFalse(home.homePresenter.getModel().noMoreData.get());
        home.homePresenter.loadData(false);
        waitFor(() -> home.infoRecommendAdapter.getItemCount() == 6);
        assertTrue(home.homePresenter.getModel().noMoreData.get());
    }

    /**
     * A reload of the tab that ends as the user pulls up for more articles leaves that load-more
     * open until its own page is in, so no second one can start meanwhile.
     */
    @Test
    public void reloadEndingDuringLoadMoreLeavesItOpen() {
        MainActivity[] main = new MainActivity[1];
        HomeFragment home = openHome(main);
        LoadingFlagModel model = home.homePresenter.getModel();
        HomeFragment.lastRefreshTime -= 10_000;
        home.refreshIfStale();
        // the reload's results one at a time, up to the one that ends it
        ShadowPausedLooper looper = (ShadowPausedLooper) shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        while (model.refreshing.get()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            if (looper.isIdle()) {
                Thread.yield();
            } else {
                looper.runOneTask();
            }
        }
        assertTrue(home.binding.refreshLayout.autoLoadMore());
        home.binding.executePendingBindings();
        assertFalse(home.binding.refreshLayout.autoLoadMore());
        waitFor(() -> !model.loadingMore.get());
    }
}
