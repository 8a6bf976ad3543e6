/*
 * Extends BasicBean with a data payload of five display strings covering profit, margins and this
 * month's income and expenditure, plus an untyped JsonObject. Access goes through plain getters
 * and void setters, and toString prints every field.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

public class ResultProfit extends BasicBean {

    /**
     * data : {"netProfit":"484665.72","netProfitMargin":"80%","prevNetProfitMargin":"80%","thisMonthIncome":"0","thisMonthExpenditure":"35.6%","secretData":{}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * netProfit : 484665.72
         * netProfitMargin : 80%
         * prevNetProfitMargin : 80%
         * thisMonthIncome : 0
         * thisMonthExpenditure : 35.6%
         * secretData : {}
         */

        public String netProfit;

        /**
         * Builds DataBean{netProfit='…', …} with each string in quotes and secretData through its
         * own toString. A null field prints as null, for example netProfit='null', and no field is
         * checked first.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "netProfit='" + netProfit + '\'' +
                    ", netProfitMargin='" + netProfitMargin + '\'' +
                    ", prevNetProfitMargin='" + prevNetProfitMargin + '\'' +
                    ", thisMonthIncome='" + thisMonthIncome + '\'' +
                    ", thisMonthExpenditure='" + thisMonthExpenditure + '\'' +
                    ", secretData=" + secretData +
                    '}';
        }

        /**
         * These fields are declared after toString but belong to the same payload; toString names
         * each field explicitly, so field order does not change its output.
         */
        public String netProfitMargin;
        public String prevNetProfitMargin;
        public String thisMonthIncome;
        /**
         * Holds text: the sample value carries a % sign, so it cannot be read as a plain number.
         */
        public String thisMonthExpenditure;
        public JsonObject secretData;

        public String getNetProfit() {
            return netProfit;
        }

        public void setNetProfit(String netProfit) {
            this.netProfit = netProfit;
        }

        public String getNetProfitMargin() {
            return netProfitMargin;
        }

        public void setNetProfitMargin(String netProfitMargin) {
            this.netProfitMargin = netProfitMargin;
        }

        public String getPrevNetProfitMargin() {
            return prevNetProfitMargin;
        }

        public void setPrevNetProfitMargin(String prevNetProfitMargin) {
            this.prevNetProfitMargin = prevNetProfitMargin;
        }

        public String getThisMonthIncome() {
            return thisMonthIncome;
        }

        public void setThisMonthIncome(String thisMonthIncome) {
            this.thisMonthIncome = thisMonthIncome;
        }

        public String getThisMonthExpenditure() {
            return thisMonthExpenditure;
        }

        public void setThisMonthExpenditure(String thisMonthExpenditure) {
            this.thisMonthExpenditure = thisMonthExpenditure;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        /**
         * These setters return void, unlike the setters of the other result beans, so calls here
         * cannot be chained.
         */
        public void setSecretData(JsonObject secretData) {
            this.secretData = secretData;
        }
    }
}
