/*
 * Drives the report download for the web view screen. It shows the progress dialog and asks the
 * model for the PDF. On error it hides the dialog and shows a network error toast. On completion
 * it tells the view to share the file at the path the model wrote to. Each subscription is kept in
 * mCompositeDisposable, inherited from BasePresenter.
 */
package com.prilania.qsl.module.webview.presenter

import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.common.utils.FileManager
import com.prilania.qsl.module.webview.contract.WebViewContract
import com.prilania.qsl.module.webview.model.WebViewModel

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import okhttp3.ResponseBody

class WebViewPresenterImpl(var mView: WebViewContract.IWebView) : WebViewContract.WebViewPresenter() {

    private var mModel = WebViewModel()

    fun pdfDownLoad(reportId: String?, name: String?) {
        mView.showProgressDialog()
        mModel.pdfDownLoad(reportId, name, object : Observer<ResponseBody> {

            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
                mView.hideProgressDialog()
                mView.toast(Constant.NET_ERROR)
            }

            override fun onNext(t: ResponseBody) {
                mView.hideProgressDialog()
            }

            override fun onComplete() {
                // The path is built from the same cache directory and name that WebViewModel
                // writes to, so both must change together; a name "r1" gives <pdf cache
                // dir>/r1.pdf.
                mView.share("${FileManager.getPdfCacheDir()}/$name.pdf")
                mView.hideProgressDialog()
            }
        })
    }

}
