/*
 * Sends a request to another host chosen by its "urlName" header while keeping the path and query.
 * Only the first header value counts. "download", "baseUrl" or an empty value keep the original
 * URL. Any other name goes to the UrlProvider, whose result supplies the new scheme, host and
 * port. The provider's configure hook gets the request builder before the URL is set.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lansarix.netlibrary.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BaseUrlInterceptor(private val urlProvider: UrlProvider) : Interceptor {
    companion object {
        /**
         * header标志位,用于匹配需要切换的baseUrl
         */
        const val URL_NAME_HEADER = "urlName"
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val oldRequest = chain.request()
        var baseHttpUrl: HttpUrl = oldRequest.url()
        val newRequest = oldRequest.newBuilder()
        //根据标识获取Url，并重新构造URL
        val headerList = oldRequest.headers(URL_NAME_HEADER)
        // Runs before the URL is set at the end, so any URL this hook sets is replaced by
        // baseHttpUrl.
        urlProvider.configure(newRequest)
        // 1、如果没有头则默认使用baseUrl
        if (headerList.size > 0) {
            val urlNames = headerList[0]

            // 2、如果头为downLoad，则本次下载为原下载链接不变
            if (urlNames != "download" && urlNames != "baseUrl") {

                if (urlNames == null || urlNames.isEmpty()) {
                    // 3、urlName 为空，继续使用baseUrl
                    baseHttpUrl = baseHttpUrl.newBuilder().build()
                } else {
                    val resolvedUrl = urlProvider.resolveBaseUrl(urlNames)
                    val newUrl = HttpUrl.parse(resolvedUrl)
                    val urlBuilder = baseHttpUrl.newBuilder()
                    // Only scheme, host and port are taken from the resolved URL, so any path in
                    // it is dropped. For example, a resolved http URL on port 8080 turns a request
                    // for /v1/list?p=2 into an http request on port 8080 for /v1/list?p=2. A
                    // resolved string that fails to parse makes the !! throw.
                    baseHttpUrl = urlBuilder
                        .scheme(newUrl!!.scheme())
                        .host(newUrl.host())
                        .port(newUrl.port())
                        .build()
                }
            }
        }

        val newHttpUrl = newRequest.url(baseHttpUrl).build()
        return chain.proceed(newHttpUrl)
    }

    interface UrlProvider {
        /**
         * Base URL is resolved from the "urlName" request header.
         * Return an absolute URL including scheme and host.
         */
        fun resolveBaseUrl(urlName: String): String

        /**
         * Optional hook to modify the request before it is sent.
         */
        fun configure(requestBuilder: Request.Builder) {}
    }
}
