/*
 * Holds a cumulative expenditure summary for one yearMonth, with its chain rate and an untyped
 * JsonObject, plus two lists of ExpenditureBean rows split by city and by type. Each row repeats
 * yearMonth and name beside its own expenditure and yoy, so a row can be shown without looking
 * back at the summary. All fields are Strings, and all setters return this for chaining.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/* 累计支出*/
public class ResultTotalExpend extends BasicBean {

    /**
     * Stays null until assigned; the summary, the lists and the JsonObject are reached only
     * through it.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * An unparsed String. Comparing months as text sorts them correctly only if every value
         * uses the same zero-padded format.
         */
        public String yearMonth;//月份
        public String expenditure;//累计支出
        public String chainRate;//环比

        /**
         * A raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject secretData;

        /**
         * The two lists share ExpenditureBean and are independent. Nothing keeps their lengths or
         * totals in step with each other or with expenditure.
         */
        public List<ExpenditureBean> expenditureSubTotalPreCityDtoList;
        public List<ExpenditureBean> expenditureSubTotalPreTypeDtoList;

        public String getYearMonth() {
            return yearMonth;
        }

        public DataBean setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
            return this;
        }

        public String getExpenditure() {
            return expenditure;
        }

        public DataBean setExpenditure(String expenditure) {
            this.expenditure = expenditure;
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

        public List<ExpenditureBean> getExpenditureSubTotalPreCityDtoList() {
            return expenditureSubTotalPreCityDtoList;
        }

        public DataBean setExpenditureSubTotalPreCityDtoList(List<ExpenditureBean> expenditureSubTotalPreCityDtoList) {
            this.expenditureSubTotalPreCityDtoList = expenditureSubTotalPreCityDtoList;
            return this;
        }

        public List<ExpenditureBean> getExpenditureSubTotalPreTypeDtoList() {
            return expenditureSubTotalPreTypeDtoList;
        }

        public DataBean setExpenditureSubTotalPreTypeDtoList(List<ExpenditureBean> expenditureSubTotalPreTypeDtoList) {
            this.expenditureSubTotalPreTypeDtoList = expenditureSubTotalPreTypeDtoList;
            return this;
        }

        /**
         * Row type shared by both lists, so a row does not record which breakdown it belongs to.
         */
        public static class ExpenditureBean {
            public String yearMonth;
            public String name;
            public String expenditure;        //累计支出
            /**
             * The row's ratio field is yoy, while the summary's is chainRate. They are separate
             * fields, and neither is derived from the other here.
             */
            public String yoy;     //  同比


            public String getYearMonth() {
                return yearMonth;
            }

            /**
             * Returns this so a row can be filled in one chain, for example new
             * ExpenditureBean().setYearMonth(m).setName(n).setExpenditure(e).
             */
            public ExpenditureBean setYearMonth(String yearMonth) {
                this.yearMonth = yearMonth;
                return this;
            }

            public String getName() {
                return name;
            }

            public ExpenditureBean setName(String name) {
                this.name = name;
                return this;
            }

            public String getExpenditure() {
                return expenditure;
            }

            public ExpenditureBean setExpenditure(String expenditure) {
                this.expenditure = expenditure;
                return this;
            }

            public String getYoy() {
                return yoy;
            }

            public ExpenditureBean setYoy(String yoy) {
                this.yoy = yoy;
                return this;
            }
        }
    }
}
