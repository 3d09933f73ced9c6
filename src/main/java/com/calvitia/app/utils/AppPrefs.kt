/*
 * Reads and writes app-wide settings in shared preferences through SharedPrefsUtils, always
 * against the application instance: agreement and first-launch flags, a privacy password, an
 * icon-change flag, per-notice shown markers and a ConfigBean kept as Gson JSON. Each getter pairs
 * with a setter on the same key. The boolean and string getters cast the result, assuming the
 * stored value has the same type as the default.
 */
package com.calvitia.app.utils

import com.lansarix.utils.SharedPrefsUtils
import com.lansarix.utils.gson.GsonHelper
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.ConfigBean

/**
 * 应用级偏好读写。
 */
object AppPrefs {
    private val agreementKey = "TAG_AGREE_AGREEMENT"

    private val privacyPasswordKey = "TAG_PRIVACY_PASSWORD"

    /**
     * A notice counts as shown when its key holds anything but the -1 default; saveNoticeTime
     * stores the id itself, so notice 7 writes 7 under notice_time_code_7.
     */
    fun isNoticeShown(noticeId: Long): Boolean {
        return (SharedPrefsUtils.getPref(
            V8VmLiteApplication.instance, "notice_time_code_${noticeId}", -1L
        )) != -1L
    }

    fun getSavedConfig(): ConfigBean? {
        val json = SharedPrefsUtils.getPref(V8VmLiteApplication.instance, "saveConfigBean", "") as String
        // Malformed JSON makes Gson throw, and the exception becomes a null result instead of
        // reaching the caller.
        return try {

            GsonHelper.gson.fromJson(
                json,
                ConfigBean::class.java
            )

        } catch (e: Exception) {
            null
        }
    }

    // App图标修改
    fun isAppIconChanged(): Boolean = SharedPrefsUtils.getPref(
        V8VmLiteApplication.instance, "APP_ICON_CHANGE", false
    ) as Boolean

    /**
     * Defaults to true, so a fresh install reports a first launch until markNotFirstLaunch runs.
     */
    fun isFirstLaunch(): Boolean = SharedPrefsUtils.getPref(
        V8VmLiteApplication.instance, "isFirstApp", true
    ) as Boolean

    fun isAgreed(): Boolean = SharedPrefsUtils.getPref(
        V8VmLiteApplication.instance, agreementKey, false
    ) as Boolean

    fun getPrivacyPassword(): String {
        return SharedPrefsUtils.getPref(V8VmLiteApplication.instance, privacyPasswordKey, "") as String
    }

    fun markAgreed() {
        SharedPrefsUtils.putPref(V8VmLiteApplication.instance, agreementKey, true)
    }

    fun markNotFirstLaunch() {
        SharedPrefsUtils.putPref(V8VmLiteApplication.instance, "isFirstApp", false)
    }

    fun saveConfig(config: ConfigBean) {
        SharedPrefsUtils.putPref(
            V8VmLiteApplication.instance,
            "saveConfigBean",
            GsonHelper.gson.toJson(config)
        )
    }

    fun saveNoticeTime(noticeId: Long) {
        SharedPrefsUtils.putPref(
            V8VmLiteApplication.instance, "notice_time_code_${noticeId}", noticeId
        )
    }

    fun savePrivacyPassword(password: String) {
        SharedPrefsUtils.putPref(V8VmLiteApplication.instance, privacyPasswordKey, password)
    }

    fun setAppIconChanged(isChanged: Boolean) {
        SharedPrefsUtils.putPref(V8VmLiteApplication.instance, "APP_ICON_CHANGE", isChanged)
    }


}
