/*
 * Retrofit endpoints that stream a GET response body from an absolute URL, either the whole
 * resource or a byte range chosen by the caller.
 */
package com.lansarix.netlibrary.netapi;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    @NotNull
    Call<ResponseBody> downloadFile(@Url @NotNull String url);

    /**
     * The range string is sent verbatim as the RANGE header, so the caller must format it, for
     * example as "bytes=100-".
     */
    @GET
    @Streaming
    @NotNull
    Call<ResponseBody> downloadRange(@Header("RANGE") @NotNull String range,@Url @NotNull String url);

}
