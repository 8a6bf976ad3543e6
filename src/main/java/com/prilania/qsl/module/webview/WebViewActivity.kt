/*
 * Hosts a WebView page and exposes the activity itself to the page's JavaScript as the object
 * "assets". Through it the page can read the stored token and member id, device header info and
 * the app version, decrypt data with RSAHelper, open a dialog and ask for a PDF report. A report
 * request goes from the JavaScript thread to the UI thread and then to the presenter. The
 * presenter downloads and writes the file through the model, then calls share with the file path,
 * which opens a chooser to send the PDF.
 */
package com.prilania.qsl.module.webview

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v4.content.FileProvider
import android.text.TextUtils
import android.webkit.JavascriptInterface

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.R
import com.prilania.qsl.base.mvp.BaseActivity
import com.prilania.qsl.common.utils.MobileInfoUtil
import com.prilania.qsl.common.utils.RSAHelper
import com.prilania.qsl.common.utils.SharedPrefsUtil
import com.prilania.qsl.module.project.dialog.DiagnosisDialog
import com.prilania.qsl.module.webview.contract.WebViewContract
import com.prilania.qsl.module.webview.presenter.WebViewPresenterImpl

import java.io.File

import kotlinx.android.synthetic.main.fragment_webview.*

import org.json.JSONObject

class WebViewActivity : BaseActivity<WebViewPresenterImpl>(), WebViewContract.IWebView {

    /**
     * Address handed to loadUrl in initWidget; initData replaces it with the "url" intent extra.
     */
    private var url = "about:blank"

    override fun getPresenter(): WebViewPresenterImpl {
        return WebViewPresenterImpl(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    override fun initWidget() {
        setStatusBarColor(R.color.color_21232d)
        webview.loadUrl(url)
    }

    override fun initListener() {
    }

    override fun initData() {
        // Registers this activity under the name "assets", so page scripts can call the methods
        // marked @JavascriptInterface.
        webview.addJavascriptInterface(this, "assets")
        setStatusBarColor(R.color.colorWhite)
        super.initData()
        url = intent.getStringExtra("url")
    }

    /**
     * 提供给H5获取Token
     */
    @JavascriptInterface
    fun getToken(): String {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.TOKEN, "token")
    }

    /**
     * 解密H5传入的加密数据
     */
    @JavascriptInterface
    fun decryptSecretData(secretDate: String): String {
        return RSAHelper.getInstance().decryptData(secretDate)
    }

    /**
     * 下载分享诊断报告
     */
    @JavascriptInterface
    fun sharePdf(id: String, name: String) {
        // JavaScript interface calls arrive on a WebView background thread, so the presenter call,
        // which shows a progress dialog, is posted to the UI thread.
        runOnUiThread {
            mPresenter?.pdfDownLoad(id, name)
        }
    }

    /**
     * 获取头部信息
     */
    @JavascriptInterface
    fun getHeaderInfo(): String {
        // Builds one flat JSON object with the four keys imei, device-name, device-os and
        // app-version, and returns it to the page as a string; the hyphenated key names reach the
        // page exactly as written.
        val json = JSONObject()
        json.put("imei", MobileInfoUtil.getImei())
        json.put("device-name", MobileInfoUtil.getDeviceName())
        json.put("device-os", MobileInfoUtil.getDeviceOS())
        json.put("app-version", BuildConfig.VERSION_NAME)
        return json.toString()
    }

    fun callPhone(phoneNum: String) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is involved.
        val intent = Intent(Intent.ACTION_DIAL)
        val data = Uri.parse("tel:$phoneNum")
        intent.data = data
        startActivity(intent)
    }

    /**
     * 提供给H5获取用户ID
     */
    @JavascriptInterface
    fun getMemberId(): String {
        return SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.LICENSEID, "")
    }


    override fun share(path: String) {
        // Called by the presenter once the PDF is written; an empty path shares nothing.
        if (TextUtils.isEmpty(path)) {
            return
        } else {
            val sharingIntent = Intent()
            sharingIntent.action = Intent.ACTION_SEND
            sharingIntent.addCategory(Intent.CATEGORY_DEFAULT)
            val uri: Uri
            // 判断版本大于等于6.0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // From API 23 the file is wrapped in a content URI from FileProvider, and the
                // authority string has to match a provider declared for the app; older versions
                // pass a plain file URI.
                uri = FileProvider.getUriForFile(this, "com.prilania.yijulian.fileProvider", File(path))
            } else {
                uri = Uri.fromFile(File(path))
            }
            sharingIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // Lets the app chosen in the chooser read the content URI; without the grant it could
            // not open the FileProvider file.
            sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Sets the URI and the PDF MIME type together, so the chooser offers apps that accept
            // PDFs.
            sharingIntent.setDataAndType(uri, "application/pdf")
            try {
                startActivity(Intent.createChooser(sharingIntent, "分享报告"))
            } catch (e: Exception) {
                // An exception from starting the chooser is only printed, and the share is
                // dropped.
                e.printStackTrace()
            }

        }
    }

    /**
     * 调用弹框
     */
    @JavascriptInterface
    fun showDiagnosisAlert(title: String, content: String) {
        // The dialog is a view object, so it is built and shown on the UI thread rather than on
        // the JavaScript thread that made the call.
        runOnUiThread({
            var diagnosisDialog = DiagnosisDialog(this)
            diagnosisDialog.setText(title, content)
            diagnosisDialog.show()

        })
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        return BuildConfig.VERSION_NAME
    }
}
