/*
 * Runs download commands in a started, unbound service and relays progress to the rest of the app.
 * Callers use start, which packs the URL, file type, save name and an action code into an Intent.
 * onStartCommand reads them and has the shared DownloadManager start or pause that URL, or passes
 * it to cancelDownload. Progress comes back as DownloadManager.ACTION_BROADCAST intents, which the
 * receiver registered in onCreate turns into DownLoadProBean events on LiveEventBus. The companion
 * running flag is true between onCreate and onDestroy.
 */
package com.calvitia.app.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.netlibrary.download.DownloadManager
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.data.DownLoadProBean

class DownLoadService : Service() {

    companion object {
        /**
         * Process-wide rather than per instance: read through isRunning, written by setRunning and
         * by onCreate and onDestroy.
         */
        private var running = false

        fun isRunning(): Boolean {
            return running
        }

        fun setRunning(running: Boolean) {
            Companion.running = running
        }

        /**
         * activeType picks the action in onStartCommand: 1 starts, 2 pauses, 3 goes to
         * cancelDownload, and any other value is accepted here but ignored there.
         */
        fun start(context: Context, url: String, typeFile: Int, saveName: String, activeType: Int) {
            val intent = Intent(context, DownLoadService::class.java)
            intent.putExtra("url", url)
            intent.putExtra("typeFile", typeFile)
            intent.putExtra("saveName", saveName)
            intent.putExtra("activeType", activeType)
            context.startService(intent)
        }

    }

    private var progressReceiver: ProgressReceiver? = null
    private val receiverFilter = IntentFilter()
    /**
     * Assigned in onCreate, which Android always runs before onStartCommand, so the helpers below
     * can use it.
     */
    private lateinit var downloadManager: DownloadManager

    private fun startDownload(url: String, typeFile: Int, saveName: String) {
        downloadManager.startDownload(url, typeFile, saveName)
    }

    private fun registerProgressReceiver() {
        progressReceiver = ProgressReceiver()
        receiverFilter.addAction(DownloadManager.ACTION_BROADCAST)
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver is kept
        // in progressReceiver so onDestroy can unregister it.
        ContextCompat.registerReceiver(this, progressReceiver, receiverFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun pauseDownload(url: String) {
        downloadManager.pauseDownload(url)
    }

    private fun cancelDownload(url: String) {
        downloadManager.restartDownload(url)
    }

    class ProgressReceiver : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            if (intent.action == DownloadManager.ACTION_BROADCAST) {
                // Missing string extras become empty strings, progress defaults to 0 and done to
                // false, so an event is posted even from an incomplete broadcast.
                val netUrl = intent.getStringExtra("netUrl") ?: ""
                val progress = intent.getIntExtra("progress", 0)
                val done = intent.getBooleanExtra("done", false)
                val savePath = intent.getStringExtra("savePath") ?: ""
                // Subscribers must listen on the channel named by DownLoadProBean's fully
                // qualified class name.
                LiveEventBus.get(DownLoadProBean::class.java.name, DownLoadProBean::class.java)
                    .post(DownLoadProBean(netUrl, progress, done, savePath))
            }
        }

    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.d("DownLoadService  ===   onCreate")
        running = true
        downloadManager = DownloadManager.getInstance()
        registerProgressReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        progressReceiver?.let {
            unregisterReceiver(it)
        }

    }

    /**
     * Returning null means the service can only be started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        LogUtils.d("DownLoadService  onStartCommand 下载的url ==== ")

        intent?.let {
            val activeType = intent.getIntExtra("activeType", 0)
            val url = intent.getStringExtra("url")
            val typeFile = intent.getIntExtra("typeFile", 0)
            // Without a save name, the current epoch milliseconds as text are used as the name.
            val saveName = intent.getStringExtra("saveName") ?: System.currentTimeMillis().toString()
            LogUtils.d("DownLoadService  onStartCommand 下载的url $url  activeType  $activeType ")
            // A null intent or a missing url skips every action.
            url?.run {
                when (activeType) {
                    2 -> {
                        pauseDownload(url)
                    }

                    3 -> {
                        cancelDownload(url)
                    }

                    1 -> {
                        startDownload(url, typeFile, saveName)
                    }
                }
            }
        }
        // If the system kills the service it is not restarted, and undelivered commands are
        // dropped.
        return START_NOT_STICKY
    }

}
