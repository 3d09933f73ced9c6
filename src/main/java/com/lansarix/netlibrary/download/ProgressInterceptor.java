package com.lansarix.netlibrary.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载进度拦截器：把响应体换成 ProgressResponseBody，读取时回调进度
 */
public class ProgressInterceptor implements Interceptor {
    //进度回调接口
    private DownloadProgressListener listener;

    public ProgressInterceptor(DownloadProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response originalResponse = chain.proceed(request);
        // The request URL identifies the task in the listener.
        return originalResponse.newBuilder()
                .body(new ProgressResponseBody(originalResponse.body(), listener, request.url().toString()))
                .build();
    }
}
