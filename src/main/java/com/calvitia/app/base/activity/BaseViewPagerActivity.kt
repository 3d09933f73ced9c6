/*
 * Gives pager-based screens the same portrait lock, blur-behind window flag, reusable loading
 * dialog and double volume-key shortcut as the view-model base activity. It also marks the window
 * secure while the activity is paused. initData is a no-op, so subclasses override it only when
 * they load data. The loading dialog is released in onDestroy before the parent's teardown runs.
 */
package com.calvitia.app.base.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.view.KeyEvent
import android.view.WindowManager
import android.widget.ImageView
import com.lansarix.baselibrary.activity.style.ViewPagerActivity
import com.calvitia.app.dialog.LoadingDialog
import com.calvitia.app.utils.AppUtils
import java.lang.ref.WeakReference

abstract class BaseViewPagerActivity() : ViewPagerActivity(false) {
    private var loadingDialog: LoadingDialog? = null
    private var backgroundImageRef: WeakReference<ImageView>? = null

    /**
     * Time in milliseconds of the last volume-key press. It is public, so other code can read or
     * reset it.
     */
    var lastKeyTime: Long = 0

    override fun initData() {}

    override fun initScreenOrientation() {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        window.setFlags(
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND,
            WindowManager.LayoutParams.FLAG_BLUR_BEHIND
        )
    }

    override fun onDestroy() {
        dismissLoadDialog()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // FLAG_SECURE is set only while paused, which keeps the window content out of screenshots
        // and the recent-apps preview. onResume clears it so the foreground screen can be captured
        // normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun dismissLoadDialog() {
        loadingDialog?.release()
    }

    fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    fun setLoadingDialog(dialog: LoadingDialog?) {
        this.loadingDialog = dialog
    }

    /**
     * Reuses a showing dialog by changing only its message; otherwise creates and shows a new one
     * and stores it.
     */
    fun showLoadDialog(msg: String = "") {
        loadingDialog?.also {
            if (it.isShowing) {
                it.setMessage(msg)
                return
            }
        }
        loadingDialog = LoadingDialog(getActivityContext()).also {
            it.showAdaptive()
            it.setMessage(msg)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Pressing a volume key twice within 500 ms
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Either volume key pressed within 500 ms of the previous one sends the app to the
                // background, for example down at 2000 ms after up at 1700 ms. The event is still
                // passed to the parent.
                if (System.currentTimeMillis() - lastKeyTime < 500) {
                    AppUtils.sendAppToBackground()
                }
                lastKeyTime = System.currentTimeMillis()
            }

            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                if (System.currentTimeMillis() - lastKeyTime < 500) {
                    AppUtils.sendAppToBackground()
                }
                lastKeyTime = System.currentTimeMillis()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


}
