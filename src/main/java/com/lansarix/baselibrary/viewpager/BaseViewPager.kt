/*
 * A ViewPager whose swiping can be switched off at runtime and which keeps child views it has
 * looked up by resource id.
 */
package com.lansarix.baselibrary.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class BaseViewPager: ViewPager {

    /**
     * Filled only by findCachedView and emptied only by clearViews, so a view removed from the
     * hierarchy stays here until clearViews is called.
     */
    private val views: MutableMap<Int, View> = mutableMapOf()

    private var scrollEnabled: Boolean = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * When scrolling is off, returning false here and in onTouchEvent means the pager neither
     * takes touches from its children nor handles drags itself.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollEnabled) {
            super.onTouchEvent(ev)
        } else {
            false
        }
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }

    fun setScroll(enabled: Boolean) {
        scrollEnabled = enabled
    }

    fun clearViews() {
        views.clear()
    }

    /**
     * 查找并缓存View
     */
    fun findCachedView(resId: Int): View? {
        // A cached hit skips the tree search; a found view is stored, but a null result is not
        // cached, so the next call searches again.
        return views[resId] ?: findViewById<View>(resId)?.also {
            views[resId] = it
        }
    }

}
