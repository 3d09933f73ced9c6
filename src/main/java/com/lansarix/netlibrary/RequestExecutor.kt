/*
 * Suspend helpers that run blocking Retrofit calls on the IO dispatcher. executeSync and
 * executeDownload execute a ResponseBody call and hand the response to
 * DownloadService.helper.downloadToFile. executeDownload also registers the call with CallRegistry
 * under the caller's scope for the length of the request, so that cancelByVm can cancel it.
 * executeWithTimeout runs a String call under a time limit and turns exceptions and timeouts into
 * a 10001 error response.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.lansarix.netlibrary

import android.util.Log
import com.lansarix.netlibrary.listener.DownloadListener
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.MediaType
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response

suspend fun executeSync(
    call: Call<ResponseBody>,
    tag: String,
    listener : DownloadListener
): Response<ResponseBody> = withContext(Dispatchers.IO) {
    val response = call.execute()
    DownloadService.helper.downloadToFile(tag,response, listener, "")
    response
}

suspend fun executeDownload(
    call: Call<ResponseBody>,
    vm: CoroutineScope,
    tag: String,
    listener : DownloadListener
): Response<ResponseBody> = withContext(Dispatchers.IO) {
    val url = call.request().url().toString()
    LogUtils.logWriter.d("DownLoadService 下载的url ${url}")

    // The call is registered before the blocking execute so a scope cancel can abort it, and the
    // finally block unregisters it even when execution or writing throws.
    CallRegistry.register(vm, call)
    try {
        LogUtils.logWriter.d("DownLoadService 下载的url  xx-1")
        val response = call.execute()
        LogUtils.logWriter.d("DownLoadService 下载的url  xx1")
        DownloadService.helper.downloadToFile(tag,response, listener, url)
        response
    } finally {
        CallRegistry.unregister(call)
    }
}

/**
 * JvmName keeps this extension's JVM signature apart from the top-level function with the same
 * parameter types.
 */
@JvmName("executeCallWithTimeout")
suspend fun Call<String>.executeWithTimeout(timeout: Long = 10_000): Response<String> = executeWithTimeout(this, timeout)

// 超时或异常时返回 10001 错误响应
suspend fun executeWithTimeout(
    call: Call<String>,
    timeout: Long = 10_000,
): Response<String> {
    val response =  withTimeoutOrNull(timeout) {
            // Cancelling the coroutine does not interrupt the blocking execute, so this watchdog
            // cancels the call itself after the timeout; it is cancelled in finally once execute
            // returns.
            val watchdog = launch(Dispatchers.IO + NonCancellable) { delay(timeout); call.cancel() }
            withContext(Dispatchers.IO) {
                try {
                    call.execute()
                }catch (e : Exception){
                    Log.e("网络请求异常","Exception:  ${e}")
                    Response.error<String>(10001,ResponseBody.create(MediaType.get("text/plain;charset=UTF-8"), e.toString()))
                }finally {
                watchdog.cancel()
                CallRegistry.unregister(call)
               }
            }
    }

    // A null result means the time limit elapsed before the block finished.
    if(response == null){
       return Response.error<String>(10001,ResponseBody.create(MediaType.get("text/plain;charset=UTF-8"), "e"))
    }else{
        return response
    }
}
