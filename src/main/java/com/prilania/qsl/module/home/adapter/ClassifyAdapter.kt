/*
 * Renders each ClassifyBean as a row of three text fields, name, text1 and text2, from
 * home_assets_type_item. The layout is inflated only when no recycled view is passed in.
 */
package com.prilania.qsl.module.home.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.adapter.BasicAdapter
import com.prilania.qsl.module.home.bean.ClassifyBean

class ClassifyAdapter(context: Context) : BasicAdapter<ClassifyBean>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val item = getItem(position)
        if (convertView == null) {
            // With a null root, the layout_* attributes on the item's root view are ignored.
            convertView = mInflater.inflate(R.layout.home_assets_type_item, null)
        }
        val tv_name = ViewHolder.get<TextView>(convertView, R.id.tv_name)
        tv_name.text = item.name
        val tv_text_1 = ViewHolder.get<TextView>(convertView, R.id.tv_text_1)
        tv_text_1.text = item.text1
        val tv_text_2 = ViewHolder.get<TextView>(convertView, R.id.tv_text_2)
        tv_text_2.text = item.text2
        return convertView!!
    }
}
