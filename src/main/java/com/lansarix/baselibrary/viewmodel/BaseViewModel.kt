/*
 * Gives view models a shortcut for starting coroutines in viewModelScope, and hands that scope to
 * CallRegistry.instance.cancelByVm when the model is cleared.
 */
package com.lansarix.baselibrary.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lansarix.netlibrary.CallRegistry
import com.lansarix.utils.log.LogUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel: ViewModel() {
    fun launch(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch {
            // The block runs with the launched coroutine as its receiver, so launches inside it
            // become its children.
            block.invoke(this)
        }
    }

    override fun onCleared() {
        super.onCleared()
        LogUtils.writer.d("BaseViewModel onCleared")
        viewModelScope?.let { CallRegistry.instance.cancelByVm(it) }
    }
}
