/*
 * Shows two tag clouds, one of cities and one of types, built from the constructor lists, and
 * reports the codes of the chosen pair to a FilterLisenter. onCreate inflates the layout, fills
 * both TagFlowLayouts in initData and then hooks up tag taps in initLisenter. A tap only records a
 * position in cityIndex or typeIndex. The confirm button reads the beans at those positions and
 * dismisses, and the clean button resets the positions and rebuilds the tags.
 */
package com.prilania.qsl.module.project.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.module.project.bean.ResulCityAndType
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * Lets the user pick one city tag and one type tag. Both indexes start at 0, and clean sets them
 * back to 0, so confirming without tapping reports the first entry of each list.
 */
class CityAndTypeFilterDialog(private var mContext: Context, var cityList: List<ResulCityAndType.DataBean.Bean>?, var typeList: List<ResulCityAndType.DataBean.Bean>?) :
    Dialog(mContext, R.style.CommonDialog), View.OnClickListener {

    /**
     * Optional: when null, confirm still dismisses the dialog but reports nothing. It can be set
     * directly or through setFilterLisenter.
     */
    var listenter: FilterLisenter? = null
    var cityIndex: Int = 0
    var typeIndex: Int = 0

    /**
     * Receives the code fields of the chosen beans, not their display names.
     */
    interface FilterLisenter {
        fun selected(city: String, type: String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_city_and_type_filter)
        findViewById<Button>(R.id.btn_clean).setOnClickListener(this)
        findViewById<Button>(R.id.btn_confirm).setOnClickListener(this)
        initData()
        initLisenter()
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Clean keeps the dialog open and creates both adapters again, so the clouds are rebuilt
        // from the unchanged lists.
        if (id != null && id == com.prilania.yijulian.R.id.btn_clean) {
            cityIndex = 0
            typeIndex = 0
            initData()
        } else if (id != null && id == com.prilania.yijulian.R.id.btn_confirm) {
            // If either list is empty, confirm does nothing: there is no callback and no dismiss,
            // so the dialog stays open.
            if (cityList != null && cityList!!.isEmpty()) {
                return
            }
            if (typeList != null && typeList!!.isEmpty()) {
                return
            }
            if (listenter != null) {
                // Example: after tapping the third city and no type, this reports cityList[2].code
                // and typeList[0].code.
                listenter?.selected(cityList!![cityIndex].code, typeList!![typeIndex].code)
            }
            dismiss()
        }
    }

    /**
     * Both lists must be non-empty. An empty type list also leaves the city cloud unfilled,
     * because the check returns before either adapter is set.
     */
    fun initData() {
        if (cityList != null && cityList!!.isEmpty()) {
            return
        }
        if (typeList != null && typeList!!.isEmpty()) {
            return
        }

        findViewById<TagFlowLayout>(R.id.flowlayout_city)
            .adapter = object : TagAdapter<ResulCityAndType.DataBean.Bean>(cityList) {
            override fun getView(parent: FlowLayout, position: Int, bean: ResulCityAndType.DataBean.Bean): View {
                // attachToRoot is false because TagFlowLayout adds the returned view itself, and
                // the parent only supplies layout params.
                val tv = LayoutInflater.from(mContext).inflate(R.layout.tagflowlayout_city_and_type, findViewById<TagFlowLayout>(R.id.flowlayout_city), false) as TextView
                tv.text = bean.name
                return tv
            }
        }

        findViewById<TagFlowLayout>(R.id.flowlayout_type)
            .adapter = object : TagAdapter<ResulCityAndType.DataBean.Bean>(typeList) {
            override fun getView(parent: FlowLayout, position: Int, bean: ResulCityAndType.DataBean.Bean): View {
                val tv = LayoutInflater.from(mContext).inflate(R.layout.tagflowlayout_city_and_type, findViewById<TagFlowLayout>(R.id.flowlayout_type), false) as TextView
                tv.text = bean.name
                return tv
            }
        }
    }

    fun initLisenter() {
        findViewById<TagFlowLayout>(R.id.flowlayout_city)
            .setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                // Only the last tapped position is kept, so confirm uses that one tag from each
                // cloud.
                override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    cityIndex = position
                    return true
                }
            })
        findViewById<TagFlowLayout>(R.id.flowlayout_type)
            .setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    typeIndex = position
                    return true
                }
            })
    }

    fun setFilterLisenter(listenter: FilterLisenter) {
        this.listenter = listenter
    }
}
