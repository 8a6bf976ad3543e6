/*
 * Downloads a PDF report by id through the API service on an IO thread. Inside doOnNext it writes
 * the response body to the PDF cache directory as name.pdf before the observer sees it. The
 * observer's callbacks are then delivered on the main thread.
 */
package com.prilania.qsl.module.webview.model

import com.prilania.qsl.common.utils.FileManager
import com.prilania.qsl.common.utils.IOUtil
import com.prilania.qsl.module.webview.contract.WebViewContract
import com.prilania.yijulian.net.HttpManager

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import okhttp3.ResponseBody

class WebViewModel : WebViewContract.IWebViewModel {

    fun pdfDownLoad(reportId: String?, name: String?, observer: Observer<ResponseBody>) {
        HttpManager.getApiService().pdfDownLoad(reportId)
                .subscribeOn(Schedulers.io())
                .doOnNext { IOUtil.writeFile(it, FileManager.getPdfCacheDir() + "/" + name + ".pdf") }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }
}
