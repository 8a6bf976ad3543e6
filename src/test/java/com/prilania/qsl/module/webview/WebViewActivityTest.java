/*
 * Tests WebViewActivity as the bridge between a web page and the app. The test signs in, has the
 * home tab open a page by path, and checks two things: the activity loads H5_BASE_URL plus that
 * path, and it registers itself as the "assets" JavaScript interface. It then calls the bridge
 * methods the page would call. Those cover the session values, the device header JSON, and the RSA
 * decryption into a script statement. They also cover the diagnosis dialog, PDF sharing through a
 * chooser and FileProvider, and the share failure when the server is offline.
 */
package com.prilania.qsl.module.webview;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentActivity;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.common.net.HttpUrl;
import com.prilania.qsl.common.utils.Constant;
import com.prilania.qsl.common.utils.RSAHelper;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.module.home.HomeFragment;
import com.prilania.qsl.module.project.dialog.DiagnosisDialog;
import com.prilania.yijulian.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest extends StubServerSupport {

    @Test
    public void webViewLoadsTheUrlAndAnswersThePage() throws Exception {
        FragmentActivity main = (FragmentActivity) open(signIn("13800000002", KEY_OF_13800000002));
        // The home tab is looked up by the fragment tag "0".
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        fromPage(() -> home.gotoWebViewPage("/assets/diagnosis/report-detail/9002"));
        WebViewActivity page = (WebViewActivity) open(waitForStarted(main));
        ShadowWebView web = Shadow.extract(page.findViewById(R.id.webview));
        assertEquals(HttpUrl.H5_BASE_URL + "/assets/diagnosis/report-detail/9002", web.getLastLoadedUrl());
        assertSame(page, web.getJavascriptInterface("assets"));

        assertEquals(SharedPrefsUtil.getInstance().getValue("token", "") + " 1002 2.1.3",
                page.getToken() + " " + page.getMemberId() + " " + page.getAppVersion());
        // The header is compared as a whole string, so key order matters; "Android" and the OS
        // release are joined with no space.
        assertEquals("{\"imei\":\"a1b2c3d4e5f60718\",\"device-name\":\"" + Build.MODEL + "\",\"device-os\":\"Android"
                + Build.VERSION.RELEASE + "\",\"app-version\":\"2.1.3\"}", page.getHeaderInfo());
        RSAHelper rsa = RSAHelper.getInstance();
        // The value is encrypted with the public key the server holds for this account.
        // decryptSecretData must undo it with the app's stored private key and turn {"rate":
        // secret} into the statement var rate=0.58;.
        String secret = rsa.encrypt("0.58", rsa.getPublicKey(server.publicKeyOf("13800000002")));
        assertEquals("var rate=0.58;", page.decryptSecretData(new JSONObject().put("rate", secret).toString()));

        fromPage(() -> page.showDiagnosisAlert("交易诊断", "核心型，更受险资欢迎"));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert instanceof DiagnosisDialog && alert.isShowing());
        assertEquals("交易诊断 | 核心型，更受险资欢迎 | 知道了 | ", visibleTexts(alert.getWindow().getDecorView()));
        alert.findViewById(R.id.finish).performClick();
        assertFalse(alert.isShowing());

        fromPage(() -> page.sharePdf("9002", "diagnosis"));
        // The share goes through a chooser, and the real send intent is wrapped inside it under
        // EXTRA_INTENT.
        Intent send = waitForStarted(page).getParcelableExtra(Intent.EXTRA_INTENT);
        Uri pdf = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("application/pdf com.prilania.yijulian.fileProvider", send.getType() + " " + pdf.getAuthority());
        // ISO-8859-1 maps every byte to one char, so the binary PDF reads without decoding errors,
        // and the \A delimiter makes next() return the whole stream.
        assertTrue(new Scanner(page.getContentResolver().openInputStream(pdf), "ISO-8859-1").useDelimiter("\\A").next()
                .contains("Diagnosis report 9002"));

        server.stop(); // offline
        // With the server stopped, the share must end in the network error toast, and the latest
        // dialog must not be left showing.
        fromPage(() -> page.sharePdf("9001", "offline"));
        waitForToast(Constant.NET_ERROR);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
