/*
 * Implements the key-generation model with two network calls and one local store. Both network
 * calls build a string map that includes memberId, read from SharedPrefsUtil under LICENSEID. Each
 * sends its map with MobileInfoUtil's header info through HttpManager's API service. The request
 * runs on the IO scheduler and the caller's observer is called on the Android main thread. saveKey
 * only writes the key pair into shared preferences, with no network step.
 */
package com.prilania.qsl.module.start.model

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.bean.RltLogin
import com.prilania.qsl.module.start.contract.GenSecretkeyContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class GenSecretkeyModelImpl : GenSecretkeyContract.IGenSecretkeyModel {
    override fun updatePublicKey(name: String, publicKey: String, observer: Observer<BasicBean>) {
        val map = HashMap<String, String>()
        // An unset LICENSEID is sent as the default empty string rather than stopping the request.
        map["memberId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        map["publicKey"] = publicKey
        map["name"] = name
        // subscribeOn moves the request onto the IO pool, and observeOn sends callbacks to the
        // main thread so the observer can update views.
        HttpManager.getApiService().updatePublicKey(MobileInfoUtil.getHeaderInfo(), map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    override fun saveKey(publicKey: String, privateKey: String) {
        // InputSecretkeyModelImpl later reads the public key back from PUBLICEKEY for its login
        // request.
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.PUBLICEKEY,publicKey)
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.PRIVATEKEY,privateKey)
    }

    override fun Login(name: String, publicKey: String,observer: Observer<RltLogin>) {
        val map = HashMap<String,String>()
        map["name"] = name
        map["memberId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        map["publicKey"] = publicKey
        // Tags this login with platform QSL_APP, while InputSecretkeyModelImpl and
        // ReGenSecretkeyModelImpl send QSL.
        map["platform"] = "QSL_APP"
        HttpManager.getApiService().login(MobileInfoUtil.getHeaderInfo(),map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
