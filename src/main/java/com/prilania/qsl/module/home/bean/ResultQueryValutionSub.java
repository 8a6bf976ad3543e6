/*
 * Holds a valuation total and its change, an untyped JsonObject, and two lists of
 * name/valuation/percent rows, split by city and by category. Every setter returns this, so a
 * DataBean or Bean can be filled in one chained expression, such as new
 * Bean().setName(n).setValuation(v).setPercent(p).
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

import java.util.List;

/*估值*/
public class ResultQueryValutionSub extends BasicBean {

    /**
     * Stays null until assigned; callers must check it before reading the totals or lists.
     */
    public DataBean data;


    public static class DataBean {
        public String totalValuation; //估值
        public String totalValuationChange;


        /**
         * A raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject secretData;

        /**
         * Both lists use the same Bean type, so a row does not record which list it came from;
         * only the field holding it tells.
         */
        public List<Bean> city;
        public List<Bean> category;

        public String getTotalValuation() {
            return totalValuation;
        }

        /**
         * Returns this so calls can chain; every setter in this class and in Bean follows the same
         * pattern.
         */
        public DataBean setTotalValuation(String totalValuation) {
            this.totalValuation = totalValuation;
            return this;
        }

        public String getTotalValuationChange() {
            return totalValuationChange;
        }

        public DataBean setTotalValuationChange(String totalValuationChange) {
            this.totalValuationChange = totalValuationChange;
            return this;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public DataBean setSecretData(JsonObject secretData) {
            this.secretData = secretData;
            return this;
        }

        public List<Bean> getCity() {
            return city;
        }

        public DataBean setCity(List<Bean> city) {
            this.city = city;
            return this;
        }

        public List<Bean> getCategory() {
            return category;
        }

        public DataBean setCategory(List<Bean> category) {
            this.category = category;
            return this;
        }

        public static class Bean {
            public String name;       //城市/业务板块名称
            public String valuation;  //估值
            /**
             * A String like the other figures, so it must be parsed before it can be compared or
             * summed.
             */
            public String percent;

            public String getName() {
                return name;
            }

            public Bean setName(String name) {
                this.name = name;
                return this;
            }

            public String getValuation() {
                return valuation;
            }

            public Bean setValuation(String valuation) {
                this.valuation = valuation;
                return this;
            }

            public String getPercent() {
                return percent;
            }

            public Bean setPercent(String percent) {
                this.percent = percent;
                return this;
            }
        }
    }


}
