/*
 * Confirm/cancel modal with a title, HTML content, an optional checkbox and an optional countdown
 * that keeps the confirm button disabled until it ends. onLayoutReady wires the buttons, styles
 * tvConfirm, starts ModalCountdownTimer when countdownSeconds > 0 and fills in the texts. The
 * timer updates tvConfirm on each tick and re-enables it on finish. close cancels the timer so no
 * tick touches the views afterwards.
 */
package com.calvitia.app.dialog

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import cn.mochi.box.R
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.databinding.DialogModalBinding

class ModalDialog constructor(
    context: Context,
    var title: String = "提示",
    var content: String = "内容",
    var cancel: String = "取消",
    var confirm: String = "确定",
    var listener: ModalDialogListener? = null,
    var countdownSeconds: Int = 0,
    var showCheckbox: Boolean = false
) : CustomDialog<DialogModalBinding>(context) {

    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the dialog so it can write tvConfirm. Each tick shows the whole seconds left, rounded
     * down: 2600 ms left with the default label gives "确定(2)".
     */
    private class ModalCountdownTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        private val dialog: ModalDialog
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            val seconds = millisUntilFinished / 1000
            dialog.binding.tvConfirm.text = "${dialog.confirm}($seconds)"
        }

        override fun onFinish() {
            dialog.binding.tvConfirm.isEnabled = true
            dialog.binding.tvConfirm.text = dialog.confirm
        }
    }

    private fun startCountdown(millisInFuture: Long, countDownInterval: Long) {
        countDownTimer = ModalCountdownTimer(millisInFuture, countDownInterval, this)
        countDownTimer?.start()
    }

    private fun cancelCountdown() {
        countDownTimer?.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_modal
    }

    override fun close() {
        // The timer is cancelled before the base close, so neither onTick nor onFinish runs after
        // the dialog is closed.
        cancelCountdown()
        super.close()
    }

    interface ModalDialogListener {
        fun onConfirm(vWxDialog: ModalDialog)
        fun onCancel(vWxDialog: ModalDialog)
    }

    override fun onLayoutReady() {
        super.onLayoutReady()


        binding.btnCancel.setOnClickListener {
            // The dialog closes before the listener is told, so onCancel sees a closed dialog.
            close()
            listener?.onCancel(this)

        }


        binding.btnConfirm.setOnClickListener {
            // tvConfirm.isEnabled doubles as the countdown flag, so clicks do nothing while the
            // countdown runs.
            if (binding.tvConfirm.isEnabled == false) {//开启了倒计时 并且未完成之前

            } else {
                if (listener == null) {
                    close()
                    return@setOnClickListener
                }
                // With a listener, confirm does not close the dialog. The listener receives the
                // dialog and has to close it itself.
                listener?.onConfirm(this)

            }
        }


        binding.tvConfirm.background = UiUtils.drawableBuilder().setNormalColor(
            ContextCompat.getColor(V8VmLiteApplication.appContext, R.color.btn_bg_color)
        ).setPressedColor(Color.parseColor("#ada3fc")).setDisabledColor(Color.parseColor("#80ffffff"))
            .setCornerRadius(UiUtils.dp2px(V8VmLiteApplication.appContext.applicationContext, 17F))
            .build()

        // For example, countdownSeconds 5 gives a 5000 ms timer with 1000 ms ticks, and confirm
        // stays disabled until onFinish.
        if (countdownSeconds > 0) {
            binding.tvConfirm.isEnabled = false
            startCountdown(countdownSeconds * 1000L, 1000)
        }

        // content is parsed as HTML, so any markup in it is rendered rather than shown as text.
        binding.tvContent.text = Html.fromHtml(content)
        binding.tvConfirm.text = confirm
        binding.tvCancel.text = cancel
        binding.tvTitle.text = title
        // Without a listener only confirm is shown, and it simply closes the dialog.
        if (listener == null) {
            binding.btnCancel.visibility = View.GONE
        }
        // INVISIBLE keeps the checkbox's space in the layout even when it is hidden.
        binding.cbSaveTimeCode.visibility = if (showCheckbox) View.VISIBLE else View.INVISIBLE

    }

    // 获取复选框的选中状态
    val isChecked: Boolean
        get() = binding.cbSaveTimeCode.isChecked

    fun setCancelVisible(isVisible: Boolean) {
        // onLayoutReady hides this button when listener is null, so a call made before it runs can
        // be undone.
        binding.btnCancel.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

}
