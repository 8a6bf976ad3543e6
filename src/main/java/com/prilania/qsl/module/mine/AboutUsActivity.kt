/*
 * Shows a static about page under a white status bar.
 */
package com.prilania.qsl.module.mine

import android.app.Activity
import android.os.Bundle

import com.prilania.qsl.R
import com.prilania.yijulian.utils.StatusBarUtil
import kotlinx.android.synthetic.main.about_us_activity.*

class AboutUsActivity:Activity()
{
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setStatusBarColor(this, R.color.colorWhite,true)
        setContentView(R.layout.about_us_activity)
        // Finishing returns to whichever screen launched this one.
        iv_back.setOnClickListener { finish() }
    }
}
