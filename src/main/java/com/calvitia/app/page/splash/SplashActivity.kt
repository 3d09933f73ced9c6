/*
 * Splash screen that asks the view model for configuration on each resume and, once a config is
 * posted, opens the main screen directly if the user has already agreed, or shows the first-run
 * agreement dialog otherwise.
 */
package com.calvitia.app.page.splash

import cn.mochi.box.R
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.ConfigBean
import com.calvitia.app.databinding.ActivitySplashBinding
import com.calvitia.app.dialog.FirstDialog
import com.calvitia.app.page.main.MainActivity
import com.calvitia.app.proxy.SemProxy
import com.calvitia.app.utils.AppPrefs

class SplashActivity : BaseAppActivity<ActivitySplashBinding, SplashViewModel>(R.layout.activity_splash) {

    override fun initViews() {
        // The observer is bound to this activity's lifecycle, so onConfigLoaded runs only while
        // the activity is started.
        viewModel.configLiveData.observe(this) { onConfigLoaded(it) }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but the view model's started flag makes repeat calls return
        // early unless the last request failed.
        viewModel.loadConfig()
    }

    /**
     * The config value itself is not read here; only the stored agreement flag picks the branch.
     */
    private fun onConfigLoaded(data: ConfigBean?) {
        LogUtils.i()
        if (AppPrefs.isAgreed()) {
            MainActivity.start()
            finish()
        } else {
            showFirstDialog()
        }
    }

    private fun showFirstDialog() {
        FirstDialog(this, object : FirstDialog.AgreeListener {
            override fun onAgree() {
                // SemProxy.init runs here only on the agree path, before agreement is recorded.
                SemProxy.init(V8VmLiteApplication.getInstance())
                AppPrefs.markAgreed()

                MainActivity.start()
                finish()
            }

            // Cancelling closes the splash without recording agreement, so the dialog appears
            // again on the next launch.
            override fun cancel() {
                finish()
            }
        }).show()
    }
}
