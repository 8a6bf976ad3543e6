/*
 * Response body for the project overview: asset and area totals kept as strings, a distribution
 * list by city and one by type, and an untyped secretData object.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Desc 项目总览 接口数据实体类
 */

public class ResultProjetOverview extends BasicBean {

        public DataBean data;

        public static class DataBean{

            public String area,coreAddAsset,coreAsset,addAsset,assetNum,occasionAsset;

            public List<ProjectBean> projectDistributeCityDataList,projectDistributeTypeDataList;
            public JsonObject secretData;

            /**
             * Row shape shared by both distribution lists; every value stays a string exactly as
             * received.
             */
            public static  class ProjectBean {
                public String areaTotal,rate,name,projectNum;
            }

        }
}
