/*
 * Sends a regenerated public key to the server, identifying the user by the value stored under
 * LOGINPN and tagging the request with platform QSL. The request runs on the IO scheduler, and the
 * BasicBean result is delivered to the observer on the main thread.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.contract.ReGenSecretkeyContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ReGenSecretkeyModelImpl : ReGenSecretkeyContract.IReGenSecretkeyModel {
    override fun updatePublicKey(publicKey: String, observer: Observer<BasicBean>) {
        val map = HashMap<String,String>()
        // Unlike GenSecretkeyModelImpl, which identifies the user by memberId and sends a name,
        // this request sends mobile and no name. An unset LOGINPN is sent as an empty string.
        map["mobile"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN,"")
        map["publicKey"] = publicKey
        map["platform"] = "QSL"
        HttpManager.getApiService().updatePublicKey(MobileInfoUtil.getHeaderInfo(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
