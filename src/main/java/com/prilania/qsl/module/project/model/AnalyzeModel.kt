/*
 * Fetches analysis summaries, report date lists, special-report flags, project lists and report
 * PDFs from the API service, and hands each result to an RxJava observer the caller supplies. Two
 * requests send a header map that describes the device and the app build. The PDF request also
 * saves the body to disk before the observer gets it. Callers own each subscription through the
 * Disposable their observer receives in onSubscribe.
 */
package com.prilania.qsl.module.project.model

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.common.utils.FileManager
import com.prilania.qsl.common.utils.IOUtil
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.project.bean.RltAnalyzeSum
import com.prilania.qsl.module.project.bean.RltExSpecReport
import com.prilania.qsl.module.project.bean.RltReptDateList
import com.prilania.yijulian.net.HttpManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import java.util.HashMap

/**
 * Thin wrappers over HttpManager.getApiService(). Each request runs on the io scheduler and reaches the
 * observer on the main thread, so observers may set LiveData.value directly.
 */
class AnalyzeModel {

    fun getAnalyzeSum(reportId: String?, observer: io.reactivex.Observer<RltAnalyzeSum>) {
        HttpManager.getApiService().getAnalyzeSum(reportId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun getReptDateList(projectId: String?, observer: io.reactivex.Observer<RltReptDateList>) {
        // A new header map is built on every call with imei, device-name, device-os and the
        // build's VERSION_NAME as app-version; getProjectList builds the same four entries.
        val headers = HashMap<String, String>()
        headers["imei"] = MobileInfoUtil.getImei()
        headers["device-name"] = MobileInfoUtil.getDeviceName()
        headers["device-os"] = MobileInfoUtil.getDeviceOS()
        headers["app-version"] = BuildConfig.VERSION_NAME
        // The member id comes from the stored LICENSEID preference rather than from the caller,
        // unlike getProjectList, where the caller passes it in.
        val memberId = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        HttpManager.getApiService().getReptDateList(headers, projectId, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * doOnNext writes the body to the PDF cache directory as <reportId>.pdf, on the io thread,
     * before the observer's onNext gets the same body; reportId "42" gives ".../42.pdf". Disposal
     * runs on the io scheduler.
     */
    fun pdfDownLoad(reportId: String?, observer: io.reactivex.Observer<ResponseBody>) {
        HttpManager.getApiService().pdfDownLoad(reportId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .doOnNext({
                    // This runs inside doOnNext, so the file is written before observeOn moves
                    // delivery to the main thread. An exception thrown here ends the stream
                    // through the observer's onError instead of onNext.
                    IOUtil.writeFile(it, FileManager.getPdfCacheDir() + "/" + reportId + ".pdf")
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun isExSpecReort(projectId: String?, observer: io.reactivex.Observer<RltExSpecReport>) {
        HttpManager.getApiService().isExSpecReport(projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * memberId is non-null here; the view model reads it from the LICENSEID preference before
     * calling.
     */
    fun getProjectList(memberId: String, observer: io.reactivex.Observer<ResultProjectList>) {
        val headers = HashMap<String, String>()
        headers["imei"] = MobileInfoUtil.getImei()
        headers["device-name"] = MobileInfoUtil.getDeviceName()
        headers["device-os"] = MobileInfoUtil.getDeviceOS()
        headers["app-version"] = BuildConfig.VERSION_NAME
        HttpManager.getApiService().getDiagnoseProjects(headers, memberId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
