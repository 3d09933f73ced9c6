package com.lansarix.uilibrary.xrecycleview.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView的基础ViewHolder，用于持有ViewDataBinding对象，并提供对绑定根视图的访问。
 *
 * @property binding ViewDataBinding实例，保持对布局的引用。
 */
open class BaseViewHolder(open val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

    /** The binding cast to the caller's binding type (a wrong type fails at the caller). */
    @Suppress("UNCHECKED_CAST")
    @JvmName("getBindingAs")
    fun <T : ViewDataBinding> getBinding(): T = binding as T
}
