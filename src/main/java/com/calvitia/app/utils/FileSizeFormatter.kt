package com.calvitia.app.utils

import java.util.Locale

object FileSizeFormatter {
    private val units = arrayOf("B", "KB", "MB", "GB", "TB")

    /** 字节数转为可读大小，如 1536 -> 1.50KB */
    @JvmStatic
    fun formatSize(size: Long): String {
        if (size <= 0) return "0B"
        var value = size.toDouble()
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return if (unit == 0) "${size}B" else String.format(Locale.US, "%.2f%s", value, units[unit])
    }
}
