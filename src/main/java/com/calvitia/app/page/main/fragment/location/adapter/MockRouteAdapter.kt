/*
 * Shows each route with a nested MapPathNodeAdapter of its nodes, plus pause and stop controls.
 * Those controls act on the live entry in MapNavigationManagers.appLatLongMap, looked up by
 * item.tag, rather than on the bound MapPathBean. Stop removes the entry and calls delete so that
 * the owner rebuilds the list.
 */
package com.calvitia.app.page.main.fragment.location.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.MapPathBean
import com.calvitia.app.databinding.ItemMockRouteBinding
import com.calvitia.app.page.map_path.adapter.MapPathNodeAdapter
import com.calvitia.app.utils.MapNavigationManagers

class MockRouteAdapter(
    list: MutableList<MapPathBean>,
    context: Context,
    var delete: () -> Unit
) :
    BaseRecycleAdapter<MapPathBean>(list, context) {

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemMockRouteBinding>(inflater, parent, R.layout.item_mock_route)
    }

    override fun bindItem(holder: BaseViewHolder, item: MapPathBean, position: Int) {
        val binding = (holder.binding as ItemMockRouteBinding).apply {
            mapPath = item
            // A fresh layout manager and nested adapter on each bind make a recycled holder show
            // the current route's nodes.
            rvAppMapPath.layoutManager = LinearLayoutManager(context)
            rvAppMapPath.adapter = MapPathNodeAdapter(item.mapPathNodeBeanList, context)
        }

        // Every bind resets the controls to the paused-icon look, whatever the entry's isPaused
        // value is.
        binding.rlBoxMapStop.visibility =  View.VISIBLE
        binding.mapStartIcon.setImageResource(R.mipmap.img_map_paused)
        binding.tvMapStart.text = ""

        binding.llBoxMapStart.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // The lookup happens at click time; if the entry is already gone, the click does
                // nothing.
                val appLatLongBean = MapNavigationManagers.appLatLongMap[item.tag]

                appLatLongBean?.apply {
                    // Toggles only while the route runs: being paused shows img_map_start, and
                    // running shows img_map_paused.
                    if (isRun) {
                        if (isPaused) {
                            binding.mapStartIcon.setImageResource(R.mipmap.img_map_paused)
                            binding.tvMapStart.text = ""
                            isPaused = false
                        } else {
                            binding.mapStartIcon.setImageResource(R.mipmap.img_map_start)
                            binding.tvMapStart.text = ""
                            isPaused = true
                        }
                    }

                }
            }
        })
        binding.llBoxMapStop.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val bean = MapNavigationManagers.appLatLongMap[item.tag]
                bean?.let {
                    // The entry is stopped before being marked not running.
                    it.stop()
                    it.isRun = false
                }

                // Removal runs even when the lookup found nothing, and the refresh follows.
                MapNavigationManagers.appLatLongMap.remove(item.tag)
                delete()
            }
        })
    }

}
