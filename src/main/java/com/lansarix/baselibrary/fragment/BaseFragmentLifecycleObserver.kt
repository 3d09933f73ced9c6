/*
 * Gives lifecycle observers a base class whose overrides only call the defaults, except onDestroy,
 * which logs and sets isDestroyed. Code holding an observer can check that flag before it touches
 * the owner's state.
 */
package com.lansarix.baselibrary.fragment

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.lansarix.utils.log.LogUtils

/**
 * Fragment生命周期观察者基类
 */
open class BaseFragmentLifecycleObserver : DefaultLifecycleObserver {


    /**
     * Stays false until the owner reaches onDestroy and is never reset afterwards.
     */
    var isDestroyed = false

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        LogUtils.d("执行onDestroy")
        isDestroyed = true
    }

}
