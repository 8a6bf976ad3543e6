/*
 * Relays logout and report-list requests to MineModelImpl and passes each result to the view. Each
 * call subscribes an anonymous Observer whose Disposable goes into mCompositeDisposable, so
 * clearing that collection stops pending responses from reaching the view. onNext is the only path
 * that calls setLogout or setReportList.
 */
package com.prilania.qsl.module.mine.presenter

import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.module.mine.bean.ReportListReadStatus
import com.prilania.qsl.module.mine.contract.MineContract
import com.prilania.qsl.module.mine.model.MineModelImpl
import com.prilania.qsl.module.start.bean.RltLogin
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class MinePresenterImpl(mView : MineContract.IMineView) : MineContract.MinePresenter(){
    private var mModel = MineModelImpl()

    /**
     * Kept as a var, so every callback below reads whichever view the field holds when its
     * response arrives.
     */
    var mView : MineContract.IMineView = mView

    override fun getLogout() {

       mModel.getLogout(object : Observer<RltLogin.DataBean>{
           override fun onNext(t: RltLogin.DataBean) {
               mView.setLogout(t)
           }

           override fun onSubscribe(d: Disposable) {
                // Adding the subscription before any result arrives lets disposing the composite
                // cancel the request.
                mCompositeDisposable.add(d)
           }
           // A failed logout keeps the member signed in and says so.
           override fun onError(e: Throwable) {
               mView.toast(Constant.NET_ERROR)
           }
           override fun onComplete() {
           }
       })

    }

    override fun getReportList() {
        mModel.getReportList(object : Observer<ReportListReadStatus.DataBean>{
            override fun onNext(t: ReportListReadStatus.DataBean) {
                // Logs only whether hasRead equals 1, then hands the whole bean to the view.
                LogUtils.d(t.hasRead == 1)
                mView.setReportList(t)
            }

            override fun onSubscribe(d: Disposable) {
                mCompositeDisposable.add(d)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }
        })
    }
}
