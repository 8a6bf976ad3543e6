/*
 * Walks the sign-in screens against the test server from the app's start: phone entry, the code
 * screen with its countdown and resend, a new member's name and key backup, key entry for an
 * existing member, and replacing a lost key, each also with the server stopped. 13800000001 signs
 * in without a key, and 13800000002 has KEY_OF_13800000002. The helpers build on each other:
 * phoneEntry opens the splash, codeScreen types the number, logIn submits the code the server
 * sent, and backUpAndGoOn finishes the backup screen.
 */
package com.prilania.qsl.module.start;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.common.net.HttpUrl;
import com.prilania.qsl.common.utils.Constant;
import com.prilania.qsl.common.utils.KeyPairGenUtil;
import com.prilania.qsl.common.utils.RSAHelper;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.module.webview.WebViewActivity;
import com.prilania.qsl.modules.main.MainActivity;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Phone entry, code and login, name and new key, key entry, lost key. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends StubServerSupport {

    private static String pref(String key) {
        // Reads a stored preference, with an empty string as the default.
        return SharedPrefsUtil.getInstance().getValue(key, "");
    }

    private static void assertScreen(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    /** The app's start after the welcome guide was seen: the splash routes to phone entry. */
    private static Activity phoneEntry() {
        SharedPrefsUtil.getInstance().putValue("is_first_use", false);
        return open(StartActivityTest.startApp());
    }

    private static Activity codeScreen(String mobile) {
        Activity regist = phoneEntry();
        ((EditText) regist.findViewById(R.id.et_phone)).setText(mobile);
        regist.findViewById(R.id.btn_next).performClick();
        // Tapping next starts the code screen, which is then opened for the caller.
        return open(waitForStarted(regist));
    }

    /** Logs in with the code the server sent and returns the code screen. */
    private Activity logIn(String mobile) {
        Activity verify = codeScreen(mobile);
        // The code is taken from the server once it has been sent, so the test types exactly what
        // the server expects.
        waitFor(() -> server.lastCode(mobile) != null);
        ((EditText) verify.findViewById(R.id.verify_edit_text)).setText(server.lastCode(mobile));
        verify.findViewById(R.id.btn_next).performClick();
        return verify;
    }

    /** Backs up the shown key and goes on; returns the screen after the backup screen. */
    private static Intent backUpAndGoOn(Activity backup) {
        String shown = ((TextView) backup.findViewById(R.id.et_private)).getText().toString();
        // The backup screen must show the stored private key.
        assertEquals(pref("privatekey"), shown);
        backup.findViewById(R.id.btn_next).performClick();
        // Tapping next before the backup is refused with a toast.
        assertEquals("请先备份密钥，以防遗失！", latestToast());
        backup.findViewById(R.id.btn_backup).performClick();
        ClipboardManager clipboard = (ClipboardManager) backup.getSystemService(Context.CLIPBOARD_SERVICE);
        // The backup puts the shown key on the clipboard as the first clip item.
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        backup.findViewById(R.id.btn_next).performClick();
        return waitForStarted(backup);
    }

    @Test
    public void phoneEntryAsksForANumberAndOpensTheLinks() {
        Activity regist = phoneEntry();
        // With no number entered, next only shows a toast.
        regist.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入手机号码", latestToast());
        regist.findViewById(R.id.agreement).performClick();
        Intent page = waitForStarted(regist);
        assertScreen(WebViewActivity.class, page);
        assertEquals(HttpUrl.H5_AGREEMENT, page.getStringExtra("url"));
        regist.findViewById(R.id.privacy_policy).performClick();
        assertEquals(HttpUrl.H5_PRIVACY_POLICY, waitForStarted(regist).getStringExtra("url"));
        ((EditText) regist.findViewById(R.id.et_phone)).setText("13800000001");
        regist.findViewById(R.id.btn_next).performClick();
        assertScreen(VerifyCodeActivity.class, waitForStarted(regist));
        // The number is stored under login_pn when the code screen starts.
        assertEquals("13800000001", pref("login_pn"));
    }

    @Test
    public void codeScreenSendsCountsDownResendsAndLogsIn() {
        Activity verify = codeScreen("13800000001");
        waitFor(() -> server.lastCode("13800000001") != null);
        String code = server.lastCode("13800000001");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the app has the answer
        TextView sendCode = verify.findViewById(R.id.send_code);
        assertTrue(((TextView) verify.findViewById(R.id.tv_code_tip)).getText().toString().endsWith("13800000001"));
        // While counting, the label is a number of seconds followed by the resend text.
        assertTrue(sendCode.getText().toString().matches("\\d+s重新发送"));
        // Running the main looper 60 seconds ahead ends the countdown and brings back the request
        // label.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertEquals("获取验证码", sendCode.getText().toString());
        sendCode.performClick();
        // Waits for a new code on the server and for the progress dialog to close.
        waitFor(() -> !code.equals(server.lastCode("13800000001")) && !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(sendCode.getText().toString().matches("\\d+s重新发送")); // counting again

        verify.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入验证码", latestToast());
        EditText codeEdit = verify.findViewById(R.id.verify_edit_text);
        codeEdit.setText(code); // the first code, replaced by the resend
        verify.findViewById(R.id.btn_next).performClick();
        // The rejection arrives as a toast after the request returns, hence the wait.
        waitForToast("验证码错误");
        codeEdit.setText(server.lastCode("13800000001"));
        verify.findViewById(R.id.btn_next).performClick();
        // A member without a key goes on to name entry. Login stores licenseId 1001, a token and
        // the user object, but no public key.
        assertScreen(InputNameActivity.class, waitForStarted(verify));
        assertEquals("1001", pref("licenseId"));
        assertEquals("", pref("publickey"));
        assertNotEquals("", pref("token"));
        assertNotNull(SharedPrefsUtil.getInstance().getObject("user"));
    }

    @Test
    public void codeScreenSaysWhenTheServerCannotBeReached() {
        Activity regist = phoneEntry();
        ((EditText) regist.findViewById(R.id.et_phone)).setText("13800000001");
        regist.findViewById(R.id.btn_next).performClick();
        Intent codeScreen = waitForStarted(regist);
        server.stop(); // offline
        Activity verify = open(codeScreen);
        // Opening the code screen requests a code at once, so the offline failure gives the first
        // toast and the progress dialog must close.
        waitForToast(Constant.NET_ERROR);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ((EditText) verify.findViewById(R.id.verify_edit_text)).setText("123456");
        verify.findViewById(R.id.btn_next).performClick();
        // The second toast comes from the login attempt.
        waitFor(() -> ShadowToast.shownToastCount() == 2 && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Constant.NET_ERROR, latestToast());
    }

    @Test
    public void newMemberNamesHimselfAndBacksUpANewKey() {
        Activity nameEntry = open(waitForStarted(logIn("13800000001")));
        ((EditText) nameEntry.findViewById(R.id.et_name)).setText("张三");
        nameEntry.findViewById(R.id.btn_next).performClick();
        Intent backup = waitForStarted(nameEntry);
        // The entered name is passed to the backup screen as the "name" extra.
        assertEquals("张三", backup.getStringExtra("name"));
        assertScreen(MainActivity.class, backUpAndGoOn(open(backup)));
        // The public key sent to the server is the stored one, and the stored private key pairs
        // with it.
        assertEquals(pref("publickey"), server.publicKeyOf("13800000001"));
        assertTrue(RSAHelper.getInstance().isKeyPairMatching(pref("privatekey"), server.publicKeyOf("13800000001")));
    }

    @Test
    public void aNewKeyThatCannotBeSentIsSaidSo() {
        Activity nameEntry = open(waitForStarted(logIn("13800000001")));
        ((EditText) nameEntry.findViewById(R.id.et_name)).setText("张三");
        nameEntry.findViewById(R.id.btn_next).performClick();
        Activity backup = open(waitForStarted(nameEntry));
        // The backup is done first so that next is not refused, and the server is stopped only
        // before the key is sent.
        backup.findViewById(R.id.btn_backup).performClick();
        server.stop(); // offline
        backup.findViewById(R.id.btn_next).performClick();
        waitForToast(Constant.NET_ERROR);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void keyEntryTakesOnlyTheMatchingKey() {
        Activity verify = logIn("13800000002");
        Activity keyEntry = open(waitForStarted(verify));
        EditText key = keyEntry.findViewById(R.id.et_secretkey);
        // With an empty field, next only shows a toast.
        keyEntry.findViewById(R.id.btn_next).performClick();
        assertEquals("请输入密钥", latestToast());
        // A fresh private key, PKCS#8 encoded and Base64 without line wraps, has the right form
        // but does not match the member's public key on the server.
        key.setText(Base64.encodeToString(new KeyPairGenUtil().generateRSAKeyPair().getPrivate().getEncoded(), Base64.NO_WRAP));
        keyEntry.findViewById(R.id.btn_next).performClick();
        assertEquals("密钥错误", latestToast());
        key.setText(KEY_OF_13800000002);
        keyEntry.findViewById(R.id.btn_next).performClick();
        // The member's own key opens the main screen and is stored as the private key.
        assertScreen(MainActivity.class, waitForStarted(keyEntry));
        assertEquals(KEY_OF_13800000002, pref("privatekey"));
        // On success, both the key entry screen and the code screen finish.
        assertTrue(keyEntry.isFinishing() && verify.isFinishing());
    }

    @Test
    public void lostKeyIsReplacedAndBackedUp() {
        Activity keyEntry = open(waitForStarted(logIn("13800000002")));
        // The server's public key before the replacement, kept for comparison.
        String oldKey = server.publicKeyOf("13800000002");
        keyEntry.findViewById(R.id.tv_lose_key).performClick();
        Activity regen = open(waitForStarted(keyEntry));
        assertTrue(((TextView) regen.findViewById(R.id.tv_tip)).getText().toString().contains("13800000002"));
        // Next makes a new key pair and sends its public half before the backup screen starts, so
        // the server already holds it at this point.
        regen.findViewById(R.id.btn_next).performClick();
        Intent backup = waitForStarted(regen);
        assertNotEquals(oldKey, server.publicKeyOf("13800000002"));
        assertEquals(pref("publickey"), server.publicKeyOf("13800000002"));
        assertScreen(MainActivity.class, backUpAndGoOn(open(backup)));
        assertTrue(RSAHelper.getInstance().isKeyPairMatching(pref("privatekey"), server.publicKeyOf("13800000002")));
    }

    @Test
    public void aLostKeyThatCannotBeReplacedIsSaidSo() {
        Activity keyEntry = open(waitForStarted(logIn("13800000002")));
        keyEntry.findViewById(R.id.tv_lose_key).performClick();
        Activity regen = open(waitForStarted(keyEntry));
        server.stop(); // offline
        // With the server stopped, sending the replacement key fails with the network toast, and
        // the progress dialog must close.
        regen.findViewById(R.id.btn_next).performClick();
        waitForToast(Constant.NET_ERROR);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
