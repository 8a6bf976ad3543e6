/*
 * Replaces a lost key pair. initWidget builds a warning that the keys already on the chain for the
 * stored phone number will be voided, and highlights the number with TextUtil.getSpannableText. On
 * next, a new RSA pair is generated and stored in SharedPrefsUtil under the same keys
 * InputNameActivity uses. The new public key is then passed to the presenter's updatePublicKey.
 */
package com.prilania.qsl.module.start

import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.KeyPairGenUtil
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.utils.TextUtil
import com.prilania.qsl.module.start.contract.ReGenSecretkeyContract
import com.prilania.qsl.module.start.presenter.ReGenSecretkeyPresenterImpl

import java.security.PrivateKey
import java.security.PublicKey

class ReGenSecretkeyActivity : BaseActivity<ReGenSecretkeyPresenterImpl>(),
        ReGenSecretkeyContract.IReGenSecretkeyView, View.OnClickListener {
    /**
     * Empty override that does not call super, so nothing is loaded here. The phone number is read
     * in initWidget instead.
     */
    override fun initData() {
    }

    override fun getPresenter(): ReGenSecretkeyPresenterImpl {
        return ReGenSecretkeyPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_regen_secretkey
    }

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
        val pn = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN, "")
        val content = "链上将作废" + pn + "手机号下已存在的密 钥，密钥一经作废将无法查看此密钥下授权的 资产数据。"
        findViewById<TextView>(R.id.tv_tip).text =
                TextUtil.getSpannableText(content, pn, R.color.color_3b5efe, this)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            R.id.btn_next -> {
                val keyPair = KeyPairGenUtil().generateRSAKeyPair()
                val privateKey: PrivateKey = keyPair.private
                // Base64.DEFAULT inserts line breaks into long output, unlike the NO_WRAP strings
                // InputNameActivity stores under the same preference keys.
                val strPrivateKey = Base64.encodeToString(privateKey.encoded, Base64.DEFAULT)
                val publicKey: PublicKey = keyPair.public
                val strPublicKey = Base64.encodeToString(publicKey.encoded, Base64.DEFAULT)
                SharedPrefsUtil.getInstance()
                        .putValue(SharedPrefsUtil.PUBLICEKEY, strPublicKey)
                SharedPrefsUtil.getInstance()
                        .putValue(SharedPrefsUtil.PRIVATEKEY, strPrivateKey)
                // Both keys are already overwritten locally before the server update is requested,
                // so the new pair stays stored whatever the presenter's outcome.
                mPresenter?.updatePublicKey(strPublicKey)
            }
        }
    }

}
