/*
 * Shows toasts through two separately held instances. Text toasts reuse one Toast, so later calls
 * only swap the text and optionally the gravity. Layout toasts are rebuilt on every call and
 * removed by a coroutine on the main-dispatcher scope after dismissDelay. Before a new layout
 * toast is shown, the previous one is cancelled and the whole scope is replaced, which drops its
 * pending hide job.
 */
package com.lansarix.utils

import android.app.Application
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Toast 工具：文本 Toast 复用同一个实例，布局 Toast 每次新建并在 2s 后自动取消。
 **/
object ToastUtils {
    private var textToast: Toast? = null
    private var layoutToast: Toast? = null
    /**
     * A var so showLayoutToast can swap in a fresh scope after cancelling the old one, since
     * coroutines launched in a cancelled scope are cancelled at once and never run.
     */
    private var scope = CoroutineScope(Dispatchers.Main)
    private const val dismissDelay = 2000L //弹窗时长 2s
    /**
     * 使用 Layout 弹出 Toast 消息，并在 2s 后自动消失。
     * 再次调用时会先取消上一个布局 Toast 及其隐藏任务。
     * **/
    @Synchronized
    fun showLayoutToast(
        context: Context,
        layoutView: View,
        duration: Int,
        position: ToastPosition? = null
    ) {
        layoutToast?.let {
            it.cancel()
            it.setView(null)
            layoutToast = null
            // Cancelling the scope stops the old hide job: if call A comes at 0 ms and call B at
            // 1000 ms, A's job never runs and B's hides at 3000 ms.
            scope.cancel()
            scope = CoroutineScope(Dispatchers.Main)
        }
        layoutToast = Toast(context.applicationContext).apply {
            view = layoutView
        }
        layoutToast?.apply {
            setDuration(duration)
            position?.let {
                setGravity(it.gravity, it.xOffset, it.yOffset)
            }
            show()
        }
        scope.launch {
            // The hide runs after dismissDelay whatever duration was passed in.
            delay(dismissDelay)
            layoutToast?.cancel()
            layoutToast!!.setView(null)
            layoutToast = null
        }
    }

    /**
     * 使用 Text 弹出 Toast 消息，已有实例时只替换文本。
     * **/
    fun showTextToast(
        mContext: Application,
        text: CharSequence = "",
        duration: Int = Toast.LENGTH_SHORT,
        position: ToastPosition? = null,
    ) {
        // Duration is read only when the instance is first created, so later calls keep the first
        // duration, and a null position keeps whatever gravity was last set.
        if (textToast == null) {
            textToast = Toast.makeText(mContext, text, duration)
        } else {
            textToast?.setText(text)
        }
        position?.let { textToast?.setGravity(it.gravity, it.xOffset, it.yOffset) }
        textToast?.show()
    }

    class ToastPosition(
        var gravity: Int,
        var xOffset: Int,
        var yOffset: Int
    )

    fun String.showStringToast(mContext: Application, duration: Int) {
        showTextToast(mContext, this, duration)
    }

    fun String.showStringToastForFragment(mFragment: Fragment, duration: Int) {
        // If the fragment has no activity, nothing is shown.
        mFragment.activity?.let { showTextToast(it.application, this, duration) }
    }
}
