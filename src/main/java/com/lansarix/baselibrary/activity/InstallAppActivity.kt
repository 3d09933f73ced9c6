/*
 * Screen that installs an APK: start passes a file path as the appFilePath extra, and setupContent
 * reads it, hands the file and the application to ApkInstaller.installApk and closes; an empty
 * path closes without installing. onActivityResult repeats the install for request code 10001 with
 * RESULT_OK and finishes in every case.
 */
package com.lansarix.baselibrary.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.lansarix.baselibrary.R
import com.lansarix.baselibrary.activity.style.ImmersiveActivity
import com.lansarix.baselibrary.databinding.ActivityInstallAppBinding
import com.lansarix.baselibrary.utils.ApkInstaller
import com.lansarix.utils.log.LogUtils
import java.io.File

class InstallAppActivity : ImmersiveActivity<ActivityInstallAppBinding>(R.layout.activity_install_app) {

    override fun initData() {

    }

    /**
     * Assigned in setupContent; it must be set before onActivityResult reads it.
     */
    lateinit var appFilePath : String

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils.log()
        // The qualified name reaches the private field, because the parameter of the same name
        // shadows it.
        if (resultCode == RESULT_OK && requestCode == this@InstallAppActivity.requestCode){
            appFilePath.let { filePath->
                val installedAppFile = File(filePath)
                val app = this@InstallAppActivity.application
                ApkInstaller.installApk(installedAppFile,app)
            }
        }

        finish()
    }


    override fun setupContent() {
        //初始化参数
        this@InstallAppActivity.appFilePath= intent.getStringExtra("appFilePath") ?: ""

        // A missing extra comes back null and becomes empty, so this one check covers both cases.
        if (TextUtils.isEmpty(appFilePath)){
            finish()
        }else{
            appFilePath.let { filePath->
                val installedAppFile = File(filePath)
                val app = this@InstallAppActivity.application
                ApkInstaller.installApk(installedAppFile,app)
            }
            finish()
        }
    }

    companion object {

        fun start(activity: Activity,appFilePath:String) {
            val intent = Intent(activity, InstallAppActivity::class.java)
            intent.putExtra("appFilePath",appFilePath)
            activity.startActivity(intent)
        }
    }


    private val requestCode = 10001

}
