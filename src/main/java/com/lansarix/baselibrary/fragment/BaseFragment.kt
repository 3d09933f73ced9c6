/*
 * Inflates the data-binding layout named by layoutId and, in onViewCreated, calls initView,
 * initData and bindLifecycleOwner in that order. Visibility from setUserVisibleHint and from
 * onHiddenChanged both go to one onVisibilityChanged callback. userVisible stores the latest hint,
 * so a visible hint that arrives before the view exists is sent again once onViewCreated runs.
 */
package com.lansarix.baselibrary.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import com.lansarix.utils.log.LogUtils

abstract class BaseFragment<VB : ViewDataBinding>(var layoutId: Int) :
    Fragment() {

    lateinit var binding: VB

    // 代表是否对用户可见
    var userVisible = false

    // 标题
    var title: String = ""


    // 懒加载 Context，首次访问时获取
    val cachedContext: Context by lazy { context as Context }

    /**
     * 初始化视图
     */
    abstract fun initView()


    /**
     *  绑定lifecycleOwner，方便使用liveData
     */
    abstract fun bindLifecycleOwner()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself; binding is assigned here, so the lateinit property must not be read
        // before onCreateView.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * hidden is inverted, so onVisibilityChanged(true) means the fragment was shown.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        LogUtils.trace()
        onVisibilityChanged(!hidden)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initView()
        initData()
        bindLifecycleOwner()
        LogUtils.d("显示标题  onViewCreated  $title")
        // View初始化之后，若可见则回调一次对用户可见的方法
        if (userVisible) {
            onVisibilityChanged(userVisible)
        }
    }

    /**
     * While the fragment is not attached (context is null), only userVisible is updated; the
     * callback for that hint comes later from onViewCreated if it is still true.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        LogUtils.trace()
        userVisible = isVisibleToUser
        // context为空时不回调
        if (context == null) {
            return
        }
        onVisibilityChanged(isVisibleToUser)
    }


    /**
     * 可见状态变化回调
     */
    abstract fun onVisibilityChanged(visible: Boolean)

    open fun initData() {

    }

}
