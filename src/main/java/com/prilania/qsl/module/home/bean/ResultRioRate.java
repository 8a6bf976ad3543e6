/*
 * Holds a classInverstRate and a classInverstCount at summary level with an untyped JsonObject,
 * plus two lists of RioBean rows that carry the same two fields per city and per type. Every
 * setter returns this, so a summary or row can be built in one chained expression.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/*回本率*/
public class ResultRioRate extends BasicBean {

    /**
     * Stays null until assigned; callers must check it before reading the summary.
     */
    public DataBean data;


    public static class DataBean {
        public String classInverstRate;//回本率
        /**
         * Both the count and the rate are Strings, not numbers, so they must be parsed before
         * counting, summing or comparing.
         */
        public String classInverstCount;
        /**
         * A raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject secretData;
        /**
         * Two lists of the same RioBean type. Either may be null if it was never set, so check
         * before iterating.
         */
        public List<RioBean> classInverstRateDataCityList;
        public List<RioBean> classInverstRateDataTypeList;

        public String getClassInverstRate() {
            return classInverstRate;
        }

        public DataBean setClassInverstRate(String classInverstRate) {
            this.classInverstRate = classInverstRate;
            return this;
        }

        public String getClassInverstCount() {
            return classInverstCount;
        }

        public DataBean setClassInverstCount(String classInverstCount) {
            this.classInverstCount = classInverstCount;
            return this;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public DataBean setSecretData(JsonObject secretData) {
            this.secretData = secretData;
            return this;
        }

        public List<RioBean> getClassInverstRateDataCityList() {
            return classInverstRateDataCityList;
        }

        public DataBean setClassInverstRateDataCityList(List<RioBean> classInverstRateDataCityList) {
            this.classInverstRateDataCityList = classInverstRateDataCityList;
            return this;
        }

        public List<RioBean> getClassInverstRateDataTypeList() {
            return classInverstRateDataTypeList;
        }

        public DataBean setClassInverstRateDataTypeList(List<RioBean> classInverstRateDataTypeList) {
            this.classInverstRateDataTypeList = classInverstRateDataTypeList;
            return this;
        }

        /**
         * A row carries the same two fields as the summary, matched by name. No code here ties the
         * row values to the summary values.
         */
        public static class RioBean {
            public String name;        //城市名称
            public String classInverstRate;    //回本率
            public String classInverstCount;

            public String getName() {
                return name;
            }

            public RioBean setName(String name) {
                this.name = name;
                return this;
            }

            public String getClassInverstRate() {
                return classInverstRate;
            }

            /**
             * Returns this like every other setter in this class, for example new
             * RioBean().setName(n).setClassInverstRate(r).setClassInverstCount(c).
             */
            public RioBean setClassInverstRate(String classInverstRate) {
                this.classInverstRate = classInverstRate;
                return this;
            }

            public String getClassInverstCount() {
                return classInverstCount;
            }

            public RioBean setClassInverstCount(String classInverstCount) {
                this.classInverstCount = classInverstCount;
                return this;
            }
        }
    }

}
