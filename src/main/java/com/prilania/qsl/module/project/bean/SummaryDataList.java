/*
 * Response carrying summary rows. Each row has a diagnose name, value, good value and explanation.
 * sort is an Integer, so it can be null when absent.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.List;

/**
 * Desc  商铺上半部分
 */

public class SummaryDataList extends BasicBean {

    public List<DataBean> data;

    public static class DataBean {
        public String regionCode, summaryId, diagnoseName, diagnoseValue, diagnoseValueGood, diagnoseExplain;
        public Integer sort;
    }
}
