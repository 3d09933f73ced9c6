/*
 * Logs every token success and failure payload at error level under the UmengManager tag, without
 * acting on it.
 */
package com.calvitia.app.utils.umeng

import android.util.Log
import com.umeng.umverify.listener.UMTokenResultListener

class LogTokenListener : UMTokenResultListener {
    override fun onTokenSuccess(s: String?) {
        Log.e("UmengManager", "$s")
    }

    override fun onTokenFailed(s: String?) {
        Log.e("UmengManager", "$s")
    }


}
