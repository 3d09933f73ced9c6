package com.lansarix.netlibrary

import java.util.Locale

/**
 * 文件大小/下载速度格式化：按 1024 进位，取 B、KB、MB、GB 中合适的单位，保留两位小数
 */
object SizeFormatter {
    private const val KB = 1024L
    private const val MB = KB * 1024
    private const val GB = MB * 1024

    fun formatSize(size: Long): String {
        return when {
            size < KB -> "${size}B"
            size < MB -> String.format(Locale.getDefault(), "%.2fKB", size.toDouble() / KB)
            size < GB -> String.format(Locale.getDefault(), "%.2fMB", size.toDouble() / MB)
            else -> String.format(Locale.getDefault(), "%.2fGB", size.toDouble() / GB)
        }
    }
}
