/*
 * Holds a cumulative income summary for one yearMonth, with its chain rate and an untyped
 * JsonObject, plus two lists of IncomeBean rows split by city and by type. Each row carries its
 * own income and both a yoy and a mom ratio. The row's yearMonth is typed Object, while the
 * summary's is a String. Every setter returns this, so a row can be built in one chained
 * expression.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/*累计收入*/
public class ResultTotalIncome extends BasicBean {

    /**
     * Stays null until assigned; callers must check it before reading the summary.
     */
    public DataBean data;

    public static class DataBean {
        public String yearMonth; //月份
        /**
         * A raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject secretData;
        public String income;//累计收入
        /**
         * This ratio belongs to the summary; the rows carry their own yoy and mom, and nothing
         * here derives one from the other.
         */
        public String chainRate;//环比

        /**
         * Both lists use IncomeBean, and either may be null if it was never set, so check before
         * iterating.
         */
        public List<IncomeBean> incomeSubTotalPreCityDtoList;
        public List<IncomeBean> incomeSubTotalPreTypeDtoList;

        public String getYearMonth() {
            return yearMonth;
        }

        public DataBean setYearMonth(String yearMonth) {
            this.yearMonth = yearMonth;
            return this;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public DataBean setSecretData(JsonObject secretData) {
            this.secretData = secretData;
            return this;
        }

        public String getIncome() {
            return income;
        }

        public DataBean setIncome(String income) {
            this.income = income;
            return this;
        }

        public String getChainRate() {
            return chainRate;
        }

        public DataBean setChainRate(String chainRate) {
            this.chainRate = chainRate;
            return this;
        }

        public List<IncomeBean> getIncomeSubTotalPreCityDtoList() {
            return incomeSubTotalPreCityDtoList;
        }

        public DataBean setIncomeSubTotalPreCityDtoList(List<IncomeBean> incomeSubTotalPreCityDtoList) {
            this.incomeSubTotalPreCityDtoList = incomeSubTotalPreCityDtoList;
            return this;
        }

        public List<IncomeBean> getIncomeSubTotalPreTypeDtoList() {
            return incomeSubTotalPreTypeDtoList;
        }

        public DataBean setIncomeSubTotalPreTypeDtoList(List<IncomeBean> incomeSubTotalPreTypeDtoList) {
            this.incomeSubTotalPreTypeDtoList = incomeSubTotalPreTypeDtoList;
            return this;
        }

        /**
         * Row type shared by both lists; a row does not record which breakdown it belongs to.
         */
        public static class IncomeBean {
            /**
             * name : 上海
             */

            public String name;

            public String income;        //累计收入
            /**
             * Kept as Strings, like income, so they must be parsed before any comparison or
             * arithmetic.
             */
            public String yoy;     //  同比
            public String mom;     //  环比
            /**
             * Typed Object rather than String, so it holds whatever value was stored; code reading
             * it must check the runtime type before casting.
             */
            public Object yearMonth;


            public Object getYearMonth() {
                return yearMonth;
            }

            /**
             * Takes any Object, so a String, a number or another type can be stored, and
             * getYearMonth returns exactly what was set.
             */
            public IncomeBean setYearMonth(Object yearMonth) {
                this.yearMonth = yearMonth;
                return this;
            }

            public String getName() {
                return name;
            }

            public IncomeBean setName(String name) {
                this.name = name;
                return this;
            }

            public String getIncome() {
                return income;
            }

            public IncomeBean setIncome(String income) {
                this.income = income;
                return this;
            }

            public String getYoy() {
                return yoy;
            }

            public IncomeBean setYoy(String yoy) {
                this.yoy = yoy;
                return this;
            }

            public String getMom() {
                return mom;
            }

            public IncomeBean setMom(String mom) {
                this.mom = mom;
                return this;
            }
        }
    }
}
