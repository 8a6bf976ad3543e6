/*
 * Holds a cash-flow summary: a headline figure and its change, an untyped JsonObject, and two
 * breakdown lists that share one row type, one list by city and one by business type. Every value
 * is a String, so any arithmetic or sorting by amount needs parsing first. All setters return
 * void, so values are set one statement at a time.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

public class ResultQueryCashFlow extends BasicBean {
    /**
     * Stays null until assigned, so readers must check it before reaching into the summary.
     */
    public DataBean data;

    public static class DataBean {
        public String cashFlow; //现金流
        public String cashFlowAdd;  //环比
        /**
         * Kept as a raw Gson JsonObject rather than a typed bean, so this class does not fix its
         * keys or value types.
         */
        public JsonObject secretData;

        /**
         * Both lists use CashFlowBean, so one renderer can handle either breakdown; either list
         * may be null if it was never set.
         */
        public List<CashFlowBean> classCashFlowDataCityList;  //城市现金流
        public List<CashFlowBean> classCashFlowDataTypeList;  //业务类型现金流

        public String getCashFlow() {
            return cashFlow;
        }

        public void setCashFlow(String cashFlow) {
            this.cashFlow = cashFlow;
        }

        public String getCashFlowAdd() {
            return cashFlowAdd;
        }

        public void setCashFlowAdd(String cashFlowAdd) {
            this.cashFlowAdd = cashFlowAdd;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public void setSecretData(JsonObject secretData) {
            this.secretData = secretData;
        }

        public List<CashFlowBean> getClassCashFlowDataCityList() {
            return classCashFlowDataCityList;
        }

        public void setClassCashFlowDataCityList(List<CashFlowBean> classCashFlowDataCityList) {
            this.classCashFlowDataCityList = classCashFlowDataCityList;
        }

        public List<CashFlowBean> getClassCashFlowDataTypeList() {
            return classCashFlowDataTypeList;
        }

        public void setClassCashFlowDataTypeList(List<CashFlowBean> classCashFlowDataTypeList) {
            this.classCashFlowDataTypeList = classCashFlowDataTypeList;
        }

        /**
         * One breakdown row. Nothing here checks that the rows' proport values add up to any
         * total.
         */
        public static class CashFlowBean {
            /**
             * name : 上海
             * cashFlow : 21.80%
             * cashFlowAdd : 21.80%
             * proport : 23.80%
             */

            public String name;        //城市名称
            /**
             * Kept as a String, so a value such as the sample above keeps its percent sign, which
             * must be stripped before parsing.
             */
            public String cashFlow;    //当月现金流
            public String cashFlowAdd; //环比
            public String proport;     //占比

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCashFlow() {
                return cashFlow;
            }

            public void setCashFlow(String cashFlow) {
                this.cashFlow = cashFlow;
            }

            public String getCashFlowAdd() {
                return cashFlowAdd;
            }

            public void setCashFlowAdd(String cashFlowAdd) {
                this.cashFlowAdd = cashFlowAdd;
            }

            public String getProport() {
                return proport;
            }

            public void setProport(String proport) {
                this.proport = proport;
            }
        }
    }
}
