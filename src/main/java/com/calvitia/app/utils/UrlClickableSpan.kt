/*
 * Clickable text span that opens its URL through AppUtils.openWebPage and draws the link without
 * an underline, in the color set by updateDrawState.
 */
package com.calvitia.app.utils

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class UrlClickableSpan(private val url: String) : ClickableSpan() {

    override fun onClick(view: View) {
        AppUtils.openWebPage("", url)
    }

    override fun updateDrawState(drawState: TextPaint) {
        super.updateDrawState(drawState)
        drawState.isUnderlineText = false
        drawState.color = Color.parseColor("")
    }
}
