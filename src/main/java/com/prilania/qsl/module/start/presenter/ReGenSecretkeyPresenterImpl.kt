/*
 * Sends a new public key through ReGenSecretkeyModelImpl while the view shows a progress dialog. A
 * success response code moves the view to GenSecretkeyActivity. Any other code shows the server's
 * responseMsg, and a request error shows Constant.NET_ERROR.
 */
package com.prilania.qsl.module.start.presenter

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.module.start.GenSecretkeyActivity
import com.prilania.qsl.module.start.contract.ReGenSecretkeyContract
import com.prilania.qsl.module.start.model.ReGenSecretkeyModelImpl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class ReGenSecretkeyPresenterImpl : ReGenSecretkeyContract.ReGenSecretkeyPresenter {

    var mView: ReGenSecretkeyContract.IReGenSecretkeyView
    var mModel = ReGenSecretkeyModelImpl()

    /**
     * The view is passed in here instead of through a primary constructor, and every callback
     * below reads it from this field.
     */
    constructor(mView: ReGenSecretkeyContract.IReGenSecretkeyView) : super() {
        this.mView = mView
    }

    override fun updatePublicKey(publicKey: String) {
        mView.showProgressDialog()
        mModel.updatePublicKey(publicKey, object : Observer<BasicBean> {
            override fun onSubscribe(d: Disposable) {
                // The subscription joins the inherited mCompositeDisposable, which ties the
                // request to the presenter's disposables.
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: BasicBean) {
                mView.hideProgressDialog()
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    mView.switchActivity(GenSecretkeyActivity::class.java)
                } else {
                    mView.toast(t.responseMsg!!)
                }
            }

            override fun onError(e: Throwable) {
                mView.hideProgressDialog()
                mView.toast(Constant.NET_ERROR)
            }

            override fun onComplete() {
                mView.hideProgressDialog()
            }

        })
    }

}
