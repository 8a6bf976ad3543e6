/*
 * Shows a three-choice dialog. Its two option views each report a fixed type code, CITY (0) or
 * CLASSITY (1), to one registered callback and then close the dialog. The cancel view only closes
 * it. Register the callback with setClickLisenter before the user taps, because with a null
 * listener a choice tap closes the dialog without reporting anything.
 */
package com.prilania.qsl.module.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.prilania.qsl.R

/**
 * @ClassName: TypeDialog
 * @Package: com.prilania.qsl.module.home.dialog
 */
class TypeDialog(context: Context) : Dialog(context, R.style.CommonDialog), View.OnClickListener {


    /**
     * Callback for the chosen option; onClick only ever passes the two codes from the companion
     * object.
     */
    interface ClickLisenter {
        fun selectType(typeCode: Int)
    }

    private var listenter: ClickLisenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_type)
        findViewById<TextView>(R.id.tv_city).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_type).setOnClickListener(this)
        findViewById<TextView>(R.id.cancel).setOnClickListener(this)
    }

    fun setClickLisenter(listenter: ClickLisenter) {
        this.listenter = listenter
    }

    /**
     * The listener is called before dismiss, so it runs while the dialog is still showing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            com.prilania.yijulian.R.id.tv_city -> {
                listenter?.selectType(CITY)
                dismiss()
            }
            com.prilania.yijulian.R.id.tv_type -> {
                listenter?.selectType(CLASSITY)
                dismiss()
            }
            com.prilania.yijulian.R.id.cancel -> {
                dismiss()
            }
        }
    }

    companion object {
        val CITY = 0
        val CLASSITY = 1
    }
}
