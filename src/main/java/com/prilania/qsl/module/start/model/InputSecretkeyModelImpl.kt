/*
 * Implements the secret-key login by building a request from values stored earlier in shared
 * preferences and sending it to loginAndRegister. The ResultLoginAndRegist is delivered to the
 * observer on the main thread, after the request has run on the IO scheduler.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.bean.ResultLoginAndRegist
import com.prilania.qsl.module.start.contract.InputSecretkeyContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class InputSecretkeyModelImpl: InputSecretkeyContract.IInputSecretkeyModel {
    override fun Login(imie:String,content: String, observer: Observer<ResultLoginAndRegist>) {
        val map = HashMap<String,String >()
        // mobile, name and publicKey come from LOGINPN, NAME and PUBLICEKEY, and
        // GenSecretkeyModelImpl.saveKey is what writes PUBLICEKEY. Any unset key is sent as an
        // empty string.
        map["mobile"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN,"")
        map["name"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.NAME,"")
        map["publicKey"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PUBLICEKEY,"")
        map["platform"] = "QSL"
        // The imie argument is sent under the map key IEMI.
        map["IEMI"] = imie

        // Unlike the other login and key calls, this request passes no MobileInfoUtil header info,
        // only the map.
        HttpManager.getApiService().loginAndRegister(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
