/*
 * Formats numeric strings for display with two decimals, scaling large values to ten-thousands (万)
 * or hundred-millions (亿) by the number of digits before the decimal point. converAmount appends
 * the unit, converNum returns only the scaled number, and converUnit returns only the matching
 * unit label, so a caller can pair the last two. Empty or non-numeric input gives "-", or "" from
 * converUnit.
 */
package com.prilania.qsl.common.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DigitUtil {
    /**
     * 保留2位
     */
    public static String retain2dig(Object data) {
        // DecimalFormat rounds half-even to exactly two decimals; a non-numeric argument makes
        // format throw IllegalArgumentException.
        return new DecimalFormat("0.00").format(data);
    }

    /**
     * 大额转换  万,亿 保留两位小数
     * 数字长度大于等于5小于9时在转换后面追加 ”万“,
     * 数字长度大于等于9时在转换后面追加 ”亿“,
     * 否则保留两位小数返回
     *
     * @return 转换后的值
     */
    public static String converAmount(String data) {
        if(TextUtils.isEmpty(data)){
            return "-";
        }
        String str;
        Float aFloat;
        try {
            // toPlainString expands scientific notation before the digits are counted, so "1E5"
            // becomes "100000", six digits, and formats as 10.00万.
            str = new BigDecimal(data).toPlainString();
            aFloat = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return "-";
        }
        //捕获整数位截取开头的小数点
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(str);
        String group = null;
        if (matcher.find()) {
            group = matcher.group(1) == null ? "" : matcher.group(1);
        }
        if (group != null) {
            if (group.length() >= 5 && group.length() <= 8) {
                aFloat = aFloat / 10000;
                return retain2dig(aFloat) + "万";
            } else if (group.length() >= 9) {
                // Example: "123456789" has nine integer digits and divides to about 1.2346,
                // printed as 1.23亿; a float keeps roughly seven significant digits.
                aFloat = aFloat / 100000000F;
                return retain2dig(aFloat) + "亿";
            }
        }
        return retain2dig(aFloat);
    }

    /**
     * 大额转换 万,亿  保留两位小数，不追加单位
     * 数字长度大于等于5小于9时按万换算,
     * 数字长度大于等于9时按亿换算,
     * 否则保留两位小数返回
     *
     * @return 转换后的值
     */
    public static String converNum(String data) {
        if(TextUtils.isEmpty(data)){
            return "-";
        }
        String str;
        Float aFloat;
        try {
            str = new BigDecimal(data).toPlainString();
            aFloat = Float.parseFloat(str);
        } catch (NumberFormatException e) {
            return "-";
        }
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(str);
        String group = null;
        if (matcher.find()) {
            group = matcher.group(1) == null ? "" : matcher.group(1);
        }
        if (group != null) {
            if (group.length() >= 5 && group.length() <= 8) {
                aFloat = aFloat / 10000;
                return retain2dig(aFloat);
            } else if (group.length() >= 9) {
                aFloat = aFloat / 100000000;
                return retain2dig(aFloat);
            }
        }
        return retain2dig(aFloat);
    }

    /**
     * @return (万), (亿)
     */
    public static String converUnit(String data) {
        if(TextUtils.isEmpty(data)){
            return "";
        }
        String str;
        try {
            str = new BigDecimal(data).toPlainString();
        } catch (NumberFormatException e) {
            return "";
        }
        Pattern pattern = Pattern.compile("(\\d+)");
        Matcher matcher = pattern.matcher(str);
        String group = null;
        if (matcher.find()) {
            group = matcher.group(1) == null ? "" : matcher.group(1);
        }
        if (group != null) {
            if (group.length() >= 5 && group.length() <= 8) {
                return "(万)";
            } else if (group.length() >= 9) {
                return "(亿)";
            }
        }
        return "";
    }

    /**
     * 百分比转换，保留两位小数 加上（%）
     *
     * @param pct 传入的小数值
     */
    public static String converPct(String pct) {
        if(TextUtils.isEmpty(pct)){
            return "-";
        }
        try {
            float floatPct = Float.parseFloat(pct);
            // The input is a fraction, so "0.1234" becomes 12.34 and then "12.34%".
            return retain2dig(floatPct * 100) + "%";
        } catch (NumberFormatException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return "-";
    }

}
