/*
 * Kotlin extensions for views: a press-scale animation, click and text-change events exposed as
 * flows, a debounce helper and a throttled click listener. The flow builders register a listener
 * when collection starts and unregister it in awaitClose when the collector is cancelled.
 */
package com.lansarix.uilibrary

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

@SuppressLint("ClickableViewAccessibility")
fun View.addClickScale(scale: Float = 0.9f, duration: Long = 150L) {
    setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                this.animate()
                    .scaleX(scale)
                    .scaleY(scale)
                    .setDuration(duration)
                    .start()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                this.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(duration)
                    .start()
            }
        }
        // Passing the event on to the view's own touch handling keeps normal clicks and pressed
        // states working alongside the animation.
        this.onTouchEvent(event)
    }
}

fun View.clicksFlow(): Flow<Unit> {
    return callbackFlow{
        // Replaces any click listener already set on the view.
        setOnClickListener { trySend(Unit) }
        awaitClose { setOnClickListener(null) }
    }
}
/**
 * A single job shared by every debounce call, so a call from any caller cancels the pending action
 * of another.
 */
private var job: Job? = null
 /**
  * Example: with a delay of 200, calls at 0 ms and 100 ms leave only the second action, which runs
  * at 300 ms.
  */
 fun debounce(delay: Long = 200L,
                        scope: CoroutineScope = CoroutineScope(Dispatchers.Main),
                        action: suspend CoroutineScope.() -> Unit) {

    // 이전 잡 취소
    job?.cancel()

    // 새로운 잡 등록
    job = scope.launch {
        delay(delay)
        action()
    }

}

 fun View.setThrottledClickListener(block: View.OnClickListener, interval: Long = 300L) {
    // Non-null while a click is being handled or the interval is running; clicks in that time are
    // dropped.
    var job: CoroutineScope? = null

    setOnClickListener {
        if (job == null) {
            job = CoroutineScope(Dispatchers.Main)
            job?.launch {
                // The block runs first, so the interval counts from the accepted click.
                block.onClick(it)
                delay(interval)
                job?.cancel() // job을 취소하고 다시 클릭 가능하게 함
                job = null
            }
        }
    }
}

fun EditText.textChangesFlow(): Flow<String> {
    return callbackFlow {
        // The producer scope is handed to the watcher, which sends the full text on each change.
        val watcher = TextChangeWatcher(this)
        addTextChangedListener(watcher)
        awaitClose { removeTextChangedListener(watcher) }
    }
}
