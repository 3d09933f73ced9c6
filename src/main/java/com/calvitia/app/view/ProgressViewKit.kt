/*
 * Draws a horizontal progress bar: a rounded background in the border color fills the whole view,
 * and a rounded fill, inset by innerMargin, grows with progress out of 100. Setting progress or
 * progressColor triggers a redraw. setProgressInAnimator animates progress through its setter by
 * name.
 */
package com.calvitia.app.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import cn.mochi.box.R

class ProgressViewKit : View {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Dimensions and colors come from resources. When attributes are given, progress is read from
     * the first ProgressView styleable index and defaults to 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.style = Paint.Style.FILL
        radius = context.resources.getDimensionPixelSize(R.dimen.progress_radius).toFloat()
        innerMargin = context.resources.getDimensionPixelSize(R.dimen.progress_inner_margin)
        borderColor = ContextCompat.getColor(context, R.color.colorBorder)

        val defaultColor = ContextCompat.getColor(context, R.color.main_color)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressView)
            progress = typedArray.getInt(0, 0)
            progressColor = resources.getColor(R.color.main_color)
            typedArray.recycle()
        } else {
            progressColor = defaultColor
        }
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius: Float
    private val innerMargin: Int

    var progress: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val borderColor: Int

    var progressColor: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        val width = measuredWidth
        val height = measuredHeight

        paint.color = borderColor
        canvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, paint)

        // With zero or negative progress, only the border background is drawn.
        if (progress > 0) {
            paint.color = progressColor
            // The right edge scales the inset width by progress/100. For width 200, margin 4 and
            // progress 50, right = 196 × 0.5 = 98.
            val rectF = RectF(innerMargin.toFloat(), innerMargin.toFloat(), (width - innerMargin).toFloat() * (progress.toFloat() / 100), height - innerMargin.toFloat())
            canvas.drawRoundRect(rectF, radius, radius, paint)
        }
    }

    fun setProgressInAnimator(x: Int, duration: Long = 500) {
        // ObjectAnimator finds the progress setter by name, so each animated frame goes through it
        // and invalidates the view.
        ObjectAnimator.ofInt(this, "progress", progress, x)
                .setDuration(duration).apply {
                    interpolator = DecelerateInterpolator()
                }
                .start()
    }
}
