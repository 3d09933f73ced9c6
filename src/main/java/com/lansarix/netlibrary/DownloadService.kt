/*
 * Writes a Retrofit download response body to a file and reports progress and speed to a
 * DownloadListener after every chunk. downloadToFile is the entry point: it checks the body, then
 * passes the body's stream and declared length to writeFileFromStream. Bytes written per URL are
 * also kept in a shared ConcurrentHashMap that getProgress can read from any thread. Failures are
 * reported through onComplete with a short message, while a finished copy reports the file's
 * absolute path through onUpdate.
 */
package com.lansarix.netlibrary

import com.lansarix.netlibrary.listener.DownloadListener
import com.lansarix.utils.log.LogUtils
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.ConcurrentHashMap

class DownloadService {

    companion object DownloadHelper {
        val helper: DownloadHelper get() = this

        /**
         * 缓冲区大小
         */
        private const val BUFFER_SIZE = 8 * 1024

        /**
         * Keyed by URL and never pruned; holds the bytes written by the latest call, counted from
         * zero on each call, and an unknown URL reads as 0.
         */
        private val progressMap: MutableMap<String, Long> = ConcurrentHashMap()

        fun getProgress(url: String): Long {
            return progressMap[url] ?: 0L
        }

        fun setProgress(url: String, progress: Long) {
            progressMap[url] = progress
        }

        private fun writeFileFromStream(
            file: File, stream: InputStream, totalSize: Long, downloadListener: DownloadListener, url: String
        ) {
            LogUtils.writer.d("DownLoadService writeFileFromIS 2@")
            downloadListener.onFailure(url)
            // If creation fails, the stream is closed here because the finally block below is not
            // reached on this path.
            if (!file.exists()) {
                if (!file.parentFile.exists()) file.parentFile.mkdirs()
                try {
                    file.createNewFile()
                } catch (e: IOException) {
                    e.printStackTrace()
                    downloadListener.onComplete("createNewFile IOException", url) //失败
                    runCatching { stream.close() }
                    return
                }
            }
            var bos: BufferedOutputStream? = null
            val startTime = System.currentTimeMillis()

            try {
                // Append mode keeps bytes already in the file, so it grows rather than being
                // overwritten.
                bos = BufferedOutputStream(FileOutputStream(file, true))
                val byteArray = ByteArray(BUFFER_SIZE)
                var len: Int
                var total = 0L
                while (stream.read(byteArray, 0, BUFFER_SIZE).also { len = it } != -1) {
                    bos.write(byteArray, 0, len)
                    // Elapsed whole seconds, raised to 1 when zero so the division below can't
                    // divide by zero; for example, 2,500 ms gives 2 and 400 ms gives 1.
                    var curSpeed = (System.currentTimeMillis() - startTime) / 1000 //耗时
                    if (curSpeed == 0L) {
                        curSpeed = 1L
                    }
                    total += len
                    // Average bytes per second since the start; for example, 3,000,000 bytes over
                    // 2 s gives 1,500,000.
                    curSpeed = total / curSpeed //下载速度
                    setProgress(url, total)
                    LogUtils.writer.d("DownLoadService writeFileFromIS ${total}")
                    // The percentage is computed in Long before toInt, so 512,000 of 2,048,000
                    // bytes gives 25; an unknown length (contentLength -1) reports 0.
                    downloadListener.onResult(if (totalSize > 0) ((total * 100 / totalSize)).toInt() else 0, SizeFormatter.formatSize(curSpeed), url)
                }
                // Reached only once read returns -1 with no IOException.
                val path = file.absolutePath
                downloadListener.onUpdate(path, url)
            } catch (e: IOException) {
                e.printStackTrace()
                downloadListener.onComplete("IOException", url) //失败
            } finally {
                // Each close has its own try, so a failing close of one stream doesn't skip
                // closing the other.
                try {
                    stream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                try {
                    bos?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }

        fun downloadToFile(
            path: String,
            response: Response<ResponseBody>,
            downloadListener: DownloadListener,
            url: String
        ) {
            LogUtils.writer.d("DownLoadService writeFileFromIS -1")
            val body = response.body()
            LogUtils.writer.d("DownLoadService writeFileFromIS -2")
            // A null body, as Retrofit gives for an unsuccessful HTTP response, ends the download
            // with the response's text as the message, and no file is touched.
            if (body == null) {
                downloadListener.onComplete(response.toString(), url)
                return
            }
            LogUtils.writer.d("DownLoadService writeFileFromIS 0")
            LogUtils.writer.d("DownLoadService writeFileFromIS 1")
            DownloadHelper.writeFileFromStream(File(path), body.byteStream(), body.contentLength(), downloadListener, url)
        }
    }


}
