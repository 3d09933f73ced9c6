/*
 * Lets the user enter an invitation code and submit it through the shared MineViewModel, closing
 * the screen once binding succeeds. The invitationCode field is handed to the layout as its text
 * variable, the round button click reads its current value, wraps it in a CodeReqBean and calls
 * bindInvitationCode, and the bindResult observer set in initViews finishes the activity on true.
 */
package com.calvitia.app.page.invitation_code

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import cn.mochi.box.R
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.CodeReqBean
import com.calvitia.app.databinding.ActivityInvitationCodeBinding
import com.calvitia.app.page.main.fragment.mine.MineViewModel
import com.calvitia.app.utils.AppUtils

class InvitationCodeActivity : BaseAppActivity<ActivityInvitationCodeBinding, MineViewModel>(R.layout.activity_invitation_code),
  View.OnClickListener {
  /**
   * The layout receives this field in initViews, and onClick reads its current value.
   */
  val invitationCode = ObservableField<String>()

  override fun initViews() {
    contentBinding.text = invitationCode
    contentBinding.roundLayout.setOnClickListener(this)
    // Only a true result closes the screen; false leaves the user here to try again.
    viewModel.bindResult.observe(this) {
      if (it) {
        finish()
      }
    }
  }

  companion object Launcher {
    fun start() {
      // When no activity is active, nothing is started.
      V8VmLiteApplication.instance.activeActivity?.let {
        val toIntent = Intent(it, InvitationCodeActivity::class.java)
        it.startActivity(toIntent)
      }
    }
  }

  override fun onClick(v: View?) {
    if (v == null) {
      return
    }
    if (v == contentBinding.roundLayout) {
      val inputString = invitationCode.get()
      // Null or empty input stops here with a toast and sends no request.
      if (inputString.isNullOrEmpty()) {
        AppUtils.showToast("")
        return
      }
      val codeData = CodeReqBean()
      codeData.invitationCode = invitationCode.get()
      LogUtils.log()
      viewModel.bindInvitationCode(codeData)
    }
  }
}
