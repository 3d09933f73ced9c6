/*
 * Shows the first-run agreement dialog and reports the user's choice through AgreeListener. Its
 * text comes from a formatted resource holding the app name and four document titles. The code
 * then tries to attach a color span and a link span to each title's range, with the link URLs
 * coming from ConfigUtils. The dialog cannot be closed by back or an outside tap, so the user must
 * use a button.
 */
package com.calvitia.app.dialog

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import cn.mochi.box.R
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.dailog.bese.BaseVBDialog
import com.lansarix.uilibrary.dailog.bese.CustomDialog
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.databinding.DialogFirstLayoutBinding
import com.calvitia.app.utils.ConfigUtils
import com.calvitia.app.utils.MetaDataUtils
import com.calvitia.app.utils.UrlClickableSpan

class FirstDialog(context: Context, var agreeAction: AgreeListener) :
    CustomDialog<DialogFirstLayoutBinding>(context), View.OnClickListener {
    /**
     * Callbacks for the two choices; the dialog dismisses itself around each call.
     */
    interface AgreeListener {
        fun onAgree()
        fun cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_first_layout
    }

    override fun onLayoutReady() {
        // Back presses and outside taps do not close the dialog; the user has to agree or cancel.
        setCancelable(false)
        super.onLayoutReady()
        val rootParams = binding.rootLayout.layoutParams as FrameLayout.LayoutParams
        // The root height is 70% of the screen height, so 2400 px gives 1680. The cast needs the
        // root's layout params to be FrameLayout params, or it throws.
        rootParams.height = (BaseVBDialog.getScreenHeight(context) * 0.7).toInt()
        binding.rootLayout.layoutParams = rootParams
        binding.rootLayout.background = UiUtils.shapeBuilder().setCornerRadius(
            UiUtils.dp2px(V8VmLiteApplication.getApplication(), 20f)
        ).setSolidColor(Color.WHITE).build()
        val userAgreementTitle =
            V8VmLiteApplication.getApplication()
                .getString(R.string.message_arg_start_protocol_user_agreement)//用户协议
        val privacyPolicyTitle =
            V8VmLiteApplication.getApplication()
                .getString(R.string.message_arg_start_protocol_privacy_policy)//隐私政策
        val userInfoTitle = V8VmLiteApplication.getApplication().getString(R.string.message_arg_start_user_info)//用户信息
        val thirdPartyShareTitle =
            V8VmLiteApplication.getApplication().getString(R.string.message_arg_start_tripartite_share)//第三方共享
        // The resource gets the app name and the four titles in this order. The spans below find
        // each title by searching this formatted text.
        val contentString =
            V8VmLiteApplication.getApplication().getString(
                R.string.message_format_start_protocol_1,
                MetaDataUtils.getAppName(),
                userAgreementTitle,
                privacyPolicyTitle,
                userInfoTitle,
                thirdPartyShareTitle
            )
        val spannableStringBuilder = SpannableStringBuilder(contentString)

        // Any exception in this block is printed, and the text is still set below, possibly
        // without some or all of its spans.
        try {
            var color = Color.parseColor("")
            var foregroundColorSpan = ForegroundColorSpan(color)

            // indexOf finds only the first occurrence. A missing title gives -1, setSpan then
            // throws and the catch absorbs it. A title at index 10 with length 4 covers 10 up to
            // 14, end exclusive.
            var startIndex = contentString.indexOf(userAgreementTitle)
            var endIndex = startIndex + userAgreementTitle.length
            LogUtils.log()

            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            LogUtils.log()

            // Each title gets its own UrlClickableSpan. SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of the span.
            var clickableSpan = UrlClickableSpan(ConfigUtils.getUserAgreementUrl().content)


            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndex = contentString.indexOf(privacyPolicyTitle)
            endIndex = startIndex + privacyPolicyTitle.length
            LogUtils.log()

            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            LogUtils.log()

            clickableSpan = UrlClickableSpan(ConfigUtils.getPrivacyPolicyUrl().content)


            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndex = contentString.indexOf(userInfoTitle)
            endIndex = startIndex + userInfoTitle.length
            LogUtils.log()

            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            LogUtils.log()

            // The user-info title links to the device permission list URL, and the third-party
            // title below links to the personal info list URL.
            clickableSpan = UrlClickableSpan(ConfigUtils.getDevicePermissionList().content)


            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            startIndex = contentString.indexOf(thirdPartyShareTitle)
            endIndex = startIndex + thirdPartyShareTitle.length
            LogUtils.log()

            spannableStringBuilder.setSpan(
                foregroundColorSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            LogUtils.log()

            clickableSpan = UrlClickableSpan(ConfigUtils.getPersonalInfoList().content)


            spannableStringBuilder.setSpan(
                clickableSpan,
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )


        } catch (e: Exception) {
            e.printStackTrace()
        }


        binding.roundLayout.setOnClickListener(this)
        binding.cancelTv.setOnClickListener(this)
        binding.contentTv.apply {
            text = spannableStringBuilder
            isFocusable = true
            // LinkMovementMethod routes taps on the text to the clickable spans; without it the
            // links would not respond.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // The order differs between the branches: agree notifies and then dismisses, while
            // cancel dismisses and then notifies.
            R.id.roundLayout, R.id.agreeTv -> {
                agreeAction.onAgree()
                dismiss()
            }

            R.id.cancelTv -> {
                dismiss()
                agreeAction.cancel()
            }
        }
    }

}
