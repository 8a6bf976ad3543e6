/*
 * Centered popup offering two report choices, standard and special. Each button calls the matching
 * ClickListener method and then dismisses the dialog.
 */
package com.prilania.qsl.module.project.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import com.prilania.qsl.R

class ReportTipDialog(private var mContext: Context) : Dialog(mContext) {
    
    /**
     * May stay null, in which case either button only dismisses. Touching outside the dialog also
     * closes it without calling the listener.
     */
    var mListener: ClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_report_tip, null)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        window.setGravity(Gravity.CENTER)
        // WRAP_CONTENT keeps the window at the size of its layout, centered by the gravity set
        // above.
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        initListener()
    }

    private fun initListener() {
        findViewById<Button>(R.id.standard_report).setOnClickListener {
            mListener?.standardBtnClick()
            dismiss()
        }

        findViewById<Button>(R.id.special_report).setOnClickListener {
            mListener?.specialBtnClick()
            dismiss()
        }
    }

    fun setClickListener(listener: ClickListener) {
        mListener = listener
    }

    interface ClickListener {
        fun standardBtnClick()
        fun specialBtnClick()
    }
}
