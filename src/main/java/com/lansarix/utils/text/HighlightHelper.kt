/*
 * Applies foreground and background colour spans to each occurrence of each keyword in a text.
 * findOccurrences scans for one keyword and returns the end offset of every match in the original
 * string. highlightKeywords subtracts the keyword length from each offset to get the start, then
 * sets two spans over the same range.
 */
package com.lansarix.utils.text

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.lansarix.utils.log.LogUtils

/**
 * 文本高亮工具
 */
object HighlightHelper {

    /**
     * Matches do not overlap: for "abab" and "ab" it returns [2, 4], but for "aaa" and "aa" only
     * [2].
     */
    private fun findOccurrences(str: String, keyword: String): List<Int> {
        val occurrences = mutableListOf<Int>()
        var startIndex = 0
        var text = str
        // An empty keyword would match forever without consuming text
        while (keyword.isNotEmpty() && text.contains(keyword)) {
            val index = text.indexOf(keyword)
            // startIndex adds up the characters consumed so far, so it is an end offset into str
            // rather than into the shortened text.
            startIndex += index + keyword.length
            occurrences.add(startIndex)
            text = text.substring(index + keyword.length)
        }
        return occurrences
    }

    fun highlightKeywords(
        content: String,
        inputs: List<String>,
        @ColorInt color: Int = Color.parseColor(""), // 前景色
        @ColorInt backgroundColor: Int = Color.parseColor("") // 背景色
    ): SpannableString {
        val spannableString = SpannableString(content)
        for (input in inputs) {
            LogUtils.log()
            val occurrences = findOccurrences(content, input)
            for (occurrenc in occurrences) {
                LogUtils.log()
                // For example, end offset 4 for "ab" gives a span covering 2 until 4, with the end
                // excluded.
                val start = occurrenc - input.length
                LogUtils.log()
                if (start >= 0) {
                    // With EXCLUSIVE_EXCLUSIVE, text inserted later at either edge is not
                    // highlighted; matches of different inputs can overlap, and each match keeps
                    // its own spans.
                    spannableString.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        start + input.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString.setSpan(
                        BackgroundColorSpan(
                            backgroundColor
                        ),
                        start,
                        start + input.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spannableString
    }
}
