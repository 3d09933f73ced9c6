/*
 * Login entry screen that offers one-click phone login, WeChat login and, when the config enables
 * it, username login. Each button checks the agreement checkbox first. Results arrive
 * asynchronously: the one-click token and the WeChat result come in through LiveEventBus keys and
 * are passed to the matching MineViewModel login call. When loginResult is true, the verify
 * helper's login page is closed and this screen finishes.
 */
package com.calvitia.app.page.login

import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import cn.mochi.box.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.databinding.ActivityLoginBinding
import com.calvitia.app.page.main.fragment.mine.MineViewModel
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.ConfigStore
import com.calvitia.app.utils.MetaDataUtils
import com.calvitia.app.utils.umeng.UmengManager
import com.calvitia.app.utils.umeng.uverify.AuthViewController

class LoginActivity : BaseAppActivity<ActivityLoginBinding, MineViewModel>(R.layout.activity_login),
  View.OnClickListener {

  override fun initViews() {
    StatusBarUtils.setStatusBar(this)
    // The 20dp corner radius is converted to pixels once and shared by all three button
    // backgrounds.
    val cornerValue = UiUtils.dpToPx(this, 20f)
    contentBinding.weiXinButton.background = UiUtils.drawableBuilder()
      .startColor(Color.parseColor(""))
      .endColor(Color.parseColor(""))
      .cornerRadius(cornerValue)
      .build()
    contentBinding.oneKeyButton.background = UiUtils.drawableBuilder()
      .startColor(Color.parseColor(""))
      .endColor(Color.parseColor(""))
      .cornerRadius(cornerValue)
      .build()
    contentBinding.userNameButton.background = UiUtils.drawableBuilder()
      .startColor(ContextCompat.getColor(this, R.color.main_color))
      .endColor(ContextCompat.getColor(this, R.color.main_color_gradient))
      .cornerRadius(cornerValue)
      .build()

    contentBinding.appNameText.text = MetaDataUtils.appName
    contentBinding.oneKeyButton.setOnClickListener(this)
    contentBinding.weiXinButton.setOnClickListener(this)
    // The username button is made visible and clickable here only when loginState is set in the
    // config.
    if (ConfigStore.getConfig().loginState) {
      contentBinding.userNameButton.setOnClickListener(this)
      contentBinding.userNameButton.visibility = View.VISIBLE
    }
    viewModel.loginResult.observe(this) {
      LogUtils.log()
      if (it) {
        // Closes the login page held by verifyHelper, which startOneClickVerify drives, before
        // this screen finishes.
        V8VmLiteApplication.instance.verifyHelper.quitLoginPage()
        finish()
      }
    }
    // The token from the one-click auth flow is masked in the log and goes straight to
    // loginOneClick.
    LiveEventBus.get("UMMobileToken", String::class.java).observe(this) {
      Log.e("getUMMobileToken", "token   ===> ***")
      viewModel.loginOneClick(it)
    }
    // The WeChat result of the login started by AppUtils.loginWithWechat arrives on this key and
    // is forwarded to loginWechat.
    LiveEventBus.get<String>("wei_xin_login_result").observe(this) {
      LogUtils.log()
      viewModel.loginWechat(it)
    }
  }

  /**
   * Builds an auth controller over the shared verifyHelper, starts it, then requests a login
   * token. The token arrives later through the UMMobileToken event observed in initViews.
   */
  private fun startOneClickVerify() {
    val authViewController = AuthViewController.create(V8VmLiteApplication.instance.verifyHelper)
    authViewController.start()
    UmengManager.requestLoginToken(V8VmLiteApplication.instance.verifyHelper)
  }

  override fun onClick(v: View?) {
    v ?: return
    if (v == contentBinding.oneKeyButton) {
      // Each login path stops here with a toast asking the user to agree to the terms first.
      if (!contentBinding.agreeCheckBox.isChecked) {
        AppUtils.showToast("请先同意协议")
        return
      }
      startOneClickVerify()
    } else if (v == contentBinding.weiXinButton) {
      if (!contentBinding.agreeCheckBox.isChecked) {
        AppUtils.showToast("请先同意协议")
        return
      }
      AppUtils.loginWithWechat()
    } else if (v == contentBinding.userNameButton) {
      if (!contentBinding.agreeCheckBox.isChecked) {
        AppUtils.showToast("请先同意协议")
        return
      }
      // This screen is finished after the username screen opens, so pressing back does not return
      // here.
      UserLoginActivity.start()
      finish()
    }
  }

  companion object Launcher {
    fun start() {
      V8VmLiteApplication.instance.activeActivity?.let {
        val toIntent = Intent(it, LoginActivity::class.java)
        it.startActivity(toIntent)
      }
    }
  }
}
