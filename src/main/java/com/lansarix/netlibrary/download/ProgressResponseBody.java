/*
 * Wraps an OkHttp response body so that each read of its source reports the running byte count to
 * a DownloadProgressListener, tagged with the download URL. Type and length are passed straight
 * through to the wrapped body. The count covers only this response, so for a ranged request the
 * listener must add the earlier offset itself.
 */
package com.lansarix.netlibrary.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 下载进度监听
 */
public class ProgressResponseBody extends ResponseBody {
    //ResponseBody对象
    private ResponseBody responseBody;
    //进度回调接口
    private DownloadProgressListener listener;
    //BufferedSource
    private BufferedSource bufferedSource;
    // 下载的URL，此URL可用作下载任务的唯一标识
    private String url;


    /**
     * 构造函数，赋值
     *
     * @param responseBody 需要包装的ResponseBody对象
     * @param listener     传入的进度回调接口
     * @param url          用来标识任务
     */
    public ProgressResponseBody(ResponseBody responseBody, DownloadProgressListener listener, String url) {
        this.responseBody = responseBody;
        this.listener = listener;
        this.url = url;
    }

    /**
     * 重写调用实际的响应体的contentType
     *
     * @return MediaType
     */
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    /**
     * 重写调用实际的响应体的contentLength
     *
     * @return contentLength
     */
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    /**
     * 重写进行包装source
     *
     * @return BufferedSource
     */
    @Override
    public BufferedSource source() {
        // The wrapped source is created once and reused. Repeated source() calls share one running
        // count instead of restarting at zero.
        if (bufferedSource == null) {
            //包装
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    /**
     * 读取，回调进度接口
     *
     * @param source Source
     * @return Source
     */
    private Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            //当前读取字节长度
            public long totalBytesRead = 0L;
            // 每次回调读取调用
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read()返回读取的字节数，-1代表读取完毕，这里累加本次请求已读取的字节数
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                //回调，如果contentLength()不知道长度，会返回-1
                if (listener != null) {
                    // done becomes true when the read returns -1. The length passed is this
                    // response's own, and it is -1 when unknown.
                    listener.onProgress(totalBytesRead, responseBody.contentLength(), url, bytesRead == -1);
                }
                // The original result, including -1 at end of stream, is returned unchanged to the
                // reader.
                return bytesRead;
            }
        };
    }
}
