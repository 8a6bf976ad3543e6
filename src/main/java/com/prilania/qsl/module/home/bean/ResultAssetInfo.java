/*
 * Extends BasicBean with a data payload of three display strings and an untyped JsonObject. Its
 * plain getters and void setters only read or assign the public fields.
 */
package com.prilania.qsl.module.home.bean;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

/**
 * 首页
 *
 * @des 首页->资产信息
 */

public class ResultAssetInfo extends BasicBean {

    public DataBean data;

    public static class DataBean {

        /**
         * assetTotal : 92373400129.28999
         * cashFlow : 260196－546－135.88
         * inverstReturnRate : 0%
         * secretData : {}
         */

        public String assetTotal;
        /**
         * Kept as a String because the sample value is not a plain number, so parsing it as one
         * would fail.
         */
        public String cashFlow;
        public String inverstReturnRate;
        /**
         * JsonObject leaves this part untyped, so its keys must be read by name at runtime; the
         * field stays null until assigned.
         */
        public JsonObject secretData;

        public String getAssetTotal() {
            return assetTotal;
        }

        public void setAssetTotal(String assetTotal) {
            this.assetTotal = assetTotal;
        }

        public String getCashFlow() {
            return cashFlow;
        }

        public void setCashFlow(String cashFlow) {
            this.cashFlow = cashFlow;
        }

        public String getInverstReturnRate() {
            return inverstReturnRate;
        }

        public void setInverstReturnRate(String inverstReturnRate) {
            this.inverstReturnRate = inverstReturnRate;
        }

        public JsonObject getSecretData() {
            return secretData;
        }

        public void setSecretData(JsonObject secretData) {
            this.secretData = secretData;
        }
    }
}
