package com.ralvavo.tdw;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Job tests that open screens with open(): the screens are closed (destroyed) after the test, so
 * none of them stays subscribed to the app's events in a later test.
 */
public abstract class ScreenTestBase extends TestBase {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Creates, starts and resumes the screen with the intent (null: none). */
    public <T extends Activity> T open(Class<T> screen, Intent intent) {
        // A null intent builds the screen with Robolectric's default intent.
        ActivityController<T> controller = (intent == null ? Robolectric.buildActivity(screen)
                : Robolectric.buildActivity(screen, intent)).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        // Screens are closed newest first, the way a back stack unwinds, and close() takes each
        // through pause, stop and destroy as needed.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
    }
}
