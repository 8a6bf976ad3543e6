/*
 * Builds styled text where only the first occurrence of a tag substring is colored with a color
 * resource. The result can go straight into a TextView.
 */
package com.prilania.qsl.common.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class TextUtil {

    public static SpannableStringBuilder getSpannableText(String text,String tag,int color,Context activity) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        if (text.contains(tag)) {
            // Only the first match is colored. For example, text "59s重新发送" with tag "59s" colors
            // indexes 0 to 3.
            int index = text.indexOf(tag);
            int tagLength = tag.length();
            int end = index + tagLength;
            // SPAN_EXCLUSIVE_INCLUSIVE extends the color to text inserted at the end of the span.
            builder.setSpan(new ForegroundColorSpan(activity.getResources().getColor(color)), index, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        return builder;
    }
}
