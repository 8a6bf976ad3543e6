/*
 * Static helpers that data binding calls to format a project's financial figures. The plain string
 * helpers hand the raw value to DigitUtil, which returns the percentage, the number or the unit.
 * The binding adapters write a labelled value into a TextView and colour only the value part by
 * its sign. The nocontent and content adapters set two LinearLayouts to opposite visibility,
 * depending on whether all eight financial fields of a FinInfoBean are null. No state is shared,
 * so each method depends only on its arguments.
 */
package com.prilania.qsl.module.home.utils;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilania.qsl.R;
import com.prilania.qsl.common.utils.DigitUtil;
import com.prilania.qsl.common.utils.TextUtil;
import com.prilania.qsl.module.home.bean.RltProjectDtl;

/**
 * Desc 项目财务信息显示助手类
 */

public class HomeUiHelper {

    /**
     * Joins the three parts with "/" between them. For example, ("A", "120", "2015") gives
     * "A/120/2015", and a null argument appears as the text "null".
     */
    public static String coverInfo(String address, String areaTotal, String year) {
        return address + "/" + areaTotal + "/" + year;
    }


    public static String getROE(String s) {
        return DigitUtil.converPct(s);
    }

    public static String getRIO(String s) {
        return DigitUtil.converPct(s);
    }

    public static String getInCome(String s) {
        return DigitUtil.converNum(s);
    }

    /**
     * Puts the income label before the unit that DigitUtil picks for the value. getInCome formats
     * the figure itself, so both methods should receive the same raw string so that the number and
     * the unit match.
     */
    public static String getInComeUnit(String s) {
        return "收入" + DigitUtil.converUnit(s);
    }

    /**
     * If the input is null or empty, the label and the converPct result are shown uncoloured.
     * Otherwise s must parse as a float, and only the converted part s1 is coloured: color_00e4a5
     * for zero or above, color_f83854 for below zero.
     */
    @BindingAdapter("npm")
    public static void getNPM(TextView textView, String s) {
        String s1 = DigitUtil.converPct(s);
        String s2 = "净利润率:" + s1;
        if (TextUtils.isEmpty(s)) {
            textView.setText(s2);
        } else {
            // The sign comes from the raw string, not from the formatted text, so "0" and "-0.0"
            // both take the non-negative colour.
            if (Float.parseFloat(s) >= 0) {
                textView.setText(TextUtil.getSpannableText(s2, s1, R.color.color_00e4a5, textView.getContext()));
            } else {
                textView.setText(TextUtil.getSpannableText(s2, s1, R.color.color_f83854, textView.getContext()));
            }
        }
    }

    public static String getNetAsst(String s) {
        return DigitUtil.converNum(s);
    }

    public static String getNetAsstUnit(String s) {
        return "净资产" + DigitUtil.converUnit(s);
    }

    /**
     * Applies the same empty and sign rules as getNPM, but under the equity ratio label.
     */
    @BindingAdapter("eqradio")
    public static void getEquityRaio(TextView textView, String s) {
        String s1 = DigitUtil.converPct(s);
        String s2 = "产权比:" + s1;
        if (TextUtils.isEmpty(s)) {
            textView.setText(s2);
        } else {
            if (Float.parseFloat(s) >= 0) {
                textView.setText(TextUtil.getSpannableText(s2, s1, R.color.color_00e4a5, textView.getContext()));
            } else {
                textView.setText(TextUtil.getSpannableText(s2, s1, R.color.color_f83854, textView.getContext()));
            }
        }
    }

    public static String cashFlow(String s) {
        return DigitUtil.converNum(s);
    }

    public static String cashFlowUnit(String s) {
        return "现金流" + DigitUtil.converUnit(s);
    }


    /**
     * Applies the same colouring rule as getNPM, but formats the value with converAmount instead
     * of converPct.
     */
    @BindingAdapter("increase")
    public static void cashNetIncrease(TextView textView, String s) {
        String s1 = DigitUtil.converAmount(s);
        String s2 = "净增加:" + s1;
        if (TextUtils.isEmpty(s)) {
            textView.setText(s2);
        } else {
            if (Float.parseFloat(s) >= 0) {
                textView.setText(TextUtil.getSpannableText(s2, s1, R.color.color_00e4a5, textView.getContext()));
            } else {
                textView.setText(TextUtil.getSpannableText(s2, s1, R.color.color_f83854, textView.getContext()));
            }
        }
    }


    /**
     * A null bean leaves the visibility unchanged. Otherwise the layout is shown only when all
     * eight listed fields are null. The content adapter tests the same condition with the opposite
     * result, so one of the two layouts is visible and the other is gone.
     */
    @BindingAdapter("nocontent")
    public static void nocontent(LinearLayout linearLayout, RltProjectDtl.DataBean.FinInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.cashNetIncrease == null && bean.endingCash == null && bean.returnOnEquityMargin == null &&
                bean.returnOnInvestmentMargin == null && bean.income == null && bean.netProfitMargin == null &&
                bean.totalOwnersEquity == null && bean.equityRatio == null) {
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            linearLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of nocontent. The two field lists must stay identical, or both layouts could end up
     * showing or both hidden.
     */
    @BindingAdapter("content")
    public static void content(LinearLayout linearLayout, RltProjectDtl.DataBean.FinInfoBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.cashNetIncrease == null && bean.endingCash == null && bean.returnOnEquityMargin == null &&
                bean.returnOnInvestmentMargin == null && bean.income == null && bean.netProfitMargin == null &&
                bean.totalOwnersEquity == null && bean.equityRatio == null) {
            linearLayout.setVisibility(View.GONE);
        } else {
            linearLayout.setVisibility(View.VISIBLE);
        }
    }


}
