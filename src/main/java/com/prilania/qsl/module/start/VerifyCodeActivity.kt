/*
 * Verification code screen: it reads the phone number saved under LOGINPN and asks the presenter
 * to send a code to it. TimeCountHelper runs a countdown on the send_code view. The code entered
 * in VerifyEditText is submitted together with that number through the presenter's login.
 * startTimeCount is part of the view contract, and it also runs once from initWidget.
 */
package com.prilania.qsl.module.start

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.utils.TimeCountHelper
import com.prilania.qsl.common.widget.editext.VerifyEditText
import com.prilania.qsl.module.start.contract.VerifyCodeContract
import com.prilania.qsl.module.start.presenter.VerifyCodePresenterImpl

class VerifyCodeActivity : BaseActivity<VerifyCodePresenterImpl>(), View.OnClickListener, VerifyCodeContract.IVerifyCodeView {
    /**
     * Created on the first startTimeCount and reused afterwards, so every restart drives the same
     * helper bound to the send_code view.
     */
    var timeCount: TimeCountHelper? = null
    var pn = ""

    override fun getPresenter(): VerifyCodePresenterImpl = VerifyCodePresenterImpl(this)

    override fun initWidget() {
        startTimeCount()
        setStatusBarColor(R.color.color_21232d)
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.send_code).setOnClickListener(this)
    }

    override fun startTimeCount() {
        if (null==timeCount)timeCount = TimeCountHelper(findViewById<TextView>(R.id.send_code), this)
        val tipTV = findViewById<TextView>(R.id.tv_code_tip)
        // pn is the number initData read from preferences; it is empty if LOGINPN was never
        // stored.
        tipTV.setText("验证码已发送至手机:" + pn)
        timeCount?.start()
    }

    override fun initData() {
        pn = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN, "")
        mPresenter?.sendCode(pn)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_verifycode
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.prilania.yijulian.R.id.btn_next -> {
                val codeEdit = findViewById<VerifyEditText>(R.id.verify_edit_text)
                // Stops before calling login when nothing has been typed, and shows a prompt
                // instead.
                if (TextUtils.isEmpty(codeEdit.content)) {
                    toast("请输入验证码")
                    return
                }
                mPresenter?.login(findViewById<VerifyEditText>(R.id.verify_edit_text).content, pn)
            }
            com.prilania.yijulian.R.id.iv_back -> {
                finish()
            }
            com.prilania.yijulian.R.id.send_code -> {
                // Resending uses the same saved number as the first send in initData.
                mPresenter?.sendCode(pn)
            }
        }
    }

}
