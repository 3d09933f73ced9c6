package com.lansarix.utils.statusBar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.view.WindowManager

/**
 * Status bar helpers for the screens: a see-through status bar with the content drawn under it,
 * and the bar's height for the views that make room for it.
 */
object StatusBarUtils {

    /** The height of the system status bar in pixels, 0 where the system has none. */
    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }

    /** Makes the status bar see-through, with the content laid out under it and dark icons. */
    @JvmStatic
    fun setStatusBar(activity: Activity) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun applyStatusBar(activity: Activity) = setStatusBar(activity)

    @JvmStatic
    fun setup(activity: Activity) = setStatusBar(activity)

    /**
     * Sets the see-through status bar and fills the space under it: the stub is inflated to the
     * bar's height and painted in [color].
     */
    @JvmStatic
    fun setStatusBarColor(activity: Activity, color: Int, stub: ViewStub?) {
        setStatusBar(activity)
        val bar = stub?.inflate() ?: return
        bar.layoutParams = bar.layoutParams.apply { height = getStatusBarHeight(activity) }
        bar.setBackgroundColor(color)
    }
}
