/*
 * Response body carrying lists of city options and business-type options. Each entry is a code and
 * name pair, filled either by deserialization or through the two-argument constructor.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.ArrayList;

/**
 * Desc  城市与业态 接口数据实体类
 */

public class ResulCityAndType extends BasicBean {

    public DataBean data;

    public static class DataBean{
        public ArrayList<Bean> citys;
        public ArrayList<Bean> types;
        public static class Bean{
            public Bean(String code, String name) {
                this.code=code;
                this.name=name;
            }
            public String code ,name;
        }

    }
}
