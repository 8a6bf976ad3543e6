/*
 * Holds an equity figure and its chain rate, an untyped JsonObject, and two lists of RightBean
 * rows, one by city and one by type. Each RightBean repeats the right and chainRate names for its
 * own row and adds a proport share. Every setter on both classes returns this, so values can be
 * set in a chain.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

public class ResultRights extends BasicBean {


    /**
     * Stays null until assigned; callers must check it before reading the summary.
     */
    public DataBean data;


    public static class DataBean {
        public String right;//权益
        public String chainRate;//环比
        /**
         * A raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject secretData;

        /**
         * Both lists hold RightBean, but nothing links them: their lengths, names and totals are
         * independent of each other and of right.
         */
        public List<RightBean> classRightDataCityList;
        public List<RightBean> classRightDataTypeList;


        public String getRight() {
            return right;
        }

        public DataBean setRight(String right) {
            this.right = right;
            return this;
        }

        public String getChainRate() {
            return chainRate;
        }

        public DataBean setChainRate(String chainRate) {
            this.chainRate = chainRate;
            return this;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public DataBean setSecretData(JsonObject secretData) {
            this.secretData = secretData;
            return this;
        }

        public List<RightBean> getClassRightDataCityList() {
            return classRightDataCityList;
        }

        public DataBean setClassRightDataCityList(List<RightBean> classRightDataCityList) {
            this.classRightDataCityList = classRightDataCityList;
            return this;
        }

        public List<RightBean> getClassRightDataTypeList() {
            return classRightDataTypeList;
        }

        public DataBean setClassRightDataTypeList(List<RightBean> classRightDataTypeList) {
            this.classRightDataTypeList = classRightDataTypeList;
            return this;
        }

        /**
         * A row-level counterpart of DataBean that shares the right and chainRate field names. No
         * check ties the row values to the summary values.
         */
        public static class RightBean {
            public String name;        //城市名称
            public String right;    //权益
            public String proport;     //占比
            /**
             * A String field, so an unset value stays null rather than defaulting to zero the way
             * a numeric field would.
             */
            public String chainRate;

            public String getName() {
                return name;
            }

            public RightBean setName(String name) {
                this.name = name;
                return this;
            }

            public String getRight() {
                return right;
            }

            public RightBean setRight(String right) {
                this.right = right;
                return this;
            }

            public String getProport() {
                return proport;
            }

            public RightBean setProport(String proport) {
                this.proport = proport;
                return this;
            }

            public String getChainRate() {
                return chainRate;
            }

            public RightBean setChainRate(String chainRate) {
                this.chainRate = chainRate;
                return this;
            }
        }
    }


}
