/*
 * Overrides the activity's display metrics so that the screen width spans designWidth
 * density-independent units, while keeping the ratio between font scale and density.
 */
package com.lansarix.utils

import android.app.Activity
import android.util.DisplayMetrics

/**
 * 屏幕密度适配器
 */
object DensityAdapter {

    @JvmOverloads
    fun adjustDensity(activity: Activity, designWidth: Float = 500f) {
        val systemDm = activity.resources.displayMetrics
        val systemDensity = systemDm.density
        val systemScaledDensity = systemDm.scaledDensity

        // For a screen 1080 pixels wide and designWidth 500, density becomes 2.16 and densityDpi
        // becomes 345 after truncating 345.6.
        val newDensity = systemDm.widthPixels / designWidth
        val newScaledDensity = systemScaledDensity / systemDensity * newDensity
        val newDensityDpi = (160 * newDensity).toInt()

        val targetDm = activity.resources.displayMetrics
        targetDm.density = newDensity
        targetDm.scaledDensity = newScaledDensity
        targetDm.densityDpi = newDensityDpi
    }

    @JvmOverloads
    fun adjustDensityToDefault(activity: Activity) {
        adjustDensity(activity)
    }
}
