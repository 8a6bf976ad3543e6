/*
 * Fragment counterpart of the activity base. The presenter and its container are created in
 * onCreate, and the view is inflated from getLayoutId. The init hooks run each time a view is
 * created. Subscriptions are cleared both when the view is torn down and when the fragment is
 * destroyed. Toasts, the progress dialog and navigation behave as in the activity base.
 */
package com.prilania.qsl.base.mvp

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.prilania.qsl.common.widget.dialog.HoloProgressDialog
import com.prilania.qsl.module.webview.WebViewActivity

/**
 *
 * Fragment基类
 *
 */
abstract class BaseFragment<P : BasePresenter> : Fragment(), IBaseView {

    var mPresenter: P? = null
    private var mHoloProgressDialog: HoloProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mPresenter = getPresenter()
        mPresenter?.onCreate()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false)
    }

    open fun initData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, so after a rebuild these hooks run again and must tolerate
        // repeat calls.
        initData()
        initWidget()
        initListener()
    }

    override fun onDestroyView() {
        // The view can be destroyed while the fragment lives on. Clearing here drops view-bound
        // subscriptions, and the cleared container still accepts new ones when the view returns.
        // The progress dialog of a dropped request is closed with it.
        mPresenter?.onDestroyView()
        hideProgressDialog()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears anything added since the last onDestroyView before the fragment goes away.
        mPresenter?.onDestroy()
        super.onDestroy()
    }

    override fun toast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            // Uses the fragment's context; messages over 10 characters show with LENGTH_LONG.
            Toast.makeText(context, msg, if (msg!!.length > 10) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
    }


    override fun finishActivity() {
        activity?.finish()
    }
    override fun switchActivity(cls: Class<*>) {
        // The intent is built from the fragment's context but started through the fragment itself.
        startActivity(Intent(context, cls))
    }
    fun switchWebViewActivity(url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("url",url)
        startActivity(intent)
    }

    override fun showProgressDialog() {
        if (mHoloProgressDialog == null) {
            // Built once from the current context and kept across view rebuilds until the fragment
            // is destroyed.
            mHoloProgressDialog = HoloProgressDialog(context)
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

    abstract fun initWidget()
    abstract fun initListener()
    abstract fun getLayoutId(): Int
    abstract fun getPresenter(): P

}
