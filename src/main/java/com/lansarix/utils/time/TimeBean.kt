package com.lansarix.utils.time

/**
 * A time span split into whole days, hours, minutes and seconds, as TimeUtils.timeDiff fills it.
 */
class TimeBean private constructor() {
    var days: Long = 0
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0

    companion object {
        @JvmStatic
        fun create(): TimeBean = TimeBean()
    }
}
