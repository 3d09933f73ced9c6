/*
 * Holds one process-wide Retrofit setup whose OkHttp client uses the platform's default TLS trust
 * and the shared offline-cache interceptor, and hands out Retrofit service proxies. Property
 * initializers run first, in declaration order. The init block then wires TLS and the interceptor
 * into the builder and builds the Retrofit instance. The two service properties are created from
 * it lazily, on first access.
 */
package com.lansarix.netlibrary

import android.app.Application
import com.lansarix.netlibrary.interceptor.OfflineCacheInterceptor
import com.lansarix.netlibrary.netapi.DownloadApi
import com.lansarix.netlibrary.netapi.HttpApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class ApiClient private constructor(application: Application) {

    private val clientBuilder = OkHttpClient.Builder()
        .readTimeout(30, TimeUnit.SECONDS)
        .connectTimeout(30, TimeUnit.SECONDS)

    val commonService: HttpApi by lazy { createService(HttpApi::class.java) }
    val apiService: DownloadApi by lazy { createService(DownloadApi::class.java) }

    // System default trust managers
    val trustManagers: Array<TrustManager> =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
    val sslContext: SSLContext = SSLContext.getInstance("TLS")
    private var retrofit: Retrofit

    companion object {
        @Volatile
        private var instance: ApiClient? = null

        fun getInstance(application: Application): ApiClient {
            // Double-checked locking: the volatile read skips the lock once the instance is set,
            // and the second check inside the lock stops two threads that both saw null from each
            // building a client.
            return instance ?: synchronized(this) {
                instance ?: ApiClient(application).also { instance = it }
            }
        }
    }

    init {
        sslContext.init(null, trustManagers, SecureRandom())
        // Changes to clientBuilder only count here, before RetrofitFactory builds the client from
        // it; the built client does not see later builder changes.
        clientBuilder
            .sslSocketFactory(sslContext.socketFactory, trustManagers[0] as X509TrustManager)
            .addInterceptor(OfflineCacheInterceptor.getInstance())
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://www.apiopen.top/")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
        retrofit = RetrofitFactory.create(retrofitBuilder, clientBuilder)
    }

    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }
}
