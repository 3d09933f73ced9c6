/*
 * Reports each request's URL, chain and request to an optional listener, then sends the unchanged
 * request on. The Response the listener returns is not used, and with no listener nothing is
 * reported.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lansarix.netlibrary.interceptor

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 网络请求拦截器
 */
class ListenerInterceptor(private var listener: Listener? = null) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val url = oldRequest.url().toString()
        listener?.onIntercept(url, chain, oldRequest)
        return chain.proceed(oldRequest)
    }

    interface Listener {
        fun onIntercept(url: String, chain: Interceptor.Chain, oldRequest: Request): Response
    }
}
