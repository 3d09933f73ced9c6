/*
 * Home screen fragment that shows a banner carousel and a three-column grid of imported apps,
 * backed by HomeViewModel. initView wires up the grid, buttons and observers. onResume then asks
 * the ViewModel to reload apps and banners, and the ViewModel's timestamp events make the fragment
 * rebind the banner or redraw the grid and toggle the empty box. The adapter, click handlers and
 * banner callbacks all index into the ViewModel's own lists, so positions hold only while those
 * lists match what is on screen.
 */
package com.calvitia.app.page.main.fragment.home

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import cn.mochi.box.R
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.lansarix.uilibrary.UiUtils
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.utils.image.ImageLoader
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.AppInfo
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.data.HomeBannerInfo
import com.calvitia.app.databinding.FragmentHomeBinding
import com.calvitia.app.dialog.ImportAppDialogFragment
import com.calvitia.app.page.main.MainActivity
import com.calvitia.app.page.main.fragment.home.adapter.ImportAppAdapter
import com.calvitia.app.page.pay.PayActivity
import com.calvitia.app.page.web.WebActivity
import com.calvitia.app.utils.AppPrefs
import com.calvitia.app.utils.AppUtils
import com.calvitia.app.utils.ConfigStore
import com.calvitia.app.utils.PageNavigator

class HomeFragment : ViewModelFragment<FragmentHomeBinding, HomeViewModel>(R.layout.fragment_home),
    View.OnClickListener {

    /**
     * 加载首页轮播图
     */
    private fun bindBanner() {
        // The lambda casts each contentView to ImageView and each model to HomeBannerInfo, so any
        // other view or model type throws ClassCastException.
        binding.xBanner.u {
                banner, model, contentView, position ->
            (contentView as ImageView).apply {
                this.scaleType = ImageView.ScaleType.CENTER
                ImageLoader.loadImage(cachedContext, (model as HomeBannerInfo).xBannerUrl, 0, 0, null).into(this)
            }
        }
        binding.xBanner.setBannerData(viewModel.getBanners())
        // Clicks look up the banner by position in the ViewModel's current list rather than using
        // model; type 0 goes through PageNavigator, type 1 opens the url as a web page with an
        // empty first argument, and any other type does nothing.
        binding.xBanner.setOnItemClickListener { banner, model, contentView, position ->
            val bannerInfo = viewModel.getBanners()[position]
            when (bannerInfo.type) {
                0 -> PageNavigator.navigate(bannerInfo.url)
                1 -> AppUtils.openWebPage("", bannerInfo.url)
            }
        }
    }

    /**
     * Created on first access in initView; getAppItems hands over the ViewModel's backing list
     * itself, which refreshApps later clears and refills in place.
     */
    private val adapter: ImportAppAdapter by lazy {
        ImportAppAdapter(viewModel.getAppItems(), cachedContext)
    }

    /**
     * 按钮点击事件，非vip且已有应用时跳转支付页
     */
    private fun onImportClick(v: View){
        // Only non-VIP users who already have at least one app are sent to payment: a non-VIP user
        // with 2 apps opens PayActivity, while a non-VIP user with 0 apps or a VIP user with 5
        // apps goes on to the import page.
        if(!AppUtils.getUserInfo().isVipType && viewModel.getAppItems().size != 0){
            PayActivity.launch()
            return
        }
        openMainActivity()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeEvents() {
        viewModel.installEvents.observe(this) {
            // An empty list hides the grid and shows the empty box, and any item shows the grid;
            // the whole grid is then redrawn from the ViewModel's list.
            if (viewModel.getAppItems().size == 0) {
                setEmptyState(false)
            } else {
                setEmptyState(true)
            }
            adapter.notifyDataSetChanged()
        }
        // Posting this event from elsewhere makes the ViewModel reload installed apps, which in
        // turn fires installEvents above.
        LiveEventBus.get("RefreshAppInstall", Long::class.java)
            .observe(this) {
                viewModel.refreshApps()
            }
        LiveEventBus.get("APP_INFO_ACTION_TAG", AppInfo::class.java)
            .observe(this) {

            }
        LiveEventBus.get("uninstallPackage", String::class.java)
            .observe(this) {

            }
        viewModel.bannerEvents
            .observe(this) {
                when {
                    // Rebinding happens only when the banner count differs from what xBanner
                    // holds: 3 loaded against 3 shown skips, 4 against 3 rebinds, and a same-size
                    // list with new content is not rebound.
                    viewModel.getBanners().size == binding.xBanner.realCount -> {
                        return@observe
                    }
                    else -> bindBanner()
                }
            }
    }

    override fun initView() {
        // 设置背景
        val radius = UiUtils.dpToPx(V8VmLiteApplication.appContext(), 20f)
        binding.boxRvApp.background = UiUtils.shapeBuilder()
            .setSolidColor(Color.WHITE)
            .setCornerRadii(radius, radius, 0, 0)
            .build()
        // 添加点击事件
        binding.settingContainer.setOnClickListener(this)
        binding.rvApp.layoutManager =  GridLayoutManager(cachedContext, 3)
        binding.rvApp.adapter = adapter
        // 添加图标按钮事件
        binding.slBtn.setOnClickListener { v -> onImportClick(v) }
        // 点击事件
        adapter.onItemClickListener = object : BaseRecycleAdapter.OnItemClickListener<AppItemEx> {
            override fun onItemClick(position: Int, item: AppItemEx, view: View?) {
                if(view == null) return
                // The item is re-read from the ViewModel's list by position, ignoring the item
                // argument; when view is null the click is dropped.
                val infoEx = viewModel.getAppItems()[position]
                ImportAppDialogFragment.show(infoEx)
            }
        }
        // 事件订阅
        observeEvents()
        // The check has to come before markNotFirstLaunch, otherwise initProxyAccess would never
        // run; after this point every later initView skips it.
        if (AppPrefs.isFirstLaunch()){
            viewModel.initProxyAccess()
        }
        AppPrefs.markNotFirstLaunch()
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        when {
            v == binding.settingContainer -> {
                // Passes the name and content of ConfigStore.rulesType5 to WebActivity.
                val config = ConfigStore.rulesType5
                WebActivity.start(config.name, config.content)
            }

        }
    }

    /**
     * The flag means the list has items: true shows the grid and hides the empty box, and false
     * does the opposite.
     */
    private fun setEmptyState(state: Boolean) {
        if (state) {
            binding.rvApp.visibility = View.VISIBLE
            binding.boxEmpty.visibility = View.GONE
        } else {
            binding.rvApp.visibility = View.GONE
            binding.boxEmpty.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        LogUtils.log()
        // Both reloads run on every resume, so apps changed elsewhere and newly served banners
        // show up when the user returns.
        viewModel.refreshApps()
        viewModel.loadBanners()
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    fun openMainActivity() {
        // When the fragment is hosted by any other activity, the call does nothing.
        if (activity is MainActivity) {
            (activity as MainActivity).openImportPage()
        }
    }
}
