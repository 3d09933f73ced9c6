/*
 * Builds the backend endpoint URLs and sends requests through the app's network layer. Each
 * suspend helper builds an unexecuted Retrofit `Call<String>`, passes a fresh `commonParams()` map
 * with it, and hands the call to `NetManager.requestForType` with the caller's scope and `Type` to
 * get a `BaseNetBean<T>`. `postWithMap` skips that last step and returns the raw call instead.
 */
package com.calvitia.app.utils

import com.lansarix.netlibrary.NetManager
import com.lansarix.utils.gson.GsonHelper
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.proxy.SemProxy
import kotlinx.coroutines.CoroutineScope
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.lang.reflect.Type

object ApiEndpoints {

    /**
     * Returns the object itself, for callers that use an `instance` accessor.
     */
    val instance: ApiEndpoints get() = this

    /**
     * Read once when the object is first used. The URL fields below are interpolated from it
     * during that same initialization, so they do not follow later changes to `baseUrl`.
     */
    private var baseUrl: String = System.getProperty("calvitia.backend.url", "")

    /**
     * Each URL is a `var`, so any single endpoint can be reassigned at runtime without affecting
     * the others.
     */
    var configurationUrl = "$baseUrl/yytx/api/user/getConfiguration"
    var loginUrl = "$baseUrl/yytx/api/user/login"
    var rechargeInfoUrl = "$baseUrl/yytx/api/user/getRechargeInfoList"
    var rechargeListUrl = "$baseUrl/yytx/api/user/ctRechargeList"
    var translateUrl = "$baseUrl/yytx/api/user/translate"
    var cancellationUrl = "$baseUrl/yytx/api/user/cancellation"
    var invitationUrl = "$baseUrl/yytx/api/user/getInvitation"
    var userInfoUrl = "$baseUrl/yytx/api/user/getUserInfo"
    var updateInfoUrl = "$baseUrl/yytx/api/apkVersion/getUpdateInfo"
    var feedbackUrl = "$baseUrl/yytx/api/userFeedback/add"

    var bannerUrl = "$baseUrl/yytx/api/user/getBanner"
    var noticeUrl = "$baseUrl/yytx/api/user/getNotice"
    var createOrderUrl = "$baseUrl/yytx/api/V8WechatPay/creatOrder"
    var rootUrl = "$baseUrl"
    var buttonShowUrl = "$baseUrl/yytx/api/apkVersion/buttonShow"
    var activationUrl = "$baseUrl/yytx/api/user/activation"
    var saveAppStartUrl = "$baseUrl/yytx/api/user/saveAppStart"
    var canUseMapUrl = "$baseUrl/yytx/api/user/canUseMap"

    // ==================== 协程版 HTTP helper ====================

    /** GET 请求，附加业务公参。 */
    suspend fun <T> fetch(url: String, type: Type, scope: CoroutineScope): BaseNetBean<T> {
        // `commonParams()` is evaluated for each request, so the token and oaid reflect the
        // current user state at call time.
        val call: Call<String> = V8VmLiteApplication.getNetLibraryLazy()
            .get(url, HashMap(), commonParams())
        // `type` must describe the full `BaseNetBean<T>` type, because `T` is erased at runtime
        // and cannot be recovered from the call.
        return NetManager.requestForType<BaseNetBean<T>>(call, scope, type)
    }

    /** Gson 序列化为 JSON 请求体后 POST，附加业务公参。 */
    suspend fun <T> postJson(
        url: String,
        body: Any?,
        type: Type,
        scope: CoroutineScope
    ): BaseNetBean<T> {
        val jsonStr = GsonHelper.gson.toJson(body)
        val mediaType = "application/json".toMediaTypeOrNull()
        // `toMediaTypeOrNull` returns null only for a malformed string. This literal is well
        // formed, so the body is sent as `application/json`.
        val rb = RequestBody.create(mediaType, jsonStr)
        val call: Call<String> = V8VmLiteApplication.getNetLibraryLazy()
            .postJson(url, rb, commonParams())
        return NetManager.requestForType<BaseNetBean<T>>(call, scope, type)
    }

    /** multipart/form-data POST 到反馈接口。 */
    suspend fun <T> postMultipart(
        feedbackType: RequestBody?,
        feedbackContent: RequestBody?,
        contact: RequestBody?,
        romVersion: RequestBody?,
        images: List<MultipartBody.Part>?,
        image: MultipartBody.Part?,
        type: Type,
        scope: CoroutineScope
    ): BaseNetBean<T> {
        // Uses `getNetApiLazy()` rather than the generic net library and always targets
        // `feedbackUrl`. The nullable parts are passed through unchanged.
        val call: Call<String> = V8VmLiteApplication.getNetApiLazy().sendFeedback(
            feedbackUrl,
            feedbackType, feedbackContent, contact, romVersion,
            images, image,
            commonParams()
        )
        return NetManager.requestForType<BaseNetBean<T>>(call, scope, type)
    }

    /** 返回未执行的 Call 版本。 */
    fun postWithMap(url: String, map: Map<String, String>): Call<String> {
        // The caller must execute or enqueue this call itself. No `NetManager` conversion to
        // `BaseNetBean` is applied.
        return V8VmLiteApplication.getNetLibraryLazy().post(url, map, commonParams())
    }

    /**
     * 业务公参：token / package / channel / versionCode / oaid
     */
    private fun commonParams(): Map<String, String> =
        mapOf(
            "token" to AppUtils.getUserInfo().token,
            "package" to V8VmLiteApplication.getInstance().packageName,
            "channel" to MetaDataUtils.getAppChannel(),
            "versionCode" to "10020",
            "oaid" to SemProxy.getOaid()
        )
}
