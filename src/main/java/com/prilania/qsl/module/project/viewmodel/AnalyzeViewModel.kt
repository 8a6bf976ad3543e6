/*
 * Turns AnalyzeModel responses into LiveData for the analysis screen: summaries, report date lists
 * with a chosen current report, and special-report flags. The project list and the selected
 * diagnosis project are published through the shared LiveDataStore. The summary, date-list and
 * project-list observers register their Disposable in one CompositeDisposable, and onCleared
 * clears it when the ViewModel is destroyed. No observer acts on onError or onComplete. Results
 * arrive on the main thread, so most writes set value directly.
 */
package com.prilania.qsl.module.project.viewmodel

import android.arch.lifecycle.MutableLiveData
import com.prilania.qsl.base.mvvm.BaseViewModel
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.utils.LiveDataStore
import com.prilania.qsl.module.project.bean.RltAnalyzeSum
import com.prilania.qsl.module.project.bean.RltExSpecReport
import com.prilania.qsl.module.project.bean.RltReptDateList
import com.prilania.qsl.module.project.model.AnalyzeModel
import io.reactivex.Observer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import okhttp3.ResponseBody

class AnalyzeViewModel : BaseViewModel() {


    var mModel: AnalyzeModel = AnalyzeModel()
    /**
     * Holds the subscriptions from getAnalyzeSum, getProjectList and getReptDateList. The
     * pdfDownLoad and isExSpecReort observers add nothing here, so onCleared does not dispose
     * those requests.
     */
    private var mComposite: CompositeDisposable = CompositeDisposable()

    var mAnalyzeSumLiveData: MutableLiveData<RltAnalyzeSum> = MutableLiveData()

    var mReptDateLiveData: MutableLiveData<RltReptDateList> = MutableLiveData()


    /**
     * Set to the first entry of the latest successful date list, or to null when that list is null
     * or empty.
     */
    var mCurrentReportLiveData: MutableLiveData<RltReptDateList.DataBean> = MutableLiveData()

    var mRltExSpecReportLiveData: MutableLiveData<RltExSpecReport> = MutableLiveData()

    fun getAnalyzeSum(reportId: String?) {
        mModel.getAnalyzeSum(reportId, object : Observer<RltAnalyzeSum> {
            override fun onSubscribe(d: Disposable) {
                // addAll with one disposable has the same effect as add.
                mComposite.addAll(d)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(t: RltAnalyzeSum) {
                mAnalyzeSumLiveData.value = t
            }

        })
    }

    fun getProjectList() {
        val memberId = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        mModel.getProjectList(memberId, object : Observer<ResultProjectList> {
            override fun onSubscribe(d: Disposable) {
                mComposite.add(d)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(result: ResultProjectList) {
                // A success code publishes the list and picks a diagnosis project. Any other code
                // posts only the response message, and both LiveData keep their old values.
                if (ApiStatusCode.SUCCESS_CODE == result.responseCode) {
                    // postValue delivers later on the main thread, while diagnosisProjectLiveData
                    // below is set at once with value. Observers can therefore see the selected
                    // project before they see the new list.
                    LiveDataStore.diagnosisProjectListLiveData.postValue(result)
                    if (result.data != null && result.data.isNotEmpty()) {
                        val projectLiveData = LiveDataStore.projectLiveData
                        // If a project is already selected, the entry with the same assetProjectId
                        // is kept, and otherwise the first entry is used. For example, with the
                        // current id "7" and entries "3" and "7", entry "7" is chosen; with the
                        // current id "9", entry "3" is chosen. The loop does not break, so if
                        // several entries match, the last one wins.
                        if (projectLiveData != null && projectLiveData.value != null) {
                            try {
                                val projectId = projectLiveData.value!!.assetProjectId
                                var found = false
                                for (project in result.data) {
                                    if (projectId == project.assetProjectId) {
                                        LiveDataStore.diagnosisProjectLiveData.value = project
                                        found = true
                                    }
                                }
                                if (!found) {
                                    LiveDataStore.diagnosisProjectLiveData.value = result.data[0]
                                }
                            } catch (e: NumberFormatException) {
                            }

                        } else {
                            // With no current project, the first entry of the list becomes the
                            // diagnosis project.
                            LiveDataStore.diagnosisProjectLiveData.value = result.data[0]
                        }
                    }
                } else {
                    LiveDataStore.msgLiveData.postValue(result.responseMsg)
                }
            }
        })
    }

    fun getReptDateList(projectId: String?) {
        mModel.getReptDateList(projectId, object : Observer<RltReptDateList> {
            override fun onSubscribe(d: Disposable) {
                mComposite.addAll(d)
            }

            override fun onError(e: Throwable) {
            }

            override fun onComplete() {
            }

            override fun onNext(t: RltReptDateList) {
                // Responses that are not a success code are dropped without any message, unlike in
                // getProjectList.
                if (ApiStatusCode.SUCCESS_CODE == t.responseCode) {
                    mReptDateLiveData.value = t
                    LogUtils.d("AnalyzeFragment", t.data)
                    // The newest list's first entry becomes the current report. An empty or null
                    // list posts null, which clears the previous selection.
                    if (t.data != null && t.data.isNotEmpty()) {
                        LogUtils.d("AnlyzeFragment", t.data[0].reportDate)
                        mCurrentReportLiveData.value = t.data[0]
                    } else mCurrentReportLiveData.postValue(null)
                }
            }
        })
    }

    fun pdfDownLoad(reportId: String?) {
        mModel.pdfDownLoad(reportId, object : Observer<ResponseBody> {
            // The model's doOnNext has already saved the PDF, so these empty callbacks only start
            // the request. The Disposable is not kept.
            override fun onNext(t: ResponseBody) {

            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

        })
    }

    fun isExSpecReort(projectId: String?) {
        mModel.isExSpecReort(projectId, object : Observer<RltExSpecReport> {
            override fun onNext(t: RltExSpecReport) {
                // The result is stored whatever its response code is; observers must check it
                // themselves.
                mRltExSpecReportLiveData.value = t
            }

            override fun onSubscribe(d: Disposable) {

            }

            override fun onError(e: Throwable) {

            }

            override fun onComplete() {

            }

        })
    }

    override fun onCleared() {
        // clear disposes every registered subscription but leaves the composite usable;
        // super.onCleared runs after that.
        mComposite.clear()
        super.onCleared()
    }
}
