/*
 * Holds the H5 page addresses the app opens, each built by appending a route to the H5 base URL,
 * plus helpers that put ids and dates into per-project routes. The derived fields are computed
 * once when the class is initialized, so reassigning H5_BASE_URL later leaves them unchanged.
 * Helper arguments are concatenated as given, with no URL encoding, and a null argument becomes
 * the text null.
 */
package com.prilania.qsl.common.net;

import com.prilania.qsl.BuildConfig;

/**
 * url请求地址
 */
public class HttpUrl {
    public static String BASE_API_URL = BuildConfig.API_BASE_URL;
    public static String H5_BASE_URL = BuildConfig.H5_BASE_URL;
    /**
     * Points at a page bundled in the app's assets rather than on the server; the trailing hash
     * starts the page's own route.
     */
    public static String H5_LOCAL_URL = "file:///android_asset/index.html#";
    public static String H5_PROFIT_CHART = H5_BASE_URL + "/index/assessvalue-chart";

    public static String H5_VALUE = H5_BASE_URL + "/assets/assessment-value";   //获取估值
    public static String H5_ESTIMAT_VALUE = H5_BASE_URL + "/assets/assessment-value";   //估值分析
    public static String H5_NET_ASEETS = H5_BASE_URL + "/assets/balance-analysis";   //净资产
    public static String H5_OPERATE = H5_BASE_URL + "/operate-analyse";   //今日运营
    public static String H5_PRJ_CASHALS = H5_BASE_URL + "/assets/project/cash-analysis";   //项目现金流分析
    public static String H5_BALANCE_ANALYSIS = H5_BASE_URL + "/assets/balance-analysis";   //资产负债分析
    public static String H5_CASH_ANALYSIS = H5_BASE_URL + "/assets/cash-analysis";   //现金流分析
    public static String H5_PROFIT_ANALY = H5_BASE_URL + "/profit-analyze";      //项目运营分析
    public static String H5_INVEST_RATE = H5_BASE_URL + "/invest-rate";  //投资回报率
    public static String H5_INVEST_ANALYZE = H5_BASE_URL + "/invest-analyze";  //投资分析
    public static String H5_BROWSE_LIST = H5_BASE_URL + "/browse-list";  //浏览列表
    public static String H5_PROJECT_DETAIL = H5_BASE_URL + "competitive-product/";  //竞品详情

    public static String H5_AGREEMENT = H5_BASE_URL + "/user-service-protocol"; //用户协议
    public static String H5_PRIVACY_POLICY = H5_BASE_URL + "/privacy-policy"; //隐私政策
    public static String H5_EXPLAIN = H5_BASE_URL + "/explain"; //使用说明
    public static String H5_ABOUT_US = H5_BASE_URL + "/aboutus"; //关于我们
    /**
     * Ends with a slash, like H5_PROJECT_DETAIL and H5_DIAGNOSIS_DTL, so a path segment such as an
     * id can be appended.
     */
    public static String H5_Diagnosis = H5_BASE_URL + "/assets/diagnosis/"; //诊断分析页
    /**
     * Same route as H5_SPECAL_REPORT with the query type=2 added.
     */
    public static String H5_DIAGNOSIS_REPORT = H5_BASE_URL + "/diagnostic-report?type=2"; //诊断报告
    public static String H5_SPECAL_REPORT = H5_BASE_URL + "/diagnostic-report"; //诊断报告

    /**
     * Same diagnosis page under path segment 1 for all four fields; only the tab query changes,
     * from 0 to 3.
     */
    public static String H5_OP_DIAGNOSIS = H5_BASE_URL + "assets/diagnosis/1?tab=0"; //运营分析
    public static String H5_VALUE_DIAGNOSIS = H5_BASE_URL + "assets/diagnosis/1?tab=1"; //估值分析
    public static String H5_ASSETS_DIAGNOSIS = H5_BASE_URL + "assets/diagnosis/1?tab=2"; //资产分析
    public static String H5_TRADE_DIAGNOSIS = H5_BASE_URL + "assets/diagnosis/1?tab=3"; //交易分析
    public static String H5_DIAGNOSIS_DTL = H5_BASE_URL + "/assets/diagnosis/report-detail/"; //子类评价详情
    public static String H5_BUSSNESS = H5_BASE_URL + "/business";

    //动态url
    public static String getRoe(String assetProjectId, String inverstCode, String dateMonth) {
        // For example, getRoe("7", "c1", "m") gives H5_BASE_URL +
        // "/single-profit/7/c1/?dateMonth=m&tab=1".
        return H5_BASE_URL + "/single-profit/" + assetProjectId + "/" + inverstCode + "/?dateMonth=" + dateMonth + "&tab=1";
    }

    public static String gerIncomeDtlUrl(String assetProjectId, String inverstCode, String dateMonth) {
        // Same route as getRoe, except that it opens tab=2.
        return H5_BASE_URL + "/single-profit/" + assetProjectId + "/" + inverstCode + "/?dateMonth=" + dateMonth + "&tab=2";

    }

    public static String getNetProfitDtlUrl(String id, String year, String month) {
        // For example, getNetProfitDtlUrl("5", "y", "m") gives H5_BASE_URL +
        // "/assets/project/balance-analysis?id=5&year=y&month=m"; getCashFlowDtlUrl builds the
        // same query on the cash-analysis route.
        return H5_BASE_URL + "/assets/project/balance-analysis?id=" + id + "&year=" + year + "&month=" + month;
    }

    public static String getCashFlowDtlUrl(String id, String year, String month) {
        return H5_BASE_URL + "/assets/project/cash-analysis?id=" + id + "&year=" + year + "&month=" + month;
    }
}
