/*
 * Username and password login screen. A click on the login box checks that both inputs are
 * non-empty and passes them to MineViewModel.loginWithPassword, and a true loginResult finishes
 * the screen.
 */
package com.calvitia.app.page.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.mochi.box.R
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.databinding.ActivityUserLoginBinding
import com.calvitia.app.page.main.fragment.mine.MineViewModel
import com.calvitia.app.utils.AppUtils

class UserLoginActivity : BaseAppActivity<ActivityUserLoginBinding, MineViewModel>(
  R.layout.activity_user_login
), View.OnClickListener {
  override fun initViews() {
    contentBinding.loginBox.setOnClickListener(this)

    viewModel.loginResult.observe(this) {
      LogUtils.log()
      if (it) {
        finish()
      }
    }
  }

  override fun onClick(v: View?) {
    v ?: return
    if (v == contentBinding.loginBox) {
      // Both fields are read as strings, and if either is empty a toast asks for username and
      // password and no request is sent.
      if (TextUtils.isEmpty(contentBinding.userNameInput.text.toString()) ||
        TextUtils.isEmpty(contentBinding.passwordInput.text.toString())) {
        AppUtils.showToast("请输入用户名和密码")
        return
      }
      viewModel.loginWithPassword(contentBinding.userNameInput.text.toString(), contentBinding.passwordInput.text.toString())
    }
  }

  companion object Launcher {
    fun start() {
      // apply makes the active activity the receiver, so this@apply is the context and
      // startActivity runs on it; nothing happens when no activity is active.
      V8VmLiteApplication.instance.activeActivity?.apply {
        val userLoginActivity = Intent(
          this@apply,
          UserLoginActivity::class.java
        )
        startActivity(userLoginActivity)
      }
    }
  }
}
