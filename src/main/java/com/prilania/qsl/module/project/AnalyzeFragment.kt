/*
 * Shows a project's diagnosis summary and opens a web page for each section the user taps. The
 * AnalyzeViewModel is shared with the host activity, and data moves through a chain of observers.
 * A project posted to LiveDataStore with reports triggers a report-date request. Picking a report
 * in the filter dialog sets the current report, which triggers a summary request, and that summary
 * is bound to the layout. Until then, or when the chosen project has no reports, a fixed sample
 * summary is bound. Every section and report button first checks for a selected report id and a
 * project whose reportStatus is true.
 */
package com.prilania.qsl.module.project

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvvm.BaseFragment
import com.prilania.qsl.common.net.HttpUrl
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.databinding.FragmentAnalyzeBinding
import com.prilania.qsl.module.home.utils.LiveDataStore
import com.prilania.qsl.module.project.bean.RltAnalyzeSum
import com.prilania.qsl.module.project.bean.SummaryDataList
import com.prilania.qsl.module.project.dialog.ReportListDialog
import com.prilania.qsl.module.project.dialog.ReportTipDialog
import com.prilania.qsl.module.project.dialog.UserGuideDialog
import com.prilania.qsl.module.project.helper.AnslyzeUiHelper
import com.prilania.qsl.module.project.viewmodel.AnalyzeViewModel
import kotlinx.android.synthetic.main.fragment_analyze.*

class AnalyzeFragment : BaseFragment<AnalyzeViewModel>() {
    // Null until onCreateView runs; every use goes through ?. so calls made before that do
    // nothing.
    var mBinding: FragmentAnalyzeBinding? = null
    // Set on the binding only when a real summary response arrives, never alongside the sample
    // summary.
    var helper = AnslyzeUiHelper()
    var isFirstLoadUrl = true
    // Sent as the "tag" extra when the project list screen is opened.
    var TagFragment = "analyze"

    // Scoped to the activity rather than to this fragment, so anything else in that activity
    // asking for AnalyzeViewModel gets the same instance and the same LiveData.
    override fun getViewModel(): AnalyzeViewModel = ViewModelProviders.of(activity!!).get(AnalyzeViewModel::class.java)


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_analyze, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initGuideDialog()
    }

    fun initGuideDialog() {
        // The preference defaults to true, so the guide shows on first use and on every later view
        // until false is stored under GUIDE_DIAGNOSE.
        if (SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.GUIDE_DIAGNOSE, true)) {
            UserGuideDialog(context).show()
        }
    }

    override fun initData() {
        // Nothing in this fragment observes this call's result directly.
        mViewModel?.getProjectList()
        // Sample summary with nine fixed entries, bound at once so the layout has content before
        // any report is loaded.
        val diagnose = RltAnalyzeSum.DataBean()
        diagnose.projectName = "项目报告"
        diagnose.diagnoseLevel = "3"
        diagnose.businessName = "酒店"
        diagnose.reportDate = "暂无数据"
        var list = ArrayList<SummaryDataList.DataBean>()
        var all = SummaryDataList.DataBean()
        var local = SummaryDataList.DataBean()
        var comp = SummaryDataList.DataBean()
        var asset = SummaryDataList.DataBean()
        var operate = SummaryDataList.DataBean()
        var device = SummaryDataList.DataBean()
        var trade = SummaryDataList.DataBean()
        var finance = SummaryDataList.DataBean()
        var score = SummaryDataList.DataBean()

        all.diagnoseName = "本体信息"
        all.diagnoseValue = "50000m²"
        all.diagnoseExplain = "经济型酒店"
        list.add(all)


        local.diagnoseName = "市场分析"
        local.diagnoseValue = "出租率67%"
        local.diagnoseExplain = "房价235元"
        // Only this entry sets diagnoseValueGood.
        local.diagnoseValueGood = "1"
        list.add(local)


        comp.diagnoseName = "竞品分析"
        comp.diagnoseValue = "出租率67%"
        comp.diagnoseExplain = "房价255元"
        list.add(comp)


        asset.diagnoseName = "资产评级"
        // This is list index 3; the market click handler compares diagnoseValue at that index with
        // "5".
        asset.diagnoseValue = "3"
        asset.diagnoseExplain = "三钻酒店"
        list.add(asset)


        operate.diagnoseName = "运营诊断"
        operate.diagnoseValue = "3个指标"
        operate.diagnoseExplain = "预警提示"
        list.add(operate)


        device.diagnoseName = "设备诊断"
        // An empty value with an explanation only.
        device.diagnoseValue = ""
        device.diagnoseExplain = "正在开发"
        list.add(device)


        trade.diagnoseName = "交易诊断"
        trade.diagnoseValue = "核心型"
        trade.diagnoseExplain = "更受险资欢迎"
        list.add(trade)


        finance.diagnoseName = "融资诊断"
        finance.diagnoseValue = "35亿"
        finance.diagnoseExplain = "5.5%-6.5%"
        list.add(finance)


        score.diagnoseName = "资产估值"
        score.diagnoseValue = "2.27亿"
        score.diagnoseExplain = "单价:2.5万/㎡"
        list.add(score)
        diagnose.summaryDataDtoList = list
        mBinding?.diagnose = diagnose

        // Fires with the current value when the fragment becomes active and again on every new
        // project. A project with reports asks for its report dates, which later fill the filter
        // dialog. A project without reports gets the sample summary again, so figures from an
        // earlier project are not left on screen.
        LiveDataStore.diagnosisProjectLiveData.observe(this, Observer {
            mBinding?.projectbean = it
            if (it!!.reportStatus) {
                mViewModel?.getReptDateList(it.assetProjectId)
            } else {
                // Same nine sample entries as at the start of initData, so the two copies must be
                // edited together.
                val diagnose = RltAnalyzeSum.DataBean()
                diagnose.projectName = "项目报告"
                diagnose.diagnoseLevel = "3"
                diagnose.businessName = "酒店"
                diagnose.reportDate = "暂无数据"
                var list = ArrayList<SummaryDataList.DataBean>()
                var all = SummaryDataList.DataBean()
                var local = SummaryDataList.DataBean()
                var comp = SummaryDataList.DataBean()
                var asset = SummaryDataList.DataBean()
                var operate = SummaryDataList.DataBean()
                var device = SummaryDataList.DataBean()
                var trade = SummaryDataList.DataBean()
                var finance = SummaryDataList.DataBean()
                var score = SummaryDataList.DataBean()

                all.diagnoseName = "本体信息"
                all.diagnoseValue = "50000m²"
                all.diagnoseExplain = "经济型酒店"
                list.add(all)


                local.diagnoseName = "市场分析"
                local.diagnoseValue = "出租率67%"
                local.diagnoseExplain = "房价235元"
                local.diagnoseValueGood = "1"
                list.add(local)


                comp.diagnoseName = "竞品分析"
                comp.diagnoseValue = "出租率67%"
                comp.diagnoseExplain = "房价255元"
                list.add(comp)


                asset.diagnoseName = "资产评级"
                asset.diagnoseValue = "3"
                asset.diagnoseExplain = "三钻酒店"
                list.add(asset)


                operate.diagnoseName = "运营诊断"
                operate.diagnoseValue = "3个指标"
                operate.diagnoseExplain = "预警提示"
                list.add(operate)


                device.diagnoseName = "设备诊断"
                device.diagnoseValue = ""
                device.diagnoseExplain = "正在开发"
                list.add(device)


                trade.diagnoseName = "交易诊断"
                trade.diagnoseValue = "核心型"
                trade.diagnoseExplain = "更受险资欢迎"
                list.add(trade)


                finance.diagnoseName = "融资诊断"
                finance.diagnoseValue = "35亿"
                finance.diagnoseExplain = "5.5%-6.5%"
                list.add(finance)


                score.diagnoseName = "资产估值"
                score.diagnoseValue = "2.27亿"
                score.diagnoseExplain = "单价:2.5万/㎡"
                list.add(score)
                diagnose.summaryDataDtoList = list
                mBinding?.diagnose = diagnose
            }
        })

        // Replaces the bound summary with the response payload; if the payload is null, diagnose
        // becomes null and the next line does nothing.
        mViewModel?.mAnalyzeSumLiveData?.observe(this, Observer {
            mBinding?.diagnose = it?.data
            // The date comes from the selected report at the moment the response arrives, not from
            // the summary itself. If the selection changed while the request was running, the date
            // shown belongs to the newer report.
            mBinding?.diagnose?.reportDate = mViewModel?.mCurrentReportLiveData?.value?.reportDate
            mBinding?.helper = helper
        })


        mViewModel?.mCurrentReportLiveData?.observe(this, Observer {
            // Every change of selected report refetches the summary, including changes from the
            // filter dialog; a null report passes a null id.
            mViewModel?.getAnalyzeSum(it?.id)
        })
        // A true result means a special report exists, so the user chooses between the standard
        // and special pages. False goes straight to the standard detail page. The dialog path
        // names the page after the bound project, while the direct path uses the selected report's
        // name. The answer is taken once: it is cleared, so a re-created fragment does not act on
        // it again.
        mViewModel?.mRltExSpecReportLiveData?.observe(this, Observer {
            if (it == null) return@Observer
            mViewModel?.mRltExSpecReportLiveData?.value = null
            if (it.data) {
                ReportTipDialog(context!!).also {
                    it.setClickListener(object : ReportTipDialog.ClickListener {
                        override fun standardBtnClick() {
                            switchWebViewActivity(HttpUrl.H5_DIAGNOSIS_DTL + mViewModel?.mCurrentReportLiveData?.value?.id + "?name=" + Uri.encode(mBinding?.diagnose?.projectName))
                        }

                        override fun specialBtnClick() {
                            switchWebViewActivity(HttpUrl.H5_DIAGNOSIS_REPORT)
                        }
                    })

                }.show()
            } else {
                switchWebViewActivity(HttpUrl.H5_DIAGNOSIS_DTL + mViewModel?.mCurrentReportLiveData?.value?.id + "?name=" + Uri.encode(mViewModel?.mCurrentReportLiveData?.value?.name))
            }
        })


    }

    override fun initListener() {
        filter.setOnClickListener {
            // isNullOrEmpty covers both a missing response and an empty list. The label is changed
            // to the no-data text so the user sees why no dialog opens.
            if (mViewModel?.mReptDateLiveData?.value?.data.isNullOrEmpty()) {
                filter.text = "暂无数据"
                toast("暂无数据")
                return@setOnClickListener
            }
            ReportListDialog(context!!).also {
                // The click position is looked up in the list the LiveData holds at click time, so
                // it matches this list only if the list is not replaced while the dialog is open.
                it.setData(mViewModel?.mReptDateLiveData?.value?.data)
                it.setOnItemClickListener(object : ReportListDialog.ItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Setting the current report triggers the mCurrentReportLiveData observer,
                        // which requests this report's summary.
                        mViewModel?.mCurrentReportLiveData?.value = mViewModel?.mReptDateLiveData?.value?.data?.get(position)

                    }
                })
            }.show()
        }
        // Opens the project list; the chosen project is expected to come back through
        // LiveDataStore.diagnosisProjectLiveData.
        project_list.setOnClickListener {
            val intent = Intent(activity, DiagnosisProListActivity::class.java)
            intent.putExtra("tag", TagFragment)
            startActivity(intent)
        }
        ll_source.setOnClickListener {
            // The || short-circuits, so the project's reportStatus is read only when a report id
            // is present. Example: report id "17" opens H5_BASE_URL + "/zd/jcxx/17".
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                // Click callbacks already run on the main thread, where runOnUiThread runs the
                // block at once; if the fragment has no activity, nothing opens.
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/zd/jcxx/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        ll_market.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                // The project bean is taken from the binding, which the LiveDataStore observer set
                // when the project was posted.
                var projectbean = mBinding?.projectbean!!
                val code = projectbean.regionCode
                val type = mBinding?.diagnose?.businessCode
                // Market pages are keyed by business code and region, not by report id. Example:
                // regionCode "310000", businessCode "2" and an index-3 value of "5" open
                // "/zd/scfx/20/310000". businessCode "1" opens "/zd/scfx/1/310000". The list must
                // hold at least four entries for this index.
                if (type == "2" && mBinding?.diagnose?.summaryDataDtoList!![3].diagnoseValue == "5") {
                    activity?.runOnUiThread {
                        switchWebViewActivity(HttpUrl.H5_BASE_URL + "/zd/scfx/20/${code}")
                    }
                } else {
                    activity?.runOnUiThread {
                        switchWebViewActivity(HttpUrl.H5_BASE_URL + "/zd/scfx/${mBinding?.diagnose?.businessCode}/${code}")
                    }
                }
            }
        }
        ll_jingpin.setOnClickListener {
            // Same guard as the other sections; the path ends in the selected report id.
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/zd/jpfx/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        ll_asset_pj.setOnClickListener {
            // Unlike most sections, this path sits under "/assets/diagnosis/" rather than "/zd/".
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/assets/diagnosis/asset/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        ll_op.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/assets/diagnosis/operate/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        ll_device.setOnClickListener {
            // This path has its own "/diagnosis-device/" prefix directly under H5_BASE_URL.
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/diagnosis-device/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        ll_trade.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/zd/jyzd/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        ll_finance.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/zd/rzfx/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        // Opens the valuation page under "/assets/diagnosis/value/" for the selected report.
        ll_asset.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    switchWebViewActivity(HttpUrl.H5_BASE_URL + "/assets/diagnosis/value/${mViewModel?.mCurrentReportLiveData?.value?.id}")
                }
            }
        }
        normal_report_btn.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                // The request is keyed by project, not by report. Its answer arrives in
                // mRltExSpecReportLiveData, whose observer in initData decides between the dialog
                // and the standard page.
                mViewModel?.isExSpecReort(LiveDataStore.diagnosisProjectLiveData.value?.assetProjectId)

            }

        }
        mark_report_btn.setOnClickListener {
            if (mViewModel?.mCurrentReportLiveData?.value?.id.isNullOrEmpty()
                    || !LiveDataStore.diagnosisProjectLiveData.value!!.reportStatus) {
                toast("暂无数据")
            } else {
                activity?.runOnUiThread {
                    // Opens the special report page directly, without the existence check that the
                    // standard report button performs first.
                    switchWebViewActivity(HttpUrl.H5_DIAGNOSIS_REPORT)
                }
            }
        }
    }
}
