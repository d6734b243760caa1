/*
 * Checks the Mine page of MainActivity in each login state. Each case builds the main screen with
 * Robolectric and reaches the page through openMineTab, as a tap on the tab strip would. It waits
 * for the texts loaded from the server, then taps rows and reads the next started screen through
 * started. Seed data in StandInServer is changed before the screen is built, so the page's first
 * load already sees the change.
 */
package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.databinding.FragmentMineBinding;
import app.fragment.MineFragment;
import reny.entity.response.LoginData;
import reny.ui.activity.EditUserInfoActivity;
import reny.ui.activity.LoginActivity;
import reny.ui.activity.MainActivity;
import reny.ui.activity.MyFollowedActivity;
import reny.ui.activity.MySellActivity;
import reny.ui.activity.QualificationStateActivity;
import reny.ui.activity.SellerHomeActivity;
import reny.ui.activity.SettingActivity;
import server.StandInServer;

/** The Mine tab of the main screen (header, badges, counters, rows, login gate). */
public class MineTabTest extends TestBase {

    /** Opens the main screen and taps its fifth tab, as a user does. */
    static MineFragment openMineTab(ActivityController<MainActivity> c) {
        ((ViewGroup) c.get().binding.tabLayout.getChildAt(0)).getChildAt(4).performClick();
        // The fifth child of the tab strip must move the pager to page 4, the same index used to
        // fetch the fragment. A reordered tab list therefore fails here rather than casting the
        // wrong fragment.
        assertEquals(4, c.get().binding.viewPager.getCurrentItem());
        return (MineFragment) c.get().fragments.get(4);
    }

    /**
     * Takes the next started intent off the activity's record, so each call sees a new start. Null
     * means the tap started nothing.
     */
    static String started(ActivityController<MainActivity> c) {
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Logged out: the header asks to log in, counters are zero and the rows need a login. */
    @Test
    public void loggedOutMineTabGatesTheRows() {
        // try-with-resources closes the controller when the case ends.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            FragmentMineBinding b = openMineTab(c).binding;
            waitFor(() -> "登录/注册".equals(b.textView18.getText().toString()));
            assertEquals("0", b.textView15.getText().toString());
            assertEquals(View.GONE, b.rowLayout14.getVisibility());
            b.frameLayout3.performClick();
            assertEquals(LoginActivity.class.getName(), started(c));
            // rowLayout9 needs a login. Logged out, the tap shows the expiry toast and starts
            // LoginActivity instead of its own screen, while frameLayout2 below shows that
            // settings still open without a login.
            b.rowLayout9.performClick();
            assertEquals("您未登录或登录过期，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), started(c));
            b.frameLayout2.performClick();
            assertEquals(SettingActivity.class.getName(), started(c));
        }
    }

    /** Logged in: nickname, badges from the user's details, counters from the server, rows open their lists. */
    @Test
    public void loggedInMineTabShowsUserBadgesAndCounters() {
        // one of the seed user's four supplies on shelf is taken off shelf
        StandInServer.store().where("supplies", "userId", 1001).get(0).addProperty("state", 3);
        login(PHONE, PASSWORD);
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            FragmentMineBinding b = openMineTab(c).binding;
            // Four supplies on shelf, less the one set to state 3 above, leave 3 on textView15.
            // Waiting on this value also means the counters have loaded before the rest is read.
            waitFor(() -> "3".equals(b.textView15.getText().toString()));
            assertEquals("亳州张三", b.textView18.getText().toString());
            // the header keeps its 2:1 (180dp on a 360dp phone) and leaves the counters in view
            assertEquals(b.ratioImage.getWidth() / 2, b.ratioImage.getHeight());
            assertEquals("1", b.textView17.getText().toString());
            assertEquals("0", b.textView16.getText().toString());
            assertEquals(View.VISIBLE, b.fifthRoundFrame.getVisibility());
            assertEquals(View.VISIBLE, b.thirdRoundFrame.getVisibility());
            assertEquals(View.VISIBLE, b.topRoundFrame.getVisibility());
            assertEquals(View.VISIBLE, b.secondRoundFrame.getVisibility());
            // With the badges shown, the qualification upload button roundTextView5 stays hidden
            // for this user.
            assertEquals(View.GONE, b.roundTextView5.getVisibility());

            b.rowLayout30.performClick();
            Intent offShelf = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(MySellActivity.class.getName(), offShelf.getComponent().getClassName());
            // Index 1 opens MySellActivity on its second page, the off-shelf list where the
            // changed supply now belongs.
            assertEquals(1, offShelf.getIntExtra("index", 0));
            b.rowLayout31.performClick();
            Intent shop = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(SellerHomeActivity.class.getName(), shop.getComponent().getClassName());
            // The shop opens for the logged-in user's own id, 1001.
            assertEquals(1001L, shop.getLongExtra("authorId", 0));
            b.rowLayout9.performClick();
            assertEquals(MyFollowedActivity.class.getName(), started(c));
            b.frameLayout3.performClick();
            assertEquals(EditUserInfoActivity.class.getName(), started(c));
        }
    }

    /** From the Mine tab: a user without a seller type is sent to the qualification screen. */
    @Test
    public void uploadQualificationOpensQualificationScreen() {
        // Logs in as another seed user, one without a seller type, so roundTextView5 is shown.
        login("13700000000", "111111");
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            FragmentMineBinding b = openMineTab(c).binding;
            waitFor(() -> b.roundTextView5.getVisibility() == View.VISIBLE);
            b.roundTextView5.performClick();
            // peekNextStartedActivity leaves the intent on record while waiting, because the start
            // can come after the tap returns.
            waitFor(() -> shadowOf(c.get()).peekNextStartedActivity() != null
                    && QualificationStateActivity.class.getName().equals(shadowOf(c.get()).peekNextStartedActivity().getComponent().getClassName()));
        }
    }

    /** A saved session the server no longer knows is dropped at the next start. */
    @Test
    public void expiredSessionLogsOutAtStart() {
        login(PHONE, PASSWORD);
        // Closes the session on the server only. LoginData still holds its token, as a saved
        // session would at the next start.
        StandInServer.store().closeSession(LoginData.self.getLoginToken());
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            // The logout comes from the check at start, before the tab is opened, and the header
            // then falls back to the login prompt.
            waitFor(() -> !LoginData.isLogin());
            FragmentMineBinding b = openMineTab(c).binding;
            waitFor(() -> "登录/注册".equals(b.textView18.getText().toString()));
        }
    }
}
