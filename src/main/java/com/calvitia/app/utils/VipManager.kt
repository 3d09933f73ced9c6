/*
 * Tracks a user's VIP expiry and, once it passes, clears the stored user info, posts false on the
 * EXPIRE_TYPE LiveEventBus channel and lets the app's task appear in recents again. checkVip
 * drives this: it cancels any earlier countdown and handles missing, non-VIP and already-expired
 * cases at once. Otherwise it starts an IO coroutine that polls every five seconds. The other
 * functions are date and duration helpers.
 */
package com.calvitia.app.utils

import android.app.ActivityManager
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.UserInfoBean
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object VipManager {

    const val expireTypeKey = "EXPIRE_TYPE"

    private var vipExpireMillis: Long = 0
    private var scope = CoroutineScope(Dispatchers.IO)

    private fun showInRecents() {
        // 允许任务重新出现在后台列表
        val activityManager =
            V8VmLiteApplication.instance.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

        // Only the first app task is changed; with no tasks nothing happens.
        activityManager?.appTasks?.let {
            if (it.isNotEmpty()) {
                it[0].setExcludeFromRecents(false)
            }
        }
    }

    fun reset() {
        showInRecents()
        // The cancelled scope stays unusable until checkVip builds a new one for the next
        // countdown.
        scope.cancel()
    }

    fun parseDateTime(dateTime: String): Long {
        val sdf = SimpleDateFormat("", Locale.getDefault())
        val date: Date? = sdf.parse(dateTime)
        return date?.time ?: 0
    }

    fun minutesSince(startTime: Date): String {
        val diffMillis = System.currentTimeMillis() - startTime.time
        // Integer division truncates: 125,000 ms gives 2 minutes.
        val minutes = (diffMillis / 1000 / 60).toInt()
        // Only counts of 60 or fewer produce a number.
        return if (minutes > 60) {
            ""
        } else {
            "$minutes"
        }
    }


    /**
     * 返回 yyyy-MM-dd HH:mm 格式
     */
    fun formatDateTime(oldDateStr: String): String {

        // 把毫秒转换为 Date
        val date = Date(parseDateTime(oldDateStr))

        // 新的格式化器
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        // SimpleDateFormat 是线程不安全的，这里用局部变量


        return inputFormat.format(date)
    }

    fun millisUntilTomorrow(nowMillis: Long): Long {
        // Moves the current clock to 00:00:00 of the next day; a day past month end rolls over, so
        // the 31st becomes the 1st of the next month. At 23:00 the result is about 3,600,000.
        val cal = Calendar.getInstance().apply {
            set(
                get(Calendar.YEAR),
                get(Calendar.MONTH),
                get(Calendar.DAY_OF_MONTH) + 1,
                0,
                0,
                0
            )
        }
        return cal.timeInMillis - nowMillis
    }

    fun isSameDay(savedTime: Long): Boolean {
        val cal1 = Calendar.getInstance()
        val cal2 = Calendar.getInstance().apply { timeInMillis = savedTime }
        // Compares only the calendar date in the default time zone, ignoring the time of day.
        return cal1[Calendar.YEAR] == cal2[Calendar.YEAR]
                && cal1[Calendar.MONTH] == cal2[Calendar.MONTH]
                && cal1[Calendar.DAY_OF_MONTH] == cal2[Calendar.DAY_OF_MONTH]
    }

    fun checkVip(bean: UserInfoBean) {
        // A missing vipTime leaves any running countdown untouched and only shows the task in
        // recents.
        val expireStr = bean.vipTime ?: return showInRecents()

        vipExpireMillis = parseDateTime(expireStr)
        val nowMillis = System.currentTimeMillis()
        LogUtils.log()
        // Cancelling first keeps at most one countdown loop alive after each check.
        scope.cancel()

        if (bean.vipType == 0) {
            showInRecents()
            return
        }

        // 已过期
        if (vipExpireMillis < nowMillis) {
            AppUtils.getUserInfo().clone(UserInfoBean(), false) // 直接清空
            LiveEventBus.get<Boolean>(expireTypeKey).post(false)  // 发事件
            showInRecents()
            return
        }

        // A cancelled scope cannot launch new coroutines, so a fresh one is needed here.
        scope = CoroutineScope(Dispatchers.IO)

        // 未过期，启动协程倒计时
        scope.launch {
            // Re-reads the clock each pass, so expiry is noticed up to 5 s late.
            while (vipExpireMillis > System.currentTimeMillis()) {
                LogUtils.log()
                delay(5_000)           // 5 s 检查一次
            }
            // 时间到
            AppUtils.getUserInfo().clone(UserInfoBean(), false) // 直接清空
            LiveEventBus.get<Boolean>(expireTypeKey).post(false)  // 发事件
            showInRecents()
        }

    }

    /**
     * 把毫秒数格式化成时分秒
     *
     * @param millis 毫秒数
     */
    fun formatDuration(millis: Long): String {
        // For example, 3,725,000 ms gives 3725 s: 1 hour, 2 minutes and 5 seconds.
        val totalSeconds = (millis / 1000).toInt()
        val seconds = totalSeconds % 60
        val minutes = (totalSeconds / 60) % 60
        val hours = totalSeconds / 3600
        return String.format("", hours, minutes, seconds)
    }

}
