/*
 * Holds one version-check answer: version strings for the app and for the H5 content, their
 * download locations, and two boolean flags.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;

public class RltCheckVersion extends BasicBean {


    public DataBean data;

    public static class DataBean {
        /**
         * client : android
         * version : T3.1.2
         * advise : true
         * adviseDesc : 1,2
         * h5Version : 1.0
         * update : true
         */

        public String client;
        public String version;
        public String downloadUrl;
        /**
         * advise and update are primitive booleans, so they read false until assigned and are
         * never null.
         */
        public boolean advise;
        public String adviseDesc;
        public String h5Version;
        public String h5Source;
        public String h5DownloadUrl;
        public boolean update;
    }
}
