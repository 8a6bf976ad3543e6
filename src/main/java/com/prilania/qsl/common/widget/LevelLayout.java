/*
 * Horizontal row of two text views built in code. The first shows the indicator value as plain
 * text, a count or stars; the second shows the good value with its label. Each setter writes only
 * its own view.
 */
package com.prilania.qsl.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 功能：诊断指标的等级控件，按数量、等级或文字显示指标值，另显示优良值
 */
public class LevelLayout extends LinearLayout {
    private final TextView mValue;
    private final TextView mGood;

    public LevelLayout(Context context) {
        this(context, null);
    }

    public LevelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        mValue = new TextView(context);
        mGood = new TextView(context);
        addView(mValue);
        addView(mGood);
    }

    public void setText(String text) {
        mValue.setText(text);
    }

    public void setCount(String count) {
        // Empty or null clears the text; otherwise the count gets the suffix, for example "3"
        // becomes "3个".
        mValue.setText(TextUtils.isEmpty(count) ? "" : count + "个");
    }

    /**
     * 等级为数字时显示对应数量的星，否则原样显示
     */
    public void setLevel(String level) {
        try {
            StringBuilder stars = new StringBuilder();
            // parseInt runs on each loop check. A non-numeric or null level throws before any star
            // is added and falls to plain text. "3" gives three stars, and "0" or a negative
            // number gives empty text.
            for (int i = 0; i < Integer.parseInt(level); i++) {
                stars.append('★');
            }
            mValue.setText(stars);
        } catch (NumberFormatException e) {
            mValue.setText(level);
        }
    }

    public void setValuegood(String valueGood) {
        mGood.setText(TextUtils.isEmpty(valueGood) ? "" : " 优良值:" + valueGood);
    }
}
