/*
 * Full-screen loading overlay with an endlessly spinning image and a message that can be changed.
 * The setup runs in the setStatusBarPadding override: after the base padding it stretches the
 * dialog to the screen height and attaches the rotation to loadingImage.
 */
package com.calvitia.app.dialog

import android.content.Context
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import cn.mochi.box.R
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.calvitia.app.databinding.DialogLoadingBinding

class LoadingDialog(context: Context) : BaseVBDialog<DialogLoadingBinding>(context) {
    override fun getLayoutId(): Int = R.layout.dialog_loading

    override fun setStatusBarPadding() {
        super.setStatusBarPadding()
        // Height is set to the value returned by getScreenHeightDp, so the overlay covers the
        // whole screen.
        setHeight(getScreenHeightDp(context))

        //加载动画
        val animation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        // Pivot 0.5/0.5 relative to self spins the image around its centre. The linear
        // interpolator with 1000 ms per turn gives a constant speed, and a repeat count of -1
        // never stops.
        animation.interpolator = LinearInterpolator()
        animation.duration = 1000
        animation.repeatCount = -1
        animation.fillAfter = true
        binding.loadingImage.animation = animation

    }

    /**
     * 更新文字内容
     * @param msg
     */
    fun setMessage(msg: String) {
        // Can be called repeatedly to replace the text while the dialog is showing.
        binding.messageTv.text = msg
    }
}
