/*
 * Hosts a subclass layout inside a shared immersive frame. The child binding is inflated lazily
 * from layoutResId, inserted into fl_content by initUI, and then handed to setupContent. Status
 * bar handling has two parts: the stub is coloured when statusBarStubEnabled is true, and the
 * child root is padded when statusBarFit is true.
 */
package com.lansarix.baselibrary.activity.style

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewStub
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.BaseActivity
import com.lansarix.baselibrary.databinding.LayoutActivityImmersiveBinding
import com.lansarix.utils.statusBar.StatusBarUtils

/**
 * 沉浸式页面基类
 * note: 通过子视图的顶部填充实现状态栏适配
 *
 * @param layoutResId 显示的子布局
 * @param statusBarFit 是否需要状态栏适配
 * @param statusBarStubEnabled 是否需要状态栏占位
 */
abstract class ImmersiveActivity<VB : ViewDataBinding>(
    var layoutResId: Int = 0,
    open var statusBarFit: Boolean = true,
    open var statusBarStubEnabled: Boolean = true
) : BaseActivity<LayoutActivityImmersiveBinding>(R.layout.layout_activity_immersive) {
    /**
     * Inflated once, on first access, with no parent. By then, layoutResId must name a data
     * binding layout.
     */
    private val binding: VB by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            layoutResId,
            null,
            false
        )
    }

    val contentViewBinding: VB get() = binding

    abstract fun setupContent()

    final override fun initUI() {
        if (statusBarStubEnabled) {
            StatusBarUtils.setStatusBarColor(
                this,
                0,
                findViewById<ViewStub>(R.id.status_bar_stub)
            )
        }
        // Index 1 places the child after the existing first child of fl_content. That first child
        // must exist, or addView throws. setupContent runs only once the child is attached.
        findViewById<FrameLayout>(R.id.fl_content).addView(contentViewBinding.root, 1)
        setupContent()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, but setPadding replaces the padding rather than adding to it,
        // so the top stays at one status bar height. Left, right and bottom padding are reset to
        // 0.
        if (hasFocus && statusBarFit) {
            val safeHeight = StatusBarUtils.getStatusBarHeight(this)
            Log.e("获取高度", "safeHeight  $safeHeight")
            contentViewBinding.root.setPadding(0, safeHeight, 0, 0)
        }
    }
}
