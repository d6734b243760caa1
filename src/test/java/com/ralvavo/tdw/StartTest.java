package com.ralvavo.tdw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.ralvavo.tdw.entity.SplashData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.fragment.HomeFragment;
import db.DaoManager;
import reny.entity.event.MainTabSwitchEvent;
import reny.entity.other.BindBean;
import reny.entity.response.UserDetailsInfo;
import reny.ui.activity.MainActivity;
import reny.ui.activity.UmengPushActivity;
import reny.ui.activity.WebActivity;
import reny.ui.activity.WelComeActivity;
import server.StandInServer;

/** The start (splash, main screen, start-up loads) and links that open the app. */
public class StartTest extends ScreenTestBase {

    /** Waits until the activity has started another one and gives its intent. */
    static Intent nextStarted(Activity activity) {
        // A one-slot array lets the lambda keep the intent it polled, since a local captured by a
        // lambda cannot be reassigned.
        Intent[] next = new Intent[1];
        // Each poll removes the intent it returns, so the one that ended the wait must be kept
        // here; polling again would give the next intent or null.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * The splash counts down into the main screen on Home, which loads the area data, the
     * cities, the splash ads (shown at the next start, a tap opens the ad's page over the main
     * screen) and, logged in, the unread count and the user's details.
     */
    @Test
    public void startOpensHomeAndPreparesTheNextStart() {
        DaoManager dao = DaoManager.getInstance();
        // Logging in first is what makes the main screen also load the unread count and the user's
        // details.
        login(PHONE, PASSWORD);
        // Changing the stored nickname before the start shows that the details checked below came
        // from the server after login.
        StandInServer.store().find("users", "id", 1001).addProperty("nickName", "亳州药商");
        WelComeActivity splash = open(WelComeActivity.class, null);
        Intent next = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = open(MainActivity.class, next);
        assertEquals(MainTabSwitchEvent.POS_HOME, main.binding.viewPager.getCurrentItem());
        waitFor(() -> dao.getSplashDao().count() == 1 && dao.getPcaDao().count() > 0
                && dao.getPcaNewDao().count() > 0 && dao.getCityLetterDao().count() > 0
                && BindBean.self().getUserMsgCount() == 2 && "亳州药商".equals(UserDetailsInfo.self.getNickName()));
        HomeFragment home = (HomeFragment) main.fragments.get(MainTabSwitchEvent.POS_HOME);
        // The Home badge shows the unread count of 2 as text.
        assertEquals("2", home.binding.roundTextOne.getText().toString());

        // A second start reads the ad saved by the first, so tapping the logo now opens its page.
        WelComeActivity second = open(WelComeActivity.class, null);
        second.binding.logo.performClick();
        Intent ad = shadowOf(second).getNextStartedActivity(); // the last started comes first
        assertEquals(WebActivity.class.getName(), ad.getComponent().getClassName());
        // Main is started as well, so closing the ad page leaves the user on the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(second).getNextStartedActivity().getComponent().getClassName());
        assertEquals("https://topics.example/ZT201901B/m/", ad.getStringExtra("url"));
        assertEquals("药材产新季", ad.getStringExtra("title"));
    }

    /** An ad outside its time window is not shown; an empty answer clears the saved ads. */
    @Test
    public void onlyActiveSplashAdsShowAndAnEmptyAnswerClearsThem() {
        long now = System.currentTimeMillis();
        // The window ended ten seconds ago, so the ad is saved but out of date.
        DaoManager.getInstance().getSplashDao().insert(new SplashData(7L, "/img/old.jpg", "https://old.example/",
                "旧广告", now - 20_000, now - 10_000, null));
        WelComeActivity splash = open(WelComeActivity.class, null);
        splash.binding.logo.performClick();
        // No intent means the tap on the logo opened nothing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Emptying the server's list before the main screen loads makes its answer empty; the
        // count of 0 then shows the saved ad was removed.
        StandInServer.store().list("splashAds").clear();
        open(MainActivity.class, nextStarted(splash));
        waitFor(() -> DaoManager.getInstance().getSplashDao().count() == 0);
    }

    /** Back on another tab returns to Home; Back on Home keeps the app (to the background). */
    @Test
    public void backReturnsToHome() {
        // The extra takes the tab constant MINE, while the pager is checked against the position
        // POS_MINE.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_TAB_INDEX, MainTabSwitchEvent.MINE);
        MainActivity main = open(MainActivity.class, intent);
        assertEquals(MainTabSwitchEvent.POS_MINE, main.binding.viewPager.getCurrentItem());
        main.onBackPressed();
        assertEquals(MainTabSwitchEvent.POS_HOME, main.binding.viewPager.getCurrentItem());
        assertEquals(MainTabSwitchEvent.POS_HOME, main.binding.tabLayout.getCurrentTab());
        main.onBackPressed();
        // A second Back on Home does not finish the activity.
        assertFalse(main.isFinishing());
    }

    /**
     * A browser's link with the app's scheme resolves to the main screen, which opens the
     * linked page; a tapped push message opens its page.
     */
    @Test
    public void linksOpenTheirPage() throws Exception {
        // The app's scheme carries the page address after the question mark.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tdw://open?https://topics.example/a.html"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest's intent filter, and
        // MATCH_DEFAULT_ONLY needs that filter to accept the default category.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, PackageManager.MATCH_DEFAULT_ONLY);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // Opening the resolved class rather than naming it keeps the test tied to the manifest.
        Activity main = open(Class.forName(target.activityInfo.name).asSubclass(Activity.class), link);
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://topics.example/a.html", page.getStringExtra("url"));
        assertEquals("查看详情", page.getStringExtra("title"));

        // The push extra is JSON whose url and title sit in a nested body object.
        Intent push = new Intent().putExtra("body", "{\"body\":{\"url\":\"https://topics.example/b.html\",\"title\":\"周报\"}}");
        UmengPushActivity router = open(UmengPushActivity.class, push);
        Intent opened = shadowOf(router).getNextStartedActivity();
        assertEquals("https://topics.example/b.html", opened.getStringExtra("url"));
        assertEquals("周报", opened.getStringExtra("title"));
        // The page comes first and the main screen after, and the routing activity then finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(router).getNextStartedActivity().getComponent().getClassName());
        assertTrue(router.isFinishing());
    }
}
