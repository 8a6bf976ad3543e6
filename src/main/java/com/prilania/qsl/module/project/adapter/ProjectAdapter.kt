/*
 * Adapts a list of project entries to table rows in alternating colours, showing name, area and
 * grade.
 */
package com.prilania.qsl.module.project.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.prilania.qsl.R
import com.prilania.qsl.base.adapter.BasicAdapter
import com.prilania.qsl.common.utils.DigitUtil
import com.prilania.qsl.module.project.bean.ResultProjectList

class ProjectAdapter(context: Context) : BasicAdapter<ResultProjectList.DataBean.ProjectDataListBean>(context) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: mInflater.inflate(R.layout.project_type_form_item, null)
        // Rows alternate by index parity: position 0 gives 1 % 2 = 1 and gets color_f8f8fa,
        // position 1 gives 0 and gets white.
        if ((position+1) % 2 == 0) {
            ViewHolder.get<LinearLayout>(view, R.id.ll_form_item).setBackgroundResource(R.color.colorWhite)
        } else {
            ViewHolder.get<LinearLayout>(view, R.id.ll_form_item).setBackgroundResource(R.color.color_f8f8fa)
        }
        // Throws if the cached entry at this position is null.
        val data = mDataCache.get(position)!!
        ViewHolder.get<TextView>(view, R.id.tv_name).text = data.name

        // Row 0 shows its area text as is; later rows pass it through DigitUtil.converAmount and
        // append ㎡.
        if (position == 0) {
            ViewHolder.get<TextView>(view, R.id.tv_area).text = data.area
        } else {
            val area = DigitUtil.converAmount(data.area)
            ViewHolder.get<TextView>(view, R.id.tv_area).text = area + "㎡"
        }
        ViewHolder.get<TextView>(view, R.id.tv_grade).text = data.evaluate

        return view
    }
}
