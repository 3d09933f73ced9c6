/*
 * Rounds a view on any API level by masking its drawing in an offscreen layer. onLayout sizes rect
 * to the view and rebuilds the rounded path. beginDraw opens a layer bounded by rect and the host
 * draws its content into it. finishDraw then draws the path with a DST_IN paint and composites the
 * layer back. Before the first onLayout, rect is empty and the layer has zero size.
 */
package com.lansarix.uilibrary.genaralroundlayout.policy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class PaintRoundPolicy(
    view: View,
    context: Context,
    attrs: AttributeSet?,
    resAttrs: IntArray,
    roundRadius: Int,
    colorAttr: Int,
    strokeAttr: Int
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

    private lateinit var rect: RectF

    private lateinit var paint: Paint

    private lateinit var path: Path

    init {
        initObjects()
    }

    private fun initObjects() {
        rect = RectF()
        paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        // DST_IN keeps the layer's pixels only where the path is drawn, which cuts away the
        // corners outside it.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        path = Path()
    }


    private fun updatePath() {
        path.reset()
        path.addRoundRect(rect, getCornerRadius(), getCornerRadius(), Path.Direction.CW)
    }

    override fun beginDraw(canvas: Canvas?) {
        // Must be paired with finishDraw, whose restore closes this layer.
        canvas?.saveLayer(rect, null, Canvas.ALL_SAVE_FLAG)
    }

    override fun finishDraw(canvas: Canvas?) {
        canvas?.drawPath(path, paint)
        canvas?.restore()
        // Drawn after restore, so the border lies on top of the content and the path does not mask
        // it.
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
        rect.set(0f, 0f, getView()!!.width.toFloat(), getView()!!.height.toFloat())
        updatePath()

    }

    /**
     * Rebuilds the path at once so that the new radius is used on the next draw without waiting
     * for a layout.
     */
    override fun setCornerRadius(radius: Float){
        setRadius(radius)
        updatePath()
    }
}
