/*
 * Wraps the CalviTia SDK to list, install, uninstall and launch packages inside its separate
 * users. getInstalledApps turns each SDK package record into an AppItemEx through toAppItem and
 * caches the results in installedApps. It also groups them by package name in appsByPackage, which
 * getAvailableUserId and getAppsByPackage read, so both reflect the last rebuild. installApk
 * unpacks .apks bundles into the cache folder, runs checkInstallable, installs, and then deletes
 * the unpacked folder. refreshInstalledApps empties the cache so the next listing queries the SDK
 * again.
 */
package com.calvitia.app.utils

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.greendao.V8VmLiteDaoManager
import com.calvitia.app.sample.ApkInfoHelper
import com.calvitia.sdk.CalviTia
import com.calvitia.sdk.model.InstallConfig
import com.calvitia.sdk.model.ResultParcel
import com.calvitia.sdk.utils.io.FileUtils
import com.calvitia.sdk.utils.io.FilenameUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.zeroturnaround.zip.ZipUtil

object CalviTiaAppManager {

    /**
     * uninstallApp launches from this scope onto the main dispatcher and moves only the SDK
     * uninstall call to IO.
     */
    private var scope = CoroutineScope(Dispatchers.Default)

    /**
     * A non-empty list means getInstalledApps returns it without asking the SDK; if the SDK
     * reports no apps, every call queries again.
     */
    private val installedApps = mutableListOf<AppItemEx>()
    /**
     * Filled only by getInstalledApps, so until that runs, getAvailableUserId treats every package
     * as not installed.
     */
    private val appsByPackage = mutableMapOf<String, MutableList<AppItemEx>>()


    /**
     * Checks run in order, so a min SDK failure is reported before an ABI one; for example, minSdk
     * 30 on a device with SDK_INT 29 fails at the first check.
     */
    private fun checkInstallable(apkPath: String): ResultParcel {
        val minSdkVersion = ApkInfoHelper.getMinSdk(apkPath, V8VmLiteApplication.instance)
        if (minSdkVersion > Build.VERSION.SDK_INT) {
            return ResultParcel.failure(Exception("apk最低要求系统api版本 $minSdkVersion" + "${Build.VERSION.SDK_INT}"))
        } else if (!ApkInfoHelper.isAbiSupported(apkPath)) {
            return ResultParcel.failure(Exception("${if (AbiChecker.isSupported64Bit()) "" else ""}"))
        } else {
            return ResultParcel.succeed()
        }
    }

    /**
     * Used by getAvailableUserId when no existing user is left for a package.
     */
    fun createNewUser(): Int {
        return CalviTia.get().createUser(false)
    }

    // Unpacks the bundle into a cache folder named after the file and returns that folder's path
    private fun extractApk(path: String): String {
        val file = File(path)
        val fileName = file.name
        val outputDirName = FilenameUtils.getNameWithoutExtension(fileName)
        val outputDir = File(V8VmLiteApplication.instance.cacheDir, outputDirName)
        val outputPath = outputDir.absolutePath
        // Clears any folder left by an earlier unpack of a same-named file, e.g. a second
        // app.apks, so old entries don't mix with the new ones.
        deleteFileQuietly(outputPath)
        try {
            ZipUtil.unpack(File(path), outputDir)
            return outputPath
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes partly unpacked content before rethrowing; installApk catches the exception
            // and passes it to its callback as a failure.
            deleteFileQuietly(outputPath)
            throw Exception("${fileName}${""}")
        }
    }

    /**
     * On a cache hit, this returns the shared list itself, so a caller holding it sees it emptied
     * by refreshInstalledApps.
     */
    fun getInstalledApps(): List<AppItemEx> {
        if (installedApps.size != 0){
            return installedApps
        }
        val list = CalviTia.get().getInstalledPackageDetails(0)
        CalviTia.get().users
        val result = mutableListOf<AppItemEx>()
        // Rebuilt from scratch on every cache miss, alongside result.
        appsByPackage.clear()
        list.forEach { itCalviTiaApp ->
            run {
                // Packages without a launch activity in that user come back null and are left out
                // of both collections.
                toAppItem(
                    V8VmLiteApplication.instance.packageManager,
                    itCalviTiaApp.packageInfo,
                    itCalviTiaApp.userId
                )?.let {
                    it.isRun = CalviTia.get().isActivityRunningAsUser(it.packageName, it.userId)
                    // For example, one package installed in users 0 and 2 becomes a two-element
                    // list under its name, in SDK order.
                    if (appsByPackage.keys.contains(it.packageName)) {
                        appsByPackage[it.packageName]?.add(it)
                    } else {
                        appsByPackage[it.packageName] = mutableListOf<AppItemEx>().apply {
                            add(it)
                        }
                    }
                    result.add(it)
                }

            }
        }
        installedApps.clear()
        installedApps.addAll(result)
        return result
    }

    fun getAppsByPackage(): Map<String, MutableList<AppItemEx>> {
        return appsByPackage
    }

    /**
     * Uncached and separate from installedApps and appsByPackage; the items here don't get isRun
     * set.
     */
    fun getInstalledAppsForUser(userId: Int): List<AppItemEx> {
        val list = CalviTia.get().getInstalledPackageDetailsAsUser(0, userId)
        val result = mutableListOf<AppItemEx>()
        list.forEach { itCalviTiaApp ->
            run {
                toAppItem(
                    V8VmLiteApplication.instance.packageManager,
                    itCalviTiaApp.packageInfo,
                    itCalviTiaApp.userId
                )?.let {
                    result.add(it)
                }

            }
        }
        return result
    }

    // Picks the user after the last one that has the package, creating a new user when none is left
    fun getAvailableUserId(packageName: String): Int {
        var currentUserId = -1
        var appItems: List<AppItemEx>? = null
        if (appsByPackage.keys.contains(packageName)) {
            appItems = appsByPackage[packageName]
        }
        // currentUserId ends as the user of the last entry for the package, which is the last one
        // in SDK listing order.
        appItems?.forEach {
            if (it.packageName == packageName) {
                currentUserId = it.userId
            }
        }

        val userIds = getUserIds()
        if (currentUserId == -1) {
            return if (userIds.isEmpty()) {
                createNewUser()
            } else {
                userIds[0]
            }
        }

        // Example: users [0, 1, 2] and the package last seen in user 1 gives index 1 and returns
        // 2; if it was last seen in user 2, then 3 is not below 3, so a new user is created. An id
        // missing from userIds gives index -1 and returns userIds[0].
        val index = userIds.indexOf(currentUserId)
        return if (index + 1 < userIds.size) {
            userIds[index + 1]
        } else {
            createNewUser()
        }
    }

    fun installFromBaseApk(
        packageName: String,
        userId: Int,
        block: (ResultParcel) -> Unit
    ) {
        // Runs synchronously on the caller's thread and hands the SDK result straight to block.
        val res = CalviTia.get().installPackageFromBaseApk(packageName, userId)
        block(res)
    }

    fun installApk(apkPath: String, userId: Int, block: (ResultParcel) -> Unit) {
        LogUtils.d()
        var realPath = apkPath
        var isApks = false
        if (apkPath.endsWith(".apks") || apkPath.endsWith("")) {
            try {
                // Marks realPath as a temporary unpacked folder that must be deleted after the
                // install.
                isApks = true
                realPath = extractApk(apkPath)
            } catch (e: Exception) {
                block(ResultParcel.failure(e))
                return
            }
        }

        // For bundles, the check and the install get the unpacked folder path, not the original
        // file.
        val checkRes = checkInstallable(realPath)
        if (checkRes.isSucceed) {
            val res = CalviTia.get()
                .installPackage(
                    realPath, InstallConfig.Builder()
                        .setUserId(userId).build()
                )
            LogUtils.d()
            block(res)
        } else {
            block(checkRes)
        }

        // Runs after block returns, whether the install succeeded or failed.
        if (isApks) {
            deleteFileQuietly(realPath)
        }
    }

    fun uninstallApp(appInfo: AppItemEx) {
        scope.launch (Dispatchers.Main){
            V8VmLiteApplication.instance.showMessage("")
            val success = withContext(Dispatchers.IO) {
                uninstallPackage(
                    appInfo.packageName,
                    appInfo.userId
                )
            }
            if (success) {
                AppUtils.showToast("")
                // Posts the current time on the "RefreshAppInstall" channel so observers know to
                // reload; the installedApps cache itself is not cleared here.
                LiveEventBus.get("RefreshAppInstall", Long::class.java).post(System.currentTimeMillis())
            }
            // Runs whether or not the uninstall succeeded.
            V8VmLiteApplication
                .instance
                .refreshCurrentActivity()
        }
    }

    private fun toAppItem(
        pm: PackageManager,
        pinfo: PackageInfo,
        userId: Int
    ): AppItemEx? {
        // Returns null when the package has no launch activity for this user, which is how the
        // listing methods filter it out.
        val activityInfo =
            CalviTia.get().getLaunchActivityInfoForPackageAsUser(pinfo.packageName, userId)
                ?: return null
        return AppItemEx().apply {
            versionCode = pinfo.versionCode
            versionName = pinfo.versionName
            packageName = pinfo.packageName
            appName = pinfo.applicationInfo.loadLabel(pm).toString()
            iconUri =
                ApkInfoHelper.buildIconUri(
                    pinfo.packageName,
                    pinfo.versionCode,
                    activityInfo.loadIcon(pm),
                    activityInfo.name
                )
            this.userId = userId
            // Loads the stored record for this package and user pair and copies it onto the item.
            val appMapBean = V8VmLiteDaoManager.getAppMapBean(
                this.packageName,
                this.userId
            )
            LogUtils.d()
            this.setAppMapBeanData(appMapBean)
        }
    }

    private fun uninstallPackage(packageName: String, userId: Int): Boolean {
        return CalviTia.get().uninstallPackageAsUser(packageName, userId)
    }

    private fun deleteFileQuietly(path: String) {
        val file = File(path)
        // The existence check skips paths that were never created, such as a failed unpack.
        if (file.exists()) {
            FileUtils.deleteQuietly(file)
        }
    }

    /**
     * A fresh mutable copy; getAvailableUserId depends on its order to pick the next user.
     */
    fun getUserIds() = CalviTia.get().users.toMutableList()

    fun launchApp(appItemEx: AppItemEx) {
        CalviTia.get().launchApplicationAsUser(
            appItemEx.packageName,
            appItemEx.userId
        )
    }

    /**
     * Forces getInstalledApps to query the SDK and rebuild appsByPackage as well.
     */
    fun refreshInstalledApps(): List<AppItemEx> {
        installedApps.clear()
        return getInstalledApps()
    }

}
