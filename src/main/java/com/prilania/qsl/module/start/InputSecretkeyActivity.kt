/*
 * Signs in a user whose public key is already stored, by asking for the matching private key.
 * initData loads the stored public key and login phone number. On next, the entered key must be
 * non-empty and must match that public key through RSAHelper. Only then is it saved as the private
 * key and MainActivity opened. The lost-key link leads to ReGenSecretkeyActivity, which replaces
 * the pair.
 */
package com.prilania.qsl.module.start

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.ActivityManager
import com.prilania.qsl.common.utils.RSAHelper
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.widget.EdiTextWithDel
import com.prilania.qsl.module.start.contract.InputSecretkeyContract
import com.prilania.qsl.module.start.presenter.InputSecretkeyPresentermpl
import com.prilania.qsl.modules.main.MainActivity

class InputSecretkeyActivity : BaseActivity<InputSecretkeyPresentermpl>(), InputSecretkeyContract.IInputSecretkeyView, View.OnClickListener {
    var publicKey = ""
    var phoneNum = ""
    /**
     * When the stored login number equals testPhone, initData prefills the key field with testKey.
     */
    private var testPhone = "13311111111"
    private var testKey = "YOUR_TEST_PRIVATE_KEY"
    override fun switchToMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // Starts MainActivity, then has ActivityManager drop every other tracked activity, so
        // pressing back does not return to the sign-in screens.
        ActivityManager.getActivityManager().popAllActivityExceptOne(MainActivity::class.java)
    }

    override fun getPresenter(): InputSecretkeyPresentermpl {
        return InputSecretkeyPresentermpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_input_secretkey
    }

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_lose_key).setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // If no public key was stored, publicKey stays empty, and the match check at the next
        // button decides what happens.
        publicKey = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PUBLICEKEY, "")
        phoneNum = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN, "")
        if (phoneNum.equals(testPhone)) {
            findViewById<EdiTextWithDel>(R.id.et_secretkey).setText(testKey)
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_next -> {
                val privatekey = findViewById<EdiTextWithDel>(R.id.et_secretkey).text.toString()
                if (TextUtils.isEmpty(privatekey)) {
                    toast("请输入密钥")
                    return
                }
                if (!RSAHelper.getInstance().isKeyPairMatching(privatekey, publicKey)) {
                    toast("密钥错误")
                    return
                }
                // Stores the same text that the match check just accepted.
                SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.PRIVATEKEY, findViewById<EdiTextWithDel>(R.id.et_secretkey).text.toString())
                switchToMainActivity()
            }
            R.id.tv_lose_key -> {
                switchActivity(ReGenSecretkeyActivity::class.java)
            }
        }
    }
}
