/*
 * Base fragment for the MVVM screens that mirrors the activity's helpers without implementing
 * IBaseView. The ViewModel is fetched in onViewCreated, followed by initData and then
 * initListener. Subclasses can therefore use both the inflated view and the ViewModel inside those
 * two hooks.
 */
package com.prilania.qsl.base.mvvm

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.prilania.qsl.common.widget.dialog.HoloProgressDialog
import com.prilania.qsl.module.webview.WebViewActivity

/**
 * desc： 该Fragment用于所有Fragment的基类
 */
abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Stays null until onViewCreated, so code in onCreate or onCreateView sees null here.
     */
    var mViewModel: VM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getViewModel()
        initData()
        initListener()

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

    }

    override fun onDestroy() {
        // A dialog still showing would outlive the activity's window
        hideProgressDialog()
        super.onDestroy()
    }

    fun switchActivity(cls: Class<*>) {
        startActivity(Intent(context, cls))
    }

    fun finishActivity() {
        activity?.finish()
    }

    fun switchWebViewActivity(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    fun toast(msg: String?) {
        if (!TextUtils.isEmpty(msg))
            // Same rule as the activity: more than 10 characters gives LENGTH_LONG, and null or
            // empty text shows nothing.
            Toast.makeText(context, msg, if ((msg?.length!! > 10)) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun showProgressDialog() {
        if (mHoloProgressDialog == null) {
            // Built with the fragment's current context on first use and reused afterwards, so
            // repeated calls show at most one dialog.
            mHoloProgressDialog = HoloProgressDialog(context)
        }
        if (!mHoloProgressDialog!!.isShowing) {
            mHoloProgressDialog!!.show()
        }
    }

    fun hideProgressDialog() {
        // Does nothing when no dialog has been created yet or when it is already hidden.
        if (mHoloProgressDialog?.isShowing == true) {
            mHoloProgressDialog?.dismiss()
        }
    }

    abstract fun getViewModel(): VM

    abstract fun initData()

    abstract fun initListener()

    private var mHoloProgressDialog: HoloProgressDialog? = null

}
