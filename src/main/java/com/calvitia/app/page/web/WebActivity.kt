/*
 * Shows a titled web page in a WebView: the companion start packs a title and URL into a
 * WebInfoBean extra, and initViews reads it back to set the title bar and load the URL with
 * JavaScript enabled.
 */
package com.calvitia.app.page.web

import android.content.Intent
import android.view.View
import cn.mochi.box.R
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.WebInfoBean
import com.calvitia.app.databinding.ActivityWebBinding
import com.calvitia.app.page.splash.SplashViewModel

class WebActivity :
    BaseAppActivity<ActivityWebBinding, SplashViewModel>(R.layout.activity_web), View.OnClickListener {

    companion object {
        fun start(title: String, url: String) {
            // Launches from the application's current foreground activity; when there is none, the
            // call does nothing.
            V8VmLiteApplication.instance.activeActivity?.let {
                it.startActivity(Intent(it, WebActivity::class.java).apply {
                    putExtra("webInfoBean", WebInfoBean(title, url))
                })
            }
        }
    }

    override fun initViews() {
        // The key must match the one used in start; launching without this extra makes the cast
        // fail.
        val webInfoBean = intent.getSerializableExtra("webInfoBean") as WebInfoBean
        contentBinding.run {
            web.settings.run {
                javaScriptEnabled = true
            }
            titleTop.setTitleStr(webInfoBean.title)
            web.loadUrl(webInfoBean.url)
        }
    }

    override fun onClick(v: View?) {
    }

}
