/*
 * Adds a lazily created ViewModel and a main-thread coroutine scope to ImmersiveActivity. The
 * activity is its own CoroutineScope and delegates to a MainScope, which is cancelled after
 * super.onDestroy. The ViewModel is created through ViewModelProvider the first time viewModel is
 * read.
 */
package com.lansarix.baselibrary.activity.style

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * 绑定了viewModel的基础页面
 *
 * note: 创建好页面的viewmodel， 并通过contentViewBinding.setLifecycleOwner()设置生命周期内监听
 */
abstract class ViewModelActivity<VB : ViewDataBinding, VM : BaseViewModel>(
    open var viewModelLayoutId: Int = 0,
    override var statusBarFit: Boolean = true,
    override var statusBarStubEnabled: Boolean = true
) : ImmersiveActivity<VB>(
    viewModelLayoutId,
    statusBarFit, statusBarStubEnabled
), CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    private val scope = MainScope()

    /**
     * ViewModelProvider(this) scopes the instance to this activity, so the same object is returned
     * across configuration changes.
     */
    private val viewModelHolder: VM by lazy {
        ViewModelProvider(this).get(getTClass())
    }

    /** 取子类泛型中的第二个参数作为viewModel的类型 */
    @Suppress("UNCHECKED_CAST")
    private fun getTClass(): Class<VM> {
        // The concrete class's direct superclass must be parameterized with a class at index 1.
        // Otherwise a cast throws on the first viewModel access.
        val superClass = javaClass.genericSuperclass
        val type = (superClass as ParameterizedType).actualTypeArguments[1]
        return type as Class<VM>
    }

    val viewModel: VM get() = viewModelHolder

    override fun initData() {
        // Lets LiveData bound in the layout be observed under this activity's lifecycle.
        contentViewBinding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
