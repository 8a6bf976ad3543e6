/*
 * Fetches home-screen figures for a given year and month through the HTTP API service, one request
 * per method, each result going to the caller's RxJava Observer. Every request sends a string map
 * of year and month. All methods except getValuationSub also add the licence id from shared
 * preferences, which defaults to an empty string. Each request is subscribed on the IO scheduler.
 * In all methods except getAssetCount, a doOnNext step decrypts the response's secretData with the
 * RSA helper, lets FieldCaculate fill the data object from that text, clears secretData and logs
 * both. observeOn then hands the result to the observer on the main thread.
 */
package com.prilania.qsl.module.home.model

import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.FieldCaculate
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.common.utils.RSAHelper
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.bean.ResultAssetCount
import com.prilania.qsl.module.home.bean.ResultQueryCashFlow
import com.prilania.qsl.module.home.bean.ResultQueryValutionSub
import com.prilania.qsl.module.home.bean.ResultRights
import com.prilania.qsl.module.home.bean.ResultRioRate
import com.prilania.qsl.module.home.bean.ResultTotalIncome
import com.prilania.qsl.module.home.bean.ResultTotalProfit
import com.prilania.qsl.module.home.contract.ClassifyContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * @ClassName: ClassifyModelImpl
 * @Package: com.prilania.qsl.module.home.model
 */
class ClassifyModelImpl : ClassifyContract.IClassifyModel {
    /**
     * Builds the request map and issues QueryCashFlow; the observer receives the response after
     * its data has been filled from the decrypted secret data.
     */
    override fun getCashFlow(year: String, month: String, observer: Observer<ResultQueryCashFlow>) {
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        // Read on every call, so a licence id saved later is used by the next request; with
        // nothing saved, an empty string is sent.
        maps["licenseId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")

        // subscribeOn starts the request on the IO scheduler, and doOnNext runs before observeOn,
        // so only the observer callbacks move to the main thread.
        HttpManager.getApiService()
                .QueryCashFlow(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Decryption runs only when the response code equals SUCCESS_CODE; any other
                    // response reaches the observer unchanged, secretData included.
                    if (ApiStatusCode.SUCCESS_CODE == it.responseCode) {
                        val decryptSecretData = RSAHelper.getInstance().decryptSecretData(it.data.secretData)
                        LogUtils.d(decryptSecretData)
                        // FieldCaculate sets fields on it.data from the decrypted text. secretData
                        // is then nulled, so the observer and the toString log see only the
                        // computed fields.
                        FieldCaculate.calculateData(it.data, decryptSecretData)
                        it.data.secretData = null
                        LogUtils.d(it.data.toString())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 获取当前的权益
     */
    override fun getRights(year: String, month: String, observer: Observer<ResultRights>) {
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        maps["licenseId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        HttpManager.getApiService()
                .getRights(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Same success check as getCashFlow: only responses with the success code are
                    // decrypted and filled.
                    if (ApiStatusCode.SUCCESS_CODE == it.responseCode) {
                        val decryptSecretData = RSAHelper.getInstance().decryptSecretData(it.data.secretData)
                        LogUtils.d(decryptSecretData)
                        FieldCaculate.calculateData(it.data, decryptSecretData)
                        it.data.secretData = null
                        LogUtils.d(it.data.toString())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 获取当前的收益率
     */
    override fun getRIORate(year: String, month: String, observer: Observer<ResultRioRate>) {
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        maps["licenseId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        HttpManager.getApiService()
                .getRIORate(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Same decrypt-and-fill step, again limited to the success code.
                    if (ApiStatusCode.SUCCESS_CODE == it.responseCode) {
                        val decryptSecretData = RSAHelper.getInstance().decryptSecretData(it.data.secretData)
                        LogUtils.d(decryptSecretData)
                        FieldCaculate.calculateData(it.data, decryptSecretData)
                        it.data.secretData = null
                        LogUtils.d(it.data.toString())
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 查询资产统计
     */
    override fun getAssetCount(year: String, month: String, observer: Observer<ResultAssetCount>) {
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        maps["licenseId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        // The doOnNext step does nothing, so this response reaches the observer without decryption
        // or field filling.
        HttpManager.getApiService()
                .getAssetCount(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext { }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 获取当前的月收益
     */
    override fun getMonthIncome(year: String, month: String, observer: Observer<ResultTotalIncome>) {
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        maps["licenseId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        HttpManager.getApiService()
                .getIncome(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // Only a success-coded income response has its secretData decrypted and
                    // replaced by filled fields.
                    if (ApiStatusCode.SUCCESS_CODE == it.responseCode) {
                        val decryptSecretData = RSAHelper.getInstance().decryptSecretData(it.data.secretData)
                        LogUtils.d(decryptSecretData)
                        FieldCaculate.calculateData(it.data, decryptSecretData)
                        it.data.secretData = null
                        LogUtils.d(it.data.toString())
                    }
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 获取当前的总收益
     */
    override fun getTotalProfit(year: String, month: String, observer: Observer<ResultTotalProfit>) {
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        maps["licenseId"] = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        HttpManager.getApiService()
                .getTotalProfit(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // This step has no response-code check, so decryption and filling run on every
                    // emitted response, whatever its code.
                    val decryptSecretData = RSAHelper.getInstance().decryptSecretData(it.data.secretData)
                    LogUtils.d(decryptSecretData)
                    FieldCaculate.calculateData(it.data, decryptSecretData)
                    it.data.secretData = null
                    LogUtils.d(it.data.toString())
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * 获取当前的估算信息
     */
    override fun getValuationSub(year: String, month: String, observer: Observer<ResultQueryValutionSub>) {
        // This map carries only year and month; no licence id is added.
        val maps = HashMap<String, String>()
        maps["year"] = year
        maps["month"] = month
        HttpManager.getApiService()
                .queryValuationSub(maps)
                .subscribeOn(Schedulers.io())
                .doOnNext {
                    // As in getTotalProfit, every emitted response is decrypted and filled without
                    // a code check. An exception thrown inside doOnNext reaches the observer's
                    // onError instead of onNext.
                    val decryptSecretData = RSAHelper.getInstance().decryptSecretData(it.data.secretData)
                    LogUtils.d(decryptSecretData)
                    FieldCaculate.calculateData(it.data, decryptSecretData)
                    it.data.secretData = null
                    LogUtils.d(it.data.toString())
                }
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
