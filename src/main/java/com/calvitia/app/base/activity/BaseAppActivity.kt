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

abstract class BaseAppActivity<VB : ViewDataBinding, VM : BaseViewModel>(private var layoutId: Int = 0, private var fullScreen: Boolean = false, private var statusBarLight: Boolean = true) : ViewModelActivity<VB, VM>(layoutId, fullScreen, statusBarLight) {
    private var loadingDialog: LoadingDialog? = null


    private var lastKeyTime: Long = 0


    override fun isStatusBarFit(): Boolean {
        return fullScreen
    }

    override fun setStatusBarStubEnabled(enabled: Boolean) {
        statusBarLight = enabled
    }

    override fun setStatusBarFit(fit: Boolean) {
        fullScreen = fit
    }

    override fun getViewModelLayoutId(): Int {
        return layoutId
    }

    override fun setViewModelLayoutId(layoutId: Int) {
        this.layoutId = layoutId
    }

    override fun isStatusBarStubEnabled(): Boolean {
        return statusBarLight
    }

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

    override fun setupContent() {
        StatusBarUtils.setStatusBar(this)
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
        loadingDialog?.also {
            if (it.isShowing) {
                it.msg = msg
                return
            }
        }
        loadingDialog = LoadingDialog(getActivityContext()).also {
            it.showAdaptive()
            it.msg = msg
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Pressing a volume key twice within 500 ms
        when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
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
