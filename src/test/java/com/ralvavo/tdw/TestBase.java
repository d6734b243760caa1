package com.ralvavo.tdw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.greenrobot.greendao.AbstractDao;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.util2.SharedPrefs;
import db.DaoManager;
import reny.entity.response.LoginData;
import reny.ui.activity.LoginActivity;
import server.StandInServer;

/**
 * Base of the job tests: the server stand-in runs (the app's clients point at it through the
 * system property tdw.server) and its store is seeded anew before each test; waitFor runs the main
 * looper until the app's background work has given the expected result.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
    /** Seed user of stubs/server/seed.json (a certified dealer). */
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    /** The app's background work (RxJava's io scheduler) runs on this pool, so a test can let it end. */
    private static final ThreadPoolExecutor IO =
            new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>());

    /**
     * This runs once per class, but the handler stays set globally, so every class uses the same
     * pool.
     */
    @BeforeClass
    public static void startServer() {
        StandInServer.start();
        Scheduler io = Schedulers.from(IO);
        // Any io scheduler the app asks for is replaced by the pool.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    /**
     * The store is seeded anew; the app's session, its cached preferences and its local database
     * (static objects that outlive an earlier test's application) are emptied.
     */
    @Before
    public void resetServer() {
        StandInServer.reset();
        // These statics outlive the application that filled them, so a kept instance would serve
        // the earlier test's values.
        SharedPrefs.instances.clear();
        SharedPrefs.defaultInstance = null;
        LoginData.clear();
        // The database is static too; without this, StartTest's count of one saved ad would
        // include older rows.
        for (AbstractDao<?, ?> dao : DaoManager.getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    /**
     * Lets the background work a test started end and hand its results to the main looper while
     * this test's application still stands, so that none of it reaches the next test.
     */
    @After
    public void finishBackgroundWork() {
        long end = System.currentTimeMillis() + 10_000;
        // With no queue, each task holds a thread at once, so a zero active count means all work
        // has ended. After ten seconds the test ends anyway, without failing.
        while (IO.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // This hands over results posted by the last task after the count fell to zero.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling before the check lets messages already posted decide it. The timeout is
            // asserted after the check, so the last try still counts.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.yield();
        }
    }

    /** Logs in through the app's login screen and presenter, as a user does. */
    public static void login(String phone, String password) {
        // The login screen only hosts the presenter and is closed once the login has come back.
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            c.get().presenter.login(phone, password, "");
            waitFor(LoginData::isLogin);
        }
    }
}
