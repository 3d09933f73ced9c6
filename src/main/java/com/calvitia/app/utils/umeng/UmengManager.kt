/*
 * Sets up the Umeng analytics and number-verification SDKs and starts login-token requests.
 * createVerifyHelper runs first: it initialises UMConfigure with the app channel and returns a
 * helper whose starting listener only logs. requestLoginToken then gets a token from that helper.
 */
package com.calvitia.app.utils.umeng

import com.lansarix.utils.log.LogUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.utils.MetaDataUtils

object UmengManager {

    /** 应用的appKey */
    private val appKey = ""

    /** appKey对应的密钥  */
    private val appSecret = ""

    fun requestLoginToken(verifyHelper: UMVerifyHelper) {
        verifyHelper.checkEnvAvailable(2)
        // The listener is swapped before getLoginToken so that the result reaches
        // LoginTokenListener rather than the logging one.
        verifyHelper.setAuthListener(LoginTokenListener())
        // 5000 is the timeout in milliseconds for the token request.
        verifyHelper.getLoginToken(V8VmLiteApplication.instance, 5000)
    }

    fun createVerifyHelper(): UMVerifyHelper {
        val application = V8VmLiteApplication.instance
        val channel = MetaDataUtils.getAppChannel()
        LogUtils.logi()
        UMConfigure.preInit(application, appKey, channel)
        UMConfigure.setLogEnabled(false)
        UMConfigure.init(application, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, "")
        val verifyHelper = UMVerifyHelper.getInstance(application, LogTokenListener())
        verifyHelper.setLoggerEnable(true)
        verifyHelper.setAuthSDKInfo("")
        return verifyHelper
    }
}
