/*
 * Performs the mine screen's two network requests through HttpManager's API service. Each runs on
 * the IO scheduler and delivers its result or error to the caller's observer on the Android main
 * thread, so views can be updated directly.
 */
package com.prilania.qsl.module.mine.model

import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.module.mine.bean.ReportListReadStatus
import com.prilania.qsl.module.mine.contract.MineContract
import com.prilania.qsl.module.start.bean.RltLogin
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MineModelImpl : MineContract.IMineModel {

    override fun getLogout(observer: Observer<RltLogin.DataBean>) {
        val observable = HttpManager.getApiService().getLogout()
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun getReportList(observer: Observer<ReportListReadStatus.DataBean>) {
        // Only the report request carries the header info from MobileInfoUtil; the logout request
        // is sent without it.
        val observable = HttpManager.getApiService().getReportList(MobileInfoUtil.getHeaderInfo())
        observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }
}
