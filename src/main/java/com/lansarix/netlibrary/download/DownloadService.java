package com.lansarix.netlibrary.download;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 下载接口
 */
public interface DownloadService {
    /**
     * 断点下载，通过 RANGE 请求头指定开始位置
     *
     * @param range RANGE 请求头
     * @param url   下载地址
     * @return 下载请求
     */
    @Streaming
    @GET
    Call<ResponseBody> download(@Header("RANGE") String range, @Url String url);

}
