/*
 * Shared app helpers: runtime and all-files storage permission requests, an update check,
 * user-info persistence, toasts, WeChat login and cached asset lists. The user info lives in one
 * shared object, which saveUserInfo and getUserInfo copy into and which the "login_info"
 * preference mirrors as JSON. Network-backed helpers (checkUpdate, refreshUserInfo) run on the
 * object's own coroutine scope, start on the main thread and bracket their work with showMessage
 * and refreshCurrentActivity when showLoading is set. Permission helpers call their callback only
 * once access is confirmed; on denial or cancel the callback is simply never invoked.
 */
package com.calvitia.app.utils

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cn.mochi.box.R
import com.lansarix.baselibrary.activity.ActivityResultFragment
import com.lansarix.uilibrary.UiUtils
import com.lansarix.utils.SharedPrefsUtils
import com.lansarix.utils.ToastUtils
import com.lansarix.utils.gson.GsonHelper
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.PermissionHelper
import com.lansarix.utils.permissions.PermissionResultCallback
import com.lansarix.utils.statusBar.StatusBarUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.BaseNetBean
import com.calvitia.app.data.PhoneDveBean
import com.calvitia.app.data.UpdateBan
import com.calvitia.app.data.UserInfoBean
import com.calvitia.app.databinding.ToastLayoutBinding
import com.calvitia.app.dialog.ModalDialog
import com.calvitia.app.page.update.AppUpdateDialogActivity
import com.calvitia.app.page.web.WebActivity
import ikidou.reflect.TypeBuilder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AppUtils {

    /**
     * Plain flag read and written only through isEnabled and setEnabled.
     */
    private var enabled: Boolean = false

    const val emptyText = ""

    const val appInfoActionTag = "APP_INFO_ACTION_TAG"

    /**
     * Created on first use by loginWithWechat or getWxApi. The JvmName rename is needed because
     * the property's default getter would otherwise clash with the explicit getWxApi() function on
     * the JVM.
     */
    @get:JvmName("wxApiLazy") private val wxApi: IWXAPI by lazy {
        WXAPIFactory.createWXAPI(
            V8VmLiteApplication.application,
            "", true
        )
    }

    /**
     * Nothing in this object cancels the scope, so launched jobs outlive any activity that started
     * them.
     */
    private var scope = CoroutineScope(Dispatchers.Default)

    /**
     * Single shared instance that is returned by getUserInfo and filled in place by clone, so
     * callers holding it see later updates.
     */
    private val userInfo = UserInfoBean(); /* set login user info */

    /**
     * Filled lazily by getPhoneList from the phones.json asset and reused on later calls.
     */
    private val phoneList = ArrayList<PhoneDveBean>();

    /**
     * Lines are appended without separators, which is harmless for JSON. An IOException is printed
     * and whatever text was read so far is returned.
     */
    private fun readAssetText(context: Context, fileName: String): String {
        val stringBuilder = StringBuilder()
        try {
            // 打开asset文件夹中的文件
            val inputStream = context.assets.open(fileName)

            // 创建输入流
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line: String?
            while ((reader.readLine().also { line = it }) != null) {
                stringBuilder.append(line)
            }
            reader.close()
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
        return stringBuilder.toString()
    }

    /**
     * Two stages: the legacy read/write permissions first, then on Android 11+ all-files access.
     * The callback runs only after both apply; a denial or leaving all-files access off ends
     * silently.
     */
    fun requestStoragePermission(activity: AppCompatActivity, callback: () -> Unit) {
        PermissionHelper.simpleRequestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE),
            onPermissionPageCallback = object : PermissionResultCallback {
                override fun onPermissionsGranted(permissions: List<String>?) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Holding the runtime permissions is not enough on R+, so the system
                        // settings page for this package is opened and the result is re-checked on
                        // return.
                        if (!Environment.isExternalStorageManager()) {
                            val intent =
                                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            intent.data = Uri.parse("package:${activity.packageName}")
                            ActivityResultFragment.start(
                                activity.supportFragmentManager,
                                intent
                            ) { result: ActivityResult ->
                                if (Environment.isExternalStorageManager()) {
                                    callback()
                                }
                            }
                        } else {
                            callback()
                        }
                    } else {
                        callback()
                    }
                }

                override fun onPermissionsDenied(permissions: List<String>?) {
                }

            })
    }

    /**
     * Thin wrapper that runs the callback only on grant; denial does nothing.
     */
    private fun requestPermissions(
        activity: AppCompatActivity,
        permissions: Array<String>,
        callback: () -> Unit
    ) {
        PermissionHelper.simpleRequestPermissions(
            activity,
            permissions,
            onPermissionPageCallback = object : PermissionResultCallback {
                override fun onPermissionsGranted(permissions: List<String>?) {
                    callback();
                }

                override fun onPermissionsDenied(permissions: List<String>?) {
                }
            })
    }

    /**
     * The network call runs on IO; toasts are launched back onto Main as children of the
     * withContext block, which waits for them, so refreshCurrentActivity runs after them. A failed
     * response shows nothing.
     */
    fun checkUpdate(showLoading: Boolean = false) {
        scope.launch(Dispatchers.Main) {
            if (showLoading) {
                V8VmLiteApplication.application.showMessage("")
            }
            withContext(Dispatchers.IO) {
                val type = TypeBuilder.newInstance(BaseNetBean::class.java)
                    .addTypeParam(UpdateBan::class.java)
                    .build()
                val url =
                    "${ApiEndpoints.updateInfoUrl}?versionCode=10020&packageName=cn.mochi.box&channel=${MetaDataUtils.getAppChannel()}"
                val net = ApiEndpoints.fetch<UpdateBan>(url, type, this)
                if (net.isOk()) {
                    val data: UpdateBan? = net.data
                    if (data != null) {
                        // Any difference from the number sent in the query, higher or lower, opens
                        // the update screen, which is started from the IO thread.
                        if (data.versionCode != 10020) {
                            AppUpdateDialogActivity.start(data)
                        } else {
                            if (showLoading) {
                                launch(Dispatchers.Main) {
                                    showToast("已是最新版本")
                                }
                            }
                        }
                    } else {
                        if (showLoading) {
                            launch(Dispatchers.Main) {
                                showToast("已是最新版本")
                            }
                        }
                    }
                }
            }
            if (showLoading) {
                V8VmLiteApplication.application.refreshCurrentActivity()
            }
        }
    }

    /**
     * Only msg goes to the clipboard; the dialog shows content. With no active activity, the copy
     * still happens but no dialog appears.
     */
    fun copyAndShowDialog(msg: String, content: String) {
        val context = V8VmLiteApplication.application
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("label", msg)
        clipboard.setPrimaryClip(clipData)
        val activity = context.activeActivity
        activity?.let {
            ModalDialog(activity, "", content).show()
        }

    }

    fun buildAgreementText(): SpannableStringBuilder {

        val agreementTitle = "《用户协议》"
        val privacyTitle = ""

        // Worked example: the prefix 已阅读并同意 is six characters, so the agreement title is found at
        // index 6 and its span covers 6 to 12.
        val agreement = String.format("已阅读并同意%s、%s", agreementTitle, privacyTitle)
        val spanner = SpannableStringBuilder(agreement)
        var start = agreement.indexOf(agreementTitle);
        val rulesType2 = ConfigStore.rulesType2
        spanner.setSpan(
            UrlClickableSpan(rulesType2.content),
            start,
            start + agreementTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

         start = agreement.indexOf(privacyTitle)

        val rulesType1 = ConfigStore.rulesType1
        // This span's length is fixed at 6 rather than taken from privacyTitle.length.
        spanner.setSpan(
            UrlClickableSpan(rulesType1.content),
            start,
            start + 6,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spanner

    }

    fun getStatusBarHeight(): Int {
        return StatusBarUtils.getStatusBarHeight(V8VmLiteApplication.application)
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(value: Boolean) {
        this.enabled = value
    }

    /**
     * Builds the custom toast view from the application context each time, with an 18dp rounded
     * background, and centres it on screen.
     */
    fun showToast(string: String) {
        val context = V8VmLiteApplication.application
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val binding: ToastLayoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.toast_layout, null, false
        )
        binding.root.background = null
        binding.root.background = UiUtils.builder()
            .solidColor(Color.parseColor(""))
            .radius(UiUtils.dp(context, 18.0f))
            .build()
        binding.msgText.text = string

        ToastUtils.showLayoutToast(
            context,
            binding.root, Toast.LENGTH_SHORT,
            ToastUtils.ToastPosition(Gravity.CENTER, 0, 0)
        )
    }


    /**
     * Already-held permissions short-circuit straight to the callback. On the tencent channel an
     * explanatory dialog must be confirmed first; cancelling just closes it and the callback never
     * runs.
     */
    fun requestPermissionWithDialog(
        activity: AppCompatActivity,
        content: String,
        permission: Array<String>,
        callback: () -> Unit
    ) {
        if (PermissionHelper.hasPermissions(activity, *permission)) {
            callback()
            return
        }
        if (isTencentChannel()) {
            ModalDialog(
                activity,
                content = content,
                listener = object : ModalDialog.ModalDialogListener {
                    override fun onConfirm(modeDialog: ModalDialog) {
                        modeDialog.close()
                        requestPermissions(activity, permission, callback)
                    }

                    override fun onCancel(modeDialog: ModalDialog) {
                        modeDialog.close()
                    }
                }
            ).show()
        } else {
            requestPermissions(activity, permission, callback)
        }
    }

    fun requestStorageWithDialog(
        activity: AppCompatActivity,
        callback: () -> Unit
    ) {
        // all-files access only exists from Android 11 on
        if (PermissionHelper.hasPermissions(
                activity,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager())
        ) {
            callback()
            return
        }
        if (isTencentChannel()) {
            ModalDialog(
                activity,
                content = "将申请存储权限,用于获取用户的截图反馈、应用添加等功能",
                listener = object : ModalDialog.ModalDialogListener {
                    override fun onConfirm(modeDialog: ModalDialog) {
                        modeDialog.close()
                        requestStoragePermission(activity, callback)
                    }

                    override fun onCancel(modeDialog: ModalDialog) {
                        modeDialog.close()
                    }
                }
            ).show()
        } else {
            requestStoragePermission(activity, callback)
        }
    }


    /**
     * Only a successful response replaces the stored user; the loading indicator is cleared either
     * way.
     */
    fun refreshUserInfo(showLoading: Boolean = true) {
        scope.launch(Dispatchers.Main) {
            if (showLoading) {
                V8VmLiteApplication.application.showMessage("更新用户信息")
            }
            val type =
                TypeBuilder.newInstance(BaseNetBean::class.java).addTypeParam(UserInfoBean::class.java)
                    .build()
            val net = ApiEndpoints.fetch<UserInfoBean>(ApiEndpoints.userInfoUrl, type, this)
            if (net.isOk()) {
                val data = net.data as UserInfoBean
                saveUserInfo(data)
            }
            if (showLoading) {
                V8VmLiteApplication.application.refreshCurrentActivity()
            }
        }

    }

    /**
     * Removing "login_info" means getUserInfo has no saved JSON to restore from after the
     * in-memory info is reset.
     */
    fun logout() {
        VipManager.reset()
        SharedPrefsUtils.removePref(V8VmLiteApplication.application, "login_info")
        userInfo.clone(userInfo, false)
    }

    /**
     * The shared object is updated before serializing, so the stored JSON is the merged object
     * rather than the bean passed in; the VIP check then uses the bean.
     */
    fun saveUserInfo(bean: UserInfoBean) {
        userInfo.clone(bean, true)
        val json = GsonHelper.gson.toJson(userInfo)
        SharedPrefsUtils.putPref(V8VmLiteApplication.application, "login_info", json)
        VipManager.checkVip(bean)
    }

    fun getUserInfo(): UserInfoBean {
        // Preferences are read only while the in-memory user is not logged in; once restored,
        // later calls return the cached object without touching storage.
        if (!userInfo.isLogin) {
            val json =
                SharedPrefsUtils.getPref(
                    V8VmLiteApplication.application,
                    "login_info",
                    ""
                ) as String
            try {
                val bean = GsonHelper.gson.fromJson(json, UserInfoBean::class.java)
                // A null result from Gson skips the copy and leaves the current info unchanged.
                bean?.let { it ->
                    userInfo.clone(it, true)
                    LogUtils.writer()
                }
            } catch (e: Exception) {
                // unreadable saved data: keep the current user info
            }

        }
        return userInfo
    }

    fun isTencentChannel(): Boolean {
        // Exact, case-sensitive match on the channel value from app metadata.
        return MetaDataUtils.getAppChannel() == "tencent"
    }

    fun sendAppToBackground() {
        val topActivity = V8VmLiteApplication.application.activeActivity
        // Moves the whole task back even if this activity is not its root; without an active
        // activity nothing happens.
        topActivity?.moveTaskToBack(true)
    }

    fun loginWithWechat() {
        // Aborts with a toast when WeChat is not installed; otherwise only the auth request is
        // sent from here.
        if (!wxApi.isWXAppInstalled) {
            showToast("")
            return
        }
        val req: SendAuth.Req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        wxApi.sendReq(req)
    }

    fun openWebPage(title: String, url: String) {
        // Exceptions thrown while starting the web screen are printed instead of crashing the
        // caller.
        try {
            WebActivity.start(title, url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getWxApi(): IWXAPI {
        return wxApi
    }

    /**
     * Caching depends on size, so a parsed but empty list is re-read from assets on every call.
     */
    fun getPhoneList(): List<PhoneDveBean> {
        if (phoneList.size > 0) {
            return phoneList
        }
        try {
            val json = readAssetText(V8VmLiteApplication.application, "phones.json")
            val type = TypeBuilder
                .newInstance(MutableList::class.java)
                .addTypeParam(PhoneDveBean::class.java)
                .build()
            val list: List<PhoneDveBean> = GsonHelper.gson.fromJson(json, type);
            phoneList.addAll(list);
            return phoneList;
        } catch (e: Exception) {
            e.printStackTrace()
            return ArrayList()
        }
    }

}
