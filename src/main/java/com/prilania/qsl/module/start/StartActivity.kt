/*
 * Acts as the launch screen: it reads the saved token and private key, then asks the presenter to
 * check the app version. Routing then depends on the first-use flag: on first use it goes to
 * WelcomeActivity, otherwise a short timer decides between registration and the main screen based
 * on the stored credentials. updateApp shows the server's advice text and starts a download of the
 * new package once the user confirms.
 */
package com.prilania.qsl.module.start

import android.content.DialogInterface
import android.os.CountDownTimer
import android.support.v7.app.AlertDialog
import android.text.TextUtils

import com.prilania.appupdate.UpdateManager
import com.prilania.qsl.BuildConfig
import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.FileManager
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.home.bean.RltCheckVersion
import com.prilania.qsl.module.start.contract.StartContract
import com.prilania.qsl.module.start.model.StartModelImpl
import com.prilania.qsl.module.start.presenter.StartPresenterImpl
import com.prilania.qsl.modules.main.MainActivity

class StartActivity : BaseActivity<StartPresenterImpl>(), StartContract.IStartView {
    /**
     * Loaded from shared preferences in initData; both this and privateKey must be non-empty for
     * the timer to open MainActivity.
     */
    var token = ""
    var privateKey = ""

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
    }

    override fun getPresenter(): StartPresenterImpl {
        return StartPresenterImpl(StartModelImpl(), this)
    }

    override fun initData() {
        super.initData()
        token = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.TOKEN, "")
        privateKey = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.PRIVATEKEY, "")
        // Credentials are read before the version check, so both fields are already set when
        // CountDown later reads them.
        mPresenter?.checkVersion(this)
    }

    override fun switchActivity() {
        // ISFIRSTUSE defaults to true when never written, so a fresh install lands on
        // WelcomeActivity; WelcomeActivity writes false when its button is pressed.
        if (SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.ISFIRSTUSE, true)) {
            switchActivity(WelcomeActivity::class.java)
            finish()
        } else {
            // Duration and interval are both 200, so the timer finishes about 200 ms after
            // starting; onTick does nothing and all routing happens in onFinish.
            CountDown(200, 200).start()
        }
    }

    /**
     * Only a positive button is set, and touches outside the dialog don't cancel it; confirming
     * gives UpdateManager the download URL, this app's package id, the download directory and this
     * activity, then closes the dialog.
     */
    override fun updateApp(data: RltCheckVersion) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("提示").setMessage(data.data.adviseDesc)
                .setPositiveButton("确认") { dialog: DialogInterface, _: Int ->
                    UpdateManager.downLoadUrl(data.data.downloadUrl)
                            .packageName(BuildConfig.APPLICATION_ID)
                            .updateApp(FileManager.getDownLoadAPPDir(), this@StartActivity)
                    dialog.dismiss()
                }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_start
    }

    override fun initListener() {
    }

    /**
     * Inner class, so onFinish can read this activity's token and privateKey and call its
     * switchActivity and finish.
     */
    inner class CountDown(millisInFuture: Long, countDownInterval: Long)
        : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            // If either value is empty, for example a token saved but a blank privateKey, the user
            // is sent to registration instead of the main screen.
            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(privateKey)) {
                switchActivity(RegistActiviy::class.java)
                finish()
            } else {
                switchActivity(MainActivity::class.java)
                finish()
            }
        }

        override fun onTick(millisUntilFinished: Long) {
        }

    }
}
