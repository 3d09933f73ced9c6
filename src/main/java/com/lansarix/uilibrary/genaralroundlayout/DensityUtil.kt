/*
 * Converts dp to pixels by the screen density, adding 0.5 for rounding.
 */
package com.lansarix.uilibrary.genaralroundlayout

import android.content.Context

object DensityUtil {

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Float {
       return dp * context.applicationContext.resources.displayMetrics.density + 0.5f
    }
}
