/*
 * Drives the home screen's network requests through HomeModel and turns each RxJava callback into
 * LiveData updates. Results go either to this class's own fields or to the shared LiveDataStore,
 * which ProListViewModel also writes. Each public method starts one request and handles its result
 * in an anonymous Observer. getProjectList, getProjectDtl, getLastDate and pdfDownLoad register
 * their subscription in one CompositeDisposable, which onCleared clears. Only the PDF download
 * talks back to a HomeFragment directly, driving its progress dialog, share action and toast.
 */
package com.prilania.qsl.module.home.viewmodel

import android.arch.lifecycle.MutableLiveData
import com.prilania.qsl.base.mvvm.BaseViewModel
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.common.utils.FileManager
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.HomeFragment
import com.prilania.qsl.module.home.bean.ResultLastDate
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.bean.RltChainDataList
import com.prilania.qsl.module.home.bean.RltCheckVersion
import com.prilania.qsl.module.home.bean.RltProjectDtl
import com.prilania.qsl.module.home.model.HomeModel
import com.prilania.qsl.module.home.utils.LiveDataStore
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class HomeViewModel : BaseViewModel() {

    var mModel: HomeModel = HomeModel()
    /**
     * Holds the subscriptions registered in onSubscribe so onCleared can dispose them together.
     */
    private var mComposite = CompositeDisposable()

    /**
     * Screen-local results. mRltProjectDtl and mLastDate only ever receive successful responses,
     * while mCheckVLiveData and mChainDataList receive every response.
     */
    var mRltProjectDtl = MutableLiveData<RltProjectDtl>()
    var mLastDate = MutableLiveData<ResultLastDate>()
    var mCheckVLiveData = MutableLiveData<RltCheckVersion>()
    var mChainDataList = MutableLiveData<RltChainDataList>()

    /**
     * Loads the project list for the licence id, which is read from SharedPrefsUtil on each call,
     * so a changed value applies to the next request.
     */
    fun getProjectList() {
        val licenseId: String = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        mModel.getProjectList(licenseId, object : Observer<ResultProjectList> {
            override fun onSubscribe(d: Disposable) {
                mComposite.add(d)
            }

            override fun onNext(t: ResultProjectList) {
                when {
                    // Success publishes the whole list and selects its first entry; for example, a
                    // response with three projects makes data[0] the current project. An empty or
                    // null list leaves the previous selection untouched.
                    t.responseCode == ApiStatusCode.SUCCESS_CODE -> {
                        LiveDataStore.projectListLiveData.postValue(t)
                        if (t.data != null && t.data.isNotEmpty())
                            // setValue, unlike the postValue above, updates observers immediately
                            // and must be called on the main thread.
                            LiveDataStore.projectLiveData.value = t.data[0]
                    }
                    // token errors clear the selected project
                    t.responseCode.equals(ApiStatusCode.LOGIN_CODE)
                            || t.responseCode.equals(ApiStatusCode.LOGIN_CODE1)
                            || t.responseCode.equals(ApiStatusCode.LOGIN_CODE2) -> LiveDataStore.projectLiveData.value = null
                    else -> LiveDataStore.msgLiveData.postValue(t.responseMsg)
                }
            }

            override fun onError(e: Throwable) {
                // Transport failures surface as the shared network-error message rather than a
                // server message.
                LiveDataStore.msgLiveData.postValue(Constant.NET_ERROR)
            }

            override fun onComplete() {
            }

        })
    }


    /**
     * Fetches one project's details for a month. Non-success responses are dropped, so observers
     * of mRltProjectDtl keep the last good value.
     */
    fun getProjectDtl(dateMonth: String?, projectId: String?) {
        mModel.getProjectDtl(dateMonth, projectId, object : Observer<RltProjectDtl> {
            override fun onSubscribe(d: Disposable) {
                mComposite.add(d)
            }

            override fun onNext(t: RltProjectDtl) {
                if (t.responseCode.equals(ApiStatusCode.SUCCESS_CODE)) {
                    mRltProjectDtl.postValue(t)
                }
            }

            override fun onError(e: Throwable) {
                // Failures are only logged; nothing reaches the UI.
                LogUtils.d(e)

            }

            override fun onComplete() {
            }
        })
    }

    /**
     * Same pattern for the latest date: only successful responses are posted, and errors produce
     * no update.
     */
    fun getLastDate() {
        mModel.getLastDate(object : Observer<ResultLastDate> {
            override fun onSubscribe(d: Disposable) {
                mComposite.add(d)
            }

            override fun onNext(t: ResultLastDate) {
                if (t.responseCode.equals(ApiStatusCode.SUCCESS_CODE)) {
                    mLastDate.postValue(t)
                }
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    fun checkVersion() {
        mModel.checkVersion(object : Observer<RltCheckVersion> {
            override fun onNext(t: RltCheckVersion) {
                // Every response is passed on whatever its code, so observers must check
                // responseCode themselves; errors produce no update.
                mCheckVLiveData.value = t
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })

    }

    fun getChainDataList(projectId: String?) {
        mModel.getChainDataList(projectId, object : Observer<RltChainDataList> {
            override fun onNext(t: RltChainDataList) {
                // As with checkVersion, every response is set unfiltered and errors are ignored.
                mChainDataList.value = t
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
            }

            override fun onSubscribe(d: Disposable) {
            }
        })

    }

    override fun onCleared() {
        // Disposing first stops the tracked callbacks, including pdfDownLoad's calls into the
        // fragment, from firing after the view model is gone.
        mComposite.clear()
        super.onCleared()
    }

    /**
     * Downloads a report and shares it as name.pdf from the PDF cache directory; for example, name
     * "Q1" shares "<pdf cache dir>/Q1.pdf". The progress dialog shown here is hidden on every
     * exit: body received, completion or error.
     */
    fun pdfDownLoad(frg: HomeFragment, reportId: String?, name: String?) {
        frg.showProgressDialog()
        mModel.pdfDownLoad(reportId, name, object : Observer<ResponseBody> {
            override fun onNext(t: ResponseBody) {
                // Hides the dialog as soon as the body arrives. onComplete hides it again, so
                // hideProgressDialog must tolerate an already hidden dialog.
                frg.hideProgressDialog()
            }

            override fun onComplete() {
                // Sharing waits for onComplete, which follows onNext, so it runs only when the
                // stream ends without error.
                frg.share("${FileManager.getPdfCacheDir()}/$name.pdf")
                frg.hideProgressDialog()
            }

            override fun onError(e: Throwable) {
                frg.hideProgressDialog()
                frg.toast(Constant.NET_ERROR)
            }

            override fun onSubscribe(d: Disposable) {
                mComposite.add(d)
            }
        })
    }
}
