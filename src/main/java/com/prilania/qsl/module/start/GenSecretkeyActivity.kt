/*
 * Shows the newly generated private key so the user can back it up, then hands the key pair to the
 * presenter. initData reads both keys from SharedPrefsUtil, where InputNameActivity stored them,
 * and reads the name from the launching intent. initWidget puts the private key in the text field.
 * The backup button copies the private key to the clipboard and records it in backUpText. The next
 * button refuses to go on until that has happened.
 */
package com.prilania.qsl.module.start

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Button
import android.widget.ImageView

import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.widget.EdiTextWithDel
import com.prilania.qsl.module.start.contract.GenSecretkeyContract
import com.prilania.qsl.module.start.presenter.GenSecretkeyPresenterImpl

class GenSecretkeyActivity : BaseActivity<GenSecretkeyPresenterImpl>(),
        GenSecretkeyContract.IGenSecretkeyView, View.OnClickListener {
    var name: String = ""
    var privateKey: String = ""
    var publicKey: String = ""
    /**
     * Empty until the backup button is pressed, and the next button checks only whether it is
     * still empty.
     */
    var backUpText: String = ""
    override fun getPresenter(): GenSecretkeyPresenterImpl {
        return GenSecretkeyPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_gen_secretkey
    }

    override fun initData() {
        super.initData()
        name = intent.getStringExtra("name") ?: "" // the lost-key path (ReGenSecretkeyActivity) passes no name
        publicKey = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PUBLICEKEY, "")
        privateKey = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PRIVATEKEY, "")
    }

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
        findViewById<EdiTextWithDel>(R.id.et_private).setText(privateKey)
    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<Button>(R.id.btn_next).setOnClickListener(this)
        findViewById<Button>(R.id.btn_backup).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.btn_next -> {
                // If privateKey itself is empty, pressing backup leaves backUpText empty, so the
                // next button keeps refusing.
                if (backUpText == "") {
                    toast("请先备份密钥，以防遗失！")
                    return
                }
                // The public key is sent for the name first, and then both keys go to saveKey.
                // What each call does afterwards lies with the presenter.
                mPresenter?.updatePublicKey(name, publicKey)
                mPresenter?.saveKey(publicKey, privateKey)
            }
            R.id.btn_backup -> {
                //将密钥复制到剪切板
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                cmb.primaryClip = ClipData.newPlainText("text", privateKey)
                backUpText = privateKey
                toast("密钥已复制，请选择您常用方式保存！")
            }
        }
    }
}
