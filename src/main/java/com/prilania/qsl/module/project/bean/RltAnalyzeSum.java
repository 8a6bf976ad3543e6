/*
 * Response body holding one project's analysis summary. DataBean exposes public fields together
 * with getters and setters. Several getters derive display values instead of returning the stored
 * field: the report period label, a visibility keyword and a default diagnose level. The summary
 * rows reuse SummaryDataList.DataBean, and AnslyzeUiHelper.setlevel reads them by position.
 */
package com.prilania.qsl.module.project.bean;

import com.prilania.qsl.base.BasicBean;

import java.util.List;

public class RltAnalyzeSum extends BasicBean {
    public DataBean data;

    public static class DataBean {

        public int projectId;

        public String projectName;

        public String valueDiagnose;

        public String unitPrice;

        public String goodIndicatorRate;

        public String assetClassType;

        public String businessName;

        public String businessCode;

        public int tradeDiagnoseScore;

        public String tradeEvaluate;

        public String diagnoseLevel;

        public String diagnoseResult;

        public String reportDate;//    报告期

        public String reportMarkDate;//报告期

        /**
         * Rows are read by position: AnslyzeUiHelper.setlevel takes index 3, so this list needs at
         * least four entries whenever that binding runs.
         */
        public List<SummaryDataList.DataBean> summaryDataDtoList;

        public String isShowReportDate;

        public int getProjectId() {
            return projectId;
        }

        public void setProjectId(int projectId) {
            this.projectId = projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getValueDiagnose() {
            return valueDiagnose;
        }

        public void setValueDiagnose(String valueDiagnose) {
            this.valueDiagnose = valueDiagnose;
        }

        public String getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(String unitPrice) {
            this.unitPrice = unitPrice;
        }

        public String getGoodIndicatorRate() {
            return goodIndicatorRate;
        }

        public void setGoodIndicatorRate(String goodIndicatorRate) {
            this.goodIndicatorRate = goodIndicatorRate;
        }

        public String getAssetClassType() {
            return assetClassType;
        }

        public void setAssetClassType(String assetClassType) {
            this.assetClassType = assetClassType;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public int getTradeDiagnoseScore() {
            return tradeDiagnoseScore;
        }

        public void setTradeDiagnoseScore(int tradeDiagnoseScore) {
            this.tradeDiagnoseScore = tradeDiagnoseScore;
        }

        public String getTradeEvaluate() {
            return tradeEvaluate;
        }

        public void setTradeEvaluate(String tradeEvaluate) {
            this.tradeEvaluate = tradeEvaluate;
        }

        public String getReportDate() {
            return reportDate;
        }

        /**
         * Builds the label from reportDate, not from reportMarkDate. A null reportDate gives
         * "报告期:null".
         */
        public String getReportMarkDate() {
            return "报告期:" + reportDate;
        }


        /**
         * Returns the visibility keyword from reportDate: "" gives "invisible" and any other text
         * gives "visible". reportDate must not be null, because isEmpty is called on it, and the
         * isShowReportDate field is not read here.
         */
        public String getIsShowReportDate() {
            return reportDate.isEmpty()?"invisible":"visible";
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        /**
         * An empty level falls back to "1", and a non-empty level is returned unchanged.
         * diagnoseLevel must not be null, because isEmpty is called on it directly.
         */
        public String getDiagnoseLevel() {
            if (diagnoseLevel.isEmpty()) {
                return "1";
            }
           return diagnoseLevel;
        }

        public List<SummaryDataList.DataBean> getSummaryDataDtoList() {
            return summaryDataDtoList;
        }

        public void setDiagnoseLevel(String diagnoseLevel) {
            this.diagnoseLevel = diagnoseLevel;
        }

        public String getDiagnoseResult() {
            return diagnoseResult;
        }

        public void setDiagnoseResult(String diagnoseResult) {
            this.diagnoseResult = diagnoseResult;
        }
    }


}
