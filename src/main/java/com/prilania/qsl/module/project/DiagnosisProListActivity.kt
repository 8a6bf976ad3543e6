/*
 * Lists the diagnosis projects cached in LiveDataStore and lets the user pin one through the view
 * model. On a tap it publishes the chosen project back to LiveDataStore and closes. onCreate
 * inflates the data-binding layout, then initData builds the RecyclerView, adapter and observers,
 * and initListener wires the back button. One observer reacts to pin results and the other to new
 * list emissions.
 */
package com.prilania.qsl.module.project

import android.arch.lifecycle.Observer
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.OrientationHelper
import android.support.v7.widget.RecyclerView
import android.arch.lifecycle.ViewModelProviders
import android.view.View
import android.widget.ImageView
import com.prilania.qsl.R
import com.prilania.qsl.base.mvvm.BaseActivity
import com.prilania.qsl.common.net.ApiStatusCode
import com.prilania.qsl.databinding.ActivityProlistBinding
import com.prilania.qsl.module.home.utils.LiveDataStore
import com.prilania.qsl.module.home.viewmodel.ProListViewModel
import com.prilania.qsl.module.project.adapter.ProjectListAdapter

class DiagnosisProListActivity : BaseActivity<ProListViewModel>() {
    var tag: String? = null
    private lateinit var mBinding: ActivityProlistBinding
    var adapter: ProjectListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initData and initListener, whose findViewById lookups need
        // the inflated views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_prolist)
        initData()
        initListener()
    }

    override fun getViewModel(): ProListViewModel {
        return ViewModelProviders.of(this).get<ProListViewModel>(ProListViewModel::class.java)
    }


    override fun initListener() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        // May be null; the same extra is read again for the reload after a successful pin.
        tag = intent.getStringExtra("tag")
        adapter = ProjectListAdapter(mViewModel, tag, this)
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, OrientationHelper.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Seeds rows from whatever list is already cached; data is null when nothing has been
        // stored yet.
        adapter?.setData(LiveDataStore.diagnosisProjectListLiveData.value?.data)
        // mStatus carries the outcome of the pin requests the adapter sends. Success shows a toast
        // and re-requests the list for the same tag; any other code shows responseMsg.
        mViewModel?.mStatus?.observe(this, Observer {
            if (it?.responseCode == ApiStatusCode.SUCCESS_CODE) {
                toast("重点关注成功")
                mViewModel?.getProjectList(intent.getStringExtra("tag"))
            } else {
                toast(it?.responseMsg)
            }

        })
        adapter?.setOnItemClickListener(object : ProjectListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // null while projectListLiveData has never held a value
                val list = LiveDataStore.projectListLiveData.value?.data
                // position indexes diagnosisProjectListLiveData's data, the list the adapter
                // shows; the !! calls throw if that list is gone.
                LiveDataStore.diagnosisProjectLiveData.value = LiveDataStore.diagnosisProjectListLiveData.value!!.data!![position]
                // Select the matching project in the full project list as well
                if (list != null) {
                    try {
                        // The loop does not stop at the first match, so with ids A, B, A the last
                        // A becomes projectLiveData.
                        for (dataBean in list) {
                            if (LiveDataStore.diagnosisProjectListLiveData.value!!.data!![position].assetProjectId == dataBean.assetProjectId) {
                                LiveDataStore.projectLiveData.value = dataBean
                            }
                        }
                    } catch (e: NumberFormatException) {
                    }

                }
                finish()
            }

        })
        // Null or empty emissions are skipped, so rows already shown are never cleared.
        LiveDataStore.diagnosisProjectListLiveData?.observe(this, Observer {
            if (it != null && it.data != null && !it.data!!.isEmpty()) {
                adapter?.setData(it.data)
            }
        })
    }

}
