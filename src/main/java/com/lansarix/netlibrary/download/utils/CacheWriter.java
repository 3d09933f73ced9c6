/*
 * Streams a Retrofit response body into a local file, resuming at the task's readLength offset. A
 * known length goes through a memory-mapped region of the file. An unknown, negative length falls
 * back to seeking and plain writes. Throughput is logged after each chunk.
 */
package com.lansarix.netlibrary.download.utils;

import android.util.Log;

import com.lansarix.netlibrary.SizeFormatter;
import com.lansarix.netlibrary.download.bean.DownloadTask;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CacheWriter {
    /**
     * 对下载的文件进行写入
     */
    public static void writeResponseToFile(Response<ResponseBody> response, File file, DownloadTask task) throws IOException {
        //创建父目录
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        ResponseBody body = response.body();
        // With no body, nothing has been opened yet, so there is nothing to close before
        // returning.
        if (body == null) {
            Log.e("writeCache", response.toString());
            return;
        }
        long fileSize = 0;
        //防止在进行中间下载时候获取长度不正确
        if (task.getContentLength() == 0) {
            fileSize = body.contentLength(); //使用第一次的初始化请求的长度信息
        } else {
            fileSize = task.getContentLength();
        }
        //文件记录
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd");
        FileChannel channel = randomAccessFile.getChannel();
        try {
        //利用内存映射写入到内存，长度未知时直接写入文件
        MappedByteBuffer mappedByteBuffer = fileSize < 0 ? null : channel.map(FileChannel.MapMode.READ_WRITE, task.getReadLength(),
                fileSize - task.getReadLength()); //前面是开始位置后面是映射长度
        // The mapped region starts at readLength and spans the rest of the file, e.g. fileSize
        // 10000 and readLength 4000 map bytes 4000 to 9999. Without a mapping, the file pointer is
        // moved there instead.
        if (mappedByteBuffer == null) {
            randomAccessFile.seek(task.getReadLength());
        }

        byte[] fileReader = new byte[4096]; //每次读取的字节长度
        int len = -1;

        long startTime = System.currentTimeMillis(); //获取开始读写的时间
        int readTotal = 0; //读取的所有


        while ((len = body.byteStream().read(fileReader)) != -1) {
            //将接收的包写入到缓冲区文件中
            if (mappedByteBuffer != null) {
                mappedByteBuffer.put(fileReader, 0, len);
            } else {
                randomAccessFile.write(fileReader, 0, len);
            }
            readTotal += len;
            long seconds = (System.currentTimeMillis() - startTime) / 1000;
            // Elapsed time is counted in whole seconds, and within the first second the divisor is
            // 1. For example, 8192 bytes after 2 s gives 4096 bytes per second.
            long speed = readTotal / (seconds != 0 ? seconds : 1); //每秒写入的大小
            String speedStr = SizeFormatter.INSTANCE.formatSize(speed);

            Log.e("下载速度", "speedStr  " + speedStr);
        }
        } finally {
            // The nested finally closes the channel and the file even if closing the stream
            // throws.
            try {
                //关闭输入流
                body.byteStream().close();
            } finally {
                //关闭通道和文件
                channel.close();
                randomAccessFile.close();
            }
        }
    }
}
