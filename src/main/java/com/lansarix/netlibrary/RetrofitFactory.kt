/*
 * Attaches a client built from the given OkHttp builder to the given Retrofit builder and returns
 * the built Retrofit; each call builds a new OkHttpClient.
 */
package com.lansarix.netlibrary

import okhttp3.OkHttpClient
import retrofit2.Retrofit

object RetrofitFactory {
    fun create(
        builder: Retrofit.Builder,
        okHttpBuilder: OkHttpClient.Builder,
    ): Retrofit {
        return buildRetrofit(builder, okHttpBuilder)
    }

    private fun buildRetrofit(
        builder: Retrofit.Builder,
        okHttpBuilder: OkHttpClient.Builder,
    ): Retrofit {
        return builder
            .client(okHttpBuilder.build())
            .build()
    }
}
