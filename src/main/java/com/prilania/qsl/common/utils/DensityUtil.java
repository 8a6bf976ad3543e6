/*
 * Converts dp to pixels with the display density.
 */
package com.prilania.qsl.common.utils;

import android.content.Context;

/**
 * 功能：dp与px转换
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
