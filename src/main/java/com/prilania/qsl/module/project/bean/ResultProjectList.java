/*
 * Response body for the shop list. data holds project rows whose fields are all strings, plus
 * secretData kept as an untyped Gson JsonObject.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.ArrayList;

/**
 * Desc 商铺列表 接口数据实体类
 */

public class ResultProjectList extends BasicBean {

    public DataBean data;

    public static class DataBean{

        public ArrayList<ProjectDataListBean> projectDataList;

        public JsonObject secretData;

        public static class ProjectDataListBean{
            public String month,id,name,evaluate,year,area;

        }
    }
}
