/*
 * Asks RegistModelImpl to send a code for pn, showing the view's progress dialog until the request
 * ends. A success response code calls mView.next(). Any other code shows responseMsg, and a
 * request error only hides the dialog.
 */
package com.prilania.qsl.module.start.presenter

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.module.start.contract.RegistContract
import com.prilania.qsl.module.start.model.RegistModelImpl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RegistPresenterImpl(var mView: RegistContract.RegistView) : RegistContract.RegistPresenter() {

    private var mModel = RegistModelImpl()
    override fun sendCode(pn: String) {
        mView.showProgressDialog()
        mModel.sendCode(pn, object : Observer<BasicBean> {
            override fun onSubscribe(d: Disposable) {
                // addAll is given a single Disposable here, so it adds just that one subscription.
                mCompositeDisposable.addAll(d)
            }

            override fun onNext(t: BasicBean) {
                mView.hideProgressDialog()
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    mView.next()
                } else {
                    mView.toast(t.responseMsg!!)
                }
            }

            override fun onError(e: Throwable) {
                mView.hideProgressDialog()
            }

            override fun onComplete() {
                mView.hideProgressDialog()
            }
        })
    }
}
