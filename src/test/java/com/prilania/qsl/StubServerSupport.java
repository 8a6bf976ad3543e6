package com.prilania.qsl;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.prilania.qsl.common.net.HttpUrl;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.module.home.utils.LiveDataStore;
import com.prilania.qsl.module.start.RegistActiviy;
import com.prilania.yijulian.R;
import com.prilania.stub.StubServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Does the host's part for the tests: the stub API server on a loopback port, the app pointed at
 * it, and the device's ANDROID_ID, as a real device has one.
 */
public abstract class StubServerSupport {
    /** The private key of member 13800000002 in stub-data.json; the server keeps only its public key. */
    protected static final String KEY_OF_13800000002 = "MIICdQIBADANBgkqhkiG9w0BAQEFAASCAl8wggJbAgEAAoGBAIIuHk2AvY/E+g101TelmTLyFftdVhHPLhJVQ9qjXxC70QSf2rn4Az+XhRgHySfI0nw+8Vb2SYsxAueL2U+xmyoezMfbKH7X4dN+Q9+0RhZT6J9lPHSuyx+vJyr23A7Ph7Wi1eEuDYSsCZxDtEMsXSPLKYwrMWtth/1eOD118lY7AgMBAAECgYAA+IIRihVS/KEjhFlqR4OLpAJMJ3QfjUZAYCVk4uH8sg6kp69N9egxGBqnq4TK+9rh9Uz/nOklSHf6k3B+TfDXwT4kZNZhIYWFxlhO4MjYA8/Arn+jdR2G9IZJY+LgxuhZXSxHuhhxNEJ/+zpvhK/D7f2S70PZ5elhQCQXLlASiQJBAIuKNmTIVidT+ANrbwoeQXwDRgctbwdYMnshTsWmXC2oT1V0bcSeM2WrEtLfS3fuYgGtDCs7WTAXOx6zYQLup1kCQQDu1B+yAKCYiMcsBEX5xIMLCiBLZkOl/X9Tvt9MDAT8vroa3Ad2IL3rAnoT13UnDp/CuhcbXYx4l+jKrnFFJouzAkASLUHipPocC2MeRuti/Qf4uJBxtOhmo4WH5pHVS1NsmyUic5Us7JKzZrKAB5hUGhhoMXuJUiTPD+eimylC8YWZAkBnrjkQSottjLuClVxXgQMusLeyY/PsRK+ZCJzh47nqi1Y5wNmQY8hvFMUwhfG7AfNDUwwi+iq4U6JhEvfjgEdXAkB6IEEAHiWQkwT7YDn1GRswmO9S5xQNUhUiM5sDiFLc91WlgVYZDnquwv3cF5aqr/feC46NLoC/98KyJ2YcaUNr";

    protected StubServer server;

    @Before
    public void pointAppAtStubServer() throws ReflectiveOperationException {
        // A fresh process for each test. Static state lives as long as the process on a phone but
        // as long as the test JVM here: SharedPrefsUtil and FileProvider keep the first test's
        // application and its data dir, LiveDataStore the projects of earlier tests.
        Field prefsContext = SharedPrefsUtil.class.getDeclaredField("mContext");
        prefsContext.setAccessible(true);
        prefsContext.set(null, RuntimeEnvironment.getApplication());
        Field fileRoots = FileProvider.class.getDeclaredField("sCache");
        fileRoots.setAccessible(true);
        ((Map<?, ?>) fileRoots.get(null)).clear();
        LiveDataStore.INSTANCE.setProjectListLiveData(new MutableLiveData<>());
        LiveDataStore.INSTANCE.setDiagnosisProjectListLiveData(new MutableLiveData<>());
        LiveDataStore.INSTANCE.setProjectLiveData(new MutableLiveData<>());
        LiveDataStore.INSTANCE.setDiagnosisProjectLiveData(new MutableLiveData<>());
        LiveDataStore.INSTANCE.setMsgLiveData(new MutableLiveData<>());
        server = StubServer.start(0);
        HttpUrl.BASE_API_URL = server.url();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
    }

    @After
    public void stopStubServer() {
        server.stop();
    }

    /** Runs the main looper while the network answers, until the condition holds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper();
        }
    }

    /** Calls into the app as a web page does, from the WebView's bridge thread. */
    protected static void fromPage(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
        ShadowLooper.idleMainLooper();
    }

    /** Waits for the next activity that the app starts from the given one. */
    protected static Intent waitForStarted(Activity from) {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = ((ShadowActivity) Shadow.extract(from)).getNextStartedActivity()) != null);
        return started[0];
    }

    /** Builds and shows the activity that the intent names, as Android would start it. */
    protected static Activity open(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Signs in through the app's screens, as a member with a key does: the number, the SMS code
     * that the server sent, then the key. Returns the intent of the main screen.
     */
    protected Intent signIn(String mobile, String privateKey) {
        Activity keyEntry = open(enterNumberAndCode(Robolectric.buildActivity(RegistActiviy.class).setup().get(), mobile));
        ((EditText) keyEntry.findViewById(R.id.et_secretkey)).setText(privateKey);
        keyEntry.findViewById(R.id.btn_next).performClick();
        return waitForStarted(keyEntry);
    }

    /** Enters the number on phone entry, then the SMS code that the server sent; returns the screen after login. */
    protected Intent enterNumberAndCode(Activity regist, String mobile) {
        ((EditText) regist.findViewById(R.id.et_phone)).setText(mobile);
        regist.findViewById(R.id.btn_next).performClick();
        Activity verify = open(waitForStarted(regist));
        waitFor(() -> server.lastCode(mobile) != null);
        ((EditText) verify.findViewById(R.id.verify_edit_text)).setText(server.lastCode(mobile));
        verify.findViewById(R.id.btn_next).performClick();
        return waitForStarted(verify);
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(latestToast()));
    }

    /** Every visible text under the view, in layout order. */
    public static String visibleTexts(View view) {
        StringBuilder texts = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
