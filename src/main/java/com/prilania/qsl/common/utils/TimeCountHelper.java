/*
 * Runs a 60-second countdown on a TextView, showing "Ns重新发送" with the seconds colored and the view
 * unclickable. On finish, it restores the "获取验证码" label and makes the view clickable again.
 */
package com.prilania.qsl.common.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.SpannableStringBuilder;
import android.widget.TextView;

import com.prilania.qsl.R;

public class TimeCountHelper extends CountDownTimer {

    private TextView textView;

    private Context context;

    public TimeCountHelper(TextView textView, Context context) {
        // Total of 60000 ms with a 1000 ms tick interval.
        super(60000, 1000);
        this.textView = textView;
        this.context = context;

    }


    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction. For example, 59400 ms displays as "59s".
        String str = (millisUntilFinished / 1000) + "s";
        SpannableStringBuilder spnnable = TextUtil.getSpannableText(str+"重新发送",str,R.color.color_3570DE,context);
        textView.setText(spnnable);
        // Set on every tick so the view stays blocked until onFinish enables it again.
        textView.setClickable(false);
    }

    @Override
    public void onFinish() {
        textView.setText("获取验证码");
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_037eff));
        textView.setClickable(true);
    }
}
