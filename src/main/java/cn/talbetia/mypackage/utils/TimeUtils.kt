/*
 * Time helpers used from the companion object without an instance: a countdown that disables a
 * TextView while it shows numbers, splitting a duration into hours, minutes and seconds, the
 * current local date-time, and the time left until the next local midnight. No state is kept
 * between calls.
 */
package cn.talbetia.mypackage.utils

import android.os.CountDownTimer
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeUtils {

    companion object {

        /**
         * 开始倒计时
         * @param tv TextView 用于显示倒计时文本的控件
         */
        fun startCountdown(tv: TextView) {
            // The timer runs for (5 + 1) * 1000 = 6000 ms at 1000 ms per tick, and count is shared
            // with and changed by the ticks.
            var count = 5
            object : CountDownTimer((count + 1) * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Ticks above zero disable the view and show 5, 4, 3, 2, 1 in turn; a tick at
                    // zero re-enables it and sets count to 60.
                    if (count == 0) {
                        tv.text = ""
                        tv.isEnabled = true
                        tv.isClickable = true
                        count = 60
                    } else {
                        tv.isEnabled = false
                        tv.isClickable = false
                        tv.text = (count--).toString()
                    }
                }

                /**
                 * Leaves the view blank and enabled when the timer ends.
                 */
                override fun onFinish() {
                    tv.text = ""
                    tv.isEnabled = true
                    tv.isClickable = true
                }
            }.start()
        }

        /**
         * 计算经过时间
         * @param time 毫秒
         */
        fun formatElapsed(time: Long): String {
            val timeint = time / 1000
            val hour = 60 * 60
            val min = 60
            // 3725000 ms gives 3725 s, so h = 1, m = (3725 - 3600) / 60 = 2 and the remaining
            // seconds are 5.
            if (timeint >= hour) {
                val h = timeint / hour
                val m = (timeint - (h * hour)) / min
                val ms = (timeint - (h * hour)) - (m * min)
                val result = h.toString() + "" + m + "" + ms + ""
                return result
            }
            // 125 s gives m = 2 and s = 5; below 60, including negative input, only the second
            // count is used.
            if (timeint >= min && timeint < hour) {
                val m = timeint / min
                val s = (timeint - (m * min))
                val result = m.toString() + "" + s + ""
                return result
            }
            return timeint.toString() + ""
        }
        /**
         * Same split as formatElapsed, but the input is already in seconds.
         */
        fun formatElapsedSeconds(time: Int): String {
            val timeint = time
            val hour = 60 * 60
            val min = 60
            if (timeint >= hour) {
                val h = timeint / hour
                val m = (timeint - (h * hour)) / min
                val ms = (timeint - (h * hour)) - (m * min)
                val result = h.toString() + "" + m + "" + ms + ""
                return result
            }
            if (timeint >= min && timeint < hour) {
                val m = timeint / min
                val s = (timeint - (m * min))
                val result = m.toString() + "" + s + ""
                return result
            }
            return timeint.toString() + ""
        }

        fun currentDateTime(): String {
            val time = System.currentTimeMillis()
            val date = Date(time)
            return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date)
        }

        /**
         * 小时
         */
        @JvmStatic
        fun formatHours(millisInFuture: Long): String? {
            val intTime = (millisInFuture / 1000).toInt()
            // 7384000 ms gives 7384 s, and 7384 / 3600 = 2 hours.
            val hours = intTime / 60 / 60
            return String.format("", hours)
        }
        /**
         * 确定除了现在的给定时间与当天结束的时间差（毫秒）
         *
         * @param now 现在时间（毫秒）
         * @return 给定时间与当前天结束的时差（毫秒）
         */
        @JvmStatic
        fun timeUntilMidnight(now: Long): Long {
            // Reads the date from the device clock, not from now; day + 1 relies on Calendar
            // leniency to roll 31 December over to 1 January.
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            calendar[year, month, day + 1, 0, 0] = 0
            return calendar.timeInMillis - now
        }

        /**
         * 分钟
         */
        @JvmStatic
        fun formatMinutes(millisInFuture: Long): String? {
            val intTime = (millisInFuture / 1000).toInt()
            // 7384 / 60 = 123 minutes, and 123 % 60 = 3 minutes within the hour.
            val minutes = intTime / 60 % 60
            return String.format("", minutes)
        }

        /**
         * 秒
         */
        @JvmStatic
        fun formatSeconds(millisInFuture: Long): String? {
            val intTime = (millisInFuture / 1000).toInt()
            // 7384 % 60 = 4 seconds within the minute.
            val seconds = intTime % 60
            return String.format("", seconds)
        }

        fun formatHms(millisInFuture: Long): String? {
            val intTime = (millisInFuture / 1000).toInt()

            val seconds = intTime % 60
            // Same three splits together, so 7384000 ms yields 2, 3 and 4.
            val minutes = intTime / 60 % 60
            val hours = intTime / 60 / 60

            return String.format("", hours, minutes, seconds)
        }
    }
}
