/*
 * Holds the corner radius, border color and border width shared by the rounding policies. They are
 * read once from the styled attributes at construction and afterwards change only through the
 * setters. Subclasses read them through the getters while drawing.
 */
package com.lansarix.uilibrary.genaralroundlayout.policy

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.lansarix.uilibrary.genaralroundlayout.DensityUtil

abstract class BaseRoundPolicy(
    private val view: View,
    context: Context,
    attrs: AttributeSet?,
    resAttrs: IntArray,
    cornerRadius: Int,
    colorAttr: Int,
    strokeAttr: Int
) : RoundPolicy {

    companion object {
        const val defaultRadius = 4F
    }

    private var cornerRadius = 0f

    private var color = 0
    private var strokeWidth = 0f

    init {
        loadAttributes(context, attrs, resAttrs, cornerRadius, colorAttr, strokeAttr)
    }

    private fun loadAttributes(
        context: Context,
        attrs: AttributeSet?,
        resAttrs: IntArray,
        cornerRadius: Int,
        colorAttr: Int,
        strokeAttr: Int
    ) {
        val a = context.obtainStyledAttributes(attrs, resAttrs)
        // Falls back to 4 dp; at density 2.0 that is 4 × 2 + 0.5 = 8.5 px.
        this.cornerRadius = a.getDimension(cornerRadius, DensityUtil.dpToPx(context, defaultRadius))
        this.color = a.getColor(colorAttr, Color.WHITE)
        // A width of 0 means the subclasses draw no border.
        this.strokeWidth = a.getDimension(strokeAttr, 0f)
        a.recycle()
    }

    fun getView(): View {
        return view
    }

    fun getCornerRadius(): Float {
        return cornerRadius
    }

    fun getColor(): Int {
        return color
    }

    fun getStrokeWidth(): Float {
        return strokeWidth

    }

    fun setColor(cr:Int){
        this.color=cr
    }

    fun setStrokeWidth(w:Float){
        this.strokeWidth=w
    }

    fun setRadius(r:Float){
        this.cornerRadius=r
    }

    /**
     * Only stores the radius; PaintRoundPolicy overrides this to rebuild its path as well.
     */
    override fun setCornerRadius(radius: Float){
        this.cornerRadius=radius
    }
}
