/*
 * Drives the home tab of the signed-in main screen against the test server: the web page it loads,
 * the JavaScript bridge methods the page calls, decryption before and after a logout and a new
 * member's key, dropping a report download when the screen goes away, and a token the server has
 * already ended. Each test opens main from the signIn intent and finds the home fragment under tag
 * "0". Bridge calls are made through fromPage, and the screens they start are read back with
 * waitForStarted.
 */
package com.prilania.qsl.module.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.RadioButton;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.common.net.HttpUrl;
import com.prilania.qsl.common.utils.DensityUtil;
import com.prilania.qsl.common.utils.FileManager;
import com.prilania.qsl.common.utils.RSAHelper;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.module.mine.model.MineModelImpl;
import com.prilania.qsl.module.start.RegistActiviy;
import com.prilania.qsl.module.start.bean.RltLogin;
import com.prilania.qsl.module.webview.WebViewActivity;
import com.prilania.qsl.modules.main.MainActivity;
import com.prilania.yijulian.R;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest extends StubServerSupport {

    @Test
    public void homeLoadsThePageWithTheFirstProjectAndAnswersItsCalls() throws Exception {
        Intent intent = signIn("13800000002", KEY_OF_13800000002);
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held); // holds the project list request back
        FragmentActivity main;
        // The reset in finally restores the real io scheduler even if opening fails, so only work
        // scheduled while the screen opens lands on the held scheduler.
        try {
            main = (FragmentActivity) open(intent);
        } finally {
            RxJavaPlugins.reset();
        }
        HomeFragment home = homeOf(main);
        ShadowWebView web = Shadow.extract(home.getView().findViewById(R.id.webview));
        String token = SharedPrefsUtil.getInstance().getValue("token", "");
        // The page URL carries the stored token and member id 1002 from this sign-in.
        assertEquals(HttpUrl.H5_BUSSNESS + "?token=" + token + "&memberId=1002", web.getLastLoadedUrl());
        // The fragment itself is registered as the page's "assets" bridge object.
        assertSame(home, web.getJavascriptInterface("assets"));
        // Releasing the held request lets the project list arrive, and the page is then handed the
        // first project's id, 101, through assetParams.
        held.triggerActions();
        waitFor(() -> "javascript:window.assets.assetParams (101,)".equals(web.getLastLoadedUrl()));

        // The three getters the page reads are joined with spaces so that one assert checks them
        // all.
        assertEquals(token + " 1002 2.1.3", home.getToken() + " " + home.getMemberId() + " " + home.getAppVersion());
        assertEquals("{\"imei\":\"a1b2c3d4e5f60718\",\"device-name\":\"" + Build.MODEL + "\",\"device-os\":\"Android"
                + Build.VERSION.RELEASE + "\",\"app-version\":\"2.1.3\"}", home.getHeaderInfo());
        // A value encrypted with the member's public key comes back as a script assignment, the
        // form that FieldCaculate.calculateData takes in UtilsTest.
        assertEquals("var income=1234.5;", decryptedByPage(home, "1234.5", "13800000002"));
        fromPage(() -> home.testWebPageHeight(300f));
        // The page reports the height in dp, and the view's layout height is set in pixels.
        assertEquals(DensityUtil.dip2px(main, 300f), home.getView().findViewById(R.id.webview).getLayoutParams().height);
        fromPage(() -> home.gotoWebViewPage("/explain"));
        Intent page = waitForStarted(main);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // A relative path from the page is prefixed with H5_BASE_URL.
        assertEquals(HttpUrl.H5_BASE_URL + "/explain", page.getStringExtra("url"));
        fromPage(() -> home.showPdfOrProjects("projects"));
        assertEquals(ProListActivity.class.getName(), waitForStarted(main).getComponent().getClassName());
        fromPage(() -> home.sharePdf("9001", "report"));
        // The started intent wraps the share intent in EXTRA_INTENT, and that intent carries the
        // PDF's content URI in EXTRA_STREAM.
        Uri pdf = ((Intent) waitForStarted(main).getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.prilania.yijulian.fileProvider", pdf.getAuthority());
        // The download is saved in the PDF cache dir as the given name plus .pdf. Reading it as
        // ISO-8859-1 maps each byte to one char, so the text check works on a binary file.
        assertTrue(new File(FileManager.getPdfCacheDir(), "report.pdf").isFile());
        assertTrue(new Scanner(main.getContentResolver().openInputStream(pdf), "ISO-8859-1").useDelimiter("\\A").next()
                .contains("Diagnosis report 9001"));
    }

    @Test
    public void afterALogoutThePageDecryptsWithTheNextMembersKey() throws Exception {
        FragmentActivity main = (FragmentActivity) open(signIn("13800000002", KEY_OF_13800000002));
        // This first decryption shows that the key of 13800000002 is in use before the logout.
        assertEquals("var income=1;", decryptedByPage(homeOf(main), "1", "13800000002"));
        ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
        // Pending transactions are run so that the mine tab's views, including the logout button,
        // exist before they are looked up.
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.tv_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 13800000003 has no key yet: name entry, then the new key backed up
        Activity nameEntry = open(enterNumberAndCode(open(waitForStarted(main)), "13800000003"));
        ((EditText) nameEntry.findViewById(R.id.et_name)).setText("李四");
        nameEntry.findViewById(R.id.btn_next).performClick();
        // The backup screen refuses to go on until the key is backed up, so btn_backup is tapped
        // before btn_next.
        Activity backup = open(waitForStarted(nameEntry));
        backup.findViewById(R.id.btn_backup).performClick();
        backup.findViewById(R.id.btn_next).performClick();
        main = (FragmentActivity) open(waitForStarted(backup));
        // The value is encrypted with 13800000003's public key, so only that member's private key
        // gives back 2.
        assertEquals("var income=2;", decryptedByPage(homeOf(main), "2", "13800000003"));
    }

    @Test
    public void leavingWhileAReportDownloadsClosesItsDialogAndDropsTheDownload() throws Exception {
        // setup() runs the main screen to resumed, and the controller is kept so the test can
        // later drive it through pause, stop and destroy.
        ActivityController<MainActivity> mainScreen =
                Robolectric.buildActivity(MainActivity.class, signIn("13800000002", KEY_OF_13800000002)).setup();
        HomeFragment home = homeOf(mainScreen.get());
        TestScheduler held = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(io -> held); // the download is still on its way
        try {
            fromPage(() -> home.sharePdf("9001", "left"));
            // The latest dialog at this point is the download's progress dialog.
            Dialog progress = ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            mainScreen.pause().stop().destroy();
            // Destroying the screen must dismiss the progress dialog.
            assertFalse(progress.isShowing());
            // The held download is released only after the screen is gone.
            held.triggerActions();
        } finally {
            RxJavaPlugins.reset();
        }
        // Runs whatever the finished download posted to the main thread before the file check.
        ShadowLooper.idleMainLooper();
        assertFalse(new File(FileManager.getPdfCacheDir(), "left.pdf").exists());
    }

    private static HomeFragment homeOf(FragmentActivity main) {
        // The main screen adds the home tab's fragment under tag "0".
        return (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
    }

    /** What the page gets back from decryptSecretData for a value encrypted with the member's public key. */
    private String decryptedByPage(HomeFragment home, String value, String mobile) throws Exception {
        RSAHelper rsa = RSAHelper.getInstance();
        // The member's public key from the server is parsed and used to encrypt. The page side
        // then hands the fragment a JSON object that holds the result under "income".
        String secret = rsa.encrypt(value, rsa.getPublicKey(server.publicKeyOf(mobile)));
        return home.decryptSecretData(new JSONObject().put("income", secret).toString());
    }

    @Test
    public void aTokenErrorSendsTheMemberToPhoneEntry() {
        Intent intent = signIn("13800000002", KEY_OF_13800000002);
        TestObserver<RltLogin.DataBean> logout = new TestObserver<>();
        new MineModelImpl().getLogout(logout); // the server ends the session; the app keeps the token
        // Waits for the logout answer, so the stored token has already ended when the main screen
        // opens.
        waitFor(() -> logout.valueCount() == 1);
        Activity main = open(intent);
        assertEquals(RegistActiviy.class.getName(), waitForStarted(main).getComponent().getClassName());
        // With a token the server no longer accepts, opening main starts phone entry and finishes
        // main.
        assertTrue(main.isFinishing());
    }
}
