/*
 * Shows an about screen with the app icon and version text, and opens one of four policy pages in
 * a web view when its row is tapped. initViews fills the header and registers the activity itself
 * as the click listener for all four rows. onClick matches the tapped view against the binding and
 * passes that row's title and a URL from ConfigUtils to WebActivity.start. start() launches the
 * screen from whichever activity the application reports as active.
 */
package com.calvitia.app.page.about

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import cn.mochi.box.R
import com.lansarix.utils.statusBar.StatusBarUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.databinding.ActivityAboutBinding
import com.calvitia.app.page.splash.SplashViewModel
import com.calvitia.app.page.web.WebActivity
import com.calvitia.app.utils.ConfigUtils

class AboutActivity : BaseAppActivity<ActivityAboutBinding, SplashViewModel>(R.layout.activity_about), View.OnClickListener {
    override fun initViews() {
        StatusBarUtils.setStatusBar(this)
        val dw: Drawable? = ContextCompat.getDrawable(V8VmLiteApplication.getInstance(), R.mipmap.app_launcher_icon)
        contentViewBinding.imgAppIcon.setImageDrawable(dw)
        contentViewBinding.appName.text = ""
        contentViewBinding.version.text = "1.0.0"

        contentViewBinding.svOne.setOnClickListener(this)
        contentViewBinding.svTwo.setOnClickListener(this)
        contentViewBinding.svThree.setOnClickListener(this)
        contentViewBinding.svFour.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        if (view == null) return

        // The views are compared by equality against the four bound rows, so any other view falls
        // through without effect.
        when (view) {
            contentViewBinding.svOne -> {
                WebActivity.start(contentViewBinding.svOne.title, ConfigUtils.getUserAgreementUrl().content)
                return
            }
            contentViewBinding.svTwo -> {
                WebActivity.start(contentViewBinding.svTwo.title, ConfigUtils.getPrivacyPolicyUrl().content)
                return
            }
            contentViewBinding.svThree -> {
                WebActivity.start(contentViewBinding.svThree.title, ConfigUtils.getDevicePermissionList().content)
                return
            }
            contentViewBinding.svFour -> {
                WebActivity.start(contentViewBinding.svFour.title, ConfigUtils.getPersonalInfoList().content)
                return
            }
        }
    }

    companion object {
        fun start() {
            // If the application tracks no active activity, nothing is launched, since the Intent
            // needs a Context to start from.
            val activity: Activity? = V8VmLiteApplication.getInstance().activeActivity
            activity?.let {
                val intent = Intent(activity, AboutActivity::class.java)
                activity.startActivity(intent)
            }
        }
    }
}
