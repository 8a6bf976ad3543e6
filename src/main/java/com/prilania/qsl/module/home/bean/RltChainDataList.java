/*
 * Holds a project id, a member id and a list of year/month pairs, each pair stored as two ints.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.ArrayList;

/*年月查询*/
public class RltChainDataList extends BasicBean {

    /**
     * data : {"projectId":1,"memberId":1,"chainDateList":[{"year":2019,"month":9},{"year":2019,"month":8}]}
     * result : 0
     * errorCode : 0
     * message : OK
     */

    public DataBean data;


    public static class DataBean {
        /**
         * projectId : 1
         * memberId : 1
         * chainDateList : [{"year":2019,"month":9},{"year":2019,"month":8}]
         */

        public int projectId;
        public int memberId;
        /**
         * Declared as ArrayList rather than List, so any value assigned must be that concrete
         * type; it stays null until set.
         */
        public ArrayList<ChainDateListBean> chainDateList;


        public static class ChainDateListBean {
            /**
             * year : 2019
             * month : 9
             */

            public int year;
            /**
             * Plain ints, so an entry that was never filled keeps 0 for year and month rather than
             * null.
             */
            public int month;

        }
    }
}
