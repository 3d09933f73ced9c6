package com.lansarix.uilibrary.genaralroundlayout.policy

import android.graphics.Canvas

/**
 * One way of rounding a view's corners. The host calls beginDraw before and finishDraw after its
 * own drawing, and onLayout whenever its bounds change.
 */
interface RoundPolicy {

    fun beginDraw(canvas: Canvas?)

    fun finishDraw(canvas: Canvas?)

    fun onLayout(left: Int, top: Int, right: Int, bottom: Int)

    fun setCornerRadius(radius: Float)
}
