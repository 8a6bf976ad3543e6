/*
 * Binds project beans into rows inflated from project_list_item through data binding. Each row
 * shows a location line and a status line whose text, icon and color depend on the adapter's tag.
 * A menu button on each row toggles that row's stick option, and tapping the option hides it and
 * asks the view model to mark the project through setStickStatus. Row taps go to the listener
 * registered with setOnItemClickListener, if one is set.
 */
package com.prilania.qsl.module.home.adapter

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

/**
 * mViewModel and tag may both be null. With a null view model, the stick tap only hides the
 * option. Any tag other than "analyze", including null, selects the chain-status display.
 */
class ProjectListAdapter(var mViewModel: ProListViewModel?, var tag: String?, context: Context) : BindingRVAdapter<ResultProjectList.DataBean>(context) {

    private var mItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        return DataBindingUtil.inflate<ProjectListItemBinding>(LayoutInflater.from(parent.context),
                R.layout.project_list_item,
                parent, false).let {
            // The binding is stored on the holder so that onBindViewHolder can cast it back to
            // ProjectListItemBinding. That cast only holds for holders created here.
            BindingHolder(it.root).apply { binding = it }
        }
    }

    fun stickVisible(position:Int){
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        val binding = holder.binding as ProjectListItemBinding
        // Listeners and the hidden stick option are set again on every bind because holders are
        // recycled. Tapping the menu toggles the stick option for this row only.
        binding.stickVisible = false
        binding.menue.setOnClickListener {
            if (binding.stickVisible) {
                binding.stickVisible = false
            } else {
                binding.stickVisible = true
            }
        }

        // The bean is captured here so the stick listener sends the assetProjectId of the row as
        // it was bound.
        val bean = mDatas[position]
        binding.stick.setOnClickListener {
            binding.stickVisible = false
            mViewModel?.setStickStatus(bean.assetProjectId,true)
        }

        holder.itemView.setOnClickListener {
            // The position passed on is the one from this bind call, captured in the lambda.
            mItemClickListener?.onItemClick(holder.itemView, position)
        }

        binding.project = bean
        // City, region and operating area are joined with full-width vertical bars into one line.
        binding.area.text = "${bean.cityName}｜${bean.regionName}｜${bean.operatingArea}"
        // In "analyze" mode, reportStatus and lastReportDate drive the status line; otherwise
        // chainStatus and lastChainMonth do. Both branches use the same icon pair and the same two
        // colors for the true and false cases.
        if (tag != null && tag == "analyze") {
            if (bean.reportStatus) {
                binding.chainMsg.text = bean.lastReportDate + " 诊断报告已生成"
                binding.chainMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_d2931c))
                binding.icon.setImageResource(R.mipmap.icon_chain)
            } else {
                binding.icon.setImageResource(R.mipmap.not_chain_icon)
                binding.chainMsg.text = "诊断报告未生成"
                binding.chainMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_828baa))
            }
        } else {
            if (bean.chainStatus) {
                binding.icon.setImageResource(R.mipmap.icon_chain)
                binding.chainMsg.text = bean.lastChainMonth + " 数据已上链"
                binding.chainMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_d2931c))
            } else {
                binding.icon.setImageResource(R.mipmap.not_chain_icon)
                binding.chainMsg.text = "数据未链"
                binding.chainMsg.setTextColor(ContextCompat.getColor(mContext, R.color.color_828baa))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
