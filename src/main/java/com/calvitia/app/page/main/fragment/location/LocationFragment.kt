/*
 * Shows two tabs over one RecyclerView. Tab 1 lists per-app fixed locations from
 * MapNavigationManagers.appLocationLaLongMap through MockAdapter. Tab 2 lists routes from
 * appLatLongMap, each converted to a MapPathBean, through MockRouteAdapter. onVisibilityChanged is
 * the single refresh path: it copies the current map values into the backing list, puts the
 * matching adapter on the view and notifies it. Tab switches, resume while visible, a stop tap on
 * a location row and route deletion all trigger that refresh.
 */
package com.calvitia.app.page.main.fragment.location

import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.amap.api.maps.model.LatLng
import com.lansarix.baselibrary.fragment.ViewModelFragment
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.utils.log.LogUtils
import com.calvitia.app.V8VmLiteApplication
import com.calvitia.app.data.AppItemEx
import com.calvitia.app.data.AppLatLongBean
import com.calvitia.app.data.MapPathBean
import com.calvitia.app.databinding.FragmentLocationBinding
import com.calvitia.app.page.main.fragment.home.HomeViewModel
import com.calvitia.app.page.main.fragment.location.adapter.MockAdapter
import com.calvitia.app.page.main.fragment.location.adapter.MockRouteAdapter
import com.calvitia.app.page.map.MapActivity
import com.calvitia.app.utils.MapNavigationManagers

class LocationFragment : ViewModelFragment<FragmentLocationBinding, HomeViewModel>(R.layout.fragment_location),
    View.OnClickListener {


    /**
     * A value of 1 selects the location list; any other value selects the route list in
     * onVisibilityChanged. It starts at 1 to match the adapter attached in initView.
     */
    private var tabType: Int = 1

    /**
     * The adapter holds this same list, so rows change only after onVisibilityChanged refills the
     * list and notifies.
     */
    val locationList: MutableList<AppLatLongBean> = ArrayList()

    /**
     * Lazy, so cachedContext and listener are read on first use in initView, after construction
     * has assigned listener.
     */
    private val mockAdapter by lazy {
        MockAdapter(locationList, cachedContext).apply {
            onItemClickListener = listener
        }
    }
    /**
     * Rebuilt from appLatLongMap on every refresh while tab 2 is active.
     */
    val mapPathList: MutableList<MapPathBean> = ArrayList()

    private val mockRouteAdapter by lazy {
        // The delete callback rebuilds the list after a route has been removed from the map.
        MockRouteAdapter(mapPathList, cachedContext) { deleteItem() }
    }

    /**
     * Tab styling is left as the layout defines it, because selectTab is not called here.
     */
    override fun initView() {
        binding.btnOne.setOnClickListener(this)
        binding.btnTwo.setOnClickListener(this)
        binding.rvMapMock.layoutManager = LinearLayoutManager(cachedContext)
        binding.rvMapMock.adapter = mockAdapter
    }

    private val listener =
        object : BaseRecycleAdapter.OnItemClickListener<AppLatLongBean> {
            // Reads the row from locationList by position, so the position must still match the
            // list as it was bound.
            override fun onItemClick(position: Int, item: AppLatLongBean, view: View?) {
                // A null view is ignored because the branch below depends on its id.
                view?:return
                //注意这里实际上是直接操作的数据源
                val bean = locationList[position]

                if(view.id == R.id.box_stop){
                    // The key must match how appLocationLaLongMap is keyed; package "a.b" with
                    // userId 0 gives "a.b_0".
                    val key = bean.packageName+"_"+bean.userId
                    LogUtils.w()
                    MapNavigationManagers.appLocationLaLongMap.remove(key)

                    // Refreshes the list so the removed entry disappears.
                    onVisibilityChanged(true)
                }else{
                    // Builds a minimal AppItemEx from the row, using its sourcePath as the icon,
                    // and opens the map at the saved coordinates.
                    MapActivity.launch(
                        AppItemEx().apply {
                            packageName = bean.packageName
                            userId = bean.userId
                            appName = bean.appName
                            iconUri = bean.sourcePath
                        },
                        LatLng(bean.latitude, bean.longitude)
                    )
                }
            }
        }

    /**
     * Resets both buttons to the unselected look, then highlights the chosen one and refreshes. A
     * type other than 1 or 2 still sets tabType but leaves both buttons unselected and skips the
     * refresh.
     */
    private fun selectTab(type: Int) {
        tabType = type

        binding.btnOne.setTypeface(null, Typeface.NORMAL)
        binding.btnOne.setTextColor(
            ContextCompat.getColor(
                V8VmLiteApplication.instance, R.color.un_color
            )
        )
        binding.btnTwo.setTypeface(null, Typeface.NORMAL)
        binding.btnTwo.setTextColor(
            ContextCompat.getColor(
                V8VmLiteApplication.instance, R.color.un_color
            )
        )
        if (type == 1) {
            binding.btnOne.setTextColor(
                ContextCompat.getColor(V8VmLiteApplication.instance, R.color.default_color)
            )
            binding.btnOne.setTypeface(null, Typeface.BOLD)
            binding.btnTwo.setTextColor(
                ContextCompat.getColor(V8VmLiteApplication.instance, R.color.un_color)
            )
            binding.btnTwo.setTypeface(null, Typeface.NORMAL)

            onVisibilityChanged(true)
        } else if (type == 2) {
            binding.btnOne.setTextColor(ContextCompat.getColor(V8VmLiteApplication.instance, R.color.un_color))
            binding.btnOne.setTypeface(null, Typeface.NORMAL)
            binding.btnTwo.setTextColor(ContextCompat.getColor(V8VmLiteApplication.instance, R.color.default_color))
            binding.btnTwo.setTypeface(null, Typeface.BOLD)

            onVisibilityChanged(true)
        }
    }

    override fun onClick(v: View?) {
        v?:return
        if (v == binding.btnOne) {
            selectTab(1)
        } else if (v == binding.btnTwo) {
            selectTab(2)
        }
    }

    /**
     * Called by MockRouteAdapter after a route has been removed from the map.
     */
    private fun deleteItem(){
        onVisibilityChanged(true)
    }

    override fun onResume() {
        super.onResume()
        LogUtils.w()
        // Refreshes only when the fragment is visible to the user, so a hidden fragment skips the
        // rebuild.
        if(userVisible) onVisibilityChanged(true)
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        LogUtils.w()
        LogUtils.w()
        if (!isVisible) return
        if (tabType == 1) {

            // Clearing and then adding all map values replaces the contents in place, so the list
            // mirrors the map.
            locationList.clear()
            locationList.addAll(MapNavigationManagers.appLocationLaLongMap.values)
            // The adapter is reassigned so that a switch back from the route tab shows this list.
            binding.rvMapMock.adapter = mockAdapter
            mockAdapter.notifyDataSetChanged()
        } else {

            mapPathList.clear()
            // Each route entry becomes a MapPathBean through conversion(), in the map's iteration
            // order.
            MapNavigationManagers.appLatLongMap.values.forEach {
                mapPathList.add(it.conversion())
            }
            LogUtils.w()
            binding.rvMapMock.adapter = mockRouteAdapter
            mockRouteAdapter.notifyDataSetChanged()
        }
    }
}
