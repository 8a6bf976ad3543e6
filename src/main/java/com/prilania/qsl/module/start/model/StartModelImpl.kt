/*
 * Fetches version information for the start screen by calling the API's checkVersion with header
 * info, the build's version name and the literal "android". The RltCheckVersion result is
 * delivered to the observer on the main thread.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.module.home.bean.RltCheckVersion
import com.prilania.qsl.module.start.contract.StartContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Declared open, so a subclass can replace checkVersion.
 */
open class StartModelImpl :StartContract.IStartModel {
    override fun checkVersion(observer: Observer<RltCheckVersion>) {
        // BuildConfig.VERSION_NAME is fixed at build time, so the request reports the version of
        // the installed app.
        HttpManager.getApiService().checkVersion(MobileInfoUtil.getHeaderInfo(),BuildConfig.VERSION_NAME,"android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
