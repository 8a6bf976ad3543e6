/*
 * Drives the key screen's two server calls: updatePublicKey sends a name and public key, and Login
 * sends the same pair to sign in. Each call shows the view's progress dialog, passes an Observer
 * to GenSecretkeyModelImpl and adds the subscription to the inherited mCompositeDisposable. A
 * success response code opens MainActivity, and Login first writes the returned account data into
 * SharedPrefsUtil. saveKey hands the key pair straight to the model.
 */
package com.prilania.qsl.module.start.presenter

import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.bean.RltLogin
import com.prilania.qsl.module.start.contract.GenSecretkeyContract
import com.prilania.qsl.module.start.model.GenSecretkeyModelImpl
import com.prilania.qsl.modules.main.MainActivity

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class GenSecretkeyPresenterImpl(var mView: GenSecretkeyContract.IGenSecretkeyView) : GenSecretkeyContract.GenSecretkeyPresenter() {

    /**
     * One model instance is created per presenter and serves all three calls made through it.
     */
    var mModel = GenSecretkeyModelImpl()
    override fun updatePublicKey(name: String, publicKey: String) {
        mView.showProgressDialog()
        // The dialog is hidden in onNext as well as in onComplete or onError. On a stream that
        // emits and then completes, hideProgressDialog therefore runs twice, so the view must
        // accept repeated calls.
        mModel.updatePublicKey(name, publicKey, object : Observer<BasicBean> {
            override fun onComplete() {
                mView.hideProgressDialog()
            }

            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: BasicBean) {
                mView.hideProgressDialog()
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    mView.switchActivity(MainActivity::class.java)
                } else {
                    mView.toast(t.responseMsg!!)
                }
            }

            override fun onError(e: Throwable) {
                mView.hideProgressDialog()
                mView.toast(Constant.NET_ERROR)
            }

        })
    }

    override fun Login(name: String, publicKey: String) {
        mView.showProgressDialog()
        mModel.Login(name, publicKey, object : Observer<RltLogin> {
            override fun onComplete() {
                mView.hideProgressDialog()
            }

            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: RltLogin) {
                mView.hideProgressDialog()
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    // The public key, name, whole login account, member id and token are all saved
                    // before switchActivity, so they are already stored when MainActivity opens.
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.PUBLICEKEY, t.data.loginAccount.member.publicKey)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.NAME, t.data.loginAccount.member.name)
                    SharedPrefsUtil.getInstance().saveObject(SharedPrefsUtil.USER, t.data.loginAccount)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.LICENSEID, t.data.loginAccount.member.memberId)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.TOKEN, t.data.token)
                    mView.switchActivity(MainActivity::class.java)
                } else {
                    mView.toast(t.responseMsg!!)
                }
            }

            override fun onError(e: Throwable) {
                mView.hideProgressDialog()
            }

        })
    }

    /**
     * Passes the pair to the model with no progress dialog and no Observer, so no result reaches
     * the view.
     */
    override fun saveKey(publicKey: String, privateKey: String) {
        mModel.saveKey(publicKey, privateKey)
    }

}
