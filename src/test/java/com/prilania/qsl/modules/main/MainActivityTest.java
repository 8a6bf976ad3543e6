/*
 * Robolectric tests of MainActivity after sign-in. The home tab shows first, and each tab button
 * leaves exactly one tab fragment visible. A back press within 1.5 seconds of the previous one
 * closes the activity. The first back press shows a toast; a press after more than 1.5 seconds
 * only starts the window again; the next quick press finishes the activity.
 */
package com.prilania.qsl.modules.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.module.home.HomeFragment;
import com.prilania.qsl.module.mine.MineFragment;
import com.prilania.qsl.module.project.AnalyzeFragment;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StubServerSupport {

    @Test
    public void homeFirstThenTabsSwitchAndBackTwiceWithinOneAndAHalfSecondsExits() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) open(signIn("13800000002", KEY_OF_13800000002));
        assertTrue(shown(main) instanceof HomeFragment);
        main.findViewById(R.id.tab_project).performClick();
        assertTrue(shown(main) instanceof AnalyzeFragment);
        main.findViewById(R.id.tab_mine).performClick();
        assertTrue(shown(main) instanceof MineFragment);
        main.findViewById(R.id.tab_home).performClick();
        assertTrue(shown(main) instanceof HomeFragment);

        back(main);
        assertEquals("再按一次退出", latestToast());
        // 1600 ms is past the 1.5 second window, so the next back press counts as a new first
        // press.
        Thread.sleep(1600); // the app reads the wall clock
        back(main);
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    private static Fragment shown(FragmentActivity main) {
        // Fragment transactions commit on the main looper, so it is idled first to apply the tab
        // switch before visibility is read.
        ShadowLooper.idleMainLooper();
        List<Fragment> shown = new ArrayList<>();
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) if (tab.isVisible()) shown.add(tab);
        // Tabs are expected to be shown and hidden, not replaced, so exactly one of the added
        // fragments may be visible.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    private static void back(FragmentActivity main) {
        // Only ACTION_DOWN is sent; the assertions above rely on the app acting on the down event
        // alone.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
