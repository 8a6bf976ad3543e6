/*
 * Opens the project list from the home tab's page and checks its rows, pins the second project,
 * and picks a project that the home tab's page then receives. visibleTexts joins a view's texts
 * with " | ", so each row adds its name, place and area, and status to the string.
 */
package com.prilania.qsl.module.home;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.databinding.ProjectListItemBinding;
import com.prilania.qsl.module.home.utils.LiveDataStore;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProListActivityTest extends StubServerSupport {

    @Test
    public void listShowsTheProjectsPinsOneAndSelectsOneForTheHomeTab() throws InterruptedException {
        FragmentActivity main = (FragmentActivity) open(signIn("13800000002", KEY_OF_13800000002));
        // Waits until the home tab has stored its project list in LiveDataStore before the list is
        // opened.
        waitFor(() -> LiveDataStore.INSTANCE.getProjectListLiveData().getValue() != null);
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().findFragmentByTag("0");
        fromPage(() -> home.showPdfOrProjects("projects"));
        Activity list = open(waitForStarted(main));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("万象中心酒店 | 上海｜浦东新区｜52000㎡ | 2019-11 数据已上链 | 青年公寓 | 北京｜朝阳区｜18000㎡ | 数据未链 | ",
                visibleTexts(rows));

        // Tapping the row's menu reveals the pin action, whose label joins that row's texts once
        // the looper has run.
        rows.getChildAt(1).findViewById(R.id.menue).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("青年公寓 | 北京｜朝阳区｜18000㎡ | 数据未链 | 置顶 | ", visibleTexts(rows.getChildAt(1)));
        ((ProjectListItemBinding) DataBindingUtil.getBinding(rows.getChildAt(1))).stick.performClick();
        waitForToast("重点关注成功");
        // The list reloads with the pinned project first.
        waitFor(() -> visibleTexts(rows).startsWith("青年公寓 | 北京｜朝阳区｜18000㎡ | 数据未链 | 万象中心酒店 | "));

        // The top row is now project 104. Tapping it closes the list and hands 104 to the home
        // page through assetParams.
        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        ShadowLooper.idleMainLooper();
        ShadowWebView web = Shadow.extract(home.getView().findViewById(R.id.webview));
        assertEquals("javascript:window.assets.assetParams (104,)", web.getLastLoadedUrl());
    }
}
