/*
 * Shows a centred dialog with no title bar and a transparent window background, displaying a title
 * and body text. It closes from its finish button or a tap outside. setText only stores the
 * strings, and onCreate copies them into the views. Call setText before the dialog is first shown,
 * or the views keep the empty defaults.
 */
package com.prilania.qsl.module.home.dialog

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

/**
 * @ClassName: UpdateVersionDialog
 * @Package: com.prilania.qsl.module.home.dialog
 */
class UpdateVersionDialog : Dialog {

    /**
     * Held until onCreate writes them into the title and content views; changes made later are not
     * shown.
     */
    private var titleText = ""
    private var contentText = ""

    private val mContext: Context

    constructor(mContext: Context) : super(mContext) {
        this.mContext = mContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        this.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Inflating with a null parent drops the root's own layout params, so the window size is
        // set explicitly below.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_version, null)
        this.setContentView(contentView)
        this.setCanceledOnTouchOutside(true)
        // Centres a dialog sized to its content.
        this.window!!.setGravity(Gravity.CENTER)
        this.window!!.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<TextView>(R.id.title).text = titleText
        findViewById<TextView>(R.id.content).text = contentText
        initListener()
    }

    fun setText(title: String,content: String){
        this.titleText = title
        this.contentText = content

    }

    private fun initListener(){
        val finsh = findViewById<Button>(R.id.finish)
        finsh.setOnClickListener {
            this.dismiss()
        }
    }

}
