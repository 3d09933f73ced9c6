package com.lansarix.uilibrary.xbanner

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.lansarix.uilibrary.ResourceIds

/**
 * A banner: one page per model, each page an ImageView that the loader set with [u] fills in.
 * With more than one page it moves on by itself every AutoPlayTime ms (isAutoPlay), wrapping from
 * the last page to the first, and holds still while touched.
 */
class XBanner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /** Fills the view of one page from its model. */
    fun interface XBannerAdapter {
        fun loadBanner(banner: XBanner, model: Any?, view: View, position: Int)
    }

    fun interface OnItemClickListener {
        fun onItemClick(banner: XBanner, model: Any?, view: View, position: Int)
    }

    private val viewPager = ViewPager(context)
    private var models: List<Any?> = emptyList()
    private var bannerAdapter: XBannerAdapter? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var isAutoPlay = true
    private var autoPlayTime = 5000

    /** The number of models, that is of real pages. */
    val realCount: Int
        get() = models.size

    private val autoPlayTask = object : Runnable {
        override fun run() {
            if (models.size > 1) {
                viewPager.currentItem = (viewPager.currentItem + 1) % models.size
                postDelayed(this, autoPlayTime.toLong())
            }
        }
    }

    private val pagerAdapter = object : PagerAdapter() {
        override fun getCount(): Int = models.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = ImageView(context)
            page.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
            val model = models[position]
            page.setOnClickListener { v -> onItemClickListener?.onItemClick(this@XBanner, model, v, position) }
            bannerAdapter?.loadBanner(this@XBanner, model, page, position)
            container.addView(page)
            return page
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        // Every page is rebuilt when the data changes.
        override fun getItemPosition(`object`: Any): Int = POSITION_NONE
    }

    init {
        val a = context.obtainStyledAttributes(attrs, ResourceIds.Styleable.XBanner)
        isAutoPlay = a.getBoolean(ResourceIds.Styleable.XBanner_isAutoPlay, true)
        autoPlayTime = a.getInt(ResourceIds.Styleable.XBanner_AutoPlayTime, 5000)
        a.recycle()
        viewPager.adapter = pagerAdapter
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Sets the loader that fills each page's view; pages already shown are filled again.
     */
    fun u(adapter: XBannerAdapter) {
        bannerAdapter = adapter
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * Shows these models, one page each, from the first page.
     */
    fun setBannerData(data: List<*>) {
        stopAutoPlay()
        models = ArrayList(data)
        pagerAdapter.notifyDataSetChanged()
        viewPager.setCurrentItem(0, false)
        startAutoPlay()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    private fun startAutoPlay() {
        removeCallbacks(autoPlayTask)
        if (isAutoPlay && models.size > 1) {
            postDelayed(autoPlayTask, autoPlayTime.toLong())
        }
    }

    private fun stopAutoPlay() {
        removeCallbacks(autoPlayTask)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> stopAutoPlay()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> startAutoPlay()
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoPlay()
    }

    override fun onDetachedFromWindow() {
        stopAutoPlay()
        super.onDetachedFromWindow()
    }
}
