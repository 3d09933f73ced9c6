/*
 * Lets the user place a new route node, or move an existing one, by panning a map whose marker
 * follows the camera centre. launchMapPath stores the node list and edited index in companion
 * state, and the caller's list object is appended to or edited in place. After permission is
 * granted the map is configured. onMapLoaded draws numbered markers and the connecting segments.
 * Each camera move drags the marker and redraws the affected lines, and each settled camera starts
 * a reverse geocode whose address is saved. Confirming finishes with result code 4000.
 */
package com.calvitia.app.page.map_path

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ObservableField
import cn.mochi.box.R
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.lansarix.uilibrary.launchDelayed
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.base.activity.BaseAppActivity
import com.calvitia.app.data.LocationInfoBean
import com.calvitia.app.data.MapPathNodeBean
import com.calvitia.app.databinding.ActivitySelectMapBinding
import com.calvitia.app.page.map.SearchMapActivity
import com.calvitia.app.utils.AppUtils
import java.text.DecimalFormat

/**
 * Implements the camera, geocoder, location and map-loaded callbacks itself, so setupMap registers
 * this as the listener for each. Throughout, selectedIndex == -1 means add mode, and any other
 * value means edit mode for markList[selectedIndex].
 */
class SelectMapActivity: BaseAppActivity<ActivitySelectMapBinding, MapPathViewModel>(R.layout.activity_select_map),View.OnClickListener,
    AMap.OnCameraChangeListener,
    GeocodeSearch.OnGeocodeSearchListener, AMapLocationListener, AMap.OnMapLoadedListener{
    companion object {
        /**
         * Companion state survives between launches, so only launchMapPath resets it; every
         * instance reads this instead of intent extras.
         */
        var selectedIndex: Int = -1
        /**
         * Holds the caller's own list object, not a copy. onClick appends to it and
         * updateNodeLocation edits its entries, so the caller sees changes directly.
         */
        var markList = mutableListOf<MapPathNodeBean>()

        /**
         * The chosen POI is read back through SearchMapActivity.getSelectedPoi(), not from the
         * result intent. It is used only when the result code is 4000 and a POI is present, and
         * then the map animates there at zoom 19.
         */
        private fun handleSearchResult(activity: SelectMapActivity, result: ActivityResult) {
            // 获取返回的结果代码和数据
            if (result.resultCode == 4000) { // 检查是否成功
                val pointItem = SearchMapActivity.getSelectedPoi()
                if (pointItem != null) {
                    // 成功获取到 PoiItemV2 对象，可以在这里处理数据
                    LogUtils.log()
                    val latLocation = LatLng(
                        pointItem.latLonPoint.latitude,
                        pointItem.latLonPoint.longitude
                    )
                    activity.moveToLocation(latLocation,
                        19f,true)
                }
            }
        }

        /**
         * index defaults to -1, which selects add mode; a valid index edits that node instead.
         */
        fun launchMapPath(launcher: ActivityResultLauncher<Intent>,
                          markList: MutableList<MapPathNodeBean>,
                          index: Int = -1) {
            this.markList = markList;
            this.selectedIndex = index
            // If no activity is active, nothing is launched and only the companion fields have
            // changed.
            V8VmLiteApplication.instance.getActiveActivity()?.let { context ->
                AMapLocationClient.updatePrivacyShow(context,true,true);
                AMapLocationClient.updatePrivacyAgree(context,true);
                val intent = Intent(context, SelectMapActivity::class.java)
                intent.apply {
                    launcher.launch(this)
                }
            }
        }
    }

    public override fun initViews() {
        contentViewBinding.imgBack.setOnClickListener(this)
        contentViewBinding.tvRight.setOnClickListener(this)
        contentViewBinding.boxSelectMapBox.setOnClickListener(this);
        contentViewBinding.location = this.addressField
        setupMap()
    }


    /**
     * Renders an inflated, unattached view into a bitmap for a marker icon. Without measure and
     * layout the view would be 0×0, and Bitmap.createBitmap rejects a zero size. UNSPECIFIED lets
     * the view take its content size.
     */
    fun createBitmapFromView(view: View): Bitmap {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)

        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Keeps one preview segment from the last saved node to the current centre, replacing the
     * previous one. It needs a non-empty markList, which moveToLocation checks before calling it
     * in add mode.
     */
    private fun drawRouteToLast(latLng: LatLng) {
        // 删除之前的 Polyline
        this.polyline?.remove()

        val lastIndex = markList.size - 1
        val last = markList[lastIndex];
        val polylineOptions = PolylineOptions()
            .add(LatLng(last.latitude, last.longitude), latLng)  // 使用最后一个标记点和最新标记点
            .color(Color.RED)
            .width(12f)
        this.polyline = contentViewBinding.mapView.map.addPolyline(polylineOptions)
    }

    /**
     * Builds one segment per adjacent pair, so polylines[i] always joins node i and node i+1. For
     * example, 4 nodes give 3 segments, while 0 or 1 node gives none.
     */
    private fun drawAllPolylines(){
        this.polylines.clear();
        val listLength = markList.size - 1;
        for(x in 0 until listLength) {
            val polylineOptions = PolylineOptions()
                .add(LatLng(markList[x].latitude, markList[x].longitude),
                    LatLng(markList[x+1].latitude, markList[x+1].longitude))  // 连接相邻两个标记点
                .color(Color.RED)
                .width(12f)
            val polyline = contentViewBinding.mapView.map.addPolyline(polylineOptions);
            this.polylines.add(polyline);
        }
    }

    @Synchronized
    private fun addCenterMarker(latLng: LatLng) {
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoom, 0f, 0f))
        contentViewBinding.mapView.map.moveCamera(cameraUpdate)

        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.anchor(0.5f, 1.0f)
        markerOptions.draggable(false)

        val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_location_marker)
        val scaledHeight = 100
        // Width keeps the icon's aspect ratio at a height of 100 px. For example, a 60×80 source
        // gives 60·100/80 = 75, and integer division truncates.
        val scaledWidth = (originalBitmap.width * scaledHeight) / originalBitmap.height
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))

        this.marker = contentViewBinding.mapView.map.addMarker(markerOptions)
    }



    /**
     * Null until the first location fix or camera move. moveToLocation creates it once and
     * afterwards only repositions it.
     */
    private var marker: Marker? = null  // 存储Marker对象
    var polyline: Polyline? = null
    private val zoom = 19f;
    /**
     * Kept index-aligned with markList pairs, because refreshPolylines replaces entries by
     * position.
     */
    private val polylines = mutableListOf<Polyline>();
    /**
     * Bound to the layout's location variable; onRegeocodeSearched fills it with the formatted
     * address.
     */
    val addressField: ObservableField<String> = ObservableField("");
    /**
     * Lazy, so the search object is created on first use in setupMap rather than during
     * construction.
     */
    val geocodeSearch: GeocodeSearch by lazy { GeocodeSearch(this) }  // 直接使用 this 作为上下文

    val locationClient: AMapLocationClient by lazy { AMapLocationClient(this) }  // 使用 `this` 作为上下文

    /**
     * index is 1-based. The selected node is skipped because addCurrentMarker draws its movable
     * marker instead. For example, with selectedIndex 2 the node labelled 3 is skipped.
     */
    private fun addNumberedMarker(latLng: LatLng, index: Int) {
        if (selectedIndex != -1 && index - 1 == selectedIndex) {
            return // 如果是选中的节点，不添加标记
        }

        val view = LayoutInflater.from(this).inflate(R.layout.layout_map_mark, null)
        val textView = view.findViewById<TextView>(R.id.tv)
        textView.text = index.toString()

        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.anchor(0.5f, 1.0f) // 使底部尖朝下
        markerOptions.draggable(false)

        val originalBitmap = createBitmapFromView(view)
        val scaledHeight = 150
        // Same aspect-preserving scale as addCenterMarker, but to a height of 150 px.
        val scaledWidth = (originalBitmap.width * scaledHeight) / originalBitmap.height
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))

        contentViewBinding.mapView.map.addMarker(markerOptions)
    }

    /**
     * Edit-mode counterpart of addCenterMarker. It labels the marker selectedIndex + 1 to match
     * the numbered markers and stores it in marker, but does not move the camera.
     */
    private fun addCurrentMarker(latLng: LatLng) {
        // 创建自定义布局
        val view = LayoutInflater.from(this).inflate(R.layout.layout_map_mark, null)
        val textView = view.findViewById<TextView>(R.id.tv)
        // 设置显示的索引，如果是选中的节点，则index为selectedIndex + 1
        textView.text = (selectedIndex + 1).toString()

        // 创建 MarkerOptions
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng)
        markerOptions.anchor(0.5f, 1.0f) // 使底部尖朝下
        markerOptions.draggable(false)

        // 将布局转换为 Bitmap 并设置为标记的图标
        val originalBitmap = createBitmapFromView(view)
        val scaledHeight = 150
        val scaledWidth = (originalBitmap.width * scaledHeight) / originalBitmap.height
        val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, scaledWidth, scaledHeight, false)
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(scaledBitmap))

        // 添加新的标记
        marker = contentViewBinding.mapView.map.addMarker(markerOptions)
    }

    /**
     * Everything in the trailing block runs only after AppUtils grants the permissions, so the map
     * listeners and location client stay unconfigured until then.
     */
    private fun setupMap() {
        geocodeSearch.setOnGeocodeSearchListener(this)
        AppUtils.requestPermissionWithDialog(
            this,
            "将申请定位权限，用于位置保护",
            arrayOf(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
        ) {
            contentViewBinding.mapView.map.setOnCameraChangeListener(this)
            contentViewBinding.mapView.map.mapType = AMap.MAP_TYPE_NORMAL
            contentViewBinding.mapView.map.uiSettings.isZoomControlsEnabled = false
            contentViewBinding.mapView.map.setOnMapLoadedListener(this)
            // 获取并设置当前位置样式
            val myLocationStyle = MyLocationStyle()
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE)
            myLocationStyle.interval(2000)  // 设置定位间隔，单位为毫秒
            myLocationStyle.showMyLocation(true)
            myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0))
            myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0))
            // 设置定位参数
            val locationOption = AMapLocationClientOption()
            locationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            locationOption.isOnceLocation = true
            locationOption.isOnceLocationLatest = true  // 确保获取最新一次成功定位结果

            // 初始化定位
            locationClient.setLocationOption(locationOption)
            locationClient.setLocationListener(this)

            contentViewBinding.mapView.map.apply {
                setMyLocationStyle(myLocationStyle)
                // The blue location dot and a one-shot fix are used only when there are no nodes
                // yet. Otherwise onMapLoaded positions the camera from the existing nodes.
                isMyLocationEnabled = if (markList.size == 0) { true } else {false}
            }
            if(markList.size == 0) {
                locationClient.startLocation()
            }
        }
    }

    /**
     * Only reached in edit mode. when tests 0 before size - 1, so with 2 nodes and selectedIndex 0
     * only the right segment is redrawn. With 5 nodes and selectedIndex 2, polylines[1] (nodes
     * 1–2) and polylines[2] (nodes 2–3) are removed and redrawn.
     */
    private fun refreshPolylines() {
        // 刷新当前选中marker左右两边的polyline; a single node has no line, and none is drawn before the map loads
        if (markList.size < 2 || polylines.size < markList.size - 1) return
        when (selectedIndex) {
            0 -> {
                // 处理第一个节点，只刷新右侧线段
                val next = markList[1];
                val nextPoint = LatLng(next.latitude, next.longitude)

                val rightPolyline = polylines[0]  // 第一个节点总是没有左侧折线
                rightPolyline.remove()
                val polylineOptions = PolylineOptions()
                    .add(LatLng(markList[0].latitude, markList[0].longitude), nextPoint)
                    .color(Color.RED)
                    .width(12f)
                val polyline = contentViewBinding.mapView.map.addPolyline(polylineOptions)
                polylines[0] = polyline
            }
            markList.size - 1 -> {
                // 处理最后一个节点，只刷新左侧线段
                val previous = markList[selectedIndex - 1];
                val current = markList[selectedIndex];
                val previousPoint = LatLng(previous.latitude, previous.longitude)
                val currentPoint = LatLng(current.latitude, current.longitude)

                val leftPolyline = polylines[selectedIndex - 1]  // 对应于左侧
                leftPolyline.remove()
                val polylineOptions = PolylineOptions()
                    .add(LatLng(previousPoint.latitude, previousPoint.longitude), currentPoint)
                    .color(Color.RED)
                    .width(12f)
                val polyline = contentViewBinding.mapView.map.addPolyline(polylineOptions)
                polylines[selectedIndex - 1] = polyline
            }
            else -> {
                // 处理中间节点，刷新左右两侧线段
                val previous = markList[selectedIndex - 1];
                val current = markList[selectedIndex];
                val next = markList[selectedIndex + 1];

                val previousPoint = LatLng(previous.latitude, previous.longitude)
                val currentPoint = LatLng(current.latitude, current.longitude)
                val nextPoint = LatLng(next.latitude, next.longitude)


                val leftPolyline = polylines[selectedIndex - 1]  // 对应于左侧
                leftPolyline.remove()
                val polylineOptions1 = PolylineOptions()
                    .add(LatLng(previousPoint.latitude, previousPoint.longitude), currentPoint)
                    .color(Color.RED)
                    .width(12f)
                val polyline1 = contentViewBinding.mapView.map.addPolyline(polylineOptions1)
                polylines[selectedIndex - 1] = polyline1

                val rightPolyline = polylines[selectedIndex]  // 对应于右侧
                rightPolyline.remove()
                val polylineOptions2 = PolylineOptions()
                    .add(LatLng(currentPoint.latitude, currentPoint.longitude), nextPoint)
                    .color(Color.RED)
                    .width(12f)
                val polyline2 = contentViewBinding.mapView.map.addPolyline(polylineOptions2)
                polylines[selectedIndex] = polyline2
            }
        }
    }

    /**
     * The candidate node in add mode. It is filled by saveAddress and only appended to markList
     * when the user confirms in onClick.
     */
    val currentNode = MapPathNodeBean();
    /**
     * In edit mode the geocoded address and coordinates go straight into the selected node.
     * Otherwise they go into currentNode.
     */
    private fun saveAddress(address: String, latitude: Double, longitude: Double) {
        if(selectedIndex != -1) {
            val node = markList[selectedIndex];
            node.address = address
            node.latitude = latitude
            node.longitude = longitude
            return;
        }

        currentNode.address = address;
        currentNode.latitude = latitude
        currentNode.longitude = longitude
    }

    // 初始化一个默认的 LatLng 对象
    var currentLatLng: LatLng = LatLng(39.26, 115.25)

    /**
     * Records the last settled camera centre from onCameraChangeFinish.
     */
    var locationInfo = LocationInfoBean()

    /**
     * Writes the new position into the shared list entry, then redraws only the segments touching
     * it.
     */
    private fun updateNodeLocation(latLng: LatLng) {
        val node = markList[selectedIndex]
        node.apply {
            this.latitude = latLng.latitude
            this.longitude = latLng.longitude
        }
        this.refreshPolylines()
    }

    /**
     * Moves the single marker to latLng, creating it first if needed. It then updates the route: a
     * preview line in add mode, or the selected node and its neighbouring segments in edit mode.
     * isAddMark chooses an animated rather than instant camera move.
     */
    private fun moveToLocation(latLng: LatLng, zoom: Float, isAddMark: Boolean) {
        if(this.marker == null) {
            if(selectedIndex == -1) {
                this.addCenterMarker(latLng)
            }else  {
                this.addCurrentMarker(latLng)
            }
        }
        this.marker?.setPosition(latLng)
        if(markList.size > 0) {
            // 更新或绘制路线
            if(selectedIndex == -1) {
                this.drawRouteToLast(latLng) // 传入拖动后的位置
            }else{
                this.updateNodeLocation(latLng)
            }
        }
        val cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(CameraPosition(latLng, zoom, 0f, 0f));
        if(isAddMark) {
            contentViewBinding.mapView.map.animateCamera(cameraUpdateFactory)
        } else {
            contentViewBinding.mapView.map.moveCamera(cameraUpdateFactory)
        }
    }

    /**
     * Asynchronous: the answer arrives in onRegeocodeSearched through the listener registered in
     * setupMap. The query uses a 200 radius and the AMAP coordinate type.
     */
    private fun reverseGeocode(location: LatLonPoint) {
        val query = RegeocodeQuery(location, 200f, GeocodeSearch.AMAP)
        geocodeSearch.getFromLocationAsyn(query)
    }

    /**
     * Spans every node. Callers invoke it only when markList is non-empty.
     */
    public fun computeBounds(): LatLngBounds {
        val builder = LatLngBounds.builder()
        markList.forEach {
            builder.include(LatLng(it.latitude, it.longitude))
        }
        return builder.build()
    }

    /**
     * Called while the camera moves, so the marker and route lines track the map centre live. The
     * camera is moved without animation here.
     */
    override fun onCameraChange(position: CameraPosition) {
        LogUtils.log()
        moveToLocation(position.target, position.zoom, false);
    }

    /**
     * Only a result with rCode 1000 and a non-null result updates the address. The stored
     * coordinates are those of the query point, not the camera's later position.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        LogUtils.log()
        if (rCode == 1000 && result != null) {
            val point = result.regeocodeQuery.point
            val address = result.regeocodeAddress.formatAddress
            LogUtils.log()
            addressField.set(address)
            saveAddress(address,point.latitude, point.longitude)
        }
    }

    /**
     * Forward geocoding is not used; the interface requires this callback.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    /**
     * Reverse geocoding waits for the camera to settle and runs through launchDelayed, instead of
     * querying on every intermediate move.
     */
    override fun onCameraChangeFinish(position: CameraPosition) {
        val latLng = position.target;
        if(latLng != null) {
            locationInfo.latitude = latLng.latitude;
            locationInfo.longitude = position.target.longitude
        }
        if (latLng != null) {
            launchDelayed { reverseGeocode(LatLonPoint(position.target.latitude, position.target.longitude)) }
        }
    }

    /**
     * Back finishes without a result. Confirm in edit mode returns 4000 immediately, because the
     * node was already updated in place while panning.
     */
    override fun onClick(view: View?) {
        if (view == null)
            return

        if(view == contentViewBinding.imgBack) {
            finish()
        }else if(view == contentViewBinding.tvRight) {
            if(selectedIndex != -1) {
                setResult(4000, Intent())
                finish()
                return;
            }
            // Without a geocoded address, confirm finishes without setting a result, so nothing is
            // added.
            if(currentNode.address.isNullOrEmpty()) {
                finish()
            }else{
                if(markList.size > 0) {
                    val last = markList[markList.size - 1];
                    val distance: Float = AMapUtils.calculateLineDistance(
                        LatLng(last.latitude, last.longitude),
                        LatLng( currentNode.latitude, currentNode.longitude)
                    );
                    // calculateLineDistance returns metres, so a node closer than 50 m to the
                    // previous one is rejected with a toast and the screen stays open.
                    if(distance < 50f) {
                        AppUtils.showToast("位置不能一样");
                        return;
                    }
                    // Stores the distance from the previous node in kilometres to two decimals.
                    // For example, 2468 m gives 2.468, which formats to "2.47" and is stored as
                    // 2.47.
                    val df = DecimalFormat("#.00");
                    val number = df.format(distance/1000);
                    currentNode.distance = number.toFloat();
                }
                markList.add(currentNode)
                setResult(4000, Intent())
                finish()
            }
        }else if(view == contentViewBinding.boxSelectMapBox) {
            SearchMapActivity.launch(mapSearchLauncher)
        }
    }

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity starts, as the Activity Result API requires.
     */
    private val mapSearchLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result -> handleSearchResult(this, result)}


    /**
     * The AMap MapView needs each host lifecycle event forwarded; this releases its resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        contentViewBinding.mapView.onDestroy()
    }

    // 实现 AMapLocationListener 接口的方法
    override fun onLocationChanged(location: AMapLocation?) {
        // With isOnceLocation set, this normally receives a single fix, and it places the first
        // marker there. In add mode addCenterMarker also centres the camera.
        if (location != null) {
            currentLatLng = LatLng(location.latitude, location.longitude)
            if(selectedIndex == -1)
                this.addCenterMarker(currentLatLng)
            else
                this.addCurrentMarker(currentLatLng)
            val locationString = location.toString(); // 获取定位信息的字符串表示
            val formattedLocationString = locationString.replace("#", "\n")
            LogUtils.log()
        }
    }

    /**
     * Numbers the existing nodes from 1, draws the segments between them, and fits all nodes on
     * screen.
     */
    override fun onMapLoaded() {
        if(markList.size > 0) {
            var index = 1
            markList.forEach{
                addNumberedMarker(LatLng(it.latitude, it.longitude), index)
                index++
            }
            this.drawAllPolylines()
            // Fits the bounds with a 5 px padding.
            contentViewBinding.mapView.map.moveCamera(
                CameraUpdateFactory.newLatLngBounds(computeBounds(), 5)
            )
            // In edit mode, zooms to the node being moved instead, replacing the fitted view.
            if(selectedIndex != -1) {
                val node = markList[selectedIndex];
                val cameraUpdateFactory = CameraUpdateFactory.newCameraPosition(CameraPosition(LatLng(node.latitude, node.longitude), zoom, 0f, 0f));
                contentViewBinding.mapView.map.moveCamera(cameraUpdateFactory)
            }
        }
    }

    /**
     * Forwards pause to the MapView, matching the onResume forwarding below.
     */
    override fun onPause() {
        super.onPause()
        contentViewBinding.mapView.onPause()
    }


    override fun onResume() {
        super.onResume()
        contentViewBinding.mapView.onResume()
    }

    /**
     * Lets the MapView save its state alongside the activity's, so it can be restored from the
     * create step.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        contentViewBinding.mapView.onSaveInstanceState(outState)
    }

    /**
     * Creates the MapView with any saved state. This must run before the map is used in setupMap.
     */
    override fun initArguments(savedInstanceState: Bundle?) {
        contentViewBinding.mapView.onCreate(savedInstanceState)
    }
}
