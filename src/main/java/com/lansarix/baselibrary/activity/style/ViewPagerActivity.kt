/*
 * Shows a page of fragments in a pager, with an optional bottom tab bar. setupContent calls
 * validateTabData, which has the subclass fill four shared lists and then checks them. It then
 * copies the style getters into fields and calls setupTabs, which applies the styles, builds the
 * tab entries, installs the adapter and links the pager to the tabs. The lists are filled once and
 * read for the rest of the activity's life. currentTab tracks the page on screen so that an
 * intercepted tab click can be undone.
 */
package com.lansarix.baselibrary.activity.style

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.CommonTabLayout
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.bean.TabEntity
import com.lansarix.baselibrary.databinding.LayoutActivityViewpagerBinding
import com.lansarix.baselibrary.viewpager.BaseViewPager

/**
 * 滑动式的页面
 * 1.ViewPager承载多个fragment
 * 2.可选底部tab
 *
 * note: 重写shouldInterceptTab方便自己处理逻辑
 */
abstract class ViewPagerActivity(override var statusBarFit: Boolean = true) :
    ImmersiveActivity<LayoutActivityViewpagerBinding>(R.layout.layout_activity_viewpager, statusBarFit = statusBarFit) {

    /**
     * 加载底部tab以及文字等相关
     * @param unselectedIcons  mTabUnselectIcons
     * @param selectedIcons    mTabSelectIcons
     * @param titles           mTabTitle
     * @param fragments
     * */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    abstract fun loadTabData(
        unselectedIcons: MutableList<Int>,
        selectedIcons: MutableList<Int>,
        titles: MutableList<String>,
        fragments: MutableList<Fragment>
    )

    /**
     * Filled by loadTabData and read by FragmentAdapter and setupTabs. When tabs are shown,
     * validateTabData requires all four lists to be non-empty and the same size.
     */
    private val titles = mutableListOf<String>()
    private val unselectedIcons = mutableListOf<Int>()
    private val selectedIcons = mutableListOf<Int>()
    private val fragments = mutableListOf<Fragment>()
    private val tabEntities = ArrayList<CustomTabEntity>()

    /**
     * Index of the page on screen, updated both by swipes and by accepted tab clicks.
     */
    private var currentTab = 0
    /**
     * Initial values that setupContent overwrites from the matching getters before setupTabs reads
     * them.
     */
    private var textSelectColor = Color.parseColor("#333333")
    private var textUnselectColor = Color.parseColor("#333333")
    private var backgroundResId = R.mipmap.ic_right_image
    private var backgroundColor = Color.parseColor("#ffffff")

    /** 当前有tab */
    open fun hasTabs() = true

    /** 适配器 */
    inner class FragmentAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {

        /**
         * The adapter reads the live list, so its size is the page count. getItem returns the
         * stored instance instead of creating a new one.
         */
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            // titles needs an entry for each fragment here. With hasTabs false, their sizes are
            // never checked.
            return titles[position]
        }
    }

    /** 校验底部布局相关数据参数 */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun validateTabData(): Boolean {
        // 加载标题和数据
        loadTabData(
            unselectedIcons,
            selectedIcons,
            titles,
            fragments
        )

        // Without tabs, the bar is collapsed to height 0 and no list is checked, so even empty
        // lists pass.
        if (!hasTabs()) {
            // 隐藏tab
            val layParams = findViewById<CommonTabLayout>(R.id.tab_layout).layoutParams as LinearLayout.LayoutParams
            layParams.height = 0
            findViewById<CommonTabLayout>(R.id.tab_layout).layoutParams = layParams
            return true
        }

        // Example: 3 titles, 3 fragments, 3 selected icons and 2 unselected icons fails on the
        // icon size mismatch, and setupContent then throws.
        if (unselectedIcons.size == 0
            || selectedIcons.size == 0
            || fragments.size == 0
            || titles.size == 0
            || unselectedIcons.size != selectedIcons.size
            || unselectedIcons.size != fragments.size
            || titles.size != fragments.size
        ) return false

        return true
    }

    /**
     * 返回true时拦截该tab的点击，保持当前tab
     * @param position 点击的下标
     */
    open fun shouldInterceptTab(position: Int) = false

    /** 设置tabLayout的相关显示与事件监听 */
    private fun setupTabs() {
        contentViewBinding.tabLayout.setTextSelectColor(textSelectColor)
        contentViewBinding.tabLayout.setTextUnselectColor(textUnselectColor)
        contentViewBinding.rightImage.setImageResource(backgroundResId)
        contentViewBinding.tabLayout.setBackgroundColor(backgroundColor)
        contentViewBinding.topBar.setBackgroundColor(backgroundColor)

        if (hasTabs()) {
            // 装配tabEntities
            for ((i, s) in titles.withIndex()) {
                tabEntities.add(
                    TabEntity(
                        s,
                        selectedIcons[i],
                        unselectedIcons[i]
                    )
                )
            }
            contentViewBinding.tabLayout.setTabData(tabEntities)
        }

        findViewById<BaseViewPager>(R.id.view_pager).adapter = FragmentAdapter(supportFragmentManager)
        // The offscreen limit equals the title count; for example, 4 titles gives 4, so every page
        // stays loaded instead of being recreated on swipe.
        findViewById<BaseViewPager>(R.id.view_pager).offscreenPageLimit = titles.size

        // viewPager滑动监听
        findViewById<BaseViewPager>(R.id.view_pager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Keeps currentTab and the tab highlight in step when a swipe or setCurrentPage moves
            // the pager.
            override fun onPageSelected(position: Int) {
                currentTab = position
                if (hasTabs()) findViewById<CommonTabLayout>(R.id.tab_layout).currentTab = position
            }
        })

        // 底部tab点击监听
        if (hasTabs()) {
            findViewById<CommonTabLayout>(R.id.tab_layout).setOnTabSelectListener(object :
                OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                }

                override fun onTabSelect(position: Int) {
                    // currentTab records the page on screen. An intercepted click puts
                    // the highlight back on it and leaves the pager where it is.
                    if (!shouldInterceptTab(position)) {
                        // currentTab is set before the pager moves, and the resulting
                        // onPageSelected sets it to the same value.
                        currentTab = position
                        findViewById<BaseViewPager>(R.id.view_pager).currentItem = position
                    } else {
                        // 恢复到当前tab
                        findViewById<CommonTabLayout>(R.id.tab_layout).currentTab = currentTab
                    }
                }
            })
        }
    }

    /** 获取内容容器 */
    fun getContentContainer(): RelativeLayout = contentViewBinding.root.findViewById(R.id.rlContent)

    /** 获取选中字体颜色 */
    open fun getTextSelectColor(): Int {
        // The selected and unselected defaults are the same colour, so tabs differ only by icon
        // unless a subclass overrides one of them.
        return Color.parseColor("#333333")
    }

    /** 获取未选中字体颜色 */
    open fun getTextUnselectColor(): Int {
        return Color.parseColor("#333333")
    }

    /** 获取背景图片的id */
    open fun getBackgroundResId(): Int {
        return R.mipmap.ic_right_image
    }

    /** 获取背景颜色 */
    open fun getBackgroundColor(): Int {
        return Color.parseColor("#FFFFFF")
    }

    /** 主动设置当前页面，指定切换到 */
    fun setCurrentPage(index: Int) {
        // When this changes the page, onPageSelected fires and updates currentTab and the tab
        // highlight.
        findViewById<BaseViewPager>(R.id.view_pager).currentItem = index
    }

    /**
     * 设置是否可滑动
     * @param isScrolling true-- 可滑动  false-- 不可滑动
     */
    fun setScrollable(isScrolling: Boolean) {
        contentViewBinding.viewPager.setScroll(isScrolling)
    }

    /** 初始化页面内容 */
    override fun setupContent() {
        // 校验
        if (!validateTabData()) {
            // Thrown from setupContent, so invalid tab data makes initUI fail.
            throw Exception("滑动页面数据异常")
        }
        // 特性赋值
        textSelectColor = getTextSelectColor()
        // These getters run after loadTabData, so an override may depend on the loaded lists.
        textUnselectColor = getTextUnselectColor()
        backgroundResId = getBackgroundResId()
        backgroundColor = getBackgroundColor()
        // 初始样式配置
        setupTabs()
    }
}
