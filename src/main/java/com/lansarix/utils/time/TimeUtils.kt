/*
 * Formats dates with `SimpleDateFormat` under the root locale, splits time spans into day, hour,
 * minute and second parts, runs a per-second countdown tied to an activity's lifecycle, and
 * repeats a callback on a `java.util.Timer`. Each formatting helper ends in `format`, which builds
 * a new formatter per call. `formatTimestamp` decides between seconds and milliseconds by the
 * value's size before formatting.
 */
package com.lansarix.utils.time

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

object TimeUtils {
    private const val DATE_PATTERN = "yyyy/MM/dd"

    fun AppCompatActivity.launchCountdown(
        second: Int = 30,
        start: CoroutineScope.() -> Unit,
        next: (String) -> Unit,
        end: () -> Unit
    ) {
        // `lifecycleScope` cancels this coroutine when the activity is destroyed, which stops the
        // countdown early without calling `next` again.
        lifecycleScope.launch {
            // Emits one value per second, counting down from second to 0
            flow {
                // For `second = 3` this emits 3, 2, 1, 0, each after a one-second delay, so it
                // takes four seconds in all.
                for (count in second downTo 0) {
                    delay(1000L)
                    emit(count)
                }
            }
                .onStart { start.invoke(this@launch) }
                .onCompletion { end.invoke() }
                .catch { Log.e("", it.message ?: "Unkown Error") }
                .collect { next.invoke(it.toString()) }
        }
    }

    @JvmStatic
    fun formatNowFull(): String =
        format(format = "yyyy/MM/dd-HH:mm:ss:SSS")

    @JvmStatic
    fun formatYear(): String =
        format(format = "yyyy")

    @JvmStatic
    fun formatMinuteTime(timeMillis: Long): String =
        format(Date(timeMillis), "yyyy/MM/dd HH:mm")

    fun timeDiff(time: Long, nextTime: Long): TimeBean {
        val timeBean = TimeBean.create()
        // The order of the two times does not matter, since only the absolute gap is used.
        val diff = if (time < nextTime) nextTime - time else time - nextTime

        // Each unit subtracts the larger units already counted; for a gap of 90061000 ms this
        // gives 1 day, 1 hour, 1 minute and 1 second.
        val day: Long = diff / (24 * 60 * 60 * 1000)
        timeBean.days = day

        val hour: Long = diff / (60 * 60 * 1000) - day * 24
        timeBean.hours = hour

        val min: Long = diff / (60 * 1000) - day * 24 * 60 - hour * 60
        timeBean.minutes = min

        timeBean.seconds = diff / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60

        return timeBean
    }

    fun getDatePattern(): String =
        DATE_PATTERN

    fun formatDate(): String =
        format(format = "yyyy/MM/dd")

    /**
     * Returns a `Calendar` day constant, from 1 for Sunday to 7 for Saturday.
     */
    fun getDayOfWeek(): Int {
        val c = Calendar.getInstance()
        return c.get(Calendar.DAY_OF_WEEK)
    }

    fun formatDuration(seconds: Long): String {
        val days = seconds / (24 * 60 * 60)
        val dayRemainder = seconds % (24 * 60 * 60)
        val hours = dayRemainder / (60 * 60)
        val hourRemainder = dayRemainder % (60 * 60)
        val minutes = hourRemainder / 60
        val seconds = hourRemainder % 60

        return when {
            days > 0 -> "${days}天，${hours}小时，${minutes}分，${seconds}秒"
            else -> {
                // The hour part is left out when it is zero, so 65 gives "01:05" while 3725 gives
                // "01:02:05".
                var time = ""
                val hText = if (hours < 10) "0$hours" else "$hours"
                if (hours != 0L) time += "$hText:"
                val minText = if (minutes < 10) "0$minutes" else "$minutes"
                time += "$minText:"
                val secText = if (seconds < 10) "0$seconds" else "$seconds"
                time += secText

                time
            }
        }
    }

    // Treats values with at least 13 digits as milliseconds, those with at least 10 as seconds
    fun formatTimestamp(timestamp: Long): String =
        when {
            // Zero and negative values fail both checks and give an empty string.
            timestamp / 1_000_000_000_000L > 0 -> formatMillis(timestamp)
            timestamp / 1_000_000_000L > 0 -> formatSeconds(timestamp)
            else -> ""
        }

    fun formatSeconds(timeSeconds: Long): String =
        format(Date(timeSeconds * 1000), "yyyy/MM/dd HH:mm:ss")

    fun formatMillis(timeMillis: Long): String =
        format(Date(timeMillis), "yyyy/MM/dd HH:mm:ss")

    /**
     * The lock is on `TimeUtils`, so concurrent calls run one after another.
     */
    @Synchronized
    fun format(date: Date = Date(System.currentTimeMillis()), format: String): String =
        SimpleDateFormat(format, Locale.ROOT).format(date)

    private class TickerTask(private val mTimerImp: Ticker) : TimerTask() {
        override fun run() {
            mTimerImp.run()
        }
    }

    fun schedule(period: Long = 1000L, timerImp: Ticker): Timer =
        Timer().apply {
            // The first run happens at once, then every `period` ms on the timer's own thread
            // until the returned `Timer` is cancelled.
            schedule(TickerTask(timerImp), Date(), period)
        }

    interface Ticker {
        fun run()
    }
}
