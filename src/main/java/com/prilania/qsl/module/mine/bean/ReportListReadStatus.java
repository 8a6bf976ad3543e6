/*
 * Response body whose data holds a raw report list and an integer read flag, alongside the
 * BasicBean fields.
 */
package com.prilania.qsl.module.mine.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.List;

/**
 * Desc 研究报告列表返回对象
 */
public class ReportListReadStatus extends BasicBean {
    public DataBean data;

    public static class DataBean {
        public List reportList;
        public int hasRead;
    }
}
