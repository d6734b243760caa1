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
import java.util.concurrent.atomic.AtomicInteger;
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
    /** Tasks handed to IO and not yet ended, counted from the hand-over on. */
    private static final AtomicInteger UNFINISHED = new AtomicInteger();

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
        Scheduler io = Schedulers.from(task -> {
            UNFINISHED.incrementAndGet();
            IO.execute(() -> {
                try {
                    task.run();
                } finally {
                    UNFINISHED.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    /**
     * The store is seeded anew; the app's session, its cached preferences and its local database
     * (static objects that outlive an earlier test's application) are emptied.
     */
    @Before
    public void resetServer() {
        StandInServer.reset();
        SharedPrefs.instances.clear();
        SharedPrefs.defaultInstance = null;
        LoginData.clear();
        for (AbstractDao<?, ?> dao : DaoManager.getDaoSession().getAllDaos()) {
            dao.deleteAll();
        }
    }

    /**
     * Lets the background work a test started end and hand its results to the main looper while
     * this test's application still stands, so that none of it reaches the next test. A result
     * that starts new work (a request chained on another's answer) is waited for in turn.
     */
    @After
    public void finishBackgroundWork() {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            boolean ended = UNFINISHED.get() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            if (ended && UNFINISHED.get() == 0) {
                return;
            }
            Thread.yield();
        }
    }

    /** Idles the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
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
        try (ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class).setup()) {
            c.get().presenter.login(phone, password, "");
            waitFor(LoginData::isLogin);
        }
    }
}
