package com.prilania.qsl;

import android.app.Activity;

import com.prilania.qsl.module.start.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does, with Robolectric as its host and the stub API server from stubs/
 * as its server, and prints the screen the splash routes to: `mvn -q test -Pstart`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp extends StubServerSupport {

    @Test
    public void start() {
        System.out.println("Stub API server at " + server.url());
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        System.out.println("StartActivity: " + visibleTexts(splash.getWindow().getDecorView()));
        Activity shown = open(waitForStarted(splash));
        System.out.println(shown.getClass().getSimpleName() + ": " + visibleTexts(shown.getWindow().getDecorView()));
    }
}
