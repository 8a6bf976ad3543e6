/*
 * Styles an activity's status bar through ImmersionBar, either with a given color resource and
 * font shade or in full-screen mode with dark font.
 */
package com.prilania.yijulian.utils

import android.app.Activity
import android.support.annotation.ColorRes
import com.gyf.barlibrary.ImmersionBar

class StatusBarUtil {

    companion object {

        fun setStatusBarColor(activity: Activity, @ColorRes color: Int, isDarkFont: Boolean) {
            // fitsSystemWindows(true) keeps the content below the colored bar, and init() applies
            // the chained settings, so it comes last.
            ImmersionBar.with(activity).statusBarColor(color).statusBarDarkFont(isDarkFont, 0.2f).fitsSystemWindows(true).init()
        }

        fun fullScreen(activity: Activity) {
            ImmersionBar.with(activity).fullScreen(false).statusBarDarkFont(true, 0.2f).init()
        }
    }
}
