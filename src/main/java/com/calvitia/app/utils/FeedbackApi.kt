package com.calvitia.app.utils

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

/**
 * 反馈接口（multipart/form-data）。
 */
interface FeedbackApi {
    @Multipart
    @POST
    fun sendFeedback(
        @Url url: String,
        @Part("type") feedbackType: RequestBody?,
        @Part("category") feedbackContent: RequestBody?,
        @Part("description") contact: RequestBody?,
        @Part("path") romVersion: RequestBody?,
        @Part images: List<MultipartBody.Part>?,
        @Part image: MultipartBody.Part?,
        @HeaderMap headers: Map<String, String>
    ): Call<String>
}
