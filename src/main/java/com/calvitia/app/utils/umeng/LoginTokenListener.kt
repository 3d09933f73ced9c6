/*
 * Handles a one-tap login token result. On success it parses the payload and broadcasts the token
 * on the UMMobileToken event channel. On failure it parses the payload as UmTokenResult and shows
 * its message as a toast.
 */
package com.calvitia.app.utils.umeng

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.calvitia.app.data.UmTokenResult
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.JsonUtils

class LoginTokenListener : UMTokenResultListener {
    override fun onTokenSuccess(s: String) {
        Log.e("UmengManager", s)
        try {

            val tokenRet = UMTokenRet.fromJson(s)
            if ("" == tokenRet.code) {
                val token = tokenRet.token
                Log.e("UmengManager", "$token")
                // Subscribers to the UMMobileToken key get the raw token string, and this listener
                // keeps no state of its own.
                LiveEventBus.get<String>("UMMobileToken").post(token)
                Log.e("UmengManager", "$token")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTokenFailed(s: String?) {
        Log.e("UmengManager", "$s ")
        if (s != null) {
            // Parse errors on the failure path are caught and dropped, so no toast appears for a
            // payload that cannot be parsed.
            try {
                val fromJson = JsonUtils.fromJson(s, UmTokenResult::class.java)
                AppUtils.showToast(fromJson.msg!!)

            } catch (e: Exception) {

            }
        }
    }


}
