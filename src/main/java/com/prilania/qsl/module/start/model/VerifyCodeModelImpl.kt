/*
 * Handles the verification-code flow with two requests that send pn as mobile: sendCode asks the
 * server for a code, and login submits that code. Both requests carry platform QSL_APP and
 * msgSymbol 101. Each runs on the IO scheduler and delivers its result to the caller's observer on
 * the main thread.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.module.start.bean.RltLogin
import com.prilania.qsl.module.start.contract.VerifyCodeContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class VerifyCodeModelImpl: VerifyCodeContract.IVerifyCodeModel {

    override fun sendCode(pn: String, observer: Observer<BasicBean>) {
        val map =HashMap<String,String>()
        map["mobile"] = pn
        map["platform"] ="QSL_APP"
        map["msgSymbol"] ="101"
        HttpManager.getApiService().sendCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    override fun login(code: String, pn: String, observer: Observer<RltLogin>) {
        val map =HashMap<String,String>()
        map["mobile"] = pn
        map["platform"] ="QSL_APP"
        map["msgSymbol"] ="101"
        // Besides the fields it shares with sendCode, login adds loginType 1 and the code the user
        // entered.
        map["loginType"] ="1"
        map["code"] = code
        // Only login passes MobileInfoUtil header info. The last observeOn decides where the
        // observer runs, so its callbacks arrive on the main thread.
        HttpManager.getApiService().login(MobileInfoUtil.getHeaderInfo(),map)
                .subscribeOn(Schedulers.io())
                .doOnNext{
                }
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
