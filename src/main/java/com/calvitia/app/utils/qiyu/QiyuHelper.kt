/*
 * Wraps the Qiyu customer-service SDK. `syncUserInfo` initializes the SDK on its first call, then
 * pushes the current account as a JSON array of user fields through `Unicorn.setUserInfo`. When
 * that request succeeds, `ServiceOpenCallback` opens the service activity. `sdkInitialized` is the
 * shared state that keeps `init` from running again within the process.
 */
package com.calvitia.app.utils.qiyu

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.lansarix.utils.log.LogUtils
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.MetaDataUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 七鱼 SDK 封装。
 */
object QiyuHelper {

    /** 七鱼 appKey。 */
    private val appKey = ""

    private var sdkInitialized = false

    /** 同步用户信息到七鱼 SDK，成功后打开客服页面。 */
    fun syncUserInfo() {
        if (!sdkInitialized) {
            // SDK 未初始化时先初始化。
            init(V8VmLiteApplication.getInstance())
        }
        // Set after `init` returns, so later calls skip `init`.
        sdkInitialized = true
        LogUtils.log()
        val info = YSFUserInfo()

        // The account serves as the user ID and as the `mobile_phone` value. `real_name` is the
        // app name plus the account; for example, app name `Foo` and account `123` give `Foo123`.
        info.userId = AppUtils.getUserInfo().account
        val account = AppUtils.getUserInfo().account

        info.data = buildUserFields(MetaDataUtils.getAppName() + account, account, "", "", "", "")
            .toString()
        // The service page opens only from the success callback, after the user info has been
        // accepted.
        Unicorn.setUserInfo(info, ServiceOpenCallback())
    }

    private fun buildOptions(): YSFOptions {
        val options = YSFOptions()
        // Supplies a default notification config to `Unicorn.init`.
        options.statusBarNotificationConfig = StatusBarNotificationConfig()
        return options
    }

    /** 构建七鱼用户资料字段。 */
    fun buildUserFields(
        realName: String?,
        mobilePhone: String?,
        email: String?,
        realNameAuth: String?,
        boundBankCard: String?,
        recentOrder: String?
    ): JSONArray {
        // Fields are added in a fixed order. The first three pass index -1, so they get no `index`
        // key. The last three get indexes 0, 1 and 2, and the empty label passed for them is
        // omitted.
        val fields = JSONArray()
        fields.put(buildField("real_name", realName, false, -1, null, null))       // idx 0
        fields.put(buildField("mobile_phone", mobilePhone, false, -1, null, null)) // idx 1
        fields.put(buildField("email", email, false, -1, null, null))              // idx 2
        fields.put(buildField("real_name_auth", realNameAuth, false, 0, "", null)) // idx 3
        fields.put(buildField("bound_bank_card", boundBankCard, false, 1, "", null)) // idx 4
        fields.put(buildField("recent_order", recentOrder, false, 2, "", null))   // idx 5
        return fields
    }

    /** 构造单个用户字段。label、href 为空时省略。 */
    fun buildField(
        key: String?,
        value: Any?,
        hidden: Boolean,
        index: Int,
        label: String?,
        href: String?
    ): JSONObject {
        val obj = JSONObject()
        obj.put("key", key)
        // With org.json, putting a null value removes the key, so a null `value` yields an object
        // with no `value` entry.
        obj.put("value", value)
        if (hidden) {
            obj.put("hidden", true)
        }
        // A negative index is omitted: -1 adds nothing, while 2 adds `"index":2`.
        if (index >= 0) {
            obj.put("index", index)
        }
        // `TextUtils.isEmpty` treats null and a zero-length string alike, so neither adds a key.
        if (!TextUtils.isEmpty(label)) {
            obj.put("label", label)
        }
        if (!TextUtils.isEmpty(href)) {
            obj.put("href", href)
        }
        return obj
    }

    /**
     * Passed to `Unicorn.setUserInfo`. It opens the consult page on success and only logs on
     * failure or exception.
     */
    class ServiceOpenCallback : RequestCallback<Void?> {

            override fun onSuccess(param: Void?) {
                // 指定接待客服 ID。
                val source = ConsultSource("", MetaDataUtils.getAppName(), null)
                source.staffId = 6427551L

                // The page title is the app name followed by a suffix chosen by whether `vipType`
                // equals 1.
                Unicorn.openServiceActivity(
                    V8VmLiteApplication.getInstance(),
                    MetaDataUtils.getAppName() + if (AppUtils.getUserInfo().vipType == 1) "" else "",
                    source
                )
            }

            override fun onFailed(code: Int) {
                Log.e("", "errorCode")
            }

            override fun onException(throwable: Throwable) {
                Log.e("", "throwable $throwable")
            }
        }

    // -------------------- init --------------------

    fun init(context: Context) {
        // `Unicorn.init` runs before `initSdk`, and `syncUserInfo` needs both to have run before
        // it calls `setUserInfo`.
        Unicorn.init(context, appKey, buildOptions(), UnicornInitCallback(context))
        Unicorn.initSdk()
    }
}
