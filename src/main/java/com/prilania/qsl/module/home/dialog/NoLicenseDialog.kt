/*
 * Shows the home_no_license layout as a full-screen dialog with no title and a transparent
 * background. Its only wiring is the btn_next button, which dismisses it.
 */
package com.prilania.qsl.module.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import com.prilania.qsl.R

class NoLicenseDialog(private val mContext: Context) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)  //去除标题
        window!!.setBackgroundDrawableResource(android.R.color.transparent) //去除边框
        setContentView(LayoutInflater.from(mContext).inflate(R.layout.home_no_license, null))
        // Makes the dialog window match the parent in both width and height.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initListenter()
    }

    /**
     * Called from onCreate after setContentView, because findViewById needs the inflated layout to
     * be in place.
     */
    fun initListenter() {
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            dismiss()
        }
    }
}
