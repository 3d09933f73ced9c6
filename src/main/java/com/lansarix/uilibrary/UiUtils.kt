package com.lansarix.uilibrary

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable

/**
 * dp conversion and a builder for the shape backgrounds set from code.
 */
object UiUtils {

    /**
     * dp to whole pixels, rounded: 20 dp at density 2.75 is 55.0 + 0.5, which gives 55.
     */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun dp(context: Context, dp: Float): Int = dpToPx(context, dp)

    @JvmStatic
    fun builder(): DrawableBuilder = DrawableBuilder()

    @JvmStatic
    fun shapeBuilder(): DrawableBuilder = DrawableBuilder()

    @JvmStatic
    fun drawableBuilder(): DrawableBuilder = DrawableBuilder()

    /**
     * Builds a GradientDrawable. Each setter returns the builder. Several setters are other names
     * for the same value (solid/solidColor/setSolidColor/setNormalColor/fill, radius/cornerRadius/
     * setCornerRadius); the last call wins. A gradient, when set, paints over the solid colour.
     * A pressed or disabled colour makes build() return a StateListDrawable of one shape per
     * state; padding makes it return a LayerDrawable holding that padding.
     */
    class DrawableBuilder {
        private var shape = GradientDrawable.RECTANGLE
        private var solidColor = 0
        private var pressedColor: Int? = null
        private var disabledColor: Int? = null
        private var cornerRadius = 0
        private var cornerRadii: FloatArray? = null
        private var strokeWidth = 0
        private var strokeColor = 0
        private var orientation = GradientDrawable.Orientation.LEFT_RIGHT
        private var startColor: Int? = null
        private var endColor: Int? = null
        private var padding: IntArray? = null

        /** The GradientDrawable shape, e.g. GradientDrawable.RECTANGLE or OVAL. */
        fun style(shape: Int) = apply { this.shape = shape }

        fun fill(color: Int) = apply { solidColor = color }

        fun solid(color: Int) = apply { solidColor = color }

        fun solidColor(color: Int) = apply { solidColor = color }

        fun setSolidColor(color: Int) = apply { solidColor = color }

        fun setNormalColor(color: Int) = apply { solidColor = color }

        fun setPressedColor(color: Int) = apply { pressedColor = color }

        fun setDisabledColor(color: Int) = apply { disabledColor = color }

        fun radius(radius: Int) = apply { cornerRadius = radius; cornerRadii = null }

        fun cornerRadius(radius: Int) = radius(radius)

        fun setCornerRadius(radius: Int) = radius(radius)

        /** Per-corner radii, clockwise from the top left. */
        fun setCornerRadii(topLeft: Int, topRight: Int, bottomRight: Int, bottomLeft: Int) = apply {
            cornerRadii = floatArrayOf(
                topLeft.toFloat(), topLeft.toFloat(),
                topRight.toFloat(), topRight.toFloat(),
                bottomRight.toFloat(), bottomRight.toFloat(),
                bottomLeft.toFloat(), bottomLeft.toFloat()
            )
        }

        fun strokeWidth(width: Int) = apply { strokeWidth = width }

        fun strokeColor(color: Int) = apply { strokeColor = color }

        fun gradient(orientation: GradientDrawable.Orientation, startColor: Int, endColor: Int) = apply {
            this.orientation = orientation
            this.startColor = startColor
            this.endColor = endColor
        }

        fun startColor(color: Int) = apply { startColor = color }

        fun endColor(color: Int) = apply { endColor = color }

        fun padding(left: Int, top: Int, right: Int, bottom: Int) = apply {
            padding = intArrayOf(left, top, right, bottom)
        }

        fun build(): Drawable {
            val normal = shapeOf(solidColor)
            val pressed = pressedColor
            val disabled = disabledColor
            val drawable: Drawable = if (pressed == null && disabled == null) {
                normal
            } else {
                StateListDrawable().apply {
                    if (disabled != null) addState(intArrayOf(-android.R.attr.state_enabled), shapeOf(disabled))
                    if (pressed != null) addState(intArrayOf(android.R.attr.state_pressed), shapeOf(pressed))
                    addState(intArrayOf(), normal)
                }
            }
            val p = padding ?: return drawable
            // GradientDrawable.setPadding needs API 29; a LayerDrawable carries padding from 21.
            return LayerDrawable(arrayOf(drawable)).apply { setPadding(p[0], p[1], p[2], p[3]) }
        }

        private fun shapeOf(color: Int): GradientDrawable {
            val d = GradientDrawable()
            d.shape = shape
            val start = startColor
            val end = endColor
            if (start != null || end != null) {
                d.orientation = orientation
                d.colors = intArrayOf(start ?: color, end ?: color)
            } else {
                d.setColor(color)
            }
            val radii = cornerRadii
            if (radii != null) d.cornerRadii = radii else d.cornerRadius = cornerRadius.toFloat()
            if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor)
            return d
        }
    }
}
