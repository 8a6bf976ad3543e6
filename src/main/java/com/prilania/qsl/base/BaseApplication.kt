/*
 * Keeps the running Application in a static field and starts CrashReport when the process
 * launches.
 */
package com.prilania.qsl.base

import android.app.Application

import com.tencent.bugly.crashreport.CrashReport

class BaseApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
        CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", true)
    }

    companion object {
        /**
         * The getter is synchronized, and the value stays null until onCreate runs.
         */
        @get:Synchronized
        var instance: BaseApplication? = null
            private set
    }
}
