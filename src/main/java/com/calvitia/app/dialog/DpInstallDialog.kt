/*
 * Shows install progress in a dialog sized to the screen, whose only visible update is a
 * percentage label; the start callback only logs.
 */
package com.calvitia.app.dialog

import android.content.Context
import cn.mochi.box.R
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.databinding.DialogDpInstallBinding

class DpInstallDialog(context: Context) :
    BaseVBDialog<DialogDpInstallBinding>(context) {

    override fun setStatusBarPadding() {
        // Width and height are set from the screen size before the parent applies its status-bar
        // padding.
        setWidth(BaseVBDialog.getScreenWidthDp(context))
        setHeight(BaseVBDialog.getScreenHeightDp(context))
        super.setStatusBarPadding()
    }

    fun onInstallStart(name: String?, index: Int) {
        LogUtils.log()
    }

    fun updateProgress(name: String?, progress: Int) {
        LogUtils.log()
        // The value is shown as given, so 42 becomes "42%", with no clamping to 0–100.
        binding.progressText.text = "$progress%"
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_dp_install
    }
}
