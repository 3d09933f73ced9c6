/*
 * Rounds a view by clipping it to a rounded-rect outline, which needs API 21. beginDraw switches
 * on outline clipping, and finishDraw installs the outline provider and draws an optional border
 * over the content. The provider reads width, height and radius each time the outline is queried,
 * so layout changes need no handling here.
 */
package com.lansarix.uilibrary.genaralroundlayout.policy

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider

class OutlineRoundPolicy(
    view: View,
    context: Context,
    attrs: AttributeSet?,
    resAttrs: IntArray,
    roundRadius: Int,
    colorAttr: Int,
    strokeAttr: Int,
) :
    BaseRoundPolicy(
        view,
        context,
        attrs,
        resAttrs,
        roundRadius,
        colorAttr,
        strokeAttr
    ) {
    @TargetApi(21)
    override fun beginDraw(canvas: Canvas?) {
        getView().clipToOutline = true
    }

    @TargetApi(21)
    override fun finishDraw(canvas: Canvas?) {
        // A new provider is set on every finishDraw; each one reads the current size and radius
        // only when the outline is queried.
        getView().outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0,
                    0,
                    getView().width,
                    getView().height,
                    getCornerRadius()
                )
            }
        }
        // A border is drawn only when both its width and its color are non-zero, and the canvas
        // must then be non-null.
        if (getStrokeWidth() != 0f && getColor() != 0) {
            val strokePaint = Paint()
            strokePaint.style = Paint.Style.STROKE
            strokePaint.strokeWidth = getStrokeWidth()!!
            strokePaint.color = getColor()
            val strokeRect = RectF()
            strokeRect.set(0f, 0f, getView().width.toFloat(), getView().height.toFloat())
            canvas!!.drawRoundRect(strokeRect, getCornerRadius(), getCornerRadius(), strokePaint)
        }
    }

    override fun onLayout(left: Int, top: Int, right: Int, bottom: Int) {
        //  Outline.setRoundRect()不需要处理
    }
}
