/*
 * Shows a full-screen wheel picker of year-month entries and reports the chosen entry through
 * SelectTimeLisenter when the finish button is tapped. The caller fills it with setLimitData,
 * which builds two parallel lists: dateList for display and tempDateList in zero-padded year-month
 * form. onCreate starts the selection at the first tempDateList entry and builds the wheel from
 * dateList. The wheel's change listener then copies the tempDateList entry at the same index.
 * setLimitData therefore has to run, with a non-empty list, before the dialog is first shown.
 */
package com.prilania.qsl.module.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.common.widget.wheelview.WheelView
import com.prilania.qsl.common.widget.wheelview.adapter.NumericWheelAdapter
import com.prilania.qsl.module.home.bean.RltChainDataList

import java.util.ArrayList

class SelectTimeDialog(private val mContext: Context) : Dialog(mContext) {


    private var oneContent: String? = null
    private var twoContent: String? = null
    private var threeContent: String? = null


    var yearList: ArrayList<String>? = null
    var monthList: ArrayList<String>? = null

    var currentYearIndex: Int = 0   //记录当前选中年份index
    var currentMonthIndex: Int = 0   //记录当前选中月份index

    var limitYear: Int = 0
    var limitMonth: Int = 0
    var dateList: ArrayList<String>? = null    //显示给用户看的时间列表
    var tempDateList: ArrayList<String>? = null    //转换后的时间列表

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)  //去除标题
        window!!.setBackgroundDrawableResource(android.R.color.transparent) //去除边框
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_select_time, null))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initData()
        initListener()
    }

    /**
     * Runs from onCreate, so tempDateList must already be filled. Index 0 is what gets sent if the
     * user confirms without scrolling.
     */
    private fun initData() {
        //时间滚轮
        yearList = ArrayList()
        monthList = ArrayList()
        //根据项目限制时间，设置时间滚动条
        //1、先设置初始内容
        oneContent = tempDateList!![0]
        //2、设置时间显示
        initWheelView(findViewById(R.id.wl_start_one), yearList!!, 1)
    }

    //根据项目限制时间，设置时间滚动条
    fun setLimitData(list: ArrayList<RltChainDataList.DataBean.ChainDateListBean>) {

        dateList = ArrayList()
        tempDateList = ArrayList()

        (0..list.size - 1).forEach {
            dateList!!.add(list[it].year.toString() + "年" + list[it].month + "月")
            // Months below 10 get a leading zero: month 7 gives the year followed by "-07", while
            // month 11 gives "-11". Every stored value therefore has a two-digit month.
            if (list[it].month < 10) {
                tempDateList!!.add(list[it].year.toString() + "-0" + list[it].month)
            } else {
                tempDateList!!.add(list[it].year.toString() + "-" + list[it].month)
            }
        }
    }


    fun initWheelView(wl_start_year: WheelView, strings: ArrayList<String>, level: Int) {
        // The adapter always shows dateList, whatever is passed as strings, so a wheel index maps
        // directly into tempDateList.
        val arrayWheelAdapter = NumericWheelAdapter(context, dateList)
        arrayWheelAdapter.setLabel(" ")
        wl_start_year.viewAdapter = arrayWheelAdapter
        //设置自定义字体颜色
        arrayWheelAdapter.setTextColor(R.color.color_3570DE)
        arrayWheelAdapter.textSize = 20
        wl_start_year.isCyclic = false//不可循环滚动
        wl_start_year.addChangingListener { _, _, newValue ->
            //这里 1：表示第一个列表
            if (level == 1) {
                this.oneContent = tempDateList!![newValue]
            }
        }
    }


    fun initListener() {
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }
        findViewById<TextView>(R.id.tv_finish).setOnClickListener {
            // Sends the padded tempDateList form, not the displayed text. If no listener is set,
            // the tap only dismisses the dialog.
            lisenter?.selectedTime(oneContent!!)
            dismiss()
        }
    }


    private var lisenter: SelectTimeLisenter? = null

    fun setSelectTimeLisenter(lisenter: SelectTimeLisenter) {
        this.lisenter = lisenter
    }

    interface SelectTimeLisenter {
        fun selectedTime(yearMonth: String)
    }

}
