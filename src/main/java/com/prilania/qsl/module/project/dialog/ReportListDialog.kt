/*
 * Full-screen list of report dates. The caller supplies the entries with setData and a listener
 * with setOnItemClickListener, then shows the dialog. onCreate binds a ReportListAdapter to the
 * list view. A tap passes the row's parent, view, position and id to the listener and then closes
 * the dialog.
 */
package com.prilania.qsl.module.project.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.ListView
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.adapter.BasicAdapter
import com.prilania.qsl.module.project.bean.RltReptDateList

class ReportListDialog(private var mContext: Context) : Dialog(mContext) {

    /**
     * Read only in onCreate, so calling setData after the first show does not change the list.
     */
    private var data: List<RltReptDateList.DataBean>? = null
    private var listener: ItemClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_report_list, null)
        setContentView(view)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val list = findViewById<ListView>(R.id.listView)
        val adapter = ReportListAdapter(mContext)
        list.adapter = adapter
        adapter.setData(data)
        initListener()
    }

    fun setData(data: List<RltReptDateList.DataBean>?) {
        this.data = data
    }


    fun setOnItemClickListener(listener: ItemClickListener) {
        this.listener = listener
    }


    private fun initListener() {
        findViewById<ListView>(R.id.listView)
            .onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The listener is called before dismiss. If no listener is set, the tap still
                // closes the dialog.
                listener?.onItemClick(parent, view, position, id)
                dismiss()
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    }

    class ReportListAdapter(context: Context) : BasicAdapter<RltReptDateList.DataBean>(context) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            // Inflates report_list_item only when the list has no recycled row to reuse.
            val view = convertView
                ?: mInflater.inflate(R.layout.report_list_item, null)

            val item = mDataCache[position]
            val tv = BasicAdapter.ViewHolder.get<TextView>(view, R.id.tv_content)
            // Each row shows the fixed label 报告日期 (report date) followed by the entry's
            // reportDate.
            val content = "报告日期 ${item.reportDate}"
            tv.text = content

            return view
        }
    }
}
