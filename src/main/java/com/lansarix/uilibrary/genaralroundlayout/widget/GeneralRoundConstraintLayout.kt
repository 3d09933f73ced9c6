package com.lansarix.uilibrary.genaralroundlayout.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.lansarix.uilibrary.ResourceIds
import com.lansarix.uilibrary.genaralroundlayout.abs.GeneralRoundDelegate
import com.lansarix.uilibrary.genaralroundlayout.abs.GeneralRoundView

/**
 * A ConstraintLayout whose background and children are clipped to rounded corners, with an
 * optional border, as set by the round_corner_radius, round_stroke_color and round_stroke_width
 * attributes.
 */
class GeneralRoundConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), GeneralRoundView {

    private val delegate = GeneralRoundDelegate(
        this,
        context,
        attrs,
        ResourceIds.Styleable.GeneralRoundConstraintLayout,
        ResourceIds.Styleable.GeneralRoundConstraintLayout_round_corner_radius,
        ResourceIds.Styleable.GeneralRoundConstraintLayout_round_stroke_color,
        ResourceIds.Styleable.GeneralRoundConstraintLayout_round_stroke_width
    )

    init {
        // draw() must run even without a background, so the rounding brackets the children too.
        setWillNotDraw(false)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        delegate.onLayout(changed, left, top, right, bottom)
    }

    override fun draw(canvas: Canvas) {
        delegate.beginDraw(canvas)
        super.draw(canvas)
        delegate.finishDraw(canvas)
    }

    override fun setCornerRadius(radius: Float) {
        delegate.setCornerRadius(radius)
        invalidate()
    }
}
