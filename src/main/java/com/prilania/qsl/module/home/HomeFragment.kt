/*
 * Home screen that shows an H5 business page in an Html5WebView and bridges it to the app. The
 * page is loaded with the stored token and member id as query parameters. The fragment registers
 * itself as the JavaScript object "assets", letting the page fetch credentials, device headers,
 * the app version and RSA decryption, open screens, resize the web view or start a PDF download.
 * initData requests the project list, loads the page, pushes each change of the shared project
 * into the page, and may show a one-time update dialog.
 */
package com.prilania.qsl.module.home

import android.annotation.SuppressLint
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.R
import com.prilania.qsl.base.mvvm.BaseFragment
import com.prilania.qsl.common.net.HttpUrl
import com.prilania.qsl.common.utils.DensityUtil
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.common.utils.RSAHelper
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.common.widget.Html5WebView
import com.prilania.qsl.databinding.FragmentHomeBinding
import com.prilania.qsl.module.home.bean.ResultProjectList
import com.prilania.qsl.module.home.bean.RltCheckVersion
import com.prilania.qsl.module.home.dialog.UpdateVersionDialog
import com.prilania.qsl.module.home.utils.LiveDataStore
import com.prilania.qsl.module.home.viewmodel.HomeViewModel
import com.prilania.qsl.module.start.RegistActiviy

import java.io.File

import org.json.JSONObject

class HomeFragment : BaseFragment<HomeViewModel>(), View.OnClickListener {

    var mBinding: FragmentHomeBinding? = null

    var curYear = ""

    var curMonth = ""

    var isFirstLoadUrl = true

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        return mBinding?.root
    }

    override fun getViewModel(): HomeViewModel {
        // Scoped to the host activity, so the same HomeViewModel instance is shared with the
        // activity and with any fragment that requests it the same way.
        return ViewModelProviders.of(activity!!).get(HomeViewModel::class.java)
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    fun loadWebView() {
        view!!.findViewById<Html5WebView>(R.id.webview).addJavascriptInterface(this, "assets")
        view!!.findViewById<Html5WebView>(R.id.webview).settings.javaScriptEnabled = true
        // Builds "?token=<stored token>&memberId=<stored license id>". When no token is stored,
        // the literal default "token" is sent instead.
        var query = "?token=" + SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.TOKEN, "token") + "&memberId=" + SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        view!!.findViewById<Html5WebView>(R.id.webview).loadUrl(HttpUrl.H5_BUSSNESS + query)
        view!!.findViewById<Html5WebView>(R.id.webview).visibility = View.VISIBLE
    }

    fun loadJs(jsString: String) {
        // A javascript: URL runs the script inside the page already loaded instead of navigating
        // away.
        view!!.findViewById<Html5WebView>(R.id.webview).loadUrl(jsString)
    }

    var mLicenseId = ""
    override fun initData() {
        mLicenseId = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
        mViewModel?.getProjectList()
        loadWebView()
        // Fires on every change of the shared project LiveData. A null value sends the user to
        // RegistActiviy and closes this screen's activity.
        LiveDataStore.projectLiveData?.observe(this, Observer<ResultProjectList.DataBean?> {
            if (LiveDataStore.projectLiveData.value == null) {
                switchActivity(RegistActiviy::class.java)
                finishActivity()
                return@Observer
            }
            // For a project id of 12 this produces "javascript:window.assets.assetParams (12,)".
            val js = "javascript:window.assets.assetParams (" + LiveDataStore.projectLiveData.value?.assetProjectId + ",)"
            loadJs(js)
        })
        // 仅对已记录过更早版本的用户展示一次2.1.3的更新内容
        if (SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.SHOW_VERSION_INFO, 0) != 0 && SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.SHOW_VERSION_INFO, 0) < BuildConfig.VERSION_CODE) {
            // Example: a stored value of 20 with VERSION_CODE 21 triggers the check. A stored 0 or
            // a value equal to VERSION_CODE skips it.
            mViewModel?.checkVersion()
            mViewModel?.mCheckVLiveData?.observe(this@HomeFragment, Observer<RltCheckVersion?> {
                // Storing the current code before showing the dialog makes the condition above
                // false on later launches, so the dialog appears once per upgrade.
                SharedPrefsUtil.getInstance().putValue(SharedPrefsUtil.SHOW_VERSION_INFO, BuildConfig.VERSION_CODE)
                val updateDialog = UpdateVersionDialog(context!!)
                updateDialog.setText("2.1.3版本更新内容", it?.data!!.adviseDesc)
                updateDialog.show()
            })
        }
    }

    override fun initListener() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.prilania.yijulian.R.id.project_list ->
                startActivity(Intent(activity, ProListActivity::class.java))
        }
    }

    @SuppressLint("InflateParams")
    @android.webkit.JavascriptInterface
    fun getToken(): String {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.TOKEN, "token")
    }

    @android.webkit.JavascriptInterface
    fun getMemberId(): String {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
    }

    /**
     * 在JS中获取app版本号
     * @return String
     */
    @android.webkit.JavascriptInterface
    fun getAppVersion(): String {
        return BuildConfig.VERSION_NAME
    }

    /**
     * 在JS中获取请求头信息
     * @return String
     */
    @android.webkit.JavascriptInterface
    fun getHeaderInfo(): String {
        // Returned as a JSON string with the keys imei, device-name, device-os and app-version.
        var jsonObject = JSONObject()
        jsonObject.put("imei", MobileInfoUtil.getImei())
        jsonObject.put("device-name", MobileInfoUtil.getDeviceName())
        jsonObject.put("device-os", MobileInfoUtil.getDeviceOS())
        jsonObject.put("app-version", BuildConfig.VERSION_NAME)
        return jsonObject.toString()
    }

    /**
     * 在JS中获取加密信息(网页中的加密信息，使用app的RSA方法解密)
     * @param secretDate 加密数据
     */
    @android.webkit.JavascriptInterface
    fun decryptSecretData(secretDate: String): String {
        // Decrypts with the app's RSAHelper instance and hands the plain result straight back to
        // the page.
        return RSAHelper.getInstance().decryptData(secretDate)
    }

    @android.webkit.JavascriptInterface
    fun gotoWebViewPage(url: String) {
        activity?.runOnUiThread {
            // The page supplies a path relative to H5_BASE_URL, and the prefix is added here.
            switchWebViewActivity(HttpUrl.H5_BASE_URL + url)
        }
    }

    //展示pdf-file,或者切换项目
    @android.webkit.JavascriptInterface
    fun showPdfOrProjects(string: String) {
        activity?.runOnUiThread {
            var intent = Intent(activity, ProListActivity::class.java)
            startActivity(intent)

        }
    }

    @android.webkit.JavascriptInterface
    fun testWebPageHeight(height: Float) {
        activity?.runOnUiThread {
            // The height arrives in dp and is converted to pixels. The width is always the full
            // screen width in pixels.
            val layoutParams = LinearLayout.LayoutParams(resources.displayMetrics.widthPixels, DensityUtil.dip2px(context, height))
            view!!.findViewById<Html5WebView>(R.id.webview).layoutParams = layoutParams
        }
    }

    /**
     * 在JS中调用pdf下载分享
     * @param id String
     * @param name String
     */
    @android.webkit.JavascriptInterface
    fun sharePdf(id: String, name: String) {
        activity?.runOnUiThread {
            // The download runs through the ViewModel, which receives this fragment together with
            // the document id and name.
            mViewModel?.pdfDownLoad(this, id, name)
        }
    }

    fun share(path: String) {
        // An empty path ends the share before any intent is built.
        if (TextUtils.isEmpty(path)) {
            return
        }
        val msg = Intent()
        msg.action = Intent.ACTION_SEND
        msg.addCategory(Intent.CATEGORY_DEFAULT)
        val pathUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(context!!, "com.prilania.yijulian.fileProvider", File(path))
        } else {
            Uri.fromFile(File(path))
        }
        msg.putExtra(Intent.EXTRA_STREAM, pathUri)
        msg.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        msg.setDataAndType(pathUri, "application/pdf")

        try {
            // Any failure to start the chooser is only logged, so the user sees no error.
            startActivity(Intent.createChooser(msg, "分享报告"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
