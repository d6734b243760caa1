package com.ralvavo.tdw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.Supplier;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import app.fragment.HomeFragment;
import reny.entity.event.MainTabSwitchEvent;
import reny.ui.activity.MainActivity;
import server.StandInServer;

/**
 * The start command (README): launches the manifest's LAUNCHER activity under Robolectric, prints the
 * texts and ids that show and writes target/screenshots/&lt;Activity&gt;.png; then follows the screen
 * it opens after the countdown (the main screen), waits until its Home tab has loaded and prints and
 * saves that screen too. The server stand-in of
 * stubs/server runs beside it and the app's clients are pointed at it (system property tdw.server).
 * Run: mvn -q test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @BeforeClass
    public static void startServer() {
        // The server is started before any test, so the app's clients reach it from the first
        // request.
        System.out.println("server stand-in: " + StandInServer.start());
    }

    @Test
    public void run() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // This is null when the manifest has no LAUNCHER activity.
        Intent launch = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
        if (launch == null) {
            throw new AssertionError("no LAUNCHER activity in the manifest");
        }
        String name = launch.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            // A missing start class ends the run with a message, not a failure.
            System.out.println("The start screen " + name + " is not in the build yet: see pom.xml, out-of-build.");
            return;
        }
        try (ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, launch).setup()) {
            // Runs the work the screen posted during setup before its views are printed.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Activity activity = c.get();
            View root = activity.getWindow().getDecorView();
            System.out.println("=== " + cls.getName());
            dump(root, 0);
            screenshot(root, new File("target/screenshots/" + cls.getSimpleName() + ".png"));
            // After the countdown the splash opens the next screen (the main screen): follow it.
            Intent next = idleUntil(() -> Shadows.shadowOf(activity).getNextStartedActivity());
            if (next == null) {
                System.out.println("The start screen opened no other screen.");
                return;
            }
            Class<? extends Activity> nextCls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // A tall screen, so that the whole Home tab is laid out, printed and drawn.
            RuntimeEnvironment.setQualifiers("+h5000dp");
            try (ActivityController<? extends Activity> m = Robolectric.buildActivity(nextCls, next).setup()) {
                Activity main = m.get();
                if (main instanceof MainActivity) {
                    // Waits until the Home tab has shown the stand-in's listings and articles.
                    HomeFragment home = (HomeFragment) ((MainActivity) main).fragments.get(MainTabSwitchEvent.POS_HOME);
                    // idleUntil stops on any non-null value, so this check yields TRUE or null.
                    if (idleUntil(() -> home.supplyAdapter != null && home.supplyAdapter.getItemCount() > 0
                            && home.infoRecommendAdapter.getItemCount() > 0 ? Boolean.TRUE : null) == null) {
                        System.out.println("The Home tab did not load its lists from the server stand-in.");
                    }
                }
                View mainRoot = main.getWindow().getDecorView();
                System.out.println("=== " + nextCls.getName());
                dump(mainRoot, 0);
                screenshot(mainRoot, new File("target/screenshots/" + nextCls.getSimpleName() + ".png"));
            }
        }
    }

    /** Idles the main looper until the supplier gives a value (at most 15 s); null if none came. */
    private static <T> T idleUntil(Supplier<T> supplier) {
        // The 15 s deadline is wall-clock time, not the looper's clock.
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            T value = supplier.get();
            if (value != null) {
                return value;
            }
            Thread.yield();
        }
        return null;
    }

    /** Prints every on-screen view that has an id or a text, with its on-screen rectangle. */
    private static void dump(View v, int depth) {
        Rect r = new Rect();
        // A hidden or off-screen view is skipped together with all its children.
        if (!v.isShown() || !v.getGlobalVisibleRect(r)) {
            return;
        }
        String text = null;
        if (v instanceof TextView) {
            text = String.valueOf(((TextView) v).getText());
        } else if (v instanceof Toolbar) {
            text = String.valueOf(((Toolbar) v).getTitle());
        }
        String id = "";
        if (v.getId() != View.NO_ID) {
            try {
                // Ids made at runtime have no resource entry name, and the lookup throws for them.
                id = " #" + v.getResources().getResourceEntryName(v.getId());
            } catch (RuntimeException ignored) {
                // generated id
            }
        }
        // && binds tighter than ||, so a view is printed when it has text or an id.
        if (text != null && !text.isEmpty() || !id.isEmpty()) {
            System.out.println("  ".repeat(depth) + v.getClass().getSimpleName() + id
                    + (text != null && !text.isEmpty() ? "  \"" + text + "\"" : "") + "  " + r.toShortString());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), depth + 1);
            }
        }
    }

    private static void screenshot(View root, File out) throws Exception {
        // createBitmap throws on a zero size, so a root that was never laid out still gives a 1x1
        // image.
        int w = Math.max(1, root.getWidth());
        int h = Math.max(1, root.getHeight());
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        // The file length is read after the stream has closed.
        System.out.println("screenshot: " + out.getAbsolutePath() + " (" + w + "x" + h + ", " + out.length() + " bytes)");
    }
}
