/*
 * Checks the mine tab of the signed-in main screen: the read badge, the member's number and app
 * version, the rows that open web pages, the customer service call and the logout. Dialogs are
 * checked by their visible texts and confirmed through confirm. Each opened screen is read back
 * with waitForStarted.
 */
package com.prilania.qsl.module.mine;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.common.net.HttpUrl;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.module.start.RegistActiviy;
import com.prilania.qsl.module.webview.WebViewActivity;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest extends StubServerSupport {

    @Test
    public void mineTabShowsTheMemberOpensItsPagesAndLogsOut() {
        FragmentActivity main = (FragmentActivity) open(signIn("13800000002", KEY_OF_13800000002));
        // member 1002 has read every special report (hasRead 0): each showing of the tab hides the
        // badge, set visible here as an earlier answer would have left it
        for (int show = 0; show < 2; show++) {
            ((RadioButton) main.findViewById(R.id.tab_home)).performClick();
            // Switching to home and back makes the mine tab show again, so each loop pass covers a
            // fresh showing.
            main.getSupportFragmentManager().executePendingTransactions();
            ((RadioButton) main.findViewById(R.id.tab_mine)).performClick();
            main.getSupportFragmentManager().executePendingTransactions();
            View badge = main.findViewById(R.id.iv_special_report_read);
            badge.setVisibility(View.VISIBLE);
            waitFor(() -> badge.getVisibility() == View.INVISIBLE);
        }
        assertEquals("13800000002", ((TextView) main.findViewById(R.id.tv_pn)).getText().toString());
        assertEquals("V2.1.3", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
        // rows and urls are paired by index, and each row must open WebViewActivity with the
        // matching address.
        int[] rows = {R.id.rl_about_us, R.id.rl_explain, R.id.rl_my_scan, R.id.rl_special_report};
        String[] urls = {HttpUrl.H5_ABOUT_US, HttpUrl.H5_EXPLAIN, HttpUrl.H5_BROWSE_LIST, HttpUrl.H5_SPECAL_REPORT};
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            Intent page = waitForStarted(main);
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
        }

        main.findViewById(R.id.rl_contact_cs).performClick();
        // The dialog shows the number from R.string.phone_num, and the dial intent then carries
        // the same number as a tel: URI.
        confirm("温馨提示 | 拨打电话：" + main.getString(R.string.phone_num) + " | 取消 | 确认 | ");
        Intent dial = waitForStarted(main);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + main.getString(R.string.phone_num), dial.getDataString());

        main.findViewById(R.id.tv_logout).performClick();
        confirm("温馨提示 | 是否退出登录 | 取消 | 确认 | ");
        assertEquals(RegistActiviy.class.getName(), waitForStarted(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
        // After logout the stored private key reads as an empty string.
        assertEquals("", SharedPrefsUtil.getInstance().getValue("privatekey", "?"));
    }

    /** Checks the texts of the confirmation dialog and confirms it. */
    private static void confirm(String texts) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Every visible text of the dialog window is compared in order, from title and message to
        // both buttons, so the whole string must match exactly.
        assertEquals(texts, visibleTexts(dialog.getWindow().getDecorView()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
