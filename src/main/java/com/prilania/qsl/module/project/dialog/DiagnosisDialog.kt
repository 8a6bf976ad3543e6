/*
 * Centered popup with a title, a body text and a finish button that closes it. setText stores the
 * two strings, and onCreate copies them into the views.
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
import android.widget.TextView

import com.prilania.qsl.R

@Suppress("DEPRECATION")
class DiagnosisDialog(private var mContext: Context) : Dialog(mContext) {

    /**
     * Both texts start empty and must be set with setText before the dialog is first shown.
     * onCreate reads them only once, so later setText calls do not change the views.
     */
    private var titleText: String = ""
    private var contentText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because the platform requires window features to be
        // requested first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_diagnosis, null)
        setContentView(view)
        setCanceledOnTouchOutside(true)
        window.setGravity(Gravity.CENTER)
        window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.title).text = titleText
        findViewById<TextView>(R.id.content).text = contentText
        initListener()
    }

    fun setText(title: String, content: String) {
        this.titleText = title
        this.contentText = content
    }

    private fun initListener() {
        findViewById<Button>(R.id.finish).setOnClickListener { dismiss() }
    }
}
