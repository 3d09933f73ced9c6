/*
 * Dialog-styled activity that shows an available app update and drives its download.
 * Launcher.start opens it from whichever activity is active and passes an UpdateBan extra.
 * setupContent reads that extra, renders the HTML notes and a version and size line, and sets the
 * buttons according to forceUpdate. Once the storage permission is granted, the activity starts
 * DownLoadService and follows progress events from LiveEventBus, installing the APK when the
 * matching download finishes.
 */
package com.calvitia.app.page.update

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.core.text.HtmlCompat
import cn.mochi.box.R
import cn.talbetia.app.page.update.AppUpdateViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.baselibrary.utils.ApkInstaller
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.permissions.PermissionHelper
import com.lansarix.utils.permissions.PermissionResultCallback
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.DownLoadProBean
import com.calvitia.app.data.UpdateBan
import com.calvitia.app.databinding.ActivityAppUpdateDialogBinding
import com.calvitia.app.service.DownLoadService
import com.calvitia.app.utils.AppUtils
import com.lansarix.netlibrary.SizeFormatter
import java.io.File

class AppUpdateDialogActivity : BaseAppActivity<ActivityAppUpdateDialogBinding, AppUpdateViewModel>(R.layout.activity_app_update_dialog, false), View.OnClickListener {

    /**
     * Assigned in setupContent; the listeners and click handlers that read it run only after that.
     */
    lateinit var updateBean: UpdateBan

    override fun initViews() {
    }

    override fun setupContent() {
        // Expects the extra that Launcher.start puts under the same key; if the extra is missing,
        // the cast throws.
        updateBean = intent.getSerializableExtra("UpdateBan") as UpdateBan

        // The bus channel is keyed by the DownLoadProBean class name, and the observer is tied to
        // this activity's lifecycle.
        LiveEventBus.get(DownLoadProBean::class.java.name, DownLoadProBean::class.java).observe(this
        ) {
            if (it == null) {
                return@observe
            }
            LogUtils.i()
            // Events whose netUrl differs from this update's downloadUrl are dropped, so only this
            // download moves the bar.
            if (updateBean.downloadUrl != it.netUrl) {
                return@observe
            }
            contentBinding.pvDownloadProgress.progress = it.progress
            // Progress is shown as a percentage, for example progress 42 becomes "42%".
            contentBinding.tvDownloadProgress.text = it.progress.toString() + "%"
            // Installation starts each time a matching event arrives with isDone set.
            if (it.isDone) {
                ApkInstaller.installApk(File(it.savePath), V8VmLiteApplication.getInstance())
            }
        }

        // Line breaks are removed before HTML parsing, so "a\r\nb" becomes "ab"; null content
        // renders as an empty message.
        val body = updateBean.updateContent?.replace("\r\n", "")?.replace("\n", "")
        val spanned = HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        val sb = StringBuffer()
        // Builds "name  |  size"; when only the size is present, the string starts with the
        // separator.
        if (updateBean.versionName != null) {
            sb.append("" + updateBean.versionName)
        }
        if (updateBean.versionSize != null) {
            sb.append("  |  " + SizeFormatter.formatSize(updateBean.versionSize.toLong()))
        }
        val versionStr = sb.toString()
        contentBinding.tvUpdateTitle.text = ""
        contentBinding.tvUpdateMessage.text = spanned
        // The version row is hidden only when both the name and the size are null.
        contentBinding.tvUpdateVersion.visibility = if (versionStr.length > 0) View.VISIBLE else View.GONE
        contentBinding.tvUpdateVersion.text = versionStr

        // A value of 1 turns the negative button into an exit; any other value makes it a dismiss.
        if (updateBean.forceUpdate == 1) {
            contentBinding.negative.text = ""
            contentBinding.negative.setOnClickListener { v -> onForceExitClick(v) }
        } else {
            contentBinding.negative.text = ""
            contentBinding.negative.setOnClickListener { v -> onLaterClick(v) }
        }

        contentBinding.positive.text = ""
        contentBinding.positive.setOnClickListener { v -> onUpdateClick(v) }
    }


    private fun onForceExitClick(view: View) {
        // finishAffinity closes the active activity and those below it in the same task; if no
        // activity is active, nothing happens.
        V8VmLiteApplication.getInstance().getActiveActivity()?.finishAffinity()
    }

    private fun onLaterClick(view: View) {
        AppUtils.setEnabled(true)
        finish()
    }

    private fun onUpdateClick(view: View) {
        val permissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        PermissionHelper.simpleRequestPermissions(
            this, permissions,
            object : PermissionResultCallback {
                override fun onPermissionsGranted(grantedPermissions: MutableList<String>?) {
                    // Swaps the notes for the progress layout and stops outside taps from closing
                    // the dialog during the download.
                    contentBinding.layoutUpdateContent.visibility = View.GONE
                    contentBinding.layoutDownloadStatus.visibility = View.VISIBLE
                    setFinishOnTouchOutside(false)
                    // The file name is built from apkName and versionName.
                    DownLoadService.start(
                        getContext(),
                        updateBean.downloadUrl,
                        0,
                        updateBean.apkName + "_" + updateBean.versionName + ".apk ",
                        1
                    )

                }

                // On denial the dialog stays as it is, and the user can tap update again.
                override fun onPermissionsDenied(deniedPermissions: MutableList<String>?) {
                }
            })

    }

    companion object Launcher {
        fun start(updateBan: UpdateBan) {
            // The current activity serves as the launch context; if none is active, no intent is
            // sent.
            val current = V8VmLiteApplication.getInstance().getActiveActivity();
            if (current != null) {
                val intent = Intent(current, AppUpdateDialogActivity::class.java)
                intent.putExtra("UpdateBan", updateBan)
                current.startActivity(intent)
            }
        }
    }

    override fun onClick(v: View?) {

    }

}
