/*
 * First step of sign-up. It takes a phone number, stores it as LOGINPN and moves on to
 * VerifyCodeActivity. InputSecretkeyActivity and ReGenSecretkeyActivity read that stored number
 * later. The agreement and privacy-policy labels are drawn underlined and open their H5 pages in a
 * web view.
 */
package com.prilania.qsl.module.start

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.net.HttpUrl
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.widget.EdiTextWithDel
import com.prilania.qsl.module.start.contract.RegistContract
import com.prilania.qsl.module.start.presenter.RegistPresenterImpl

class RegistActiviy : BaseActivity<RegistPresenterImpl>(), RegistContract.RegistView, View.OnClickListener {


    override fun getLayoutId(): Int {
        setStatusBarColor(R.color.color_21232d)
        return R.layout.activiy_regist
    }

    override fun getPresenter(): RegistPresenterImpl {
        return RegistPresenterImpl(this)
    }

    override fun initWidget() {
        // Assigning flags replaces every paint flag with the underline flag alone, which is why
        // anti-aliasing is switched back on right after.
        findViewById<TextView>(R.id.agreement).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.agreement).paint.isAntiAlias = true
        findViewById<TextView>(R.id.privacy_policy).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.privacy_policy).paint.isAntiAlias = true
    }

    override fun initData() {

    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<TextView>(R.id.agreement).setOnClickListener(this)
        findViewById<TextView>(R.id.privacy_policy).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view ever reaches this listener.
        when (v!!.id) {
            R.id.btn_next -> {
                // Only emptiness is checked. The number's length and format are not validated
                // before it is stored.
                if (TextUtils.isEmpty(findViewById<EdiTextWithDel>(R.id.et_phone).text.toString())) {
                    toast("请输入手机号码")
                } else {
                    SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.LOGINPN, findViewById<EdiTextWithDel>(R.id.et_phone).text.toString())
                    switchActivity(VerifyCodeActivity::class.java)
                    // Finishing this screen means pressing back on the verification screen does
                    // not return here.
                    finish()
                }
            }
            R.id.agreement -> {
                switchWebViewActivity(HttpUrl.H5_AGREEMENT)
            }
            R.id.privacy_policy -> {
                switchWebViewActivity(HttpUrl.H5_PRIVACY_POLICY)
            }

        }

    }

    /**
     * RegistView callback. It opens VerifyCodeActivity without finishing this screen, unlike the
     * button path above.
     */
    override fun next() {
        switchActivity(VerifyCodeActivity::class.java)
    }
}
