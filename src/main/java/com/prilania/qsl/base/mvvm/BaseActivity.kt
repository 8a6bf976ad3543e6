/*
 * Base activity for the MVVM screens. On creation it tints the status bar, registers itself with
 * the ActivityManager stack and gets its ViewModel from the subclass. On destruction it dismisses
 * any progress dialog and unregisters. It also implements IBaseView with shared helpers for
 * toasts, navigation and a single lazily created progress dialog.
 */
package com.prilania.qsl.base.mvvm

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.widget.Toast

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.IBaseView
import com.prilania.qsl.common.utils.ActivityManager
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.common.widget.dialog.HoloProgressDialog
import com.prilania.qsl.module.webview.WebViewActivity
import com.prilania.yijulian.utils.StatusBarUtil

/**
 * desc： 该Bade用于所有页面的基类
 */
abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), IBaseView {

    /**
     * Null until onCreate assigns it from getViewModel, so nothing may read it before
     * super.onCreate has run.
     */
    var mViewModel: VM? = null

    /**
     * onCreate()方法，设置状态栏、入栈及ViewModel的初始化操作
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_21232d)
        ActivityManager.getActivityManager().pushActivity(this)
        // This runs inside the subclass's call to super.onCreate, so the ViewModel is ready before
        // the rest of the subclass's onCreate body.
        mViewModel = getViewModel()
    }

    override fun toast(msg: String?) {
        if (!TextUtils.isEmpty(msg))
            // Messages longer than 10 characters use LENGTH_LONG: an 11-character message stays up
            // longer, a 10-character one gets LENGTH_SHORT. Null or empty messages show nothing.
            Toast.makeText(this, msg, if ((msg?.length!! > 10)) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    /**
     * Empty hook that nothing in this class calls, so each subclass decides when to run it.
     */
    open fun initData() {

    }

    open fun initListener() {

    }

    fun setStatusBarColor(@ColorRes color: Int) {
        StatusBarUtil.setStatusBarColor(this@BaseActivity, color, true)
    }

    override fun switchActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }

    fun switchWebViewActivity(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", url)
        startActivity(intent)
    }

    override fun onDestroy() {
        hideProgressDialog()
        // Removes this activity from the stack it joined in onCreate.
        ActivityManager.getActivityManager().popActivity(this)
        hideProgressDialog()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        LogUtils.d("onResume11", "onResume")
    }

    @SuppressLint("CheckResult")
    override fun showProgressDialog() {
        // One dialog is created on first use and then reused. The isShowing check keeps repeated
        // calls from showing it twice.
        if (mHoloProgressDialog == null) {
            mHoloProgressDialog = HoloProgressDialog(this)
        }
        if (!mHoloProgressDialog!!.isShowing) {
            mHoloProgressDialog!!.show()
        }
    }

    override fun hideProgressDialog() {
        if (mHoloProgressDialog != null && mHoloProgressDialog!!.isShowing) {
            mHoloProgressDialog!!.dismiss()
        }
    }

    override fun finishActivity() {
        finish()
    }

    abstract fun getViewModel(): VM

    private var mHoloProgressDialog: HoloProgressDialog? = null

}
