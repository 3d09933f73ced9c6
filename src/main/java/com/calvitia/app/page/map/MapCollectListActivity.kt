/*
 * Shows the saved map locations from the view model and lets the user return one to the caller,
 * delete one after a confirm dialog, or edit one on the map. Editing swaps the bottom list layout
 * for the top map layout and centres the map on the item. As the camera moves, a centre marker
 * follows it; when the camera stops, a delayed reverse geocode writes the address and coordinates
 * into editBean, which is the list item itself. The clear image then saves or reverts those
 * changes against originalBean. Search text changes start a delayed view-model search, and list
 * refreshes follow the live list's changeTime.
 */
package com.calvitia.app.page.map

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.lansarix.uilibrary.launchDelayed
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.CollectMapLocationBean
import com.calvitia.app.databinding.ActivityMapCollectListBinding
import com.calvitia.app.dialog.ModalDialog
import com.calvitia.app.greendao.V8VmLiteDaoManager
import com.calvitia.app.page.map.adapter.MapCollectAdapter

/**
 * 地图收藏列表 Activity
 * 功能：地图选点 + 收藏列表展示 + 搜索 + 编辑模式
 */
class MapCollectListActivity :
    BaseAppActivity<ActivityMapCollectListBinding, MapCollectListViewModel>(
        R.layout.activity_map_collect_list
    ),
    AMapLocationListener,
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener,
    View.OnClickListener {

    // ==================== 公共静态 ====================
    companion object {
        /**
         * Starts this screen from whichever activity the application reports as active, so the
         * result goes back through the given launcher; if none is active, nothing is started.
         */
        fun launch(activityResultLauncher: ActivityResultLauncher<Intent>) {
            val app = V8VmLiteApplication.getInstance()
            val activity = app.getActiveActivity()
            if (activity != null) {
                activityResultLauncher.launch(Intent(activity, MapCollectListActivity::class.java))
            }
        }
    }

    // ==================== 公开字段 ====================
    /** 搜索框文字（双向绑定） */
    val searchText = ObservableField<String>()
    /** 当前选中的收藏地址 */
    var editBean: CollectMapLocationBean = CollectMapLocationBean()
    /** 原始地址（用于比较） */
    var originalBean: CollectMapLocationBean = CollectMapLocationBean()
    /** 当前编辑的列表位置 */
    var selectedIndex = 0

    // ==================== 私有字段 ====================
    private var centerMarker: Marker? = null
    /**
     * Used only when showLocationMarker first centres the map on an item; moveCameraTo keeps
     * whatever zoom the camera already has.
     */
    private val zoomLevel = 19f

    // ==================== 组件 ====================
    private val adapter: MapCollectAdapter by lazy {
        // Built lazily over the view model's live list; the two lambdas send an item's edit and
        // delete actions, with its position, to enterEditMode and confirmDelete.
        MapCollectAdapter(viewModel.liveCollects, getContext(), { bean, i ->
            enterEditMode(bean, i)
        }, { bean, pos ->
            confirmDelete(bean, pos)
        }).apply {
            // adapterListener is declared below but is already set by the time this runs, because
            // the adapter is first read in initViews, after construction.
            onItemClickListener = adapterListener
        }
    }

    // ==================== Adapter 监听器 ====================
    private val adapterListener = object : BaseRecycleAdapter.OnItemClickListener<CollectMapLocationBean> {
        override fun onItemClick(position: Int, item: CollectMapLocationBean, view: View?) {
            // Reads the item from the live list by position instead of using the item argument,
            // returns it under "collectMap" with result code 4000, then closes the screen.
            val selected = viewModel.liveCollects[position]
            val resultIntent = Intent()
            resultIntent.putExtra("collectMap", selected)
            setResult(4000, resultIntent)
            finish()
        }
    }

    // ==================== 搜索监听 ====================
    private val searchChangeCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                LogUtils.debug()
                // 延迟 500ms 搜索
                launchDelayed(500) {
                    viewModel.searchCollects(searchText.get())
                }
            }
        }

    /** 逆向地理编码搜索器 */
    val geocodeSearch: GeocodeSearch by lazy {
        GeocodeSearch(this)
    }

    // ==================== 生命周期 ====================
    override fun initViews() {
        // Paired with the removal in onDestroy.
        searchText.addOnPropertyChangedCallback(searchChangeCallback)
        geocodeSearch.setOnGeocodeSearchListener(this)
        binding.keyword = searchText
        // Camera events drive both the moving centre marker and the reverse geocoding.
        binding.mapView.map.setOnCameraChangeListener(this)
        binding.locateImage.setOnClickListener(this)
        binding.clearImage.setOnClickListener(this)

        val recyclerView = binding.collectList
        recyclerView.layoutManager = LinearLayoutManager(getContext())
        recyclerView.adapter = adapter
        // Every change signal from the live list causes a full notifyDataSetChanged; observing
        // before loadCollects lets the first load be seen.
        viewModel.liveCollects.changeTime.observe(this) { notifyAdapterChanged(it) }
        viewModel.loadCollects()
    }

    override fun initArguments(bundle: Bundle?) {
        // MapView needs its lifecycle forwarded: onCreate gets the saved bundle here, and
        // onDestroy is forwarded in onDestroy.
        binding.mapView.onCreate(bundle)
    }

    override fun onDestroy() {
        // Removed before teardown so a late text change no longer schedules a search.
        searchText.removeOnPropertyChangedCallback(searchChangeCallback)
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    // ==================== 地图事件 ====================
    /**
     * 相机移动时中心 Marker 跟随
     */
    override fun onCameraChange(cameraPosition: CameraPosition) {
        LogUtils.debug()
        val target = cameraPosition.target
        // Re-applies the camera's own target and zoom without animation, which resets tilt and
        // bearing to 0 and moves the centre marker; the first call after enterEditMode creates
        // that marker.
        moveCameraTo(target, cameraPosition.zoom, false)
    }

    /**
     * 相机停止后延迟 500ms 逆向地理编码
     */
    override fun onCameraChangeFinish(cameraPosition: CameraPosition) {
        // Each stop schedules its own geocode for that stop's target after 500 ms, so a quick
        // second stop can be followed by two results.
        if (cameraPosition.target != null) {
            launchDelayed(500) {
                val point = LatLonPoint(
                    cameraPosition.target.latitude,
                    cameraPosition.target.longitude
                )
                reverseGeocode(point)
            }
        }
    }

    // ==================== 定位回调 ====================
    override fun onLocationChanged(location: AMapLocation?) {
        if (location != null) {
            val text = location.toString().replace("#", "\n")
            LogUtils.debug()
        }
    }

    // ==================== 逆向地理编码结果回调 ====================
    /**
     * 逆向地理编码成功后更新 editBean 的地址与经纬度
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
        LogUtils.debug()
        // Only code 1000 is handled; any other code leaves editBean unchanged.
        if (code != 1000) return
        if (result != null) {
            val address = result.regeocodeAddress.formatAddress
            LogUtils.debug()
            // After enterEditMode, editBean is the same object as the list item and
            // binding.collectLocation, so these writes change the shown row data directly; before
            // any edit they only fill a blank bean.
            editBean.address = address
            editBean.latitude = result.regeocodeQuery.point.latitude
            editBean.longitude = result.regeocodeQuery.point.longitude
        }
    }

    override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
        // 不处理正向地理编码
    }

    // ==================== 点击 ====================
    override fun onClick(v: View?) {
        if (v == null) return

        // Closes the screen without setting a result.
        if (v == binding.locateImage) {
            // 返回按钮
            finish()
            return
        }

        if (v == binding.clearImage) {
            // 更新按钮
            binding.collectLocation ?: return

            // If the bound item still equals the copy taken on entering edit mode, it only swaps
            // back to the list and shows no dialog.
            if (binding.collectLocation == originalBean) {
                // 未修改，直接返回选择列表
                binding.topLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                return
            }

            ModalDialog(this, content = "是否更新地址信息", listener = object : ModalDialog.ModalDialogListener {
                override fun onConfirm(modeDialog: ModalDialog) {
                    binding.topLayout.visibility = View.GONE
                    binding.bottomLayout.visibility = View.VISIBLE
                    modeDialog.close()
                    // 保存到本地
                    V8VmLiteDaoManager.collectMap(binding.collectLocation!!)
                    // 更新 adapter 数据
                    viewModel.liveCollects[selectedIndex].cloneDeep(binding.collectLocation!!)
                    // Saves the bound item through the DAO, copies it into the list entry at
                    // selectedIndex, then redraws that row.
                    adapter.notifyItemChanged(selectedIndex)
                }

                override fun onCancel(modeDialog: ModalDialog) {
                    binding.topLayout.visibility = View.GONE
                    binding.bottomLayout.visibility = View.VISIBLE
                    // 取消更新：恢复列表项原来的地址与经纬度
                    editBean.cloneDeep(originalBean)
                    adapter.notifyItemChanged(selectedIndex)
                }
            }).showDialog()
        }
    }

    // ==================== 共有私有方法 ====================

    /** 确认删除收藏地址 */
    private fun confirmDelete(bean: CollectMapLocationBean, position: Int) {
        ModalDialog(this, content = "是否删除此地址", listener = object : ModalDialog.ModalDialogListener {
            override fun onConfirm(modeDialog: ModalDialog) {
                modeDialog.close()
                // Storage removal is keyed by address, while list removal is by position.
                V8VmLiteDaoManager.removeCollectMap(bean.address)
                viewModel.liveCollects.removeAt(position)
                adapter.notifyItemRemoved(position)
            }

            override fun onCancel(modeDialog: ModalDialog) {
            }
        }).showDialog()
    }

    /** 进入编辑模式 */
    private fun enterEditMode(bean: CollectMapLocationBean, index: Int) {
        // showLocationMarker clears the map, so the old marker reference is dropped and the next
        // camera change builds a fresh centre marker.
        centerMarker = null
        binding.topLayout.visibility = View.VISIBLE
        binding.bottomLayout.visibility = View.GONE
        selectedIndex = index
        // Deep copy kept as the baseline for the unchanged check and for cancel; editBean and the
        // binding share the live item itself.
        originalBean.cloneDeep(bean)
        editBean = bean
        binding.collectLocation = bean
        showLocationMarker(LatLng(bean.latitude, bean.longitude))
    }

    /** 通知 Adapter 数据变更 */
    private fun notifyAdapterChanged(changed: Long?) {
        // The change value is ignored; every signal refreshes the whole list.
        adapter.notifyDataSetChanged()
    }

    /** 移动地图相机到指定坐标 + 移动中心 Marker */
    private fun moveCameraTo(latLng: LatLng, zoom: Float, animate: Boolean) {
        if (centerMarker == null) {
            val option = MarkerOptions()
            option.position(latLng)
            option.anchor(0.5f, 1.0f)
            option.draggable(false)
            var bitmap = BitmapFactory.decodeResource(resources, R.mipmap.bg_num_mark_large)
            // Scales the icon to 100 px tall and keeps its aspect ratio with integer division; for
            // example, a 60x120 bitmap becomes 60*100/120 = 50 px wide.
            val newWidth = bitmap.width * 100 / bitmap.height
            bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, 100, false)
            option.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
            centerMarker = binding.mapView.map.addMarker(option)
        }
        // The marker is moved to the new target on every call, not only when it is first created.
        if (centerMarker != null) {
            centerMarker!!.position = latLng
        }
        // Tilt and bearing are fixed at 0, so any rotation or tilt the user applies is undone on
        // the next camera change.
        val cameraPosition = CameraPosition(latLng, zoom, 0F, 0F)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        if (animate) {
            binding.mapView.map.animateCamera(cameraUpdate)
        } else {
            binding.mapView.map.moveCamera(cameraUpdate)
        }
    }

    /** 地图上显示位置标记 */
    private fun showLocationMarker(latLng: LatLng) {
        // Removes every marker on the map, including any centre marker from an earlier edit,
        // before drawing the item's location marker.
        binding.mapView.map.clear()
        val cameraPosition = CameraPosition(latLng, zoomLevel, 0F, 0F)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition)
        binding.mapView.map.moveCamera(cameraUpdate)
        val option = MarkerOptions()
        option.position(latLng)
        option.anchor(0.5f, 1.0f)
        option.draggable(false)
        var bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_marker)
        // Same 100 px height scaling as the centre marker icon.
        val newWidth = bitmap.width * 100 / bitmap.height
        bitmap = Bitmap.createScaledBitmap(bitmap, newWidth, 100, false)
        option.icon(BitmapDescriptorFactory.fromBitmap(bitmap))
        binding.mapView.map.addMarker(option)
    }

    /** 逆向地理编码 */
    private fun reverseGeocode(point: LatLonPoint) {
        LogUtils.debug()
        // Searches within a radius of 10 around the point, using the "autonavi" coordinate type;
        // the result arrives asynchronously in onRegeocodeSearched.
        val query = RegeocodeQuery(point, 10f, "autonavi")
        geocodeSearch.getFromLocationAsyn(query)
    }
}
