/*
 * Runs resumable file downloads as a process-wide singleton. Each download is keyed by its URL and
 * tracked in memory, and its progress is kept in a greenDAO table. startDownload picks a save
 * path, reads the offset already stored and sends a ranged request through Retrofit. The response
 * is written to disk on a thread pool. The OkHttp interceptor is given this manager as its
 * listener, so byte counts come back through onProgress. onProgress updates the task and the
 * database row, then reports to an optional callback and through a shared broadcast Intent.
 * pauseDownload, restartDownload and cancelDownload act on the same two maps and share the
 * manager's monitor with startDownload and onProgress.
 */
package com.lansarix.netlibrary.download;

import android.content.Intent;
import android.util.Log;

import com.lansarix.greendaolibrary.DaoSessionFactory;
import com.lansarix.netlibrary.download.bean.DownloadInfo;
import com.lansarix.netlibrary.download.bean.DownloadTask;
import com.lansarix.netlibrary.download.utils.CacheWriter;
import com.lansarix.netlibrary.greendao.DownloadDaoMaster;
import com.lansarix.netlibrary.greendao.DownloadInfoDaoDao;
import com.lansarix.netlibrary.greendao.DownloadSession;
import com.lansarix.netlibrary.greendao.UpgradeHelper;
import com.lansarix.netlibrary.NetManager;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class DownloadManager implements DownloadProgressListener {
    /**
     * Class.toString includes the "class " prefix, so log tags carry it too.
     */
    private static String TAG = DownloadManager.class.toString();

    public static String ACTION_BROADCAST = "com.down_load_manager.BROADCAST";//---广播Action
    //***********************下载线程池**************************
    public ExecutorService executor = Executors.newFixedThreadPool(10);
    //************************数据*********************
    private DownloadService downloadService;
    /**
     * Opened once in the constructor and used for every query, insert, update and delete.
     */
    private DownloadSession daoSession;
    private DownloadManager.ProgressCallback progressCallback;//---进度回调
    /**
     * Active and paused tasks, keyed by the URL exactly as passed to startDownload. resumeDownload
     * and restartDownload only see tasks that are still here.
     */
    private HashMap<String, DownloadTask> downloadInfos = new HashMap<>();//保存起来要下载的任务
    /**
     * In-flight Retrofit calls under the same keys, kept so pause and cancel can stop the stream.
     */
    private HashMap<String, Call<ResponseBody>> calls = new HashMap<>();

    /**
     * 广播
     */
    public Intent broadcastIntent = new Intent(ACTION_BROADCAST);

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialized, and the JVM runs
     * that initialization once. Because the constructor opens the database,
     * NetManager.requireApplication() must succeed by the first getInstance call.
     */
    public static class SingletonHolder {
        private static DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }


    public static DownloadManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The database and the HTTP client are both set up eagerly. Any failure here surfaces from the
     * first getInstance call.
     */
    private DownloadManager() {

        initDatabase();
        initRetrofit();
    }

    /**
     * 获得当前url下载的长度
     *
     * @param url url
     * @return 下载长度，未下载设置为0
     */
    private long queryDownloadedLength(String url) {

        //如果之前有保存这个url的下载
        DownloadInfo info = queryDownloadInfo(url);
        // A stored row means the URL was seen before, so its saved readLength becomes the resume
        // offset.
        if (info != null) {
            return info.getReadLength();
        }
        // No row yet, so an empty one keyed by the URL is inserted. updateProgressInDb only
        // updates existing rows and would otherwise change nothing.
        DownloadTask tDownloadInfo = new DownloadTask();
        tDownloadInfo.setUrl(url);
        //没有创建则说明没有下载过
        insertDownloadInfo(tDownloadInfo);
        return 0;
    }

    /**
     * 初始化下载相关的网络
     */
    private void initRetrofit() {
        // Passing this manager as the listener is what routes byte counts back into onProgress.
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(this);
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(8, TimeUnit.SECONDS);//连接超时
        httpClient.addInterceptor(progressInterceptor);

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient.build())
                .addConverterFactory(ScalarsConverterFactory.create())//字符串转换
                .addConverterFactory(GsonConverterFactory.create())//gson转换
                .baseUrl("https://www.apiopen.top/")
                .build();
        downloadService = retrofit.create(DownloadService.class);
    }

    /**
     * 数据库初始化
     */
    private void initDatabase() {
        final Class[] clazzList = {DownloadInfoDaoDao.class};
        DownloadDaoMaster daoMaster = DaoSessionFactory.createDaoSessionDefault(NetManager.requireApplication(),
                "download_info.db", clazzList, UpgradeHelper.class, DownloadDaoMaster.class);
        Log.e("当前是否为空==>", "mContext== 88   ....  " + (daoMaster == null));
        daoSession = daoMaster.newSession();
    }

    /**
     * 查询数据库
     *
     * @param url 请求url
     * @return 保存的下载信息，没有则为null
     */
    private DownloadInfo queryDownloadInfo(String url) {
        // The row is matched by URL. unique() gives null when no row exists, which callers treat
        // as never downloaded.
        DownloadInfo info = daoSession.getDownloadInfoDao().queryBuilder()
                .where(DownloadInfoDaoDao.Properties.Url.eq(url)).unique();
        Log.e("selectDownloadInfo === ", "" + (info == null));
        return info;
    }

    /**
     * 执行下载操作
     *
     * @param info 下载任务
     */
    private void executeDownload(final DownloadTask info) {
        // 加入队列管理
        downloadInfos.put(info.getUrl(), info);
        Log.e("downLoad 下载信息", info.toString());
        Log.e("downLoad 下载 开始下载地址：", info.getReadLength() + "");
        // The Range header asks for everything from the current offset. For example, 4096 bytes
        // already read gives "bytes=4096-".
        Call<ResponseBody> call = downloadService.download("bytes=" + info.getReadLength() + "-", info.getUrl());
        // The call is stored before it is enqueued, so a pause that arrives right after can
        // already find and cancel it.
        calls.put(info.getUrl(), call);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                Log.e("onResponse", Thread.currentThread().toString());
                // On Android, Retrofit delivers callbacks on the main thread, so streaming the
                // body to disk is handed to the pool instead.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            CacheWriter.writeResponseToFile(response, new File(info.getSavePath()), info);
                        } catch (IOException e) {
                            // A write failure is only printed. The task's state and map entries
                            // stay as they were.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A failure is only logged. The task stays in both maps with its current state.
                Log.e(TAG, "下载失败 " + info.getUrl(), t);
            }
        });
    }

    @Override
    public synchronized void onProgress(long read, long contentLength, String url, boolean done) {
        Log.e("progress : ", "read = " + read + "contentLength = " + contentLength);
        DownloadTask info = downloadInfos.get(url);
        try {
            // Tasks are keyed by the URL as passed to startDownload, so the reported URL is
            // decoded for the lookup when it is not a key as it is.
            if (info == null) {
                info = downloadInfos.get(URLDecoder.decode(url, "UTF-8"));
            }
        } catch (Exception e) {
            // A decoding error is printed and the report is treated as unmatched.
            e.printStackTrace();
        }
        Log.e("downLoad  progress : ", "read = info  " + (info == null));
        // Reports for URLs no longer tracked, such as after cancelDownload, are dropped.
        if (info == null) return;
        //断点续传时返回的长度只是剩余部分，需要加上之前已下载的长度
        if (contentLength >= 0 && info.getContentLength() > contentLength) {
            // The task's stored total is larger than the length this response reports, so read is
            // shifted by the difference. With a stored 1000 and a reported 600, reading 100 bytes
            // gives 1000 - 600 + 100 = 500.
            read = info.getContentLength() - contentLength + read;
        } else {
            // Otherwise the reported length becomes the task's total. When the server sends no
            // length this is -1, which the contentLength >= 0 check routes here.
            info.setContentLength(contentLength);
        }
        info.setReadLength(read);
        // The row is rewritten on every callback, so a pause or crash resumes from the last
        // reported byte.
        updateProgressInDb(info.getUrl(), read, info.getContentLength(), info.getSavePath());//更新数据库进度
        // Multiplying before dividing keeps integer precision, e.g. 500 * 100 / 1000 = 50. A zero
        // or unknown total reports 0.
        int progress = info.getContentLength() > 0 ? (int) ((info.getReadLength() * 100) / info.getContentLength()) : 0;
        if (done) {
            Log.e(TAG, info.getFileName() + "文件下载完毕===>" + read);
        }
        if (progressCallback != null) {
            // The callback gets absolute byte counts but no URL, so it cannot tell concurrent
            // downloads apart.
            progressCallback.onProgress(info.getReadLength(), info.getContentLength(), done);
        }
        sendProgressBroadcast(info.getUrl(), progress, info.getSavePath(), done);
    }

    /**
     * 恢复下载
     *
     * @param url 下载地址
     */
    private void resumeDownload(String url) {
        // Only tasks still in the map, such as paused ones, can resume. A cancelled URL returns
        // here silently.
        DownloadTask info = downloadInfos.get(url);
        if (info == null) {
            return;
        }
        // executeDownload reuses the task's readLength, so the new request starts where the last
        // progress report stopped.
        info.setState(DownloadTask.STATE_DOWNLOADING);//----状态改为下载中
        //开启重新下载功能
        executeDownload(info);
    }

    /**
     * 取消下载并删除url指定的文件
     *
     * @param url 下载地址
     */
    public void cancelDownload(final String url) {
        // Deletion and database work run on the pool. The caller returns before the file, entries
        // and row are gone.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // Takes the same monitor as the synchronized methods so a progress report cannot
                // run midway through the cleanup.
                synchronized (DownloadManager.this) {
                    //获取下载文件路径，用于删除文件
                    DownloadTask info = downloadInfos.get(url);
                    if (info != null) {
                        boolean result = new File(info.getSavePath()).delete();//删除文件
                        Log.e(TAG, "url  " + url + " path  " + info.getSavePath() + "  是否删除成功  " + result);
                    }
                    // Removal happens whether or not a task was found, and the call is then
                    // cancelled so its stream stops.
                    downloadInfos.remove(url);//移出队列集合
                    Call call = calls.get(url);
                    if (call != null) {
                        call.cancel();
                        calls.remove(url);
                    }
                    // With the row gone, a later startDownload inserts a fresh one and starts from
                    // byte 0.
                    deleteFromDb(url);//删除数据库记录
                }
            }
        });
    }

    /**
     * 获得保存的下载信息
     *
     * @param url 下载地址
     * @return 保存的下载信息，没有则为null
     */
    public DownloadInfo getDownloadInfo(String url) {
        // A null URL returns null without querying.
        if (url == null) return null;
        return queryDownloadInfo(url);
    }

    /**
     * 插入数据进入数据库
     *
     * @param info 下载信息
     */
    private void insertDownloadInfo(DownloadInfo info) {
        daoSession.getDownloadInfoDao().insert(info);
    }

    /**
     * 暂停下载：取消请求并把任务状态设为暂停
     *
     * @param url 下载地址
     */
    public synchronized void pauseDownload(final String url) {
        // Cancelling stops the stream. The last offset written by onProgress stays in the
        // database, and the task stays in the map so restartDownload can find it.
        final Call call = calls.get(url);
        if (call != null) {
            call.cancel();
            calls.remove(url);
        }
        DownloadTask info = downloadInfos.get(url);
        if (info != null) {
            info.setState(DownloadTask.STATE_PAUSED);//----状态改为暂停
        }
    }

    /**
     * restartDownload
     * 重新开始下载
     *
     * @param url 下载地址
     */
    public synchronized void restartDownload(String url) {
        DownloadTask info = downloadInfos.get(url);
        // A task already downloading is left alone. Any other state, or an untracked URL, goes to
        // resumeDownload, which ignores URLs not in the map.
        if (info != null && info.getState() == DownloadTask.STATE_DOWNLOADING) {
            Log.e(TAG, url + "下载中...，使用pause 暂停");
            return;
        }
        resumeDownload(url);
    }

    public void setProgressCallback(DownloadManager.ProgressCallback progressCallback) {
        // One callback for all downloads. Setting a new one replaces the old one, and null turns
        // callbacks off.
        this.progressCallback = progressCallback;
    }

    /**
     * startDownload
     * 进度通过广播发送
     * 有以下几种情况
     * 1.下载中或暂停中 不处理
     * 2.之前已经下载完成 直接通知完成
     * 3.其它情况 开始下载
     *
     * @param url    url
     * @param type   保存文件夹路径type,共有三个类型app ,image ,other
     * @param fileName 文件名包含后缀
     */
    public synchronized void startDownload(String url, int type, String fileName) {
        //如果正在下载中或暂停中，则不重复下载
        DownloadTask info = downloadInfos.get(url);
        // A task in the map is either downloading or paused. In both cases nothing new is started.
        if (info != null && info.getState() == DownloadTask.STATE_DOWNLOADING) {
            //如果之前已经有队列了，说明正在下载中，
            Log.e(TAG, url + "    下载中...");
        } else if (info != null && info.getState() == DownloadTask.STATE_PAUSED) {
            Log.e(TAG, url + "    暂停中...，请使用reStart恢复下载。");
        } else {
            DownloadInfo savedInfo = getDownloadInfo(url);
            if (savedInfo != null && savedInfo.isCompleted()) {
                Log.e("start===>", "存在下载完成  " + savedInfo.toString());
                //如果之前下载过，已经下载完
                boolean file_result = new File(savedInfo.getSavePath()).exists() && new File(savedInfo.getSavePath()).length() == savedInfo.getReadLength();
                if (file_result) {
                    Log.e("start===>", "存在下载完成");
                    sendProgressBroadcast(savedInfo.getUrl(), 100, savedInfo.getSavePath(), true);//通知广播
                    return;
                }
            }
            info = new DownloadTask();

            // The folder sits under the app's external files directory, named from the type: 0
            // gives "app", 1 gives "image", anything else gives "other".
            File file = new File(NetManager.requireApplication().getExternalFilesDir(DownloadType.getTypeName(type)).getAbsolutePath());
            if (!file.exists()) {
                boolean result_file = file.mkdirs();//创建 缓存目录
                Log.e(TAG, file.getAbsolutePath() + "    文件创建  " + result_file);
            }
            file = new File(file.getAbsolutePath() + "/" + fileName);

            Log.e("下载  保存路径==>", file.getAbsolutePath());
            info.setSavePath(file.getAbsolutePath());
            //需要下载
            info.setUrl(url);
            info.setFileName(fileName);
            // This also inserts an empty row the first time a URL is seen.
            info.setReadLength(queryDownloadedLength(url));//获取数据库中已经下载的长度
            // The size of the file already on disk is used as the starting total.
            info.setContentLength(new File(info.getSavePath()).length());
            // If the stored offset equals the file size and neither is zero, the file counts as
            // finished. For example, 2048 and 2048 is done, while 0 and 0 proceeds to download.
            if (info.getReadLength() == info.getContentLength() && info.getContentLength() != 0) {
                Log.e("start   ", "已经下载完毕了");
                sendProgressBroadcast(savedInfo.getUrl(), 100, savedInfo.getSavePath(), true);//通知广播
                return;
            }
            // 网络未初始化时重新初始化
            if (downloadService == null) {
                initRetrofit();
            }
            // The state is set before executeDownload, so a repeated startDownload or
            // restartDownload sees DOWNLOADING and does nothing.
            info.setState(DownloadTask.STATE_DOWNLOADING);//----状态改为下载中
            //开启下载
            executeDownload(info);
        }
    }

    /**
     * sendProgressBroadcast
     * 发送广播
     *
     * @param NetUrl        网络地址
     * @param progress      文件下载进度
     * @param localFilePath 下载的本地路径
     * @param isSuccess     是否下载完成
     */
    private void sendProgressBroadcast(String NetUrl, int progress, String localFilePath, boolean isSuccess) {
        Log.e("DownloadManager====>", "savePath " + localFilePath);
        // One Intent object is reused, and each call overwrites its four extras before sending.
        // Receivers filter on ACTION_BROADCAST.
        broadcastIntent.putExtra("netUrl", NetUrl);//--网络地址
        broadcastIntent.putExtra("progress", progress);//--下载进度
        broadcastIntent.putExtra("done", isSuccess);//--是否完成
        broadcastIntent.putExtra("savePath", localFilePath);//--保存路径
        NetManager.requireApplication().sendBroadcast(broadcastIntent);
    }


    /**
     * deleteFromDb
     * 删除数据库 保存的下载数据
     *
     * @param url NetUrl
     */
    private void deleteFromDb(String url) {
        // Bulk delete by URL. Entity objects already cached in the session are not detached.
        daoSession.getDownloadInfoDao().queryBuilder().where(DownloadInfoDaoDao.Properties.Url.eq(url)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * 更新数据库 --- 仅供下载回调的时候进行更新保存进度时使用
     *
     * @param url           下载地址
     * @param readLength    已下载长度
     * @param contentLength 总长度
     * @param path          保存路径
     */
    private void updateProgressInDb(String url, long readLength, long contentLength, String path) {
        // The update uses bound arguments and column names taken from the generated Properties. It
        // only changes an existing row, which queryDownloadedLength inserts beforehand.
        String updateSql = "update " + daoSession.getDownloadInfoDao().getTablename() +
                " set " + DownloadInfoDaoDao.Properties.ReadLength.columnName + " = ? , " + DownloadInfoDaoDao.Properties.ContentLength.columnName + " = ? , " + DownloadInfoDaoDao.Properties.SavePath.columnName + " = ?" +
                " where " + DownloadInfoDaoDao.Properties.Url.columnName + " = ?";
        Log.e("updateDaoProgressByUrl ", "url " + url + " read " + readLength);
        daoSession.getDatabase().execSQL(updateSql, new Object[]{readLength, contentLength, path, url});
    }

    /**
     * 下载进度回调简单封装
     */
    public interface ProgressCallback {
        /**
         * soFarBytes already includes any offset from earlier runs that onProgress added.
         */
        public void onProgress(long soFarBytes, long totalBytes, boolean done);
    }


}
