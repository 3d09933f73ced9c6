/*
 * Account screen with log-out and account-deletion buttons, each guarded by a confirmation dialog.
 * Confirming hands the work to AccountViewModel. initViews observes the view model's
 * resultLiveData, and any value posted there closes the screen. start() opens the login page when
 * the stored user info is not logged in, and otherwise opens this screen; both are launched from
 * the application's active activity.
 */
package com.calvitia.app.page.account

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import cn.mochi.box.R
import com.lansarix.uilibrary.UiUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.databinding.ActivityAccountBinding
import com.calvitia.app.dialog.ModalDialog
import com.calvitia.app.page.login.LoginActivity
import com.calvitia.app.utils.AppUtils

class AccountActivity : BaseAppActivity<ActivityAccountBinding, AccountViewModel>(R.layout.activity_account), View.OnClickListener {
    override fun initViews() {
        val radius: Int = UiUtils.dp2px(V8VmLiteApplication.getInstance(), 20.0f)
        // Both buttons share a 20dp corner radius, converted to pixels once. Log-out is filled
        // with the button color, while log-off has a 1dp outline in that color.
        contentViewBinding.logOut.background = UiUtils.shapeBuilder().solidColor(ContextCompat.getColor(this, R.color.btn_bg_color)).radius(radius).build()
        contentViewBinding.logOff.background = UiUtils.shapeBuilder().solidColor(Color.parseColor("")).strokeWidth(UiUtils.dp2px(getActivityContext(), 1.0f)).strokeColor(ContextCompat.getColor(this, R.color.btn_bg_color)).radius(radius).build()

        contentViewBinding.logOut.setOnClickListener(this)
        contentViewBinding.logOff.setOnClickListener(this)

        // The observer is bound to this activity's lifecycle, so a result posted while the
        // activity is stopped is delivered when it becomes active again.
        viewModel.resultLiveData.observe(this) { finishOnResult(it) }
    }

    /**
     * The flag is ignored: any posted result finishes the activity, whatever its value.
     */
    private fun finishOnResult(b: Boolean) {
        finish()
    }


    override fun onClick(view: View?) {
        if (view == null) return
        when (view) {
            contentViewBinding.logOut -> {
                // The dialog asks whether to log out of the current login. Only onConfirm acts: it
                // closes the dialog and then requests logout. Cancel leaves the screen as it is.
                val modalDialog = ModalDialog(getActivityContext(), "", "是否退出当前登录", confirm = "", listener = object : ModalDialog.ModalDialogListener {
                    override fun onConfirm(modeDialog: ModalDialog) {
                        modeDialog.close()
                        viewModel.logout()
                    }

                    override fun onCancel(modeDialog: ModalDialog) {
                    }
                })
                modalDialog.showDialog()
                return
            }
            contentViewBinding.logOff -> {
                // This dialog warns that deletion irreversibly clears the account's virtual
                // property and rights. Confirming closes it before deletion is requested.
                val modalDialog = ModalDialog(getActivityContext(), "", "注销后，账号对应的虚拟财产和权益将全部清除，不可恢复是否继续", confirm = "", listener = object : ModalDialog.ModalDialogListener {
                    override fun onConfirm(modeDialog: ModalDialog) {
                        modeDialog.close()
                        viewModel.deleteAccount()
                    }

                    override fun onCancel(modeDialog: ModalDialog) {
                    }
                })
                modalDialog.showDialog()
                return
            }
        }
    }

    companion object {
        fun start() {
            // Without a login the login page is opened instead
            if (!AppUtils.getUserInfo().isLogin) {
                val activity: Activity? = V8VmLiteApplication.getInstance().activeActivity
                activity?.let {
                    val intent = Intent(activity, LoginActivity::class.java)
                    activity.startActivity(intent)
                }
            } else {
                val activity: Activity? = V8VmLiteApplication.getInstance().activeActivity
                activity?.let {
                    val intent = Intent(activity, AccountActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
