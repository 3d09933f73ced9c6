package com.lansarix.uilibrary.lihang

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.lansarix.uilibrary.ResourceIds

/**
 * A FrameLayout that draws its own rounded background with an optional shadow and border behind
 * its children. The shadow needs room, so the children are padded in by hl_shadowLimit on each
 * side (plus the offset on the side the shadow falls to).
 *
 * Attributes: hl_cornerRadius, hl_shadowLimit, hl_shadowColor, hl_shadowOffsetX,
 * hl_shadowOffsetY, hl_layoutBackground, hl_strokeColor, hl_strokeWidth.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cornerRadius = 0f
    private var shadowLimit = 0f
    private var shadowColor = 0
    private var shadowOffsetX = 0f
    private var shadowOffsetY = 0f
    private var layoutBackground = Color.TRANSPARENT
    private var selectedBackground: Int? = null
    private var strokeColor = 0
    private var strokeWidth = 0f

    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.ShadowLayout)
        cornerRadius = a.getDimension(ResourceIds.Styleable.ShadowLayout_hl_cornerRadius, 0f)
        shadowLimit = a.getDimension(ResourceIds.Styleable.ShadowLayout_hl_shadowLimit, 0f)
        shadowColor = a.getColor(ResourceIds.Styleable.ShadowLayout_hl_shadowColor, 0x2A000000)
        shadowOffsetX = a.getDimension(ResourceIds.Styleable.ShadowLayout_hl_shadowOffsetX, 0f)
        shadowOffsetY = a.getDimension(ResourceIds.Styleable.ShadowLayout_hl_shadowOffsetY, 0f)
        layoutBackground = a.getColor(ResourceIds.Styleable.ShadowLayout_hl_layoutBackground, Color.TRANSPARENT)
        strokeColor = a.getColor(ResourceIds.Styleable.ShadowLayout_hl_strokeColor, 0)
        strokeWidth = a.getDimension(ResourceIds.Styleable.ShadowLayout_hl_strokeWidth, 0f)
        a.recycle()

        fillPaint.style = Paint.Style.FILL
        strokePaint.style = Paint.Style.STROKE
        // The shadow is painted by the fill paint itself, which needs a software layer.
        if (shadowLimit > 0f) {
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }
        // Room for the shadow: the limit on every side, plus the offset on the side it falls to.
        val limit = shadowLimit.toInt()
        setPadding(
            paddingLeft + limit + (if (shadowOffsetX < 0) -shadowOffsetX.toInt() else 0),
            paddingTop + limit + (if (shadowOffsetY < 0) -shadowOffsetY.toInt() else 0),
            paddingRight + limit + (if (shadowOffsetX > 0) shadowOffsetX.toInt() else 0),
            paddingBottom + limit + (if (shadowOffsetY > 0) shadowOffsetY.toInt() else 0)
        )
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        // The background shape fills the box left inside the shadow room.
        rect.set(
            shadowLimit + (if (shadowOffsetX < 0) -shadowOffsetX else 0f),
            shadowLimit + (if (shadowOffsetY < 0) -shadowOffsetY else 0f),
            width - shadowLimit - (if (shadowOffsetX > 0) shadowOffsetX else 0f),
            height - shadowLimit - (if (shadowOffsetY > 0) shadowOffsetY else 0f)
        )
        // A radius above half the short side is cut to it, which draws a capsule.
        val radius = minOf(cornerRadius, rect.height() / 2, rect.width() / 2).coerceAtLeast(0f)

        val background = if (isSelected) selectedBackground ?: layoutBackground else layoutBackground
        fillPaint.color = background
        if (shadowLimit > 0f) {
            // Shadow layers are not drawn for a fully transparent paint, so the shape gets at
            // least an almost invisible fill.
            if (Color.alpha(background) == 0) fillPaint.color = 0x01FFFFFF
            fillPaint.setShadowLayer(shadowLimit, shadowOffsetX, shadowOffsetY, shadowColor)
        } else {
            fillPaint.clearShadowLayer()
        }
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        if (strokeWidth > 0f && strokeColor != 0) {
            strokePaint.color = strokeColor
            strokePaint.strokeWidth = strokeWidth
            // Inset by half the width so the whole border lies inside the shape.
            val half = strokeWidth / 2
            rect.inset(half, half)
            canvas.drawRoundRect(rect, radius - half, radius - half, strokePaint)
        }
        super.onDraw(canvas)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        invalidate()
    }

    /** The binding adapters that the app's bindings call, by the names they call them. */
    companion object {
        /** The background drawn while the layout is selected. */
        @JvmStatic
        fun r(layout: ShadowLayout, color: Int) {
            layout.selectedBackground = color
            layout.invalidate()
        }

        /** The background drawn while the layout is not selected. */
        @JvmStatic
        fun s(layout: ShadowLayout, color: Int) {
            layout.layoutBackground = color
            layout.invalidate()
        }
    }
}
