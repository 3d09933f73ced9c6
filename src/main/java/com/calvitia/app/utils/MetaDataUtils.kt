package com.calvitia.app.utils

import android.content.pm.PackageManager
import com.calvitia.app.V8VmLiteApplication

/**
 * 读取清单里的渠道（meta-data UMENG_CHANNEL）与应用名。
 */
object MetaDataUtils {

    /** 渠道 meta-data 的键 */
    private const val CHANNEL_KEY = "UMENG_CHANNEL"

    /** 默认渠道：清单未写渠道时 */
    const val defaultChannel = ""

    val appChannel: String
        @JvmName("appChannelValue") get() = getAppChannel()

    val appName: String
        @JvmName("appNameValue") get() = getAppName()

    @JvmStatic
    fun getAppChannel(): String {
        val app = V8VmLiteApplication.getApplication()
        return try {
            val info = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
            info.metaData?.get(CHANNEL_KEY)?.toString() ?: defaultChannel
        } catch (e: PackageManager.NameNotFoundException) {
            defaultChannel
        }
    }

    @JvmStatic
    fun getAppName(): String {
        val app = V8VmLiteApplication.getApplication()
        return app.packageManager.getApplicationLabel(app.applicationInfo).toString()
    }
}
