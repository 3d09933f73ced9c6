package com.calvitia.app.sample

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import com.calvitia.app.V8VmLiteApplication
import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipFile

/**
 * Reads what the installer checks from an APK file (its minimum API level and native ABIs) and
 * keeps the launcher icons of installed apps as PNG files that the lists load by URI.
 * A path may also be a folder (split APKs by their install folder, an unpacked bundle): its APK
 * files, and for an unpacked APK its lib/<abi> folders, are read.
 */
object ApkInfoHelper {

    /** The APK's minSdkVersion, 0 when the file cannot be parsed. */
    fun getMinSdk(apkPath: String, context: Context): Int {
        val dir = File(apkPath)
        if (dir.isDirectory) {
            return apksIn(dir).maxOfOrNull { getMinSdk(it.absolutePath, context) } ?: 0
        }
        val info = context.packageManager.getPackageArchiveInfo(apkPath, 0) ?: return 0
        return info.applicationInfo?.minSdkVersion ?: 0
    }

    /** True when the APK has no native libraries or has them for one of the device's ABIs. */
    fun isAbiSupported(apkPath: String): Boolean {
        val abis = mutableSetOf<String>()
        val dir = File(apkPath)
        if (dir.isDirectory) {
            File(dir, "lib").listFiles()?.filter { it.isDirectory }?.forEach { abis += it.name }
            apksIn(dir).forEach { addAbis(it.absolutePath, abis) }
        } else {
            addAbis(apkPath, abis)
        }
        if (abis.isEmpty()) return true
        return Build.SUPPORTED_ABIS.any { it in abis }
    }

    private fun addAbis(apkPath: String, abis: MutableSet<String>) {
        ZipFile(apkPath).use { zip ->
            val entries = zip.entries()
            while (entries.hasMoreElements()) {
                val name = entries.nextElement().name
                if (name.startsWith("lib/")) {
                    val parts = name.split("/")
                    if (parts.size > 2) abis += parts[1]
                }
            }
        }
    }

    private fun apksIn(dir: File): List<File> =
        dir.listFiles()?.filter { it.isFile && it.name.endsWith(".apk") } ?: emptyList()

    /** Writes the icon once per package, version and activity and returns the file's URI. */
    fun buildIconUri(packageName: String, versionCode: Int, icon: Drawable, activityName: String): String {
        val dir = File(V8VmLiteApplication.instance.filesDir, "icons")
        dir.mkdirs()
        val file = File(dir, "${packageName}_${versionCode}_${activityName}.png")
        if (!file.exists()) {
            val bitmap = if (icon is BitmapDrawable && icon.bitmap != null) {
                icon.bitmap
            } else {
                val width = if (icon.intrinsicWidth > 0) icon.intrinsicWidth else 1
                val height = if (icon.intrinsicHeight > 0) icon.intrinsicHeight else 1
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also {
                    val canvas = Canvas(it)
                    icon.setBounds(0, 0, canvas.width, canvas.height)
                    icon.draw(canvas)
                }
            }
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        return Uri.fromFile(file).toString()
    }
}
