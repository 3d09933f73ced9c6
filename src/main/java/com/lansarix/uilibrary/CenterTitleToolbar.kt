/*
 * A toolbar that shows its title in its own child text view, centered, single-line and ellipsized
 * at the end, instead of using the base toolbar title. setTitle creates that view or removes it as
 * needed. The stored text appearance and color are reapplied to the view whenever it is created or
 * updated. The init block reads the standard Toolbar title attributes, so XML titles take the same
 * path. A map also keeps views found by id.
 */
package com.lansarix.uilibrary

import android.content.Context
import android.content.res.ColorStateList
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.R
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.TextViewCompat

class CenterTitleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    /**
     * Exists only while a non-empty title is set and is null otherwise, so the setters below
     * update it only when it is present.
     */
    private var titleView: AppCompatTextView? = null
    private var title: CharSequence? = null


    /**
     * Zero means no appearance has been set; the value is kept so that a title view created later
     * still gets it.
     */
    private var titleAppearance = 0
    private var titleColor: ColorStateList? = null

    override fun getTitle(): CharSequence? {
        return title
    }

    override fun setTitle(title: CharSequence?) {
        if (!TextUtils.isEmpty(title)) {
            if (titleView == null) {
                val atv = AppCompatTextView(context)
                atv.setSingleLine()
                atv.ellipsize = TextUtils.TruncateAt.END
                // Gravity.CENTER in these layout params asks the toolbar to center this child.
                val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
                addView(atv, layoutParams)
                titleView = atv
            }
            // The appearance is applied before the color, so an explicitly set color overrides any
            // color the appearance brings.
            if (titleAppearance != 0) {
                titleView?.let { TextViewCompat.setTextAppearance(it, titleAppearance) }
            }
            titleColor?.let { titleView?.setTextColor(it) }
        } else if (titleView != null) {
            titleView?.let { removeView(it) }
            titleView = null
        }

        // After a removal this does nothing, but the text is still stored for getTitle.
        titleView?.text = title
        this.title = title
    }


    init {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.Toolbar, defStyleAttr, 0
        )
        titleAppearance = a.getResourceId(R.styleable.Toolbar_titleTextAppearance, 0)
        title = a.getText(R.styleable.Toolbar_title)
        if (!TextUtils.isEmpty(title)) setTitle(title)
        if (a.hasValue(R.styleable.Toolbar_titleTextColor)) {
            val textColor = a.getColorStateList(R.styleable.Toolbar_titleTextColor)
            // Goes through the override so the color is stored and reused by title views created
            // later.
            setTitleTextColor(textColor!!)
        }
        a.recycle()
    }


    override fun setTitleTextAppearance(context: Context, @StyleRes resId: Int) {
        titleAppearance = resId
        titleView?.let { TextViewCompat.setTextAppearance(it, titleAppearance) }
    }
    override fun setTitleTextColor(color: ColorStateList) {
        titleColor = color
        titleView?.setTextColor(color)
    }


    /**
     * Holds each view by id after its first successful lookup; a miss is not stored, so later
     * calls search again.
     */
    private val viewCache = mutableMapOf<Int, View>()

    fun findCachedView(viewId: Int): View? {
        return viewCache[viewId] ?: findViewById<View>(viewId)?.also { view ->
            viewCache[viewId] = view
        }
    }

    /**
     * Call this when cached children are removed or replaced, or findCachedView keeps returning
     * the old instances.
     */
    fun clearViews() {
        viewCache.clear()
    }
}
