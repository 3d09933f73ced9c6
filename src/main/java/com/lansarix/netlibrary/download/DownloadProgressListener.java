package com.lansarix.netlibrary.download;

/**
 * 下载进度回调
 */
public interface DownloadProgressListener {
    /**
     * 进度回调
     *
     * @param read          已经读取的字节数
     * @param contentLength 数据总长
     * @param url           下载地址
     * @param done          是否读取完毕
     */
    void onProgress(long read, long contentLength, String url, boolean done);
}
