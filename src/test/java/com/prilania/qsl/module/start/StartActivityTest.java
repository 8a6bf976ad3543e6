package com.prilania.qsl.module.start;

import android.content.Intent;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends StubServerSupport {

    @Test
    public void appStartsWithTheSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(splash.findViewById(android.R.id.content) != null);
        Intent next = waitForStarted(splash);
        System.out.println(next);
    }
}
