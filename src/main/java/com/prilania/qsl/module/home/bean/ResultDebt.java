/*
 * Extends BasicBean with a debt payload: a total debit string, a chainRate, an untyped JsonObject
 * and two lists of DebitBean named City and Type, each entry holding a name, a debit amount and a
 * yoy value. Setters return the object they were called on so calls can be chained, and getters
 * return the stored references.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

public class ResultDebt extends BasicBean {

    /**
     * data : {"classDebitDataCityList":[{"name":"北京市","debit":"©3560.640万","yoy":"35.6%"},{"name":"南京市","debit":"©1200.640万","yoy":"-35.6%"},{"name":"重庆市","debit":"©960.640万","yoy":"-65.6%"}],"classDebitDataTypeList":[{"name":"住宅","debit":"©3560.640万","yoy":"35.6%"},{"name":"商业","debit":"©1200.640万","yoy":"-35.6%"},{"name":"商务","debit":"©960.640万","yoy":"-65.6%"}],"chainRate":"0%","debit":"©5020.640万","secretData":{}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * classDebitDataCityList : [{"name":"北京市","debit":"©3560.640万","yoy":"35.6%"},{"name":"南京市","debit":"©1200.640万","yoy":"-35.6%"},{"name":"重庆市","debit":"©960.640万","yoy":"-65.6%"}]
         * classDebitDataTypeList : [{"name":"住宅","debit":"©3560.640万","yoy":"35.6%"},{"name":"商业","debit":"©1200.640万","yoy":"-35.6%"},{"name":"商务","debit":"©960.640万","yoy":"-65.6%"}]
         * chainRate : 0%
         * debit : ©5020.640万
         * secretData : {}
         */

        public List<DebitBean> classDebitDataCityList;
        /**
         * Both lists share DebitBean. The sample has entries such as -35.6% in yoy, so these
         * strings can be negative.
         */
        public List<DebitBean> classDebitDataTypeList;
        public String chainRate;
        /**
         * Holds display text, not a number: the sample value has a leading symbol and a unit
         * suffix, so it must be parsed before any calculation.
         */
        public String debit;
        public JsonObject secretData;

        public String getDebit() {
            return debit;
        }

        public DataBean setDebit(String debit) {
            this.debit = debit;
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

        public List<DebitBean> getClassDebitDataCityList() {
            return classDebitDataCityList;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list are
         * visible here.
         */
        public DataBean setClassDebitDataCityList(List<DebitBean> classDebitDataCityList) {
            this.classDebitDataCityList = classDebitDataCityList;
            return this;
        }

        public List<DebitBean> getClassDebitDataTypeList() {
            return classDebitDataTypeList;
        }

        public DataBean setClassDebitDataTypeList(List<DebitBean> classDebitDataTypeList) {
            this.classDebitDataTypeList = classDebitDataTypeList;
            return this;
        }

        /**
         * Uses the same setter style as DataBean, so calls chain as in new
         * DebitBean().setName(n).setDebit(d).setYoy(y).
         */
        public static class DebitBean {
            /**
             * name : 北京市
             * debit : ©3560.640万
             * yoy : 35.6%
             */

            public String name;
            public String debit;
            /**
             * Percent text that may start with a minus sign, as in the sample.
             */
            public String yoy;

            public String getName() {
                return name;
            }

            public DebitBean setName(String name) {
                this.name = name;
                return this;
            }

            public String getDebit() {
                return debit;
            }

            public DebitBean setDebit(String debit) {
                this.debit = debit;
                return this;
            }

            public String getYoy() {
                return yoy;
            }

            public DebitBean setYoy(String yoy) {
                this.yoy = yoy;
                return this;
            }
        }
    }
}
