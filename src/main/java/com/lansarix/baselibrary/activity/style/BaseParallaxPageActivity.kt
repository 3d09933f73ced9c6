/*
 * Builds a collapsing-header page. The parallax layout is the outer binding, and the layout named
 * by layoutId2 is inflated separately and placed inside its contentLayout. setupContent wires the
 * toolbar, scrim colour and header image from the abstract getters, then registers the activity as
 * the app bar's offset listener. onOffsetChanged turns each offset into one of three hooks, and
 * onDestroy unregisters the listener. The ViewModel type is read from the second type argument by
 * ViewModelActivity.
 */
package com.lansarix.baselibrary.activity.style

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.appbar.AppBarLayout
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.databinding.LayoutBaseParallaxBinding
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.statusBar.StatusBarUtils
import kotlin.math.abs

/**
 * 视差页面基类 - 可滑动的视差图片以及toolbar标题
 *
 * @param layoutId2 工具栏下的子布局
 */
@Suppress("LeakingThis")
abstract class BaseParallaxPageActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    var layoutId2: Int,
) :
    ViewModelActivity<LayoutBaseParallaxBinding, VM>(R.layout.layout_base_parallax, false),
    AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> {
    /** 工具栏下的子布局 */
    lateinit var mContentViewBinding: VB

    /**
     * Unregistering before super.onDestroy keeps the app bar from holding this finishing activity
     * and calling back into it.
     */
    override fun onDestroy() {
        // 页面销毁前，移除appBar滑动监听
        contentViewBinding.appBar.removeOnOffsetChangedListener(this)
        super.onDestroy()
    }

    /** toolbar高度改变时的回调 */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        if (appBarLayout == null) return
        // The offset is 0 when the bar is fully expanded and grows negative as it collapses. With
        // totalScrollRange 300, an offset of -300 calls onCollapsed and -120 calls onScrolling.
        when {
            verticalOffset == 0 -> onExpanded()
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> onCollapsed()
            else -> onScrolling(
                appBarLayout,
                verticalOffset
            )
        }
    }

    /**
     * 用户获取目标扩展之后的布局
     * @param binding 泛式的布局
     */
    abstract fun bindContent(binding: VB)

    /** 制定header的背景图 */
    abstract fun getBackgroundImage(): Drawable

    /** 指定toolbar里的标题 */
    abstract fun getToolbarTitle(): String

    /** toolbar展开的时候 */
    open fun onExpanded() {}

    /** toolbar收拢的时候 */
    open fun onCollapsed() {}

    /** toolbar滑动的时候 */
    open fun onScrolling(appBarLayout: AppBarLayout?, verticalOffset: Int) {}

    /** 指定收拢后的背景色，返回-1时使用默认颜色 */
    open fun getScrimColor() = -1

    /**
     * Runs from ImmersiveActivity.initUI after the outer root is attached, so the binding views
     * are ready. mContentViewBinding is set only here, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override fun setupContent() {
        // 绑定自定义子控件
        mContentViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()), layoutId2, null, false
        )
        contentViewBinding.contentLayout.addView(mContentViewBinding.root)
        // bindContent is called after the child root is added to contentLayout, so its views
        // already have their parent.
        bindContent(mContentViewBinding)

        // 绑定toolbar
        contentViewBinding.toolbar.title = getToolbarTitle()
        setSupportActionBar(contentViewBinding.toolbar)
        // The superclass gets statusBarFit false, so the outer root gets no top padding. Instead,
        // a top margin equal to the status bar height pushes the toolbar below the status bar.
        val lp = contentViewBinding.toolbar.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = StatusBarUtils.getStatusBarHeight(this)
        contentViewBinding.toolbar.layoutParams = lp

        // 添加toolbar滑动监听
        contentViewBinding.appBar.addOnOffsetChangedListener(this)
        contentViewBinding.toolbar.setNavigationIcon(R.drawable.ic_back)
        contentViewBinding.toolbar.setNavigationOnClickListener { finish() }
        // 默认收拢背景色
        contentViewBinding.collapsingToolbar.setContentScrimColor(Color.BLUE)
        // 收拢后的背景色
        val temScrimColor = getScrimColor()
        // Only -1 selects the fallback colour. Any other returned int is used as the scrim colour
        // as it stands.
        if (temScrimColor == -1) {
            contentViewBinding.collapsingToolbar.setContentScrimColor(Color.BLUE)
        } else {
            contentViewBinding.collapsingToolbar.setContentScrimColor(temScrimColor)
        }

        // 设置头部背景
        contentViewBinding.parallaxImage.setImageDrawable(getBackgroundImage())
    }
}
