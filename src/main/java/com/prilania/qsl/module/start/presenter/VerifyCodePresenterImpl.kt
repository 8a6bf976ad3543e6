/*
 * Runs the code-based sign-in: sendCode asks VerifyCodeModelImpl to send a code for pn, and login
 * sends that code together with pn. Both calls show the view's progress dialog and add their
 * subscription to the inherited mCompositeDisposable. A successful sendCode starts the view's
 * countdown. A successful login saves the account into SharedPrefsUtil, then picks the next screen
 * by whether the member already has a public key. A request error in either call shows
 * Constant.NET_ERROR.
 */
package com.prilania.qsl.module.start.presenter

import android.text.TextUtils

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.InputNameActivity
import com.prilania.qsl.module.start.InputSecretkeyActivity
import com.prilania.qsl.module.start.bean.RltLogin
import com.prilania.qsl.module.start.contract.VerifyCodeContract
import com.prilania.qsl.module.start.model.VerifyCodeModelImpl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class VerifyCodePresenterImpl(var mView: VerifyCodeContract.IVerifyCodeView) : VerifyCodeContract.VerifyCodePresenter() {

    private var mModel = VerifyCodeModelImpl()
    override fun sendCode(pn: String) {
        mView.showProgressDialog()
        mModel.sendCode(pn, object : Observer<BasicBean> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.addAll(d)
            }

            override fun onNext(t: BasicBean) {
                mView.hideProgressDialog()
                // Only a success code starts the countdown. Any other code just hides the dialog
                // and shows no message.
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    mView.startTimeCount()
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

    override fun login(code: String, pn: String) {
        mView.showProgressDialog()
        mModel.login(code, pn, object : Observer<RltLogin> {
            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: RltLogin) {
                mView.hideProgressDialog()
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    // These five values are written first, so the token and key are stored
                    // whichever screen opens next.
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.PUBLICEKEY, t.data.loginAccount.member.publicKey)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.NAME, t.data.loginAccount.member.name)
                    SharedPrefsUtil.getInstance().saveObject(SharedPrefsUtil.USER, t.data.loginAccount)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.LICENSEID, t.data.loginAccount.member.memberId)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.TOKEN, t.data.token)


                    // TextUtils.isEmpty is true for null or a zero-length string. A member with no
                    // key therefore goes to InputNameActivity, and a member whose publicKey has at
                    // least one character goes to InputSecretkeyActivity.
                    if (TextUtils.isEmpty(t.data.loginAccount.member.publicKey)) {
                        mView.switchActivity(InputNameActivity::class.java)
                    } else {
                        mView.switchActivity(InputSecretkeyActivity::class.java)
                    }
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
