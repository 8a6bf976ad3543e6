/*
 * Wraps the home module's server calls. Each method takes an Observer, builds a request through
 * HttpManager.getApiService(), runs it on the RxJava io scheduler and delivers the result on the
 * Android main thread. Two calls do extra work on the io thread before delivery: the project
 * detail is decrypted and recalculated, and the PDF body is written to a cache file. The class
 * holds no state, so the methods can be called in any order.
 */
package com.prilania.qsl.module.home.model

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.FieldCaculate
import com.prilania.qsl.common.utils.FileManager
import com.prilania.qsl.common.utils.IOUtil
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.common.utils.RSAHelper
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.bean.ResultLastDate
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.bean.RltChainDataList
import com.prilania.qsl.module.home.bean.RltCheckVersion
import com.prilania.qsl.module.home.bean.RltProjectDtl
import com.prilania.yijulian.net.HttpManager
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.util.HashMap

class HomeModel {

  // 获取项目列表
  fun getProjectList(memberId: String, observer: Observer<ResultProjectList>) {
    // Device fields sent with the request: IMEI, device name, OS and the app's build version name.
    val params = HashMap<String, String>()
    params["imei"] = MobileInfoUtil.getImei()
    params["device-name"] = MobileInfoUtil.getDeviceName()
    params["device-os"] = MobileInfoUtil.getDeviceOS()
    params["app-version"] = BuildConfig.VERSION_NAME
    HttpManager.getApiService().getProjects(params, memberId)
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
  }

  // 项目详情
  fun getProjectDtl(dateMonth: String?, projectId: String?, observer: Observer<RltProjectDtl>) {
    // doOnNext sits before observeOn, so decryption and field calculation run on the io thread and
    // the observer receives data that is already processed; responses whose code is not
    // SUCCESS_CODE pass through untouched.
    HttpManager.getApiService().getProjectDtl(dateMonth, projectId)
        .subscribeOn(Schedulers.io())
        .doOnNext { dtl ->
          if (dtl.responseCode == ApiStatusCode.SUCCESS_CODE) {
            // NOTE: RSA 解密
            val finInfo = RSAHelper.getInstance().decryptSecretData(dtl.data!!.secretData)
            // NOTE: 字段计算
            FieldCaculate.calculateData(dtl.data!!.finInfo, finInfo)
            // Clearing secretData after it is decrypted keeps the encrypted payload out of the log
            // line below and out of what the observer receives.
            dtl.data!!.secretData=null
            LogUtils.d(dtl.data.toString())

          }
        }
        .observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
  }


  // 获取动态的起始日期
  fun getLastDate( observer: Observer<ResultLastDate>) {
    HttpManager.getApiService().getLastDate()
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
  }

  // 检查更新
  fun checkVersion(observer: Observer<RltCheckVersion>) {
    val sb = StringBuilder()
    // Joins the digits with dots: "212" gives the version sent, "2.1.2".
    val charArr = "212".toCharArray()
    for (i in charArr.indices) {
      sb.append(charArr[i])
      if (i < charArr.size - 1) sb.append(".")
    }
    // Sends the header info from MobileInfoUtil, the dotted version built above and the platform
    // tag "android".
    HttpManager.getApiService().checkVersion(MobileInfoUtil.getHeaderInfo(), sb.toString(), "android")
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
  }



  // 获取持仓单位列表
  fun getChainDataList(projectId: String?, observer: Observer<RltChainDataList>) {
    // The license id comes from shared preferences and falls back to an empty string when none is
    // saved.
    HttpManager.getApiService().getChainDataList(
        projectId,
        SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, ""))
        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(observer)
  }

  //下载PDF至缓存目录
  fun pdfDownLoad(reportId: String?, name: String?,observer: Observer<ResponseBody>) {
    // writeFile is called in doOnNext on the io thread, so it has already run on the body by the
    // time the observer's onNext fires on the main thread; the file path is the PDF cache
    // directory plus the given name and ".pdf".
    HttpManager.getApiService().pdfDownLoad(reportId)
        .subscribeOn(Schedulers.io())
        .doOnNext { responseBody ->
          IOUtil.writeFile(responseBody, FileManager.getPdfCacheDir() + "/" + name + ".pdf")
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
  }
}
