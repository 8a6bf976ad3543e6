/*
 * Singleton that builds Retrofit implementations of INetApiService. Each getApiService call, with
 * the default base URL or a given one, creates a fresh OkHttpClient with 30-second connect and
 * read timeouts, a TLS socket factory, hostname verification and HttpInterceptor. It then wraps
 * that client in Retrofit with Gson conversion and RxJava2 call adapting, and stores the result in
 * mApiService, replacing any earlier service.
 */
package com.prilania.yijulian.net

import com.prilania.qsl.common.net.HttpUrl
import com.prilania.qsl.common.net.INetApiService
import com.prilania.yijulian.data.net.HttpInterceptor

import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory

import okhttp3.OkHttpClient
import okhttp3.internal.tls.OkHostnameVerifier

import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object HttpManager {

    /**
     * Holds the service from the most recent getApiService call; it is null until the first call.
     */
    var mApiService: INetApiService? = null

    private fun createRetrofit(converterFactory: Converter.Factory, url: String): Retrofit {
        val okhttpBuilder = OkHttpClient.Builder()
                .connectTimeout(30L, TimeUnit.SECONDS)
                .readTimeout(30L, TimeUnit.SECONDS)
                .sslSocketFactory(createSSLSocketFactory())
                .hostnameVerifier(OkHostnameVerifier.INSTANCE)


        // Added as an application interceptor, so it runs once per call, before redirects and
        // retries.
        okhttpBuilder.addInterceptor(HttpInterceptor())

        val okHttpClient = okhttpBuilder.build()


        return Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build()
    }

    fun getApiService(): INetApiService {
        val converterFactory: Converter.Factory = GsonConverterFactory.create()
        val url: String = HttpUrl.BASE_API_URL
        mApiService = createApiService(converterFactory, url)
        return mApiService as INetApiService
    }

    fun getApiService(baseUrl: String): INetApiService {
        val converterFactory: Converter.Factory = GsonConverterFactory.create()
        val url: String = baseUrl
        mApiService = createApiService(converterFactory, url)
        return mApiService as INetApiService
    }

    private fun createApiService(converterFactory: Converter.Factory, url: String): INetApiService {
        // Retrofit generates the implementation of the INetApiService interface from its annotated
        // methods.
        return createRetrofit(converterFactory, url).create(INetApiService::class.java)
    }

    /**
     * Returns null if getting or initialising the TLS context throws, because the exception is
     * caught and dropped.
     */
    private fun createSSLSocketFactory(): SSLSocketFactory? {
        var sSLSocketFactory: SSLSocketFactory? = null
        try {
            val sc = SSLContext.getInstance("TLS")
            // null trust managers: the platform's default ones check the server's certificate chain
            sc.init(null, null, SecureRandom())
            sSLSocketFactory = sc.socketFactory
        } catch (e: Exception) {
        }

        return sSLSocketFactory
    }
}
