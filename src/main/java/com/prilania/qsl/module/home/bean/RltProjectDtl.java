/*
 * Holds the detail of one project: an untyped JsonObject, a ProjectInfoBean with the project's
 * identity and location, and an optional FinInfoBean of financial figures. Only finInfo is marked
 * @Nullable, so it is the part readers are told to expect may be absent, although projectInfo is
 * equally null until set. All setters in these classes return void, so values are set one
 * statement at a time.
 */
package com.prilania.qsl.module.home.bean;

import android.support.annotation.Nullable;

import com.prilania.qsl.base.BasicBean;
import com.google.gson.JsonObject;

public class RltProjectDtl extends BasicBean {

    /**
     * Stays null until assigned; callers must check it before reading projectInfo or finInfo.
     */
    public DataBean data;

    public static class DataBean {
        /**
         * secretData : {}
         * projectInfo : {"category":2,"projectId":15,"cityName":"上海","regionName":"静安","operatingArea":"1500"}
         * finInfo : {"returnOnEquityMargin":"222%","returnOnInvestmentMargin":"222%","income":"100万","netProfitMargin":"41%","totalOwnersEquity":"100万","equityRatio":"41 %","cashNetIncrease":"100万","endingCash":"100万"}
         */

        public JsonObject secretData;
        public ProjectInfoBean projectInfo;
        public
        @Nullable
        FinInfoBean finInfo;

        public ProjectInfoBean getProjectInfo() {
            return projectInfo;
        }

        public void setProjectInfo(ProjectInfoBean projectInfo) {
            this.projectInfo = projectInfo;
        }

        public FinInfoBean getFinInfo() {
            return finInfo;
        }

        public void setFinInfo(FinInfoBean finInfo) {
            this.finInfo = finInfo;
        }

        /**
         * Returns the raw Gson JsonObject, so this class does not fix its keys or value types.
         */
        public JsonObject getSecretData() {
            return secretData;
        }

        public void setSecretData(JsonObject secretData) {
            this.secretData = secretData;
        }

        /**
         * The project's identity and location. The ids are primitive ints and the text fields are
         * Strings, so unset ids read 0 while unset text reads null.
         */
        public static class ProjectInfoBean {
            /**
             * category : 2
             * projectId : 15
             * cityName : 上海
             * regionName : 静安
             * operatingArea : 1500
             */

            public int category;
            /**
             * An absent projectId or category reads 0, which cannot be told apart from a real
             * value of 0.
             */
            public int projectId;
            public String cityName;
            public String projectName;
            public String regionName;
            /**
             * Kept as a String, so any numeric use needs parsing first.
             */
            public String operatingArea;

            public int getProjectId() {
                return projectId;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }

            public int getCategory() {
                return category;
            }

            public void setCategory(int category) {
                this.category = category;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getRegionName() {
                return regionName;
            }

            public void setRegionName(String regionName) {
                this.regionName = regionName;
            }

            public String getOperatingArea() {
                return operatingArea;
            }

            public void setOperatingArea(String operatingArea) {
                this.operatingArea = operatingArea;
            }


        }

        /**
         * Financial figures for the project. Every one is a String, so numeric use needs parsing,
         * and suffixes like those in the sample above would have to be removed first.
         */
        public static class FinInfoBean {
            /**
             * returnOnEquityMargin : 222%
             * returnOnInvestmentMargin : 222%
             * income : 100万
             * netProfitMargin : 41%
             * totalOwnersEquity : 100万
             * equityRatio : 41 %
             * cashNetIncrease : 100万
             * endingCash : 100万
             */

            public String returnOnEquityMargin;
            /**
             * All eight fields share the String type, so passing one figure where another is
             * expected compiles without complaint.
             */
            public String returnOnInvestmentMargin;
            public String income;
            public String netProfitMargin;
            public String totalOwnersEquity;
            public String equityRatio;
            public String cashNetIncrease;
            public String endingCash;

            public String getReturnOnEquityMargin() {
                return returnOnEquityMargin;
            }

            /**
             * Stores the value as given; no setter in this class checks its format or range, and
             * null is accepted.
             */
            public void setReturnOnEquityMargin(String returnOnEquityMargin) {
                this.returnOnEquityMargin = returnOnEquityMargin;
            }

            public String getReturnOnInvestmentMargin() {
                return returnOnInvestmentMargin;
            }

            public void setReturnOnInvestmentMargin(String returnOnInvestmentMargin) {
                this.returnOnInvestmentMargin = returnOnInvestmentMargin;
            }

            public String getIncome() {
                return income;
            }

            /**
             * Sets only this bean's income; it is unrelated to any income field in other result
             * beans.
             */
            public void setIncome(String income) {
                this.income = income;
            }

            public String getNetProfitMargin() {
                return netProfitMargin;
            }

            public void setNetProfitMargin(String netProfitMargin) {
                this.netProfitMargin = netProfitMargin;
            }

            public String getTotalOwnersEquity() {
                return totalOwnersEquity;
            }

            public void setTotalOwnersEquity(String totalOwnersEquity) {
                this.totalOwnersEquity = totalOwnersEquity;
            }

            public String getEquityRatio() {
                return equityRatio;
            }

            public void setEquityRatio(String equityRatio) {
                this.equityRatio = equityRatio;
            }

            public String getCashNetIncrease() {
                return cashNetIncrease;
            }

            public void setCashNetIncrease(String cashNetIncrease) {
                this.cashNetIncrease = cashNetIncrease;
            }

            public String getEndingCash() {
                return endingCash;
            }

            /**
             * Like the other setters, keeps whatever String is passed, including null or an empty
             * string.
             */
            public void setEndingCash(String endingCash) {
                this.endingCash = endingCash;
            }
        }
    }
}
