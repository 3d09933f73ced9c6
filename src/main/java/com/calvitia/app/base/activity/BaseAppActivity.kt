/*
 * Gives data-bound, view-model-driven screens a common base. It locks portrait orientation and
 * styles the status bar before handing view setup to initViews. It keeps one loading dialog, which
 * is reused while it is showing and released when the activity is destroyed. The constructor's
 * layout id and two flags go to the parent and also back three overridden properties. A double
 * press of the volume keys sends the app to the background.
 */
package com.calvitia.app.base.activity

import android.content.pm.ActivityInfo
import android.view.KeyEvent
import android.view.WindowManager
import androidx.databinding.ViewDataBinding
import com.lansarix.baselibrary.activity.style.ViewModelActivity
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.statusBar.StatusBarUtils
import com.calvitia.app.dialog.LoadingDialog
import com.calvitia.app.utils.AppUtils

abstract class BaseAppActivity<VB : ViewDataBinding, VM : BaseViewModel>(private var contentLayoutId: Int = 0, private var fullScreen: Boolean = false, private var statusBarLight: Boolean = true) : ViewModelActivity<VB, VM>(contentLayoutId, fullScreen, statusBarLight) {
    private var loadingDialog: LoadingDialog? = null


    private var lastKeyTime: Long = 0


    /**
     * The three overrides read and write this class's copies of the constructor values. A setter
     * changes only that copy, not what was already handed to the parent constructor.
     */
    override var statusBarFit: Boolean
        get() = fullScreen
        set(fit) { fullScreen = fit }

    override var statusBarStubEnabled: Boolean
        get() = statusBarLight
        set(enabled) { statusBarLight = enabled }

    override var viewModelLayoutId: Int
        get() = contentLayoutId
        set(layoutId) { contentLayoutId = layoutId }

    /**
     * Both properties return the same binding object.
     */
    val contentBinding: VB get() = contentViewBinding

    val binding: VB get() = contentViewBinding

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
        // The loading dialog is released before the parent tears the activity down.
        dismissLoadDialog()
        super.onDestroy()
    }

    override fun setupContent() {
        StatusBarUtils.setStatusBar(this)
        // Subclasses build their views in initViews, which runs after the status bar has been
        // styled.
        initViews()
    }


    abstract fun initViews()

    fun dismissLoadDialog() {
        loadingDialog?.release()
    }

    fun getLoadingDialog(): LoadingDialog? {
        return loadingDialog
    }

    fun setLoadingDialog(dialog: LoadingDialog?) {
        this.loadingDialog = dialog
    }

    fun showLoadDialog(msg: String = "") {
        // A dialog that is already showing only gets its message replaced. Otherwise a new dialog
        // is created and replaces the stored reference, so repeated calls while one is showing
        // never stack dialogs.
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


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Pressing a volume key twice within 500 ms
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // Up and down share lastKeyTime, so any two volume presses count. With presses at
                // 1000 ms and 1300 ms the gap is 300, which is under 500, so the app is
                // backgrounded. The first press after launch compares against 0 and never
                // triggers.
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

        // The key event is always passed on, so the volume still changes.
        return super.onKeyDown(keyCode, event)
    }
}
