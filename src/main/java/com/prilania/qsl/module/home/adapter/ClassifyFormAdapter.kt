/*
 * Renders ClassifyBean rows as a ranked table that fills tv_city, tv_assets_count, tv_pct and
 * tv_area from name, text1, text2 and text3. Rows get alternating backgrounds by position, and
 * tv_num shows each row's rank. Row 0 acts as an unnumbered first row.
 */
package com.prilania.qsl.module.home.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.adapter.BasicAdapter
import com.prilania.qsl.module.home.bean.ClassifyBean

class ClassifyFormAdapter(context: Context) : BasicAdapter<ClassifyBean>(context) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        val item = getItem(position)
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.home_asset_count_item, null)
        }
        // the city cell id comes from the library module's resources
        val tv_city = ViewHolder.get<TextView>(convertView, com.prilania.yijulian.R.id.tv_city)
        tv_city.text = item.name
        val tv_assets_count = ViewHolder.get<TextView>(convertView, R.id.tv_assets_count)
        tv_assets_count.text = item.text1
        val tv_pct = ViewHolder.get<TextView>(convertView, R.id.tv_pct)
        tv_pct.text = item.text2
        val tv_area = ViewHolder.get<TextView>(convertView, R.id.tv_area)
        tv_area.text = item.text3
        // Even positions, including row 0, get color_fcfcfc and odd ones get white, so the
        // background alternates from row to row; a recycled view is repainted each time.
        if (position % 2 == 0) {
            ViewHolder.get<LinearLayout>(convertView, R.id.ll_assetscount_item).setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_fcfcfc))
        } else {
            ViewHolder.get<LinearLayout>(convertView, R.id.ll_assetscount_item).setBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        }
        // The rank shown is the position itself, so row 3 reads "3". Setting VISIBLE again undoes
        // the INVISIBLE that a view recycled from row 0 still carries.
        if (position != 0) {
            val tv_num = ViewHolder.get<TextView>(convertView, R.id.tv_num)
            tv_num.text = position.toString()
            tv_num.visibility = View.VISIBLE
        }
        // Row 0 hides tv_num, rows 1 to 4 each get their own badge background, and from row 5 on
        // only the text colour changes. A recycled view keeps what its last row set, so the badge
        // and the white text are reset first.
        ViewHolder.get<TextView>(convertView, R.id.tv_num).setBackgroundResource(0)
        ViewHolder.get<TextView>(convertView, R.id.tv_num).setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        when (position) {
            // INVISIBLE keeps the cell's space in the row layout, which GONE would not.
            0 -> ViewHolder.get<TextView>(convertView, R.id.tv_num).visibility = View.INVISIBLE
            1 -> ViewHolder.get<TextView>(convertView, R.id.tv_num).setBackgroundResource(R.drawable.bg_rank1_ff3366)
            2 -> ViewHolder.get<TextView>(convertView, R.id.tv_num).setBackgroundResource(R.drawable.bg_rank2_f6a623)
            3 -> ViewHolder.get<TextView>(convertView, R.id.tv_num).setBackgroundResource(R.drawable.bg_rank3_4d7cff)
            4 -> ViewHolder.get<TextView>(convertView, R.id.tv_num).setBackgroundResource(R.drawable.bg_rank4_828baa)
            else -> ViewHolder.get<TextView>(convertView, R.id.tv_num).setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
        }
        return convertView!!
    }
}
