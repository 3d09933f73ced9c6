/*
 * Opens the system installer for an APK by starting an ACTION_VIEW intent with the package-archive
 * MIME type. The intent is started from an Application context, so FLAG_ACTIVITY_NEW_TASK is
 * required.
 */
package com.lansarix.baselibrary.utils

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object ApkInstaller {
    /**
     * 安装APK
     * @param newApkFile APK文件
     * @param activity Application上下文
     */
    fun installApk(newApkFile: File, activity: Application) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val apkUri: Uri
        // From API 24 the file goes through FileProvider, using the authority packageName plus
        // ".fileprovider", which must match a provider declared for the app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Android 7.0及以上版本使用FileProvider
            apkUri = FileProvider.getUriForFile(
                activity,
                "${activity.packageName}.fileprovider",
                newApkFile
            )
            // Without this grant, the installer cannot read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            // Android 7.0以下版本直接使用Uri
            apkUri = Uri.fromFile(newApkFile)
        }
        intent.setDataAndType(apkUri, "application/vnd.android.package-archive")
        activity.startActivity(intent)
    }
}
