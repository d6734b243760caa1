package com.ralvavo.tdw;

import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import reny.MyApp;

/** J01, the start: the manifest's application is the program's own and it is set up. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationStartsAsMyApp() {
        assertSame(RuntimeEnvironment.getApplication(), MyApp.instance);
        assertSame(MyApp.instance.getApplicationContext(), MyApp.getAppContext());
    }
}
