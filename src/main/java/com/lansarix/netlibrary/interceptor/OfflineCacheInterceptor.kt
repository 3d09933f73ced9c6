/*
 * Logs each request and response, stores each response that comes back under a per-request key in
 * shared preferences, and serves the stored copy when the call fails. intercept builds the key
 * text from the URL, a header dump and the parsed body parameters. It then proceeds, logs the
 * response and caches it through cacheResponse. Any exception goes to buildOfflineResponse, which
 * looks up the same MD5 key and rebuilds a Response from the stored JSON or from a built-in
 * default. Both paths need NetManager to supply the Application.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lansarix.netlibrary.interceptor

import android.util.Log
import com.lansarix.netlibrary.NetManager
import com.lansarix.netlibrary.bean.BaseResponse
import com.lansarix.utils.Md5Utils
import com.lansarix.utils.SharedPrefsUtils
import com.lansarix.utils.gson.GsonHelper
import com.lansarix.utils.log.LogUtils
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.nio.charset.Charset

/**
 * 缓存机制
 **/
class OfflineCacheInterceptor private constructor() : Interceptor {

    companion object {

        /**
         * Created on the first getInstance call; Kotlin's default lazy is synchronized, so all
         * threads share one instance.
         */
        private val instanceLazy: Lazy<OfflineCacheInterceptor> =
            lazy { OfflineCacheInterceptor() }

        fun getInstance(): OfflineCacheInterceptor {
            return instanceLazy.value
        }
    }

    private val separator = "============================================================================"

    /**
     * Pretty-prints with a 4-space indent when the text starts with { or [; any other text, or
     * JSON that fails to parse, comes back unchanged.
     */
    private fun formatJson(responseText: String): String {
        var formatJson = responseText
        try {
            if (formatJson.startsWith("{")) {
                val jsonObject = JSONObject(formatJson)
                formatJson = jsonObject.toString(4)
            } else if (formatJson.startsWith("[")) {
                val jsonArray = JSONArray(formatJson)
                formatJson = jsonArray.toString(4)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return formatJson
    }

    private fun buildOfflineResponse(
        e: Exception,
        url: String,
        parameterStr: String,
        headersStr: String
    ): Response {
        // Uses the same key inputs as cacheResponse, so a request whose URL, header dump and
        // parameter text match an earlier cached one finds its stored copy.
        val offlineCache = SharedPrefsUtils.getPref(
            NetManager.requireApplication(),
            buildCacheKey(url, parameterStr, headersStr), ""
        ) as String

        // With nothing stored, an IOException yields the code 230 default and any other exception
        // the code 200 default, both with an empty body.
        val offlineCache1: String = if (offlineCache.isEmpty()) {
            if (e is IOException) {
                "{\"code\":230,\"formatJson\":\"\",\"headerMap\":{},\"mediaType\":\"application/json\",\"message\":\"主动取消网络请求\",\"protocol\":\"HTTP_1_1\"}"
            } else {
                "{\"code\":200,\"formatJson\":\"\",\"headerMap\":{},\"mediaType\":\"application/json\",\"message\":\"\",\"protocol\":\"HTTP_1_1\"}"
            }
        } else offlineCache

        LogUtils.logDebug(LogUtils.TAG, "" + e + "  getOffline " + offlineCache1)
        val baseResponse = GsonHelper.run { offlineCache1.fromJson2(BaseResponse::class.java) }
        val builder = Response.Builder()
        builder.code(baseResponse.code)
        for ((key, value) in baseResponse.headerMap) {
            builder.addHeader(key, value)
        }
        // The stored content-type string becomes the media type and the stored response text the
        // body. The request is rebuilt from the URL alone, so the original method, headers and
        // body are not attached.
        builder.body(ResponseBody.create(MediaType.parse(baseResponse.data), baseResponse.formatJson))
        val r = Request.Builder().url(url).build()
        builder.request(r)
        builder.protocol(baseResponse.protocol)
        builder.message(baseResponse.msg)
        return builder.build()
    }

    private fun buildCacheKey(
        url: String,
        parameterStr: String,
        headersStr: String
    ): String {
        // The separators and line breaks of the header dump are part of the hashed text, so any
        // header change gives a new key.
        return Md5Utils.md5(url + parameterStr + headersStr)
    }

    private fun cacheResponse(
        response: Response,
        headers: Headers,
        body: ResponseBody,
        responseText: String,
        url: String,
        parameterStr: String,
        headersStr: String
    ) {
        val baseResponse = BaseResponse()
        baseResponse.setCode(response.code())
        // A repeated header name keeps only its last value in the map.
        for (i in 0 until headers.size()) {
            baseResponse.headerMap[headers.name(i)] = headers.value(i)
        }
        baseResponse.setMsg(response.message())
        baseResponse.setProtocol(response.protocol())
        baseResponse.setData("${body.contentType()}")
        // responseText comes from a peek of at most one megabyte, so the cached body of a larger
        // response is cut off.
        baseResponse.setFormatJson(responseText)
        val cacheKey = buildCacheKey(url, parameterStr, headersStr)
        SharedPrefsUtils.putPref(
            NetManager.requireApplication(),
            cacheKey, GsonHelper.run { baseResponse.toJson2() }
        )
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val s = Thread.currentThread().stackTrace
        var tt = "方法调用链：\n"
        for (element in s) {
            tt += "$element \n"
        }

        //请求截取
        val originalRequest = chain.request()
        val url = originalRequest.url().toString()
        // parameterStr stays empty unless a body with a content type and fewer than 293460
        // characters is read below; it feeds both the log and the cache key.
        var parameterStr = ""
        var strLogDebug = "url  $url\n"
        val headers = originalRequest.headers()
        val names = headers.names()
        val headersStr = StringBuilder()
        headersStr.append("$separator \n")
        for (name in names) {
            headersStr.append(name).append(" : ").append(headers[name]).append("\n")
        }
        headersStr.append("$separator \n")
        strLogDebug += "$headersStr"
        var data1 = strLogDebug
        //buffer存储参数
        val buffer = Buffer()
        val requestBody = originalRequest.body()
        if (requestBody != null) {
            requestBody.writeTo(buffer)
            val mediaType = requestBody.contentType()
            if (mediaType != null) {
                // UTF-8 is the fallback when the content type names no charset, so charset is
                // non-null here.
                val charset = mediaType.charset(Charset.forName("UTF-8"))
                if (charset != null) {
                    val requestParameter = buffer.readString(charset)
                    data1 += "$separator \n"
                    if (requestParameter.length < 293460) {
                        parameterStr = ""
                        val as1 = requestParameter.split(
                            *charArrayOf()
                        )
                        as1.forEach {
                            // A piece that can't be split into a name and a value replaces
                            // everything collected so far with the raw body text plus a newline.
                            try {
                                val data = it.split(
                                    *charArrayOf()
                                )

                                parameterStr += " " + data[0].toString() + ":" + data[1].toString() + " \n"
                            } catch (e: Exception) {
                                Log.e("", "length  ${requestParameter.length}")
                                parameterStr = "$requestParameter\n"
                            }
                        }
                    }
                    data1 += parameterStr
                    data1 += separator + "\n\n\n"
                }
            }
        }
        buffer.clear()
        try {

            val start = System.nanoTime()
            Log.e("OfflineCacheInterceptor", "yyy")
            val originalResponse = chain.proceed(originalRequest)
            Log.e("OfflineCacheInterceptor", "zzz")
            val end = System.nanoTime()

            data1 += "$separator \n"

            data1 += ""

            data1 += "${originalResponse.code()}]\n"

            // Elapsed nanoseconds divided by 1e6 gives milliseconds; for example, 25,000,000 ns
            // logs as 25.0.
            data1 += "${((end - start) / 1e6)}"
            //展示响应头部
            data1 += ""

            val logHeaders = originalResponse.headers()


            data1 += "$logHeaders"
            //展示响应主体
            data1 += " \n"
            data1 += ""
            // peekBody copies up to 1024*1024 = 1,048,576 bytes and leaves the original body
            // unread, so originalResponse can still be returned and consumed by the caller.
            val responseBody: ResponseBody = originalResponse.peekBody(1024 * 1024.toLong())
            val responseText: String = responseBody.string()
            data1 += formatJson(responseText)

            // Every response that comes back is cached, whatever its status code.
            cacheResponse(
                originalResponse, logHeaders, responseBody, responseText, url,
                parameterStr, headersStr.toString()
            )

            LogUtils.logLarge(LogUtils.TAG, data1)
            return originalResponse
        } catch (e: Exception) {
            Log.e("", "" + e)
            return buildOfflineResponse(e, url, parameterStr, headersStr.toString())
        }
    }
}
