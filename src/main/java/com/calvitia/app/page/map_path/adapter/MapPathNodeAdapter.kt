package com.calvitia.app.page.map_path.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import cn.mochi.box.R
import com.lansarix.uilibrary.xrecycleview.adapter.BaseRecycleAdapter
import com.lansarix.uilibrary.xrecycleview.viewholder.BaseViewHolder
import com.calvitia.app.data.MapPathNodeBean
import com.calvitia.app.databinding.ItemMapPathNodeBinding

/** The nodes of a route, numbered, as the route list shows them. */
class MapPathNodeAdapter(list: List<MapPathNodeBean>, context: Context) :
    BaseRecycleAdapter<MapPathNodeBean>(list, context) {

    override fun createItemHolder(inflater: LayoutInflater, i: Int, parent: ViewGroup): BaseViewHolder {
        return createBindingViewHolder<ItemMapPathNodeBinding>(inflater, parent, R.layout.item_map_path_node)
    }

    override fun bindItem(holder: BaseViewHolder, item: MapPathNodeBean, position: Int) {
        val binding = holder.binding as ItemMapPathNodeBinding
        binding.node = item
        binding.position = position
    }
}
