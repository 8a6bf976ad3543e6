/*
 * Shows a vertical list of projects taken from the shared LiveDataStore, lets the user pick one,
 * then closes. initData builds the adapter from the view model and the "tag" intent extra, seeds
 * it with whatever projectListLiveData already holds, and then observes both the view model's
 * status and projectListLiveData to refresh the rows. Tapping a row writes the chosen project, and
 * any diagnosis entry with the same assetProjectId, into LiveDataStore before finish(). The
 * selection is handed back through the store, not through a result intent.
 */
package com.prilania.qsl.module.home

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View

import com.prilania.qsl.R
import com.prilania.qsl.base.mvvm.BaseActivity
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.databinding.ActivityProlistBinding
import com.prilania.qsl.module.home.adapter.ProjectListAdapter
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.utils.LiveDataStore
import com.prilania.qsl.module.home.viewmodel.ProListViewModel

import kotlinx.android.synthetic.main.activity_prolist.*

class ProListActivity : BaseActivity<ProListViewModel>() {

    var adapter: ProjectListAdapter? = null

    // ViewModelProviders.of(this) scopes the model to this activity, so each call returns the same
    // instance, and it survives configuration changes.
    override fun getViewModel(): ProListViewModel {
        return ViewModelProviders.of(this).get(ProListViewModel::class.java)
    }

    var tag: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initData, because the synthetic views back and recyclerView are
        // looked up in the content view set here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_prolist)
        initData()
        initListener()
    }

    override fun initListener() {
        back.setOnClickListener { finish() }
    }

    override fun initData() {
        super.initData()
        // This is null when the extra is absent; the adapter gets it as is, while the reload below
        // falls back to an empty string.
        tag = intent.getStringExtra("tag")
        adapter = ProjectListAdapter(mViewModel, tag, this)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        if (adapter != null) {
            // The store's current value shows rows at once, before any update arrives; if the
            // store is still empty, null is passed.
            adapter!!.setData(LiveDataStore.projectListLiveData.value?.data)
        }
        if (mViewModel != null) {
            if (mViewModel!!.mStatus != null) {
                mViewModel!!.mStatus!!.observe(this, Observer {
                    // On the success code this shows a confirmation toast and requests the list
                    // again for the same tag. Any other code shows the response message, which is
                    // null if the status itself was null.
                    if (it?.responseCode == ApiStatusCode.SUCCESS_CODE) {
                        toast("重点关注成功")
                        if (mViewModel != null) {
                            mViewModel!!.getProjectList(this.intent.getStringExtra("tag") ?: "")
                        }
                    } else {
                        toast(it?.responseMsg)
                    }
                })
            }
        }
        if (adapter != null) {
            adapter!!.setOnItemClickListener(object : ProjectListAdapter.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    // A fresh holder has no value, so the matching loop below is skipped when the
                    // store holds no diagnosis data.
                    var diagnosisLiveData = MutableLiveData<ResultProjectList>()
                    if (LiveDataStore.diagnosisProjectListLiveData != null) {
                        diagnosisLiveData = LiveDataStore.diagnosisProjectListLiveData
                    }
                    // The position indexes the store's current list, so the tapped row must sit at
                    // the same index in that list.
                    LiveDataStore.projectLiveData.value = LiveDataStore.projectListLiveData.value!!.data[position]
                    try {
                        val id = LiveDataStore.projectListLiveData.value!!.data[position].assetProjectId
                        if (diagnosisLiveData.value != null && diagnosisLiveData.value!!.data != null) {
                            // Each matching entry is written in turn, so the last match wins; if
                            // none match, diagnosisProjectLiveData keeps its earlier value.
                            for (proBean in diagnosisLiveData.value!!.data) {
                                if (id == proBean.assetProjectId) {
                                    LiveDataStore.diagnosisProjectLiveData.value = proBean
                                }
                            }
                        }
                    } catch (e: NumberFormatException) {
                    }

                    finish()
                }
            })
        }
        if (LiveDataStore.projectListLiveData != null) {
            // With this activity as owner, updates arrive only while it is started, and the
            // observer is dropped on destroy.
            LiveDataStore.projectListLiveData.observe(this, Observer {
                val list = it?.data
                // The is-check rejects a null data field and also narrows the type for isEmpty.
                if (list is MutableList<ResultProjectList.DataBean>) {
                    // An empty list, or none, leaves the adapter showing its previous rows.
                    if (!list.isEmpty()) {
                        if (adapter != null) {
                            adapter!!.setData(it!!.data)
                        }
                    }
                }

            })
        }

    }

    // It is assigned in onCreate, so reading it before then throws.
    private lateinit var mBinding: ActivityProlistBinding

}
