package com.lansarix.uilibrary

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs action once, delay ms from now, in scope (the main thread by default). Unlike debounce,
 * earlier calls are not cancelled.
 */
fun delayLaunch(delay: Long = 500L,
                scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
                action: suspend CoroutineScope.() -> Unit): Job {
    return scope.launch {
        delay(delay)
        action()
    }
}

/**
 * Same as delayLaunch: action runs once, delay ms from now.
 */
fun launchDelayed(delay: Long = 500L,
                  scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
                  action: suspend CoroutineScope.() -> Unit): Job = delayLaunch(delay, scope, action)

/**
 * The lambda form of setThrottledClickListener, for a trailing block.
 */
fun View.setThrottledClickListener(interval: Long = 300L, block: (View) -> Unit) {
    setThrottledClickListener(View.OnClickListener { block(it) }, interval)
}
