/*
 * Takes a name, generates an RSA key pair, stores both halves as Base64 strings in SharedPrefsUtil
 * and opens GenSecretkeyActivity, which reads them back from the same keys. Each press of next
 * generates a new pair and overwrites whatever pair was stored before.
 */
package com.prilania.qsl.module.start

import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.KeyPairGenUtil
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.widget.EdiTextWithDel
import com.prilania.qsl.module.start.contract.InputNameContract
import com.prilania.qsl.module.start.presenter.InputNamePresenterImpl

import java.security.PrivateKey
import java.security.PublicKey

class InputNameActivity : BaseActivity<InputNamePresenterImpl>(), InputNameContract.IInputNameView, View.OnClickListener {
    override fun getPresenter(): InputNamePresenterImpl {
        return InputNamePresenterImpl()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_input_name
    }

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
    }

    override fun initListener() {
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_next -> {
                val keyPair = KeyPairGenUtil().generateRSAKeyPair()
                val privateKey: PrivateKey = keyPair.private
                // NO_WRAP keeps the stored Base64 strings on one line, with no inserted line
                // breaks.
                val strPrivateKey = Base64.encodeToString(privateKey.encoded, Base64.NO_WRAP)
                val publicKey: PublicKey = keyPair.public
                val strPublicKey = Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
                SharedPrefsUtil.getInstance()
                        .putValue(SharedPrefsUtil.PUBLICEKEY, strPublicKey)
                SharedPrefsUtil.getInstance()
                        .putValue(SharedPrefsUtil.PRIVATEKEY, strPrivateKey)
                // Reuses this activity's own intent, so any extras it was started with travel
                // along with the name. An empty field gives an empty name, which is not checked
                // here.
                intent.putExtra("name", findViewById<EdiTextWithDel>(R.id.et_name).text.toString())
                intent.setClass(this, GenSecretkeyActivity::class.java)
                startActivity(intent)
            }
            R.id.iv_back -> {
                finish()
            }
        }

    }

}
