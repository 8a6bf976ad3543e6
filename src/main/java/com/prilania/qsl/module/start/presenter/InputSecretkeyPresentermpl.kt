/*
 * Signs in with the imie and content values through InputSecretkeyModelImpl, showing the view's
 * progress dialog while the request runs. On a success code, the returned data is saved in
 * SharedPrefsUtil and the view moves to the main screen. Any other code only hides the dialog.
 */
package com.prilania.qsl.module.start.presenter

import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.start.bean.ResultLoginAndRegist
import com.prilania.qsl.module.start.contract.InputSecretkeyContract
import com.prilania.qsl.module.start.model.InputSecretkeyModelImpl

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class InputSecretkeyPresentermpl(var mView: InputSecretkeyContract.IInputSecretkeyView) : InputSecretkeyContract.InputSecretkeyPresenter() {

    var mModel = InputSecretkeyModelImpl()

    override fun Login(imie: String, content: String) {
        mView.showProgressDialog()
        mModel.Login(imie, content, object : Observer<ResultLoginAndRegist> {
            override fun onComplete() {
                mView.hideProgressDialog()
            }

            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onNext(t: ResultLoginAndRegist) {
                mView.hideProgressDialog()
                if (t.responseCode == ApiStatusCode.SUCCESS_CODE) {
                    // The whole data object, its token and the member id are stored before
                    // switchToMainActivity, so they are already saved by the time the main screen
                    // opens.
                    SharedPrefsUtil.getInstance().saveObject(SharedPrefsUtil.USER, t.data)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.TOKEN, t.data.token)
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.LICENSEID, t.data.loginAccountDto.memberDto.id)
                    mView.switchToMainActivity()
                }
            }

            // A failed request only hides the dialog and leaves the user on this screen.
            override fun onError(e: Throwable) {
                mView.hideProgressDialog()
            }
        })
    }
}
