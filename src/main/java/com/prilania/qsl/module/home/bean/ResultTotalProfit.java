/*
 * Holds a cumulative net-profit summary for one yearMonth, with its chain rate and an untyped
 * JsonObject, plus two lists of ProfitTotalBean rows split by city and by type. DataBean's setters
 * return this for chaining, and it overrides toString to list its fields. ProfitTotalBean is built
 * through a five-argument constructor and has void setters. Every amount and ratio is a String.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/*净利润*/
public class ResultTotalProfit extends BasicBean {

    /**
     * Stays null until assigned; callers must check it before reading the summary.
     */
    public DataBean data;


    public static class DataBean {
        public String yearMonth; //月份
        public String netProfit;//累计净利润
        public String chainRate;//环比

        /**
         * A raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject secretData;

        /**
         * The two lists share ProfitTotalBean and are independent. Nothing keeps their lengths or
         * totals in step with each other or with netProfit.
         */
        public List<ProfitTotalBean> profitSubTotalPreCityDtoList;
        public List<ProfitTotalBean> profitSubTotalPreTypeDtoList;

        public String getYearMonth() {
            return yearMonth;
        }

        public DataBean setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
            return this;
        }

        public String getNetProfit() {
            return netProfit;
        }

        public DataBean setNetProfit(String netProfit) {
            this.netProfit = netProfit;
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

        public List<ProfitTotalBean> getProfitSubTotalPreCityDtoList() {
            return profitSubTotalPreCityDtoList;
        }

        /**
         * Returns this like the other DataBean setters, so both lists can be set in one chain:
         * data.setProfitSubTotalPreCityDtoList(a).setProfitSubTotalPreTypeDtoList(b).
         */
        public DataBean setProfitSubTotalPreCityDtoList(List<ProfitTotalBean> profitSubTotalPreCityDtoList) {
            this.profitSubTotalPreCityDtoList = profitSubTotalPreCityDtoList;
            return this;
        }

        public List<ProfitTotalBean> getProfitSubTotalPreTypeDtoList() {
            return profitSubTotalPreTypeDtoList;
        }

        public DataBean setProfitSubTotalPreTypeDtoList(List<ProfitTotalBean> profitSubTotalPreTypeDtoList) {
            this.profitSubTotalPreTypeDtoList = profitSubTotalPreTypeDtoList;
            return this;
        }

        /**
         * The lists print through their own toString. ProfitTotalBean does not override toString,
         * so each row shows as its class name and a hash code rather than its values.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "yearMonth='" + yearMonth + '\'' +
                    ", netProfit='" + netProfit + '\'' +
                    ", chainRate='" + chainRate + '\'' +
                    ", secretData=" + secretData +
                    ", profitSubTotalPreCityDtoList=" + profitSubTotalPreCityDtoList +
                    ", profitSubTotalPreTypeDtoList=" + profitSubTotalPreTypeDtoList +
                    '}';
        }

        /**
         * Unlike DataBean, this row's setters return void, so its values cannot be set in a chain.
         */
        public static class ProfitTotalBean {
            /**
             * yearMonth : 2019-01
             * name : 上海
             * mom : 43.80%
             * netProfit : 43.80%
             */

            public String yearMonth;//月份
            public String name;  //板块名称、城市名称
            public String netProfit; //累计净利润
            /**
             * Private, unlike the public fields beside it, so code outside this class reaches it
             * only through getMom and setMom.
             */
            private String mom;     //  环比
            /**
             * netProfitRate has no matching field in DataBean; it exists only per row.
             */
            public String netProfitRate;  //净利润率

            /**
             * The only constructor, so every new row supplies all five values, though any of them
             * may be null. All five parameters are Strings, so swapping two, such as mom and
             * netProfitRate, compiles without error and stores each value in the wrong field.
             */
            public ProfitTotalBean(String yearMonth, String name, String netProfit, String mom, String netProfitRate) {
                this.yearMonth = yearMonth;
                this.name = name;
                this.netProfit = netProfit;
                this.mom = mom;
                this.netProfitRate = netProfitRate;
            }


            public String getYearMonth() {
                return yearMonth;
            }

            public void setYearMonth(String yearMonth) {
                this.yearMonth = yearMonth;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNetProfit() {
                return netProfit;
            }

            public void setNetProfit(String netProfit) {
                this.netProfit = netProfit;
            }


            /**
             * The only way to read mom from outside the class, since the field is private.
             */
            public String getMom() {
                return mom;
            }

            public void setMom(String mom) {
                this.mom = mom;
            }

            public String getNetProfitRate() {
                return netProfitRate;
            }

            public void setNetProfitRate(String netProfitRate) {
                this.netProfitRate = netProfitRate;
            }
        }

    }


}
