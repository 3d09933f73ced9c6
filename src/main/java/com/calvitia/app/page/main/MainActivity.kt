package com.calvitia.app.page.main

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.mochi.box.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseViewPagerActivity
import com.calvitia.app.page.add_app.AddAppActivity
import com.calvitia.app.page.main.fragment.home.HomeFragment
import com.calvitia.app.page.main.fragment.location.LocationFragment
import com.calvitia.app.page.main.fragment.mine.MineFragment
import com.calvitia.app.page.main.fragment.privacy.PrivacyFragment

/**
 * 主界面：底部四个 tab（首页、定位、隐私、我的），页面由 ViewPager 承载。
 */
class MainActivity : BaseViewPagerActivity() {

    private val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    /** 导入应用页的返回：选中应用的路径与包名，安装进虚拟空间 */
    private val importLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        if (result.resultCode != RESULT_OK || data == null) {
            return@registerForActivityResult
        }
        val appPath = data.getStringExtra("appPath") ?: ""
        val packageName = data.getStringExtra("packageName") ?: ""
        viewModel.install(appPath, packageName, this, false) {
            LiveEventBus.get("RefreshAppInstall", Long::class.java).post(System.currentTimeMillis())
        }
    }

    override fun loadTabData(
        unselectedIcons: MutableList<Int>,
        selectedIcons: MutableList<Int>,
        titles: MutableList<String>,
        fragments: MutableList<Fragment>
    ) {
        titles.add("首页")
        unselectedIcons.add(R.mipmap.app_launcher_icon)
        selectedIcons.add(R.mipmap.app_launcher_icon)
        fragments.add(HomeFragment())

        titles.add("定位")
        unselectedIcons.add(R.mipmap.img_map_start)
        selectedIcons.add(R.mipmap.img_map_start)
        fragments.add(LocationFragment())

        titles.add("隐私")
        unselectedIcons.add(R.mipmap.icon_lock)
        selectedIcons.add(R.mipmap.icon_lock)
        fragments.add(PrivacyFragment())

        titles.add("我的")
        unselectedIcons.add(R.mipmap.img_user_avatar)
        selectedIcons.add(R.mipmap.img_user_avatar)
        fragments.add(MineFragment())
    }

    override fun setupContent() {
        super.setupContent()
        viewModel.refresh()
    }

    /** 打开导入应用页，选中后安装 */
    fun openImportPage() {
        AddAppActivity.startForResult(this, importLauncher)
    }

    fun showLoading(msg: String) {
        showLoadDialog(msg)
    }

    fun dismissLoading() {
        dismissLoadDialog()
    }

    companion object {
        fun start() {
            V8VmLiteApplication.instance.activeActivity?.let {
                it.startActivity(Intent(it, MainActivity::class.java))
            }
        }
    }
}
