/*
 * Handles the project-list screen's requests through ProjectListModel: pinning a project and
 * reloading the list for a given tag. Pin results go to the screen-local mStatus. List results are
 * written into the shared LiveDataStore, where HomeViewModel also publishes project lists. Only
 * the list request is registered in the CompositeDisposable that onCleared clears.
 */
package com.prilania.qsl.module.home.viewmodel

import android.arch.lifecycle.MutableLiveData
import com.prilania.qsl.base.BasicBean
import com.prilania.qsl.base.mvvm.BaseViewModel
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.Constant
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.model.ProjectListModel
import com.prilania.qsl.module.home.utils.LiveDataStore
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class ProListViewModel : BaseViewModel() {

    var mModel: ProjectListModel = ProjectListModel()
    private var mComposite = CompositeDisposable()

    /**
     * Receives every pin response, success or not, plus a locally built one on failure, so
     * observers decide by responseCode and responseMsg.
     */
    var mStatus = MutableLiveData<BasicBean>()

    fun setStickStatus(projectId: String, status: Boolean) {
        mModel.setStickStatus(projectId, status, object : Observer<BasicBean> {
            override fun onSubscribe(d: Disposable) {
            }

            override fun onNext(t: BasicBean) {
                mStatus.postValue(t)
            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                // On a transport error, a fresh BasicBean carrying only the network-error message
                // is posted, so the UI still gets something to show.
                mStatus.postValue(BasicBean().apply { responseMsg = Constant.NET_ERROR })
            }

        })
    }

    /**
     * The tag selects both the list requested from the server and the store it lands in. The
     * licence id is re-read from SharedPrefsUtil on each call.
     */
    fun getProjectList(tag: String) {
        val licenseId: String = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        mModel.getProjectList(licenseId, tag, object : Observer<ResultProjectList> {
            override fun onSubscribe(d: Disposable) {
                mComposite.add(d)
            }

            override fun onNext(t: ResultProjectList) {
                // Non-success responses and errors leave both stores unchanged.
                if (t.responseCode.equals(ApiStatusCode.SUCCESS_CODE)) {
                    // The diagnosis list ("analyze") goes to its own store, the project list to
                    // the one HomeViewModel posts to, so observers keep whichever arrived last.
                    if (tag == "analyze") LiveDataStore.diagnosisProjectListLiveData.value = t
                    else LiveDataStore.projectListLiveData.value = t
                }

            }

            override fun onComplete() {
            }

            override fun onError(e: Throwable) {

            }

        })

    }

    override fun onCleared() {
        // Disposes the list request so it cannot write to the shared stores after this view model
        // is cleared.
        mComposite.clear()
        super.onCleared()
    }


}
