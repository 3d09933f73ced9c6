/*
 * Runs the main screen's network and install work in coroutines started through BaseViewModel's
 * launch. loginAndOpenMap asks the server whether the map may be used, then either opens
 * MapActivity or shows the server message. refresh replaces the notices list with fetched notices
 * not yet marked shown, then posts a timestamp to lastUpdate so observers know to re-read it.
 * install shows loading, installs on the IO dispatcher and reports the outcome on Main.
 */
package com.calvitia.app.page.main

import androidx.lifecycle.MutableLiveData
import com.lansarix.baselibrary.viewmodel.BaseViewModel
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.LoginReqBean
import com.calvitia.app.data.NoticeBean
import com.calvitia.app.page.map.MapActivity
import com.calvitia.app.utils.ApiEndpoints
import com.calvitia.app.utils.AppPrefs
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.CalviTiaAppManager
import com.calvitia.sdk.model.ResultParcel
import ikidou.reflect.TypeBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainViewModel() : BaseViewModel() {
    /**
     * Cleared and refilled in place on the IO dispatcher by refresh, not published itself; read it
     * after lastUpdate changes.
     */
    val notices = mutableListOf<NoticeBean>()
    val lastUpdate = MutableLiveData<Long>()
    fun loginAndOpenMap(appItemEx: AppItemEx) {
        launch {
            // Builds BaseNetBean<String> so the response's data field is parsed as a plain string.
            val type =
                TypeBuilder.newInstance(BaseNetBean::class.java)
                    .addTypeParam(String::class.java)
                    .build()
            val result = ApiEndpoints.instance.postJson<String>(
                ApiEndpoints.instance.canUseMapUrl,
                LoginReqBean(),
                type, this
            )
            // Only the exact string "true" opens the map; null, "false" or any other value falls
            // through to the toast.
            if (result.data != null && result.data == "true") {
                withContext(Dispatchers.Main) {
                    MapActivity.launch(appItemEx)
                }
            } else {
                withContext(Dispatchers.Main) {
                    AppUtils.showToast(result.msg)
                }
            }
        }
    }

    fun refresh() {
        launch {
            withContext(Dispatchers.IO) {
                // Parses the body as BaseNetBean<MutableList<NoticeBean>>.
                val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                    .beginSubType(MutableList::class.java)
                    .addTypeParam(NoticeBean::class.java).endSubType().build()
                val notice = ApiEndpoints.instance.fetch<List<NoticeBean>>(ApiEndpoints.instance.noticeUrl, type, this)
                // On a failed fetch the previous notices stay untouched, yet lastUpdate below
                // still fires.
                if (notice.isOk) {
                    notices.clear()
                    notice.data.forEach {
                        // Notices whose timeCode AppPrefs has recorded as shown are skipped.
                        if (!AppPrefs.isNoticeShown(it.timeCode)) {
                            notices += it
                        }
                    }
                }
            }
            // postValue is used after the IO block, and runs whether or not the fetch succeeded.
            lastUpdate.postValue(System.currentTimeMillis())
        }
    }

    fun install(
        appInstallPath: String,
        packageName: String,
        mainActivity: MainActivity,
        fromBaseApk: Boolean, block: () -> Unit
    ) {
        launch {
            mainActivity.showLoading("安装中...")
            // The install result is reported through the outer scope, not the IO job
            val scope = this
            launch(Dispatchers.IO) {
                val userId = CalviTiaAppManager.getAvailableUserId(packageName)
                // The manager may call this on its own thread, so the UI work is relaunched on
                // Main.
                val onInstallResult: (ResultParcel) -> Unit = {
                    scope.launch (Dispatchers.Main){
                        mainActivity.dismissLoading()
                        if(it.isSucceed){
                            // The caller's block runs only on success, before the toast.
                            block()
                            AppUtils.showToast("安装成功")
                        }else{
                            // For message "x" and code 3 this shows "x_3"; a null message shows
                            // "安装失败".
                            AppUtils.showToast(it.message?.let { msg -> "${msg}_${it.code}" } ?: "安装失败")
                        }
                    }
                }
                // The base-APK branch installs by package name and ignores appInstallPath.
                if (fromBaseApk) {
                    CalviTiaAppManager.installFromBaseApk(packageName, userId,onInstallResult)
                } else {
                    CalviTiaAppManager.installApk(appInstallPath, userId, onInstallResult)
                }
            }

        }
    }
}
