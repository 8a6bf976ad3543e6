/*
 * Full-screen notice with a transparent window background, whose only action, the btn_next button,
 * dismisses it.
 */
package com.prilania.qsl.module.project.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import com.prilania.qsl.R

class NoLicenseDialog(private var mContext: Context) : Dialog(mContext) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(mContext).inflate(R.layout.project_no_license, null)
        setContentView(view)
        // Set after setContentView so the window fills the screen instead of taking the default
        // dialog size. The transparent background leaves all drawing to the inflated layout.
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initListenter()
    }


    fun initListenter() {
        findViewById<Button>(R.id.btn_next).setOnClickListener {
            dismiss()
        }
    }
}
