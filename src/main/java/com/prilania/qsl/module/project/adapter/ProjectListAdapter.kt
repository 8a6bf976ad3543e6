/*
 * Binds project rows for a RecyclerView. A menu button toggles a per-row pin option, and tapping
 * that option asks mViewModel to pin the project. A tap on the row goes to the single
 * OnItemClickListener the host registers, and reportStatus picks the row's icon, message and
 * colour.
 */
package com.prilania.qsl.module.project.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.prilania.qsl.R
import com.prilania.qsl.base.adapter.BindingHolder
import com.prilania.qsl.base.adapter.BindingRVAdapter
import com.prilania.qsl.databinding.ProjectListItemBinding
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.viewmodel.ProListViewModel

class ProjectListAdapter(var mViewModel: ProListViewModel?, var tag: String?, context: Context) : BindingRVAdapter<ResultProjectList.DataBean>(context) {
    /**
     * Only one listener is held; setting another replaces it, and taps do nothing until one is
     * set.
     */
    private var mItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener) {
        mItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val mBinding = DataBindingUtil.inflate<ProjectListItemBinding>(LayoutInflater.from(parent.context), R.layout.project_list_item, parent, false)
        return BindingHolder(mBinding.root).apply { setBinding(mBinding) }
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val mBinding = holder.binding as ProjectListItemBinding
        // The pin option's visibility is kept on the binding, not on the item, so each bind hides
        // it: a recycled holder does not show it on another project's row.
        mBinding.stickVisible = false
        // Each tap on the menu flips the pin option between shown and hidden.
        mBinding.menue.setOnClickListener {
            if (mBinding.stickVisible) {
                mBinding.stickVisible = false
            } else {
                mBinding.stickVisible = true
            }
        }
        val item = mDatas.get(position)
        mBinding.stick.setOnClickListener {
            mBinding.stickVisible = false
            // item is captured at bind time, so the pin request names the project this row was
            // last bound to. The activity reads the result from mStatus.
            mViewModel?.setStickStatus(item.assetProjectId, true)
        }
        holder.itemView.setOnClickListener {
            // Reports the position from this bind, which the activity uses to index the cached
            // diagnosis list.
            mItemClickListener?.onItemClick(holder.itemView, position)
        }
        mBinding.project = item
        mBinding.area.text = "${item.cityName}｜${item.regionName}｜${item.operatingArea}"
        // A true reportStatus shows the last report date with the generated message in
        // color_d2931c and the chain icon. False shows the not-generated message in color_828baa.
        if (item.reportStatus) {
            mBinding.chainMsg.text = item.lastReportDate + " 诊断报告已生成"
            mBinding.chainMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_d2931c))
            mBinding.icon.setImageResource(R.mipmap.icon_chain)
        } else {
            mBinding.icon.setImageResource(R.mipmap.not_chain_icon)
            mBinding.chainMsg.text = "诊断报告未生成"
            mBinding.chainMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_828baa))
        }
    }

    fun stickVisible(position: Int) {
    }

}
