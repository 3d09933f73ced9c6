package com.lansarix.uilibrary.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.lansarix.uilibrary.ResourceIds
import com.lansarix.uilibrary.progress.DownloadProgressView
import com.lansarix.uilibrary.pullrefreshview.page.activities.PullPageActivity
import com.lansarix.utils.log.LogUtils
import java.util.Timer
import java.util.TimerTask

class UiActivity : AppCompatActivity() {

    @JvmField
    var viewCache = mutableMapOf<Int, View>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.LayoutIds.activity_ui)
    }

    override fun onDestroy() {
        timers.forEach { it.cancel() }
        timers.clear()
        super.onDestroy()
    }

    fun toPullPage(view: View) {
        startActivity(Intent(this, PullPageActivity::class.java))
    }


    @JvmField // a property setter would clash with Activity.setProgress(int)
    var progress = 0 // 下载进度，初始为0

    private val timers = mutableListOf<Timer>()

    /**
     * Each call starts a new timer that ticks at once and then every 500 ms, adding 1 to the
     * shared progress. The timer cancels itself once progress reaches 100, so a run from 0 takes
     * about 50 seconds (100 ticks × 500 ms).
     */
    fun activeDownLoad(view: View) {
        LogUtils.log("activeDownLoad  ", "xx")
        val timer = Timer() // 创建一个定时器对象
        timers.add(timer)
        timer.schedule(object : TimerTask() {
            override fun run() {
                LogUtils.log("activeDownLoad  ", "xx")
                val current = synchronized(this@UiActivity) { ++progress } // 每次更新进度为1
                (getCachedView(ResourceIds.ViewIds.download_progress_view) as DownloadProgressView).setProgress(current) // 设置DownloadProgressView的进度
                if (current >= 100) { // 当下载进度达到100时，停止定时器
                    timer.cancel()
                }
            }
        }, 0, 500) // 0表示立即开始执行任务，500表示每隔500毫秒执行一次任务
    }



    fun clearViewCache() {
        viewCache.clear()
    }

    // Looks the view up by id and keeps it in the cache once found
    fun getCachedView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = findViewById<View>(viewId)
            if (view != null) {
                viewCache[viewId] = view
            }
        }
        return view
    }

}
