/*
 * A singleton that keeps the Application, builds one ApiClient from it on first use, exposes that
 * client's two service interfaces, and runs Retrofit string calls whose bodies Gson turns into
 * typed results. setApplication must be called before any client or api getter, because the lazy
 * client reads the lateinit field the first time it is used. Each request method swaps an empty
 * body for a fallback JSON, and if parsing fails it parses the error template instead.
 */
package com.lansarix.netlibrary

import android.app.Application
import android.text.TextUtils
import com.lansarix.netlibrary.listener.ResponseListener
import com.lansarix.netlibrary.netapi.DownloadApi
import com.lansarix.netlibrary.netapi.HttpApi
import com.lansarix.utils.gson.GsonHelper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Response

/**
 * 网络请求管理者
 *
 */
object NetManager {
    fun getApplication(): Application = application

    @JvmStatic
    fun requireApplication(): Application = application

    /**
     * Reading this before setApplication throws UninitializedPropertyAccessException.
     */
    private lateinit var application: Application

    /**
     * Used in place of a null or empty response body.
     */
    private var emptyBodyJson = "{\"code\":204,\"data\":null,\"msg\":\"bodyEmpty\"}"
    /**
     * Passed through String.format with the exception text; the default template has no
     * placeholder, so that text is dropped.
     */
    private var typeErrorJson = "{\"code\":201,\"data\":null,\"msg\":\"类型异常\"}"

    fun setEmptyBodyJson(exStr: String) {
        emptyBodyJson = exStr
    }

    fun setTypeErrorJson(exStr: String) {
        typeErrorJson = exStr
    }

    /**
     * Kotlin lazy is synchronized by default, so only one ApiClient is created.
     */
    private val clientLazy = lazy {
        ApiClient.getInstance(application)
    }

    private val primaryApiLazy = lazy {
        getClient().apiService
    }
    private val secondaryApiLazy = lazy {
        getClient().commonService
    }

    private fun getClient(): ApiClient = clientLazy.value

    fun getPrimaryApi(): DownloadApi = primaryApiLazy.value

    fun getSecondaryApi(): HttpApi = secondaryApiLazy.value

    fun setApplication(application: Application) {
        NetManager.application = application
    }

    /**
     * mainFunction runs only after ioFunction returns, back on the scope's own dispatcher.
     */
    fun launchIoThenMain(viewModelScope: CoroutineScope, ioFunction: () -> Unit, mainFunction: () -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                ioFunction()
            }
            mainFunction()
        }
    }

    /**
     * 执行请求并按 responseListener 的泛型类型反序列化
     *
     * @param scope 与该请求关联的协程作用域
     */
    suspend fun <T> requestWithListener(
        call: Call<String>,
        scope: CoroutineScope,
        responseListener: ResponseListener<T>,
    ): T {
        // 1. 将请求注册到 CallRegistry
        CallRegistry.register(scope, call)

        // 2. 执行请求（使用默认超时）
        val response: Response<String> = call.executeWithTimeout()

        // 3. 解析响应 JSON
        var json: String? = response.body()
        if (TextUtils.isEmpty(json)) {
            json = emptyBodyJson
        }

        // 4. 反射获取泛型类型 T
        val superClass = responseListener.javaClass.genericSuperclass
        // The cast works only when the listener's class extends a parameterized superclass, e.g.
        // an anonymous object of ResponseListener<String>; otherwise it throws ClassCastException.
        val type = (superClass as ParameterizedType).actualTypeArguments[0]
        println("type1==> $type")
        println("type2==> $json")
        // A String target returns the raw body, or the fallback JSON if the body was empty,
        // without using Gson.
        if (type.toString() == "class java.lang.String") {
            @Suppress("UNCHECKED_CAST")
            return (json ?: "") as T
        }
        // 5. Gson 反序列化
        return try {
            // Gson's target type comes from getType(), not from the reflected type above.
            GsonHelper.gson.fromJson<T>(json, responseListener.getType())
        } catch (e: Exception) {
            GsonHelper.gson.fromJson(String.format(typeErrorJson, e.toString()), responseListener.getType())
        }
    }

    /**
     * Unlike the other request methods, this one does not register the call; the whole call and
     * the parse run on the IO dispatcher.
     */
    suspend fun <T> requestOnIo(
        call: Call<String>,
        responseListener: ResponseListener<T>,
    ): T = withContext(Dispatchers.IO) {
        val response = call.executeWithTimeout()

        // 3. 解析响应 JSON
        var json: String? = response.body()
        if (TextUtils.isEmpty(json)) {
            json = emptyBodyJson
        }

        // 5. Gson 反序列化
        try {
            GsonHelper.gson.fromJson<T>(json, responseListener.getType())
        } catch (e: Exception) {
            GsonHelper.gson.fromJson<T>(String.format(typeErrorJson, e.toString()), responseListener.getType())
        }
    }

    /**
     * 根据 Type 执行请求并反序列化
     *
     * @param scope 与该请求关联的协程作用域
     * @param type  要反序列化的目标类型
     */
    suspend fun <T> requestForType(
        call: Call<String>,
        scope: CoroutineScope,
        type: Type,
    ): T {
        // 1. 将请求注册到 CallRegistry
        CallRegistry.register(scope, call)

        // 2. 执行请求（使用默认超时）
        val response = call.executeWithTimeout()

        // 3. 解析 JSON
        var json = response.body()
        if (TextUtils.isEmpty(json)) {
            json = emptyBodyJson
        }

        // 4. 反序列化
        return try {
            // Nothing checks that type matches T, so a mismatch surfaces only when the caller uses
            // the result.
            GsonHelper.gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            GsonHelper.gson.fromJson<T>(String.format(typeErrorJson, e.toString()), type)
        }
    }

    /**
     * The reified T is the static type argument, so printType<Any>("a") prints java.lang.Object.
     */
    inline fun <reified T> printType(o: T) {
        println("$o 的类型是 ${T::class.java}")
    }

}
