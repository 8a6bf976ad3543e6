/*
 * OkHttp interceptor that adds a device and app version header to each outgoing request, plus the
 * stored login token when there is one, then hands the request on down the chain. Private helpers
 * format a request or response for LogUtils, reading bodies through copied buffers, and hasBody
 * decides whether a response body should be read.
 */
package com.prilania.yijulian.data.net

import android.os.Build

import com.prilania.qsl.BuildConfig
import com.prilania.qsl.common.utils.LogUtils
import com.prilania.qsl.common.utils.SharedPrefsUtil

import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

import okhttp3.Interceptor
import okhttp3.Response

import okio.Buffer

class HttpInterceptor : Interceptor {

    private val UTF8 = Charset.forName("UTF-8")

    /**
     * Headers are added to a builder made from the chain's current request, not to that request
     * itself; the stored token defaults to an empty string and is only sent when non-empty.
     */
    override fun intercept(chain: Interceptor.Chain?): Response {

        var requestBuilder = chain?.request()?.newBuilder()

        val token = SharedPrefsUtil.getInstance().getValue(SharedPrefsUtil.TOKEN, "")
        if (token.isNotEmpty() && requestBuilder != null) {
            // 添加 token
            requestBuilder.addHeader("token", token)
        }

        // 添加公共头
        requestBuilder?.addHeader("app-version", "Android|${Build.MODEL}|${Build.VERSION.RELEASE}|${BuildConfig.VERSION_NAME}")

        // The app-version header added above joins the platform, Build.MODEL,
        // Build.VERSION.RELEASE and the app's version name with pipes.
        val response = chain?.proceed(requestBuilder?.build())

        return response!!
    }

    private fun hasBody(response: Response): Boolean {
        if (response.request().method() == "HEAD") {
            return false
        }
        val responseCode = response.code()
        // HEAD responses, codes 100 to 199, 204 and 304 count as bodiless; for example 200 gives
        // true, while 204 and 150 give false.
        return (responseCode < 100 || responseCode >= 200) && responseCode != 204 && responseCode != 304
    }

    private fun loggerResponse(response: Response) {
        val responseBody = response.body()
        var responseString: String? = null
        if (hasBody(response)) {
            val source = responseBody!!.source()
            try {
                // Asks the source to buffer the entire body before any of it is read.
                source.request(java.lang.Long.MAX_VALUE)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            val buffer = source.buffer()
            var charset = UTF8
            val contentType = responseBody.contentType()
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8)
                } catch (e: UnsupportedCharsetException) {
                    e.printStackTrace()
                }

            }
            // Reading from a clone leaves the source's buffer intact, so the body can still be
            // consumed after logging.
            responseString = buffer.clone().readString(charset)
        }
        LogUtils.d("request:", StringBuffer().append("headers:" + response.headers().toString()))
        LogUtils.json("response_body", responseString)
    }

    private fun loggerRequest(chain: Interceptor.Chain) {
        val request = chain.request()
        val requestBody = request.body()
        var bodyString: String? = null
        if (requestBody != null) {
            val buffer = Buffer()
            try {
                requestBody.writeTo(buffer)
            } catch (e: IOException) {
                e.printStackTrace()
            }

            var charset = UTF8
            val contentType = requestBody.contentType()
            if (contentType != null) {
                charset = contentType.charset(UTF8)
            }
            bodyString = buffer.clone().readString(charset)
        }
        LogUtils.d("request:", StringBuffer()
            .append("requestMethod:${request.method()}\n")
            .append("requestUrl:${request.url()}\n")
            .append("headers:${request.headers().toString()}"))

        LogUtils.json("request:", bodyString)
    }
}
