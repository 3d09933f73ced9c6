/*
 * Shows a launch screen for one plugin app. start packs the app's details into an Intent, and
 * initViews reads them back, shows the icon, reports the start through the view model and launches
 * the app on the IO dispatcher. When a location bean arrives with the Intent, it is stored under a
 * package-and-user key before the launch. The activity registers for SDK events in initViews and
 * unregisters in onDestroy. Event 1008, or event 1006 carrying method_name onResume, closes it.
 */
package com.calvitia.app.page.plugin

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.fragment.app.FragmentActivity

import cn.mochi.box.R

import com.lansarix.utils.image.ImageLoader
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.data.AppLatLongBean
import com.calvitia.app.data.AppMapBeanData
import com.calvitia.app.databinding.ActivityPluginAppLauncherBinding
import com.calvitia.app.utils.MapNavigationManagers
import com.calvitia.app.utils.CalviTiaAppManager
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.event.OnReceivedEventListener

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PluginAppLauncherActivity :
    BaseAppActivity<ActivityPluginAppLauncherBinding, PluginAppLauncherViewModel>(R.layout.activity_plugin_app_launcher),
    View.OnClickListener,
    OnReceivedEventListener {
   

    companion object {
        fun start(appInfo: AppItemEx) {
            LogUtils.log()
            // Nothing starts when no activity is active, because the Intent needs an existing
            // activity as its context.
            val activity = V8VmLiteApplication.getInstance().activeActivity
            activity?.let {
                val intent = Intent(it, PluginAppLauncherActivity::class.java)
                intent.putExtra("appIconUri", appInfo.iconUri)
                intent.putExtra("appName", appInfo.appName)
                intent.putExtra("packageName", appInfo.packageName)
                intent.putExtra("userId", appInfo.userId)
                intent.putExtra("appMapBeanData", appInfo.appMapBeanData)
                it.startActivity(intent)
            }
        }
    }

    lateinit var appIconUri: String
    lateinit var appName: String
    lateinit var packageNameStr: String
    @get:JvmName("getAppUserId") @set:JvmName("setAppUserId") var userId: Int = 0
    private var activityRef: WeakReference<FragmentActivity>? = WeakReference(this@PluginAppLauncherActivity)

    override fun initViews() {

        // Missing extras fall back to empty strings and user 0, so the lateinit fields are always
        // set before they are used below.
        appIconUri = intent.getStringExtra("appIconUri") ?: ""
        appName = intent.getStringExtra("appName") ?: ""
        packageNameStr = intent.getStringExtra("packageName")?: ""
        userId = intent.getIntExtra("userId", 0)
        // A missing or mismatched extra makes the cast throw. The exception is caught, so
        // appMapBeanData stays null and the location step below is skipped.
        try {
            appMapBeanData = intent.getParcelableExtra<Parcelable>("appMapBeanData") as AppMapBeanData
        } catch (e: Exception) {
            e.toString()
        }
        ImageLoader.loadImage(
            contentViewBinding.appIcon.context, appIconUri, 0, 0, null
        ).into(contentViewBinding.appIcon)
        // The start report runs on the view model's own scope and isn't awaited, so it proceeds
        // alongside the launch below.
        viewModel.launchApp(packageNameStr,appName)
        
        CalviTia.get().registerReceivedEventListener(this@PluginAppLauncherActivity)
        viewModel.launch {
            withContext(Dispatchers.IO) {
                val appInfo = AppItemEx().apply {
                    iconUri = appIconUri
                    this.appName = this@PluginAppLauncherActivity.appName
                    this.packageName = this@PluginAppLauncherActivity.packageNameStr
                    this.userId = this@PluginAppLauncherActivity.userId
                    // Only when a location bean arrived is it copied into an AppLatLongBean and
                    // stored under packageName_userId before the app is launched; for example,
                    // package pkg.demo with user 0 gives the key pkg.demo_0.
                    this@PluginAppLauncherActivity.appMapBeanData?.let {
                        "${this.packageName}_${this.userId}".let { key ->
                            val data = AppLatLongBean().apply {
                                this.latitude = it.latitude
                                this.longitude = it.longitude
                                this.appName = this@PluginAppLauncherActivity.appName
                                this.packageName = it.packageName
                                sourcePath = ""
                                this.address = it.address
                                userId = it.userId
                            }
                            MapNavigationManagers.appLocationLaLongMap[key] = data
                        }
                    }
                }
                // Runs after the map entry is written, still on the IO dispatcher.
                CalviTiaAppManager.launchApp(appInfo)
            }
        }

    }

    var appMapBeanData: AppMapBeanData? = null

    fun finishSelf(){
        // runOnUiThread makes finish run on the main thread, whichever thread delivers the SDK
        // event.
        runOnUiThread{
            finish()
        }

    }

    override fun onClick(v: View?) {
    }

    override fun onDestroy() {
        super.onDestroy()
        CalviTia.get().unregisterReceivedEventListener(this@PluginAppLauncherActivity)
        // Clearing and dropping the weak reference leaves no path back to this destroyed activity.
        activityRef?.clear()
        activityRef = null
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onReceivedEvent(eventCode: Int, bundle: Bundle?) {
        LogUtils.log()
        when (eventCode) {
            // Only a 1006 event whose bundle has method_name onResume closes the screen; a null
            // bundle is ignored.
            1006 -> {
                bundle?.let {
                    val packageName = it.getString("base_info_package_name")
                    val method = it.getString("method_name")
                    LogUtils.log()
                    if(method == "onResume"){
                        finishSelf()
                    }
                }
            }
            // A 1008 event closes the screen with no bundle check.
            1008 -> {
                finishSelf()
            }
            else -> {}
        }
    }
}
