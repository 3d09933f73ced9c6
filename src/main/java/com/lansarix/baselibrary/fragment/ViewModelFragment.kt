/*
 * Adds two things to BaseFragment: a main-thread coroutine scope that is cancelled in onDestroy,
 * and a view model whose class comes from the subclass's second type argument. Because the
 * provider is built on requireActivity(), fragments in the same activity that ask for the same
 * view-model type get one shared instance.
 */
package com.lansarix.baselibrary.fragment

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils

import java.lang.reflect.ParameterizedType

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class ViewModelFragment<VB : ViewDataBinding, VM : BaseViewModel>(layoutId: Int) :
    BaseFragment<VB>(layoutId), CoroutineScope {

    /**
     * Coroutines launched on this fragment run on the main dispatcher of lifeCycleScope and are
     * cancelled with it.
     */
    override val coroutineContext: CoroutineContext
        get() = lifeCycleScope.coroutineContext

    // 主线程协程作用域
    private val lifeCycleScope = MainScope()

    // 从子类声明的第二个泛型参数取得 VM 的 Class
    private fun resolveViewModelClass(): Class<VM> {
        // genericSuperclass is only the direct superclass, so the concrete class must extend
        // ViewModelFragment directly with concrete types. For example, class A :
        // ViewModelFragment<ABinding, AVm> yields AVm.
        val type = javaClass.genericSuperclass
        val vmClass = (type as ParameterizedType).actualTypeArguments[1]
        return  vmClass as Class<VM>
    }

    override fun bindLifecycleOwner() {

        binding.lifecycleOwner = this
    }

    override fun onDestroy() {
        super.onDestroy()
        lifeCycleScope.cancel()
    }

    /**
     * Created on first access, which must happen while the fragment is attached, because
     * requireActivity() throws otherwise.
     */
    val viewModel: VM by lazy {
        LogUtils.trace()
        ViewModelProvider(requireActivity())[resolveViewModelClass()]
    }

}
