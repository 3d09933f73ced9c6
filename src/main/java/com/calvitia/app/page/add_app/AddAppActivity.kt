/*
 * Shows a list of installable apps and returns the chosen one to the caller as an activity result.
 * Each onResume asks the view model to reload apps, and each new refreshTime value makes the
 * observer copy viewModel.appItems into the adapter and redraw. Tapping add on a row goes through
 * onAddApp, which passes returnResult as the callback to a storage permission request.
 * returnResult puts appPath and packageName extras into an OK result and finishes. startForResult
 * launches through the given launcher so that result can be read, while start uses the
 * application's active activity and ignores any result.
 */
package com.calvitia.app.page.add_app

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.lansarix.utils.log.LogUtils
import com.lansarix.utils.statusBar.StatusBarUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.AppInfo
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.databinding.ActivityNewAddAppBinding
import com.calvitia.app.page.add_app.adapter.AddAppAdapter
import com.calvitia.app.utils.AppUtils

class AddAppActivity : BaseAppActivity<ActivityNewAddAppBinding, AddAppViewModel>(
    R.layout.activity_new_add_app
),
    AddAppAdapter.OnItemAddClickListener {

    private val adapter: AddAppAdapter by lazy {
        AddAppAdapter(this);
    }
    var init:Boolean = false;
    init {
        init = true;
    }

    private fun newAppList(): List<AppInfo> {
        return ArrayList<AppInfo>();
    };
    private fun returnResult(ex: AppItemEx) {
        LogUtils.log()
        val intent = Intent()
        // appPath is the base APK path, or the install directory for split APKs, as set by
        // AddAppViewModel.loadApps.
        intent.putExtra("appPath", ex.sourcePath)
        intent.putExtra("packageName", ex.packageName)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initViews() {
        StatusBarUtils.setup(this);

        with(contentBinding) {
            indexLayout.layoutManager = LinearLayoutManager(getContext())
            indexLayout.adapter = adapter
            viewModel.refreshTime.observe(this@AddAppActivity, {
                val data=viewModel.appItems;
               adapter.setData(data)
               adapter.notifyDataChanged();

            });

        }
    }

    override fun onAddApp(appInfo: AppItemEx) {
        AppUtils.requestStoragePermission(this) {
            returnResult(appInfo)
        }
    }

    override fun preCreate() {
        super.preCreate();
    }

    companion object {
        fun start() {
            // If no activity is active, the safe call skips the launch and nothing happens.
            val mainActivity: Activity? = V8VmLiteApplication.getInstance().activeActivity
            mainActivity?.startActivity(Intent(mainActivity, AddAppActivity::class.java))
        }
        fun startForResult(mainActivity:Activity, activityResultLauncher: ActivityResultLauncher<Intent>) {
            val intent = Intent(mainActivity, AddAppActivity::class.java)
            activityResultLauncher.launch(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadApps()
    }
}
