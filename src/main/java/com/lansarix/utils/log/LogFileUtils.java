/*
 * Appends timestamped log lines to files under a log or crash directory below
 * StoragePaths.obbDirPath, and reads the tail of a log file back as text. initLogPaths must run
 * first, because until it sets logPath appendLog drops every line. Lines are written either
 * through writeLog on the caller's thread or through writeLogAsync on a single-thread executor,
 * which runs them in submission order. writeLock makes both routes write one line at a time. A
 * file over LogConfig's size limit is overwritten on its next append, and readLogText returns at
 * most that many characters from a file's end.
 */
package com.lansarix.utils.log;

import android.text.TextUtils;
import android.util.Log;

import com.lansarix.utils.StoragePaths;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日志文件工具类
 */
class LogFileUtils {
    /**
     * Empty until initLogPaths runs; appendLog checks only this field, so crashPath is taken to be
     * set alongside it.
     */
    private static String logPath = "";
    private static String crashPath = "";
    private static final Object writeLock = new Object();
    public static ExecutorService writeExecutor = Executors.newSingleThreadExecutor();

    public LogFileUtils() {
    }

    /**
     * 将日志写入文件
     * @param content 日志内容
     * @param fileName 文件名
     * @param isCrash 是否崩溃日志
     */
    public static void writeLog(final String content, final String fileName, final boolean isCrash) {
        appendLog(content, fileName, isCrash);
    }

    /**
     * 初始化日志路径
     */
    public static String initLogPaths() {
        File logFile = new File(StoragePaths.obbDirPath + "/log");
        File crashFile = new File(StoragePaths.obbDirPath + "/crash");
        // A failed mkdirs is only logged, and the path is still stored, so later writes there fail
        // inside appendLog's catch.
        if (!crashFile.exists() && !crashFile.mkdirs()) {
            Log.e("LogFileUtils", "crashFile 没有创建成功 ");
        }
        if (!logFile.exists() && !logFile.mkdirs()) {
            Log.e("LogFileUtils", "logFile 没有创建成功 ");
        }

        logPath = logFile.getAbsolutePath();
        crashPath = crashFile.getAbsolutePath();
        Log.e("App包名", "logPath  " + logPath);
        Log.e("App包名", "crashPath  " + crashPath);
        return logPath;
    }

    /**
     * 读取日志文本
     * @param filePath 文件路径
     * @return 日志文本
     */
    public static String readLogText(String filePath){
        FileReader fileReader = null;
        try {
            File logFile = new File(filePath);
            if (!logFile.exists()) return "";
            long maxLen = LogConfig.getInstance().getMaxFileSize();
            long fileLen = logFile.length();

            fileReader = new FileReader(logFile);
            // Starts at the last maxLen characters: with single-byte text and the default limit, a
            // 10,000,000-byte file skips 2,000,000 characters, and a smaller file skips none.
            fileReader.skip(Math.max(0, fileLen - maxLen));
            char[] chars = new char[(int) Math.min(fileLen, maxLen)];
            fileReader.read(chars);
            return new String(chars).trim();
        }catch (Throwable ignore){
            Log.e("LogFileUtils", "readLogText 1 异常 " + ignore);
            ignore.printStackTrace();
        }finally {
            if (fileReader != null){
                try {
                    fileReader.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        return "";
    }

    /**
     * 将日志写入文件
     *
     * @param content 写入内容
     * @param isCrash 是否崩溃日志
     */
    private static void appendLog(String content, String filename, boolean isCrash) {
        String filePath;
        if (TextUtils.isEmpty(logPath)) {
            Log.e("LogFileUtils", "日志路径未初始化 请调用 initLogSavePath 初始化");
            return;
        }
        synchronized (writeLock) {
            try {
                File file;
                if (isCrash) {
                    file = new File(crashPath + "/" + filename);
                    filePath = file.getAbsolutePath();
                } else {
                    file = new File(logPath + "/" + filename);
                    filePath = file.getAbsolutePath();
                }

                FileWriter writer;
                if (file.exists()){
                    // A file over the limit is overwritten rather than appended to, so it restarts
                    // with just this line; with the default limit, an 8,000,001-byte file triggers
                    // this.
                    if (file.length() > LogConfig.getInstance().getMaxFileSize()){
                        writer = new FileWriter(filePath, false);
                    }else {
                        writer = new FileWriter(filePath, true);
                    }
                }else {
                    // 文件不存在 创建文件 并覆盖写入
                    writer = new FileWriter(filePath, false);
                }
                Date now = new Date();
                // SS prints milliseconds with at least two digits, so 5 ms prints as 05 and 123 ms
                // as 123.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SS", Locale.getDefault());
                String time = df.format(now);
                try {
                    writer.write(String.format("[%s] %s", time, content));
                    // Content containing U+2539 is followed by an extra blank line.
                    if (content.contains("\u2539")){
                        writer.write("\r\n"); // write new line
                    }
                    writer.write('\r');
                    writer.write('\n'); // write new line
                    writer.flush();
                } finally {
                    // Closing in finally releases the file even when a write throws, and the outer
                    // catch then swallows the error.
                    writer.close();
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * 异步写入文件
     * @param content 日志内容
     * @param filename 文件名  不要加后缀
     * @param isCrash 是否崩溃日志
     */
    public static void writeLogAsync(final String content, final String filename, final boolean isCrash){
        writeExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // .txt is added here, so callers pass the bare file name.
                writeLog(content, filename + ".txt", isCrash);
            }
        });
    }
}
