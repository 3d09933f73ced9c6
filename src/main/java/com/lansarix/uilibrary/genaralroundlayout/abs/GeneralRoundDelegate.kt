/*
 * Picks a rounding policy by API level and forwards the host view's draw, layout and radius calls
 * to it. The host calls beginDraw before drawing its content and finishDraw after it, and passes
 * onLayout so that the path-based policy can size its mask to the view.
 */
package com.lansarix.uilibrary.genaralroundlayout.abs

import android.content.Context
import android.graphics.Canvas
import android.os.Build
import android.util.AttributeSet
import android.view.View
import com.lansarix.uilibrary.genaralroundlayout.policy.OutlineRoundPolicy
import com.lansarix.uilibrary.genaralroundlayout.policy.PaintRoundPolicy
import com.lansarix.uilibrary.genaralroundlayout.policy.RoundPolicy

class GeneralRoundDelegate(
    view: View,
    context: Context,
    attrs: AttributeSet?,
    resAttrs: IntArray,
    cornerRadius: Int,
    colorRes: Int,
    strokeWidthRes: Int,
) : GeneralRoundView {

    var colorAttr = colorRes

    var strokeAttr = strokeWidthRes

    /**
     * Declared after colorAttr and strokeAttr because property initialisers run in declaration
     * order; the policy reads both once here, so later changes to them do not reach it.
     */
    private val policy: RoundPolicy = createPolicy(view, context, attrs, resAttrs, cornerRadius)

    private fun createPolicy(
        view: View,
        context: Context,
        attrs: AttributeSet?,
        resAttrs: IntArray,
        cornerRadius: Int,
    ): RoundPolicy {
        // View outlines need API 21; older versions fall back to masking with a paint.
        return if (Build.VERSION.SDK_INT >= 21) {
            OutlineRoundPolicy(view, context, attrs, resAttrs, cornerRadius, colorAttr, strokeAttr)
        } else {
            PaintRoundPolicy(view, context, attrs, resAttrs, cornerRadius, colorAttr, strokeAttr)
        }
    }

    fun finishDraw(canvas: Canvas?) {
        policy.finishDraw(canvas)
    }

    fun beginDraw(canvas: Canvas?) {
        policy.beginDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        policy.onLayout(left, top, right, bottom)
    }

    override fun setCornerRadius(radius: Float) {
        policy.setCornerRadius(radius)
    }

}
