/*
 * Base screen for the MVP layer. It creates its presenter, sets the layout and runs the init hooks
 * in a fixed order. It also implements the shared view actions: toasts, the progress dialog and
 * navigation. The presenter's subscription container is created in onCreate and cleared in
 * onDestroy. The activity pushes itself onto ActivityManager on create and pops itself on destroy.
 */
package com.prilania.qsl.base.mvp

import android.arch.lifecycle.Observer
import android.content.Intent
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.v7.app.AppCompatActivity
import android.text.TextUtils
import android.widget.Toast

import com.prilania.qsl.common.utils.ActivityManager
import com.prilania.qsl.common.widget.dialog.HoloProgressDialog
import com.prilania.qsl.module.home.utils.LiveDataStore
import com.prilania.qsl.module.webview.WebViewActivity
import com.prilania.yijulian.utils.StatusBarUtil

/**
 *
 * Activity基类
 *
 */
abstract class BaseActivity<P : BasePresenter> : AppCompatActivity(), IBaseView {
    var mPresenter: P? = null
    private var mHoloProgressDialog: HoloProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        // getPresenter must not return null, and this call must come before any subscription is
        // added, since it creates the presenter's container.
        mPresenter!!.onCreate()
        setContentView(getLayoutId())
        // The init hooks run after setContentView so subclasses can look up their views.
        initData()
        initWidget()
        initListener()
        ActivityManager.getActivityManager().pushActivity(this)
    }


    override fun toast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            // Messages longer than 10 characters stay longer: 12 characters gives LENGTH_LONG,
            // while exactly 10 gives LENGTH_SHORT.
            Toast.makeText(this, msg, if (msg!!.length > 10) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }

    /*设置状态栏颜色*/
    fun setStatusBarColor(@ColorRes color: Int) {
        StatusBarUtil.setStatusBarColor(this, color, true)
    }

    override fun switchActivity(cls: Class<*>) {
        startActivity(Intent(this, cls))
    }
    fun switchWebViewActivity(url: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url",url)
        startActivity(intent)
    }


    abstract fun getLayoutId(): Int

    abstract fun getPresenter(): P

    open fun initData() {
        // Subclasses overriding initData must call super to keep receiving LiveDataStore messages;
        // the observer is bound to this activity's lifecycle.
        LiveDataStore.msgLiveData.observe(this,Observer { toast(it) })
    }

    abstract fun initWidget()

    abstract fun initListener()

    override fun onDestroy() {
        ActivityManager.getActivityManager().popActivity(this)
        // Clears the presenter's subscriptions, then closes any open dialog before the framework
        // teardown.
        mPresenter!!.onDestroy()
        hideProgressDialog()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun showProgressDialog() {
        // Created lazily on first use and then reused; a second show while visible does nothing.
        if (mHoloProgressDialog == null) {
            mHoloProgressDialog = HoloProgressDialog(this)
        }
        if (!mHoloProgressDialog!!.isShowing) {
            mHoloProgressDialog?.show()
        }
    }

    override fun hideProgressDialog() {
        if (mHoloProgressDialog?.isShowing == true) {
            mHoloProgressDialog?.dismiss()
        }
    }

    override fun finishActivity() {
        finish()
    }

}
