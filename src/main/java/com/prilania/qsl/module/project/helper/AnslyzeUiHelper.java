/*
 * Formatting helpers for the analysis screen. The instance methods add labels to optional strings
 * and return "" for null or empty input, so no bare label is ever shown. Two static binding
 * adapters drive a LevelLayout from an RltAnalyzeSum.DataBean and a RatingBar from a numeric
 * score.
 */
package com.prilania.qsl.module.project.helper;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;

import com.prilania.qsl.common.widget.LevelLayout;
import com.prilania.qsl.common.widget.RatingBar;
import com.prilania.qsl.module.project.bean.RltAnalyzeSum;
import com.prilania.qsl.module.project.bean.SummaryDataList;

import java.util.List;

/**
 * Desc 经验诊断Helper类
 */

public class AnslyzeUiHelper {

    /**
     * For example, "2020-01" becomes "更新:2020-01", while null or "" becomes "".
     */
    public String getTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        return "更新:" + time;
    }

    public String getValueDiagnose(String valueDiagnose) {

        return "";
    }

    public String getUnitPrice(String unitPrice) {
        if (TextUtils.isEmpty(unitPrice)) {
            return "";
        }
        return "单价:" + unitPrice;
    }

    public String getGoodIndicatorRate(String rate) {
        if (TextUtils.isEmpty(rate)) {
            return "";
        }
        return rate + "%";
    }

    /**
     * Only value is checked. A null info is still appended, so the result ends in "null".
     */
    public String getEvaluate(String value, String info) {
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value + info;
    }

    /**
     * The summary row at index, or null when the list has no such row.
     */
    public SummaryDataList.DataBean getValueFromList(List<SummaryDataList.DataBean> list, int index) {
        // index must be zero or more, because a negative index still reaches list.get. list must
        // not be null.
        return index < list.size() ? list.get(index) : null;
    }

    /**
     * A null bean makes the layout invisible while keeping its space. Otherwise the diagnoseValue
     * of summary row 3 is shown as a count for 酒店 or 公寓, as text for 办公, and as a level for any
     * other business. businessName must not be null, and the list needs at least four rows.
     */
    @BindingAdapter("level")
    public static void setlevel(LevelLayout levelLayout, RltAnalyzeSum.DataBean bean) {
        if (bean == null) {
            levelLayout.setVisibility(View.INVISIBLE);
            return;
        } else {
            levelLayout.setVisibility(View.VISIBLE);
        }

        if ((bean.businessName.equals("酒店")) || (bean.businessName.equals("公寓"))) {
            levelLayout.setCount(bean.summaryDataDtoList.get(3).diagnoseValue);
        } else {
            if (bean.businessName.equals("办公")){
                levelLayout.setText(bean.summaryDataDtoList.get(3).diagnoseValue);
            }else{
                levelLayout.setLevel(bean.summaryDataDtoList.get(3).diagnoseValue);
            }

        }
    }

    @BindingAdapter("sore")
    public static void setStar(RatingBar ratingBar, float score) {
        // Divides the score by 20 for the star scale, so 100 gives 5 stars and 70 gives 3.5.
        ratingBar.setStar(score / 20);
    }

}
