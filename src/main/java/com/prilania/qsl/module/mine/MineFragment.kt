/*
 * Drives the account tab: it shows the app version and the phone number saved at login, and sends
 * each row tap to a web page, a dial prompt or a logout prompt. Network work goes through the
 * presenter built in getPresenter, and results come back through setLogout and setReportList. The
 * report read flag is fetched in initData and again whenever the fragment becomes visible after
 * being hidden, so the marker stays current when the user switches tabs.
 */
package com.prilania.qsl.module.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import android.support.v7.app.AlertDialog

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseFragment
import com.prilania.qsl.common.net.HttpUrl
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.mine.bean.ReportListReadStatus
import com.prilania.qsl.module.mine.contract.MineContract
import com.prilania.qsl.module.mine.presenter.MinePresenterImpl
import com.prilania.qsl.module.start.RegistActiviy
import com.prilania.qsl.module.start.bean.RltLogin
import kotlinx.android.synthetic.main.fragment_mine.*

class MineFragment : BaseFragment<MinePresenterImpl>(), MineContract.IMineView, View.OnClickListener {


    override fun getPresenter(): MinePresenterImpl {
        return MinePresenterImpl(this)
    }

    override fun initWidget() {
        tv_version.text="V" + BuildConfig.VERSION_NAME
    }

    override fun initListener() {
        tv_logout.setOnClickListener(this)
        rl_about_us.setOnClickListener(this)
        rl_contact_cs.setOnClickListener(this)
        rl_explain.setOnClickListener(this)
        rl_my_scan.setOnClickListener(this)
        rl_special_report.setOnClickListener(this)

    }

    override fun initData() {
        super.initData()
        // The number is read from preferences, so it shows the last saved login rather than
        // anything fetched from the server.
        val phone: String = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LOGINPN, "")
        tv_pn.text = phone

        // Skipped when mPresenter is null; the result arrives later in setReportList.
        mPresenter?.getReportList()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.prilania.yijulian.R.id.tv_logout -> {
                logout()
            }
            com.prilania.yijulian.R.id.rl_about_us -> {
                switchWebViewActivity(HttpUrl.H5_ABOUT_US)
            }
            com.prilania.yijulian.R.id.rl_contact_cs -> {
                callPhone(getString(R.string.phone_num))
            }
            com.prilania.yijulian.R.id.rl_explain -> {
                switchWebViewActivity(HttpUrl.H5_EXPLAIN)
            }
            com.prilania.yijulian.R.id.rl_my_scan -> {
                switchWebViewActivity(HttpUrl.H5_BROWSE_LIST)
            }
            com.prilania.yijulian.R.id.rl_special_report -> {
                switchWebViewActivity(HttpUrl.H5_SPECAL_REPORT)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            mPresenter?.getReportList()
        }
    }

    /**
     * 拨打电话
     */
    fun callPhone(phoneNum: String) {
        // activity!! throws if the fragment is no longer attached when the row is tapped.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder
            .setTitle("温馨提示")
            .setMessage("拨打电话：$phoneNum")
            .setPositiveButton("确认") { di, _ ->

                val intent: Intent = Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in, so the user still
                // places the call and no call permission is needed.
                intent.data = Uri.parse("tel:$phoneNum")
                startActivity(intent)
                di.dismiss()

            }.setNegativeButton("取消") { di, _ ->
                di.dismiss()
            }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * 退出登录
     */
    fun logout() {
        // Logout is requested only after the user confirms, and the server's reply arrives in
        // setLogout.
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity!!)
        builder
            .setTitle("温馨提示")
            .setMessage("是否退出登录")
            .setPositiveButton("确认") { di, _ ->
                mPresenter?.getLogout()
                di.dismiss()
            }.setNegativeButton("取消") { di, _ ->
                di.dismiss()
            }
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }


    override fun setLogout(data: RltLogin.DataBean) {
        // Runs only after the server confirms logout: it opens the registration screen and
        // overwrites the stored private key before finishActivity is called.
        switchActivity(RegistActiviy::class.java)
        SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.PRIVATEKEY, "")
        finishActivity()
    }

    override fun setReportList(data: ReportListReadStatus.DataBean) {
        // A hasRead of 1 shows the marker. Any other value hides it with INVISIBLE, which keeps
        // its space so the row layout does not shift.
        if (data.hasRead == 1) {
            iv_special_report_read.visibility = View.VISIBLE
        } else {
            iv_special_report_read.visibility = View.INVISIBLE
        }
    }
}
