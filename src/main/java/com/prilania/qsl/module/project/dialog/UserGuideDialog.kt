/*
 * Full-screen step-by-step guide. Tapping btn_calendar hides the calendar step and shows the
 * filter step, btn_filter swaps the filter step for the project list step, and btn_project_list
 * ends the guide. Only that last tap writes GUIDE_DIAGNOSE as false through SharedPrefsUtil before
 * dismissing.
 */
package com.prilania.qsl.module.project.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout

import com.prilania.qsl.R
import com.prilania.qsl.common.utils.SharedPrefsUtil

class UserGuideDialog(context: Context?) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because window features have to be requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_user_guide, null))
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initListenter()
    }

    fun initListenter() {
        findViewById<ImageView>(R.id.btn_calendar)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // Each step only toggles visibility, so the dialog_user_guide layout decides
                    // which step shows first.
                    findViewById<LinearLayout>(R.id.guide_calendar).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.guide_filter).visibility = View.VISIBLE
                }
            })

        findViewById<ImageView>(R.id.btn_filter)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    findViewById<LinearLayout>(R.id.guide_filter).visibility = View.GONE
                    findViewById<LinearLayout>(R.id.guide_project_list).visibility = View.VISIBLE
                }
            })


        findViewById<ImageView>(R.id.btn_project_list)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // The write comes before dismiss. Closing the dialog any other way, such as
                    // with the back key, skips the write, because a Dialog is cancelable by
                    // default.
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.GUIDE_DIAGNOSE, false)
                    dismiss()
                }
            })
    }
}
