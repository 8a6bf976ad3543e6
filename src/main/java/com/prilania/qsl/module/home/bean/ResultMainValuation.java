/*
 * Extends BasicBean with a data payload of valuation, mom and yoy display strings plus an untyped
 * JsonObject. Each setter returns the DataBean, so calls chain as in new
 * DataBean().setValuation(v).setMom(m).
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

public class ResultMainValuation extends BasicBean {


    /**
     * data : {"valuation":"$1.5亿元","mom":"80%","yoy":"+80%","secretData":{}}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * valuation : $1.5亿元
         * mom : 80%
         * yoy : +80%
         * secretData : {}
         */

        public String valuation;
        public String mom;
        public String yoy;
        /**
         * Untyped JSON object; its keys are not modeled as fields, so callers read them by name.
         */
        public JsonObject secretData;

        public String getValuation() {
            return valuation;
        }

        public DataBean setValuation(String valuation) {
            this.valuation = valuation;
            return this;
        }

        public String getMom() {
            return mom;
        }

        public DataBean setMom(String mom) {
            this.mom = mom;
            return this;
        }

        public String getYoy() {
            return yoy;
        }

        /**
         * Stays a string because the sample values carry signs and percent marks.
         */
        public DataBean setYoy(String yoy) {
            this.yoy = yoy;
            return this;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public DataBean setSecretData(JsonObject secretData) {
            this.secretData = secretData;
            return this;
        }
    }
}
