/*
 * Base for data-binding activities: onCreate runs fixed hooks in order, preCreate and
 * initScreenOrientation before super.onCreate, then arguments, UI, listeners, observers and data.
 */
package com.lansarix.baselibrary.activity

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseActivity<VB : ViewDataBinding>(
    var layoutId: Int = 0
) : AppCompatActivity() {

    /**
     * 基础布局Binding
     */
    val baseBinding : VB by lazy {
        // Inflates layoutId and sets it as the content view on first access, which onCreate
        // triggers after super.onCreate.
        DataBindingUtil.setContentView<VB>(this, layoutId)
    }

    /**
     * 内容上下文
     */
    lateinit var mContext: Context

    /**
     * Throws if called before onCreate assigns mContext, since the field is lateinit.
     */
    fun getContext(): Context = mContext

    fun getActivityContext(): Context = this

    open fun initScreenOrientation() {}

    /**
     * 初始化UI
     */
    abstract fun initUI()

    /**
     * 创建之前
     */
    open fun preCreate() {

    }

    /**
     * 初始化数据源
     */
    abstract fun initData()



    /**
     * 初始化事件监听
     */
    open fun setupListeners() {}

    /**
     * 初始化参数
     */
    open fun initArguments(savedInstanceState: Bundle?) {

    }

    /**
     * 初始化事件观察和数据响应
     */
    open fun setupObservers() {

    }




    override fun onCreate(savedInstanceState: Bundle?) {
        preCreate()
        initScreenOrientation()
        super.onCreate(savedInstanceState)
        // Touching baseBinding here sets the layout before any hook that uses views runs.
        mContext = baseBinding.root.context
        initArguments(savedInstanceState)
        initUI()
        setupListeners()
        setupObservers()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
