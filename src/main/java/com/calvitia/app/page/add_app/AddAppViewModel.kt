/*
 * Builds the sorted list of user-installed apps that AddAppActivity shows. loadApps waits for
 * application initialization, then scans installed packages on the IO dispatcher. It skips this
 * app itself, hidden packages and system apps, and turns each remaining package into an AppItemEx
 * with its label, size, path, debuggable flag and icon bitmap. Items go into a local list that
 * replaces appItems in one clear-and-add. Then refreshTime is posted so observers reload from
 * appItems. A package that throws while being read is logged and left out, and the scan continues.
 */
package com.calvitia.app.page.add_app

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.lansarix.utils.log.LogUtils
import com.calvilix.graphics.AdaptiveIconWrapper
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.utils.ConfigStore
import java.io.File
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAppViewModel : BaseViewModel() {
    /**
     * The activity reads this after each refreshTime change; loadApps replaces its contents
     * wholesale.
     */
    val appItems: MutableList<AppItemEx> = ArrayList()
    /**
     * The value is only a timestamp used as a change signal; the data itself lives in appItems.
     */
    val refreshTime = MutableLiveData<Long>()

    private fun queryInstalledPackages(): MutableList<PackageInfo> {
        val pm: PackageManager = V8VmLiteApplication.getInstance().packageManager
        // Flags 0 requests basic PackageInfo without extra fields such as activities or
        // permissions.
        var packages = pm.getInstalledPackages(0)
        return packages
    }

    private fun isSystemPackage(pkgInfo: PackageInfo): Boolean {
        return pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM == 1 || pkgInfo.applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP == 1
    }

    // Debuggable apps first, then larger APKs first.
    private fun compareApps(o1: AppItemEx, o2: AppItemEx): Int {
        if (o1.isDebuggable && !o2.isDebuggable) return -1
        if (!o1.isDebuggable && o2.isDebuggable) return 1
        // Within each group sizes compare in reverse, so a 5 MB APK sorts before a 2 MB one.
        return o2.length.compareTo(o1.length)
    }

    fun loadApps() {
        launch {
            V8VmLiteApplication.getInstance().ensureInitialized()
            withContext(Dispatchers.IO) {

                var packageInfo: PackageInfo?
                val manager: PackageManager = V8VmLiteApplication.getInstance().packageManager
                val packageList = queryInstalledPackages()
                val pushList: MutableList<AppItemEx> = ArrayList()
                LogUtils.log()
                for (packageInfo1 in packageList) {
                    try {
                        if (packageInfo1.packageName == V8VmLiteApplication.getInstance().packageName) {
                            continue
                        }
                        packageInfo = packageInfo1
                        // FLAG_SYSTEM > 0 drops apps in the system image; hidden packages come
                        // from ConfigStore.
                        if(ConfigStore.isPackageHidden(packageInfo.packageName) || packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM > 0){
                           continue;
                        }
                        val packageSplitNames = packageInfo.splitNames!=null
                        val packageName = packageInfo.packageName
                        val sourceFile = File(packageInfo.applicationInfo.sourceDir)
                        val appName = packageInfo.applicationInfo.loadLabel(manager).toString()
                        val appIcon = packageInfo.applicationInfo.loadIcon(manager)
                        // Split APKs are referenced by their install directory
                        val appPath = if (packageSplitNames) sourceFile.parent else sourceFile.absolutePath

                        val item = AppItemEx()

                        item.packageName = packageName
                        item.appName = appName
                        // length is the size of the base APK file only, which compareApps uses for
                        // ordering.
                        item.length = sourceFile.length()
                        item.sourcePath = appPath
                        item.isDebuggable = packageInfo.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
                        var adaptiveIcon = appIcon;
                        // The wrapper is applied only on API 26 and up, where AdaptiveIconDrawable
                        // exists.
                        if (Build.VERSION.SDK_INT>=26
                            && adaptiveIcon is AdaptiveIconDrawable) {
                            adaptiveIcon = AdaptiveIconWrapper(
                                    adaptiveIcon)
                        }
                        val bitmap = adaptiveIcon.toBitmap();
                        item.appIcon = bitmap;
                        item.isAddIcon = true;
                        pushList.add(item);
                    } catch (ignored: Exception) {
                        ignored.printStackTrace()
                    }
                }

                try {
                    // pushList never holds nulls, so the !! assertions hold.
                    Collections.sort(pushList) { p0: AppItemEx?, pl: AppItemEx? -> compareApps(p0!!, pl!!) }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

                appItems.clear()
                appItems.addAll(pushList)
                LogUtils.log()
            }
            // This is posted after the IO block finishes, so observers see the fully replaced
            // appItems; postValue can be called from any thread.
            refreshTime.postValue(System.currentTimeMillis());
            V8VmLiteApplication.getInstance().refreshCurrentActivity();
        }
    }
}
