/*
 * On start-up, asks the model whether a newer app version exists, then lets the view either prompt
 * for an update or move to the next screen. The model and view are both given in the constructor,
 * so the caller chooses the model implementation.
 */
package com.prilania.qsl.module.start.presenter

import android.app.Activity

import com.prilania.qsl.module.home.bean.RltCheckVersion
import com.prilania.qsl.module.start.contract.StartContract

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class StartPresenterImpl(
        private var mModel: StartContract.IStartModel,
        private var mView: StartContract.IStartView) : StartContract.StartPresenter() {
    override fun checkToken(token: String) {
    }

    override fun checkVersion(activity: Activity) {
        // The activity argument is not passed to the model; only the Observer is.
        mModel.checkVersion(object : Observer<RltCheckVersion> {
            override fun onComplete() {
            }

            override fun onSubscribe(d: Disposable) {
            }

            // data.update chooses between the update prompt and moving on. A failed check, e.g.
            // offline, moves on as well.
            override fun onNext(t: RltCheckVersion) {
                if (t.data.update) {
                    mView.updateApp(t)
                } else {
                    mView.switchActivity()
                }

            }

            override fun onError(e: Throwable) {
                mView.switchActivity()
            }
        })
    }

}
