/*
 * Response listing research report entries. Each entry holds an id, report date and tag text, a
 * name, and file and thumbnail locations, all as strings.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.List;

/**
 * Desc  获取商铺的研究报告数据及报告月份接口
 */

public class RltReptDateList extends BasicBean {
    public List<DataBean> data;

    public static class DataBean {
        public String id;
        public String reportTag;    // 报告期文本

        public String reportDate;
        public String name;
        public String fileUrl;
        public String fileName;
        public String thumbnailPath;
        public String file;
    }
}
