/*
 * Robolectric tests of the launcher flow: the version check against the test server, the update
 * download and install, the welcome pager, and routing on the stored is_first_use, token and
 * privatekey values. startApp runs StartActivity through its lifecycle and advances the main
 * looper until the splash starts another activity, then hands back that intent. The tests compare
 * that intent's target class through screen(). Preferences written during a test persist across
 * startApp calls within it, so one test can launch twice and see the second launch route
 * differently.
 */
package com.prilania.qsl.module.start;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.common.utils.FileManager;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.modules.main.MainActivity;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileInputStream;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash (version check and routing) and the welcome guide. */
@RunWith(RobolectricTestRunner.class)
public class StartActivityTest extends StubServerSupport {

    /** Starts the app at its launcher activity and returns the screen the splash routes to. */
    static Intent startApp() {
        // setup() drives the activity through create, start and resume, so the splash's version
        // check and timers begin before polling starts.
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // A one-element array is used because the lambda below may only capture effectively final
        // locals, yet it must hand the found intent back out.
        Intent[] next = new Intent[1];
        waitFor(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); // lets the CountDown fire
            // getNextStartedActivity removes the intent it returns, so each poll sees only intents
            // not yet taken, and the loop ends on the first one.
            return (next[0] = ((ShadowActivity) Shadow.extract(splash)).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    /**
     * Reads the explicit target class name; an intent without a component would throw here, so
     * this suits only routing intents.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void newerVersionIsOfferedThenDownloadedAndInstalled() throws Exception {
        // 2.2.0 is newer than the 2.1.3 the app reports in WebViewActivityTest, so the splash is
        // expected to offer the update and show the release note given here.
        server.publish("2.2.0", "新版本2.2.0：修复已知问题");
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(visibleTexts(prompt.getWindow().getDecorView()).contains("新版本2.2.0：修复已知问题"));
        ((AlertDialog) prompt).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // After the positive button the app downloads the file and then starts a view intent for
        // it; waitForStarted returns that intent.
        Intent install = waitForStarted(splash);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The APK MIME type plus a FileProvider content Uri is what the installer receives, not a
        // raw file path.
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.prilania.yijulian.fileProvider", install.getData().getAuthority());
        assertEquals("com.prilania.yijulian.apk", install.getData().getLastPathSegment());
        // The saved file must be the zip the server served for 2.2.0: its first entry and first
        // line name the package and the download path of that version.
        try (ZipInputStream apk = new ZipInputStream(new FileInputStream(
                new File(FileManager.getDownLoadAPPDir(), "com.prilania.yijulian.apk")))) {
            assertEquals("META-INF/stub-apk.txt", apk.getNextEntry().getName());
            assertEquals("com.prilania.yijulian download/app-2.2.0.apk", new Scanner(apk, "UTF-8").nextLine());
        }
    }

    /**
     * On first use the splash routes to the guide, whose last page reveals the button that leads
     * to phone entry and records that the guide was seen.
     */
    @Test
    public void welcomeGuideShowsOnceAndLeadsToPhoneEntry() {
        WelcomeActivity guide = (WelcomeActivity) open(startApp());
        ViewPager pages = guide.findViewById(R.id.welcome);
        View button = guide.findViewById(R.id.btn_next);
        assertEquals(5, pages.getAdapter().getCount());
        // The check runs before each move, so pages 0 to 3 are each seen with the button GONE; the
        // last pass moves to page 4, where it becomes VISIBLE.
        for (int page = 1; page < 5; page++) {
            assertEquals(View.GONE, button.getVisibility());
            pages.setCurrentItem(page);
        }
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        assertEquals(RegistActiviy.class.getName(), screen(waitForStarted(guide)));
        assertTrue(guide.isFinishing());
        assertFalse(SharedPrefsUtil.getInstance().getValue("is_first_use", true));
        // With is_first_use now false and no token, a second launch skips the guide and goes
        // straight to RegistActiviy.
        assertEquals(RegistActiviy.class.getName(), screen(startApp()));
    }

    @Test
    public void aVersionCheckThatFailsStillLeadsOn() {
        // The version check fails, yet the splash still routes by the stored state; with no flag
        // stored, first use gives the guide.
        server.stop(); // offline
        assertEquals(WelcomeActivity.class.getName(), screen(startApp()));
    }

    @Test
    public void splashNeedsBothTokenAndPrivateKeyForTheMainScreen() {
        // Both values are needed: with the token alone the splash still sends the user to
        // RegistActiviy, and only after privatekey is added does it open MainActivity.
        SharedPrefsUtil.getInstance().putValue("is_first_use", false);
        SharedPrefsUtil.getInstance().putValue("token", "t0");
        assertEquals(RegistActiviy.class.getName(), screen(startApp()));
        SharedPrefsUtil.getInstance().putValue("privatekey", "k0");
        assertEquals(MainActivity.class.getName(), screen(startApp()));
    }
}
