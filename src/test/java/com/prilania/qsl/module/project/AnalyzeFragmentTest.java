/*
 * Drives the analysis tab of the main screen for 13800000002 against the test server: the
 * first-use guide, the newest report's figures, picking an earlier report date, the report and
 * source pages, picking a project from the list, and a project with no report. openAnalysisTab
 * waits until the home tab has chosen project 101 and keeps the screen's controller in mainScreen,
 * so a test can recreate it. The chosen projects are read back from LiveDataStore.
 */
package com.prilania.qsl.module.project;

import android.app.Activity;
import android.arch.lifecycle.MutableLiveData;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilania.qsl.StubServerSupport;
import com.prilania.qsl.common.net.HttpUrl;
import com.prilania.qsl.common.utils.SharedPrefsUtil;
import com.prilania.qsl.module.home.utils.LiveDataStore;
import com.prilania.qsl.module.project.dialog.ReportTipDialog;
import com.prilania.qsl.module.project.dialog.UserGuideDialog;
import com.prilania.qsl.module.webview.WebViewActivity;
import com.prilania.qsl.modules.main.MainActivity;
import com.prilania.yijulian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AnalyzeFragmentTest extends StubServerSupport {

    @Test
    public void showsTheNewestReportPicksAnotherDateAndOpensItsPages() {
        Activity main = openAnalysisTab();
        Dialog guide = ShadowDialog.getLatestDialog();
        // The guide is showing as soon as the tab opens.
        assertTrue(guide instanceof UserGuideDialog && guide.isShowing());
        for (int step : new int[]{R.id.btn_calendar, R.id.btn_filter, R.id.btn_project_list}) {
            guide.findViewById(step).performClick();
        }
        // Tapping the three guide steps in turn closes the guide and stores false under
        // is_guide_diagnose.
        assertFalse(guide.isShowing());
        assertFalse(SharedPrefsUtil.getInstance().getValue("is_guide_diagnose", true));
        View tab = main.findViewById(R.id.tab_container);
        // The whole tab's text is compared as one string, covering every card's figures for the
        // newest report, 2019-12-31.
        assertEquals("万象中心酒店 | 2019-12-31 | 本体信息 | 52000m² |  优良值:1 | 高端商务酒店 | 市场分析 | 出租率78% |  优良值:1 | "
                + "房价482元 | 竞品分析 | 出租率73% | 房价460元 | 资产评级 | 4个 | 四钻酒店 | 运营诊断 | 1个指标 | 预警提示 | "
                + "设备诊断 | 正在开发 | 交易诊断 | 核心型 | 更受险资欢迎 | 融资诊断 | 6.8亿 | 4.9%-5.8% | 资产估值 | 12.1亿 | "
                + "单价:2.33万/㎡ | 报告期:2019-12-31 | 标准报告 | 标杆报告 | ", visibleTexts(tab));

        main.findViewById(R.id.filter).performClick();
        ListView dates = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The date dialog's list is filled after it shows, so the test waits for both dates,
        // newest first.
        waitFor(() -> "报告日期 2019-12-31 | 报告日期 2019-06-30 | ".equals(visibleTexts(dates)));
        // Picking position 1, 2019-06-30, reloads the tab with that report's figures. For example,
        // the market card's 78% becomes 72%.
        dates.performItemClick(dates.getChildAt(1), 1, 1);
        waitFor(() -> visibleTexts(tab).startsWith("万象中心酒店 | 2019-06-30 | 本体信息 | 52000m² |  优良值:1 | 高端商务酒店 | 市场分析 | 出租率72% |"));

        main.findViewById(R.id.ll_source).performClick();
        // The source page is addressed by id 9001 under H5_BASE_URL.
        assertEquals(HttpUrl.H5_BASE_URL + "/zd/jcxx/9001", pageOpened(main));
        main.findViewById(R.id.mark_report_btn).performClick();
        // The benchmark report button opens diagnostic-report with type=2.
        assertEquals(HttpUrl.H5_BASE_URL + "/diagnostic-report?type=2", pageOpened(main));
        // project 101 has a special report, so the standard report button offers both
        List<String> reports = new ArrayList<>();
        for (int choice : new int[]{R.id.standard_report, R.id.special_report}) {
            main.findViewById(R.id.normal_report_btn).performClick();
            // Each pass waits until a ReportTipDialog is the latest dialog and is showing, then
            // taps one choice and reads back the page it opened.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReportTipDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(choice).performClick();
            reports.add(pageOpened(main));
        }
        // The standard choice opens the detail page for 9001 with the project name URL-encoded,
        // and the special choice opens H5_DIAGNOSIS_REPORT.
        assertEquals(Arrays.asList(HttpUrl.H5_DIAGNOSIS_DTL + "9001?name=" + Uri.encode("万象中心酒店"), HttpUrl.H5_DIAGNOSIS_REPORT), reports);

        Dialog lastShown = ShadowDialog.getLatestDialog();
        mainScreen.recreate(); // e.g. turned: the answer is not acted on again without a tap
        ShadowLooper.idleMainLooper();
        // After recreation the same dialog is still the latest one and no screen has been started.
        assertSame(lastShown, ShadowDialog.getLatestDialog());
        assertNull(((ShadowActivity) Shadow.extract(mainScreen.get())).getNextStartedActivity());
    }

    @Test
    public void aDiagnosisProjectCanBePickedBeforeTheHomeListHasArrived() {
        Activity main = openAnalysisTab();
        LiveDataStore.INSTANCE.setProjectListLiveData(new MutableLiveData<>()); // the home tab's list not there yet
        main.findViewById(R.id.project_list).performClick();
        Activity list = open(waitForStarted(main));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(1).performClick();
        assertTrue(list.isFinishing());
        // Tapping that row closes the list and sets the diagnosis project to 104.
        assertEquals("104", LiveDataStore.INSTANCE.getDiagnosisProjectLiveData().getValue().assetProjectId);
    }

    @Test
    public void projectListPinsAndSelectsAProjectWithoutReports() {
        Activity main = openAnalysisTab();
        main.findViewById(R.id.project_list).performClick();
        Intent intent = waitForStarted(main);
        // The list is started with tag "analyze", and its rows then show report status instead of
        // the chain status seen from the home tab.
        assertEquals("analyze", intent.getStringExtra("tag"));
        Activity list = open(intent);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        assertEquals("万象中心酒店 | 上海｜浦东新区｜52000㎡ | 2019-12-31 诊断报告已生成 | "
                + "青年公寓 | 北京｜朝阳区｜18000㎡ | 诊断报告未生成 | ", visibleTexts(rows));
        ViewGroup row = (ViewGroup) rows.getChildAt(1);
        row.findViewById(R.id.menue).performClick();
        // The pin action is the row's third child. It becomes visible after the menu tap.
        View stick = row.getChildAt(2);
        waitFor(() -> stick.getVisibility() == View.VISIBLE);
        stick.performClick();
        waitForToast("重点关注成功");
        waitFor(() -> visibleTexts(rows).startsWith("青年公寓")); // reloaded, pinned project first

        rows.getChildAt(0).performClick();
        assertTrue(list.isFinishing());
        // Picking the pinned row, project 104, sets the project in LiveDataStore.
        assertEquals("104", LiveDataStore.INSTANCE.getProjectLiveData().getValue().assetProjectId);
        View tab = main.findViewById(R.id.tab_container);
        // Project 104 has no report, so the tab shows the no-report text together with its own
        // area figure.
        waitFor(() -> visibleTexts(tab).startsWith("项目报告 | 诊断报告未生成 | 本体信息 | 50000m² |"));
        // Both the asset entry and the standard report button answer with the no-data toast.
        for (int entry : new int[]{R.id.ll_asset, R.id.normal_report_btn}) {
            main.findViewById(entry).performClick();
            assertEquals("暂无数据", latestToast());
        }
        // Neither tap started a screen.
        assertNull(((ShadowActivity) Shadow.extract(main)).getNextStartedActivity());
    }

    /**
     * Set by openAnalysisTab and used by a test to recreate the screen.
     */
    private ActivityController<MainActivity> mainScreen;

    /** Signs in as 13800000002 and checks the analysis tab once the home tab has selected project 101. */
    private Activity openAnalysisTab() {
        mainScreen = Robolectric.buildActivity(MainActivity.class, signIn("13800000002", KEY_OF_13800000002)).setup();
        Activity main = mainScreen.get();
        // Waits until the home tab's choice, project 101, is in LiveDataStore before switching
        // tabs.
        waitFor(() -> LiveDataStore.INSTANCE.getProjectLiveData().getValue() != null
                && "101".equals(LiveDataStore.INSTANCE.getProjectLiveData().getValue().assetProjectId));
        ((RadioButton) main.findViewById(R.id.tab_project)).performClick();
        // The filter view may not exist until the tab's views are built, so it is null-checked
        // before its date text is read.
        waitFor(() -> main.findViewById(R.id.filter) != null
                && "2019-12-31".equals(((TextView) main.findViewById(R.id.filter)).getText().toString()));
        return main;
    }

    private static String pageOpened(Activity from) {
        // Asserts that the next started screen is the web page and returns its url extra.
        Intent page = waitForStarted(from);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }
}
